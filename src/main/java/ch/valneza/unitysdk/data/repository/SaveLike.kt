package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike

internal suspend fun ArticleActivityRepository.saveLike(articleLike: ArticleLike) {
    // The local list is updated before persisting, so the size check below includes this like.
    updateLikeInLocalList(articleLike)
    articleLikesDao.insert(articleLike)

    // Drop the oldest entry once the local list grows too large
    if (articleLikes.size > ArticleActivityRepository.MAX_LIKE_SIZE) {
        val firstItem = synchronized(articleLikes) {
            articleLikes.removeAt(0)
        }
        articleLikesDao.deleteById(firstItem.id)
    }
}
