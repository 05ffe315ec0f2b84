package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

// Stores the detail, caches it in memory and refreshes the bookmarked copy if the story is bookmarked
suspend fun saveStoryDetail(repository: UnityRepository, item: ArticleDetail, storyId: String) {
    repository.articleDetailDao.save(item)
    repository.inMemoryArticleDetailsStorage.putArticle(storyId, item)
    // Only a story that is already bookmarked gets its bookmark copy replaced. No bookmark is
    // created otherwise.
    if (repository.boomarksDao.isExist(item.id) == 1)
        repository.bookmarkDetailsDao.insert(item)
}
