package ch.valneza.unitystory.ui.rating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitystory.databinding.ItemArticleRatingBinding
import ch.valneza.unitystory.databinding.ItemArticleRatingVideoBinding

/**
 * One rating question: its label, the share of thumbs up and down, and the two vote buttons, which
 * stay enabled until the reader has voted.
 */
internal class ContentRatingViewHolder private constructor(
    root: View,
    private val title: TextView,
    private val likeRatio: TextView,
    private val dislikeRatio: TextView,
    private val sumOfVotes: TextView,
    private val progress: ProgressBar,
    private val likeButton: View,
    private val dislikeButton: View,
    private val likeCallback: (ContentRating?) -> Unit,
    private val dislikeCallback: (ContentRating?) -> Unit
) : RecyclerView.ViewHolder(root) {

    private var item: ContentRating? = null

    constructor(
        parent: ViewGroup,
        likeCallback: (ContentRating?) -> Unit,
        dislikeCallback: (ContentRating?) -> Unit,
        blueStyle: Boolean
    ) : this(LayoutInflater.from(parent.context), parent, likeCallback, dislikeCallback, blueStyle)

    private constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        likeCallback: (ContentRating?) -> Unit,
        dislikeCallback: (ContentRating?) -> Unit,
        blueStyle: Boolean
    ) : this(
        if (blueStyle) ItemArticleRatingVideoBinding.inflate(inflater, parent, false).let {
            arrayOf(it.root, it.iarRatingTitleTextView, it.iarLikeRatioTextView, it.iarDislikeRatioTextView,
                it.iarSumOfVotesTextView, it.iarRateProgressbar, it.iarLikeButton, it.iarDislikeButton)
        } else ItemArticleRatingBinding.inflate(inflater, parent, false).let {
            arrayOf(it.root, it.iarRatingTitleTextView, it.iarLikeRatioTextView, it.iarDislikeRatioTextView,
                it.iarSumOfVotesTextView, it.iarRateProgressbar, it.iarLikeButton, it.iarDislikeButton)
        },
        likeCallback,
        dislikeCallback
    )

    private constructor(
        views: Array<View>,
        likeCallback: (ContentRating?) -> Unit,
        dislikeCallback: (ContentRating?) -> Unit
    ) : this(
        views[0], views[1] as TextView, views[2] as TextView, views[3] as TextView, views[4] as TextView,
        views[5] as ProgressBar, views[6], views[7], likeCallback, dislikeCallback
    )

    init {
        likeButton.setOnClickListener { likeCallback(item) }
        dislikeButton.setOnClickListener { dislikeCallback(item) }
    }

    fun onBind(rating: ContentRating) {
        item = rating
        val up = rating.ratings.up
        val total = up + rating.ratings.down
        // With no votes yet both shares read 0%.
        val upPercent = if (total > 0) Math.round(up * 100f / total) else 0
        val downPercent = if (total > 0) 100 - upPercent else 0
        title.text = rating.label
        likeRatio.text = "$upPercent%"
        dislikeRatio.text = "$downPercent%"
        sumOfVotes.text = total.toString()
        progress.max = 100
        progress.progress = upPercent
        val canVote = rating.hasVoted != true
        likeButton.isEnabled = canVote
        dislikeButton.isEnabled = canVote
    }
}
