package ch.valneza.unity.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Base of the feed list's teaser holders, bound to one [FeedItem] at a time.
 */
abstract class BaseArticleTeaserHolder(
    context: Context?,
    @LayoutRes layoutResId: Int,
    parent: ViewGroup?
) : BaseRecyclerViewHolder<FeedItem>(context, layoutResId, parent)
