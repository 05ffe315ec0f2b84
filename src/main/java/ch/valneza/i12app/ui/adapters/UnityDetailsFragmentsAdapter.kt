/*
 * Pager adapter that makes one StoryDetailsDescendantFragment per article item. It gives each
 * fragment the shared scroll, length and loaded listeners, plus teasers for the feed entries on
 * either side of it. Neighbours are read from feedList at the same position as the page in
 * articleItems. The adapter also remembers the last selected page.
 */
package ch.valneza.i12app.ui.adapters

import android.content.Context
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.ui.fragments.unity.StoryDetailsDescendantFragment
import ch.valneza.i12app.ui.fragments.unity.UnityArticleListener
import ch.valneza.i12app.ui.fragments.unity.storydetails.model.NextArticle
import ch.valneza.i12app.ui.views.custom.OnScrollListener
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle

class UnityDetailsFragmentsAdapter(
    private val context: Context,
    fragmentManager: FragmentManager?,
    private val articleItems: List<ArticleItem?>,
    private val feedList: List<Feed>?,
    private val scrollListener: OnScrollListener?,
    private val articleLengthListener: UnityArticleListener?,
    private val articleLoadedCallback: (UnityArticle) -> Unit
) : SmartFragmentStatePagerAdapter(fragmentManager) {

    companion object {
        private const val NUM_ITEMS = 3
    }

    private var currentlySelectedPosition = 0

    /**
     * The page count comes from articleItems, not feedList, so the two lists can differ in size.
     */
    override fun getCount(): Int = articleItems.size

    override fun getItem(position: Int): Fragment {
        val articleItem = articleItems[position]
        // A null article item sends a null feed and a null id to the fragment.
        val fragment = StoryDetailsDescendantFragment.newInstance(articleItem?.feed, articleItem?.id, null)

        fragment.apply {
            onScrollListener = scrollListener
            articleLoadedCallback = this@UnityDetailsFragmentsAdapter.articleLoadedCallback
            nextArticles = getNextItemsList(position)
            articleLengthListener = this@UnityDetailsFragmentsAdapter.articleLengthListener
        }
        return fragment
    }

    /**
     * Example with three feed entries: position 0 gets only index 1 as next (flag false), position
     * 2 gets only index 1 as previous (flag true), and position 1 gets index 2 and then index 0. A
     * null feedList gives an empty list.
     */
    private fun getNextItemsList(position: Int): List<NextArticle> {
        val nextItems: MutableList<NextArticle> = mutableListOf()
        if (position < (feedList?.size ?: 0) - 1) {
            val nextFeedEntity = feedList?.get(position+1)
            if (nextFeedEntity != null) {
                nextItems.add(NextArticle(nextFeedEntity.title, nextFeedEntity.pictureSquare, false))
            }
        }
        // The size check keeps position-1 in range when there are more pages than feed entries.
        if (position != 0 && position < feedList?.size ?: 0) {
            val previousFeedEntity = feedList?.get(position-1)
            if (previousFeedEntity != null) {
                nextItems.add(NextArticle(previousFeedEntity.title, previousFeedEntity.pictureSquare, true))
            }
        }
        return nextItems
    }

    /**
     * Returns true when the new position is the same as the old one, meaning the same page was
     * selected again.
     */
    fun setCurrentlySelectedPosition(currentlySelectedPosition: Int):Boolean {
        val prevPos = this.currentlySelectedPosition
        this.currentlySelectedPosition = currentlySelectedPosition
        return prevPos == currentlySelectedPosition
    }

    fun getFragmentIndex(position: Int): Int {
        return position
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }
}
