/*
 * List adapter base that tracks layout and connectivity flags for subclasses and can cap how many
 * items it reports; each setter redraws every row.
 */
package ch.valneza.unity.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.sdk.model.domain.FeedItem

abstract class BaseFeedListAdapter @JvmOverloads constructor(
    var differ: DiffUtil.ItemCallback<FeedItem> = FeedItemDiff
) :
    ListAdapter<FeedItem, RecyclerView.ViewHolder>(differ) {

    protected var isLeftHandedLayout: Boolean = false
    protected var isOnlineMode = true

    fun applyLeftHandedLayout(isLeftHanded: Boolean) {
        isLeftHandedLayout = isLeftHanded; notifyDataSetChanged()
    }

    fun applyOnlineMode(online: Boolean) {
        isOnlineMode = online; notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // Caps only when the list is longer: a count of 10 with a max of 5 gives 5, a count of 3
        // gives 3, and a null max gives the full count.
        return maxVisibleItems?.takeIf { count > it } ?: count
    }

    private var maxVisibleItems: Int? = null

    fun setMaxVisibleItems(value: Int?) {
        maxVisibleItems = value; notifyDataSetChanged()
    }
}
