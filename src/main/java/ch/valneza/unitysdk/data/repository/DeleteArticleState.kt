/*
 * Deletes the stored article state by id; the in-memory list is not touched.
 */
package ch.valneza.unitysdk.data.repository

internal suspend fun ArticleActivityRepository.deleteArticleState(id: String) {
    articleStateDao.deleteById(id)
}
