/*
 * Deletes the stored like record with this id through the likes DAO.
 */
package ch.valneza.unitysdk.data.repository

internal suspend fun ArticleActivityRepository.deleteDislike(id: String) {
    articleLikesDao.deleteById(id)
}
