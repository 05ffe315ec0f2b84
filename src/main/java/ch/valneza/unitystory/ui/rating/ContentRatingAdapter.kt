/*
 * Feeds ContentRating items into a RecyclerView, giving each ContentRatingViewHolder the like and
 * dislike callbacks and the style flag. DiffUtil matches rows by questionId and rebinds them when
 * votes, label or metadata change.
 */
package ch.valneza.unitystory.ui.rating

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import ch.valneza.unity.sdk.model.data.ContentRating

internal class ContentRatingAdapter(
    private val likeCallback: ((ContentRating?) -> Unit),
    private val dislikeCallback: ((ContentRating?) -> Unit)
) : ListAdapter<ContentRating, ContentRatingViewHolder>(diffCallback) {
    /**
     * This is read only in onCreateViewHolder, so set it before the first holders are created.
     * Holders that already exist keep the style they were created with.
     */
    var blueStyle = false

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ContentRating>() {
            override fun areItemsTheSame(oldItem: ContentRating, newItem: ContentRating) =
                oldItem.questionId == newItem.questionId

            // A changed vote flag or either count makes DiffUtil rebind the existing row instead
            // of treating it as a new item.
            override fun areContentsTheSame(oldItem: ContentRating, newItem: ContentRating) =
                oldItem.metaDataId == newItem.metaDataId &&
                        oldItem.hasVoted == newItem.hasVoted &&
                        oldItem.ratings.up == newItem.ratings.up &&
                        oldItem.ratings.down == newItem.ratings.down &&
                        oldItem.label == newItem.label &&
                        oldItem.questionId == newItem.questionId
        }
    }

    override fun getItemId(position: Int) = getItem(position).questionId.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContentRatingViewHolder(
            parent,
            likeCallback,
            dislikeCallback,
            blueStyle
        )

    override fun onBindViewHolder(holder: ContentRatingViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }
}
