/*
 * Builds the story tracking model for a feed item. It finds the item in the article list loaded
 * for its edition and collects the ids of up to three neighbours on each side. Without an edition,
 * only the story id is reported. The index found is also sent as the row number, and it stays -1
 * when the item is absent or the list is null.
 */
package ch.valneza.i12app.utils.analytics

import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import javax.inject.Inject

@Suppress("FunctionName")
class TDATrackingUtils @Inject constructor(private val unityLoadedFeeds: UnityLoadedFeeds) {

    fun getStoryTrackingData(feed: Feed, edition: Edition?): UnityStoryTrackModel {
        val nextStories = ArrayList<String>()
        val previousStories = ArrayList<String>()
        if (edition == null)
            return UnityStoryTrackModel(storyId = feed.id, mainCategoryFullUrlPath = null)

        // A null list leaves the index at -1 and both neighbour lists empty.
        val updatedArticleList = unityLoadedFeeds.findArticlesForEditionId(edition.id)
        var currentFeedIndex = -1
        // Index of the first article matching the feed
        updatedArticleList?.forEachIndexed { index, currentFeed ->
            if (currentFeedIndex == -1 && currentFeed?.id == feed.id) {
                currentFeedIndex = index
                // This ends only the current lambda call, not the loop; the -1 check keeps the
                // first match when ids repeat.
                return@forEachIndexed
            }
        }

        updatedArticleList?.let {
            // With size 10 and index 2, the next ids come from positions 3, 4 and 5. Null entries
            // or null ids are dropped, so fewer than three may result.
            if (currentFeedIndex != -1 && currentFeedIndex < it.size - 1) {
                val tempNextList: List<String> =
                    it.subList(currentFeedIndex + 1, it.size).take(3).mapNotNull { feedItem ->
                        feedItem?.id
                    }
                nextStories.addAll(tempNextList)
            }

            if (currentFeedIndex != -1 && currentFeedIndex > 0) {
                val tempPrevList: List<String> =
                    it.subList(0, currentFeedIndex).takeLast(3).mapNotNull { feedItem ->
                        feedItem?.id

                    }
                // The list is reversed so the nearest preceding story comes first; with index 2,
                // positions 1 and 0 give [id1, id0].
                previousStories.addAll(tempPrevList.reversed())
            }
        }

        val unityStoryTrackModel = UnityStoryTrackModel(
            storyId = feed.id,
            followingStoriesIDs = nextStories,
            precedingStoriesIDs = previousStories,
            storyPositionRowNum = currentFeedIndex,
            mainCategoryFullUrlPath = null
        )

        return unityStoryTrackModel

    }
}
