/*
 * Shows a list of links to the previous and next articles as RecyclerView rows. The isPrevArticle
 * flag on each item picks the view type, and the view type picks the prev or next row layout. Each
 * holder then sets the arrow direction, the row margins, the bold title and the image with a grey
 * placeholder colour. A click hands the bound item back to the caller's listener, and setItemsList
 * swaps the whole list.
 */
package ch.valneza.i12app.ui.fragments.unity.storydetails.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.i12app.R
import ch.valneza.i12app.ui.fragments.unity.storydetails.model.NextArticle
import ch.valneza.i12app.utils.RelatedArticlesUtils
import ch.valneza.i12app.utils.TypefaceUtils
import ch.valneza.unity.ui.base.BaseRecyclerViewHolder
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholderColor

class NextArticleAdapter(
    var items: List<NextArticle>,
    private val clickListener: (NextArticle) -> Unit
) :
    RecyclerView.Adapter<NextArticleAdapter.NextArticleViewHolder>() {

    /**
     * View type 0 marks a previous-article row and 1 a next-article row, and onCreateViewHolder
     * relies on exactly these two values to choose the layout.
     */
    override fun getItemViewType(position: Int)
        = if(items[position].isPrevArticle) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NextArticleViewHolder(
        parent.context,
        parent,
        if (viewType == 0) R.layout.item_prev_article else R.layout.item_next_article,
        clickListener
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: NextArticleViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    class NextArticleViewHolder(context: Context,
                                parent: ViewGroup,
                                layoutId: Int,
                                private val clickListener: (NextArticle) -> Unit
    ): BaseRecyclerViewHolder<NextArticle>(context, layoutId, parent) {

        private val inaArrowImageView: ImageView = itemView.findViewById(R.id.inaArrowImageView)
        private val inaArticleTitle: TextView    = itemView.findViewById(R.id.inaArticleTitle)
        private val inaArticleImage: ImageView   = itemView.findViewById(R.id.inaArticleImage)

        /**
         * The item may be null, and a click on such a row calls nothing.
         */
        override fun onBind(item: NextArticle?) {
            super.onBind(item)
            updateMargins(item)
            inaArticleTitle.typeface = TypefaceUtils.getInstance().robotoBold
            inaArticleTitle.text = item?.title
            inaArticleImage.loadImageWithPlaceholderColor(item?.imageUrl, ContextCompat.getColor(itemView.context, R.color.greyColor))
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now.
            itemView.setOnClickListener {
                item?.let { clickListener.invoke(item) }
            }
        }

        private fun updateMargins(item: NextArticle?) {
            // Previous rows pass on the arrow's left margin and next rows its right margin, with 0
            // when the layout params carry no margins. For example, a next row whose arrow has a
            // right margin of 8 passes 8 to the row setup.
            val leftMargin = if ((item?.isPrevArticle == true)) {
                inaArrowImageView.setImageResource(R.drawable.arrow_small_left)
                (inaArrowImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            } else {
                inaArrowImageView.setImageResource(R.drawable.arrow_small_right)
                (inaArrowImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            }
            RelatedArticlesUtils.setupNextPrevArticleRowMargins(itemView, leftMargin)
        }
    }

    /**
     * A null list is ignored and the current items stay. Otherwise every row is rebound, since no
     * per-item change is computed.
     */
    fun setItemsList(items: List<NextArticle>?) {
        if (items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }
}
