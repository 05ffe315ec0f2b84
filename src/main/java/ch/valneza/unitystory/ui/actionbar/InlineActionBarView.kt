/*
 * Renders a row of like, comment, bookmark and share buttons for one story and keeps them in sync
 * with the community status held by a StoryOverlayViewModel shared across the hosting activity.
 * The first setStory call registers an observer on that view model's status LiveData. Each
 * emission writes the new community data into the current article and refreshes every button's
 * click listener, enabled look, tint and count. Clicks go through one listener to a weakly held
 * event handler, and the observer is removed again when the view leaves the window.
 */
package ch.valneza.unitystory.ui.actionbar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnityStoryInlineActionBarBinding
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.extensions.removeBackgroundDrawable
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.lang.ref.WeakReference
import unnamed.setTintColorRes

/**
 * The Overlay action bar to display data inline
 */
class InlineActionBarView : LinearLayout {

    /**
     * The story whose like, comment and share flags gate the buttons. While it is null, the
     * observer only updates the like tint and like count.
     */
    private var article: UnityArticle? = null
    private lateinit var binding: UnityStoryInlineActionBarBinding

    /**
     * Held weakly so this view does not keep the handler alive. Once it is collected, clicks and
     * the hideCommunityCount checks quietly do nothing.
     */
    private var eventHandler: WeakReference<UnityArticleCommunityEventsHandler>? = null

    /**
     * Keeps repeated setStory calls from adding the same observer twice. It is cleared in
     * onDetachedFromWindow so a reattached view registers again.
     */
    private var isObserving = false

    /**
     * Scoped to the activity's ViewModelStore, so every view in that activity that asks for this
     * type gets the same instance.
     */
    private lateinit var viewModel: StoryOverlayViewModel

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        binding = UnityStoryInlineActionBarBinding.inflate(LayoutInflater.from(context), this, true)

        // The cast throws if the resolved context is not a ComponentActivity.
        val activity = context.getActivity() as ComponentActivity
        // viewModels is lazy, and reading value forces the instance to be created now, through the
        // injector's factory.
        viewModel = activity.viewModels<StoryOverlayViewModel> {
            UnityStoryInjector.appComponent().viewModelFactory
        }.value
    }

    /**
     * Set the event handler
     * @param handler the [UnityArticleCommunityEventsHandler]
     */
    fun setEventHandler(handler: UnityArticleCommunityEventsHandler) {
        eventHandler = WeakReference(handler)
        // Counts are hidden only after a handler is set. Calling this before setStory means
        // checkEnabled already sees the handler on the first emission.
        updateButtonsView()
    }

    /**
     * @param article the [UnityArticle]
     * @param viewLifecycleOwner the lifecycle owner to observe with, the activity if null
     */
    fun setStory(article: UnityArticle?, viewLifecycleOwner: LifecycleOwner? = null) {
        this.article = article
        // Later calls only swap the article. The observer already registered reads the new article
        // on its next emission.
        if (!isObserving) {
            viewModel.communityStatus?.observe(viewLifecycleOwner
                ?: context.getActivity() as FragmentActivity, observer)
            isObserving = true
        }
    }

    /**
     * Initialize the ActionBar for Gallery usage
     */
    fun setupStandaloneSlideshowUsage() {
        binding.thumbsUp.beVisible()
        binding.thumbsUpButton.setImageResource(R.drawable.ic_dislike_like)
        binding.thumbsUp.setOnClickListener(btnClickListener)

        binding.commentsNumber.beGone()
        binding.bookmark.beGone()
        binding.shareNumber.beGone()
    }

    fun hideLikeButton() {
        binding.thumbsUp.beGone()
        // The padding holder takes the space the hidden like button leaves.
        binding.usiabPaddingHolder.beVisible()
    }

    private fun updateButtonsView() {
        eventHandler?.get()?.run {
            // Counts and button backgrounds are only ever hidden here, and nothing restores them.
            if (hideCommunityCount()) {
                binding.thumbsUpCount.beGone()
                binding.commentsNumberCount.beGone()
                binding.bookmarkCount.beGone()
                binding.shareNumberCount.beGone()
                binding.thumbsUpButton.removeBackgroundDrawable()
                binding.commentsNumberButton.removeBackgroundDrawable()
                binding.bookmarkButton.removeBackgroundDrawable()
                binding.shareNumberButton.removeBackgroundDrawable()
            }
        }
    }

    private fun updateLike(communityData: StoryCommunityStatus?) {
        article?.run {
            if (isLikeEnabled) {
                binding.thumbsUp.setOnClickListener(btnClickListener)
            } else {
                binding.thumbsUp.setOnClickListener(null)
            }
            checkEnabled(binding.thumbsUpButton, isLikeEnabled)
        }

        // Only an explicit true counts as liked, so a null status or a null flag both give the
        // default tint.
        binding.thumbsUpButton.setTintColorRes(if (communityData?.isLiked == true) R.color.unityLikedColor else R.color.unityActionButtonColor)
        // The like count is written even when liking is disabled.
        binding.thumbsUpCount.text = formatText(communityData?.communityData?.likes)
        disableDarkTheme(binding.thumbsUpCount)
    }

    private fun updateComment(communityData: StoryCommunityStatus?) {
        article?.run {
            if (isCommentingEnabled) {
                binding.commentsNumber.setOnClickListener(btnClickListener)
                // When commenting is disabled, the count is not touched and keeps whatever text it
                // had before.
                binding.commentsNumberCount.text = formatText(communityData?.communityData?.comments)
                disableDarkTheme(binding.commentsNumberCount)

            } else {
                binding.commentsNumber.setOnClickListener(null)
            }

            checkEnabled(binding.commentsNumberButton, isCommentingEnabled)
        }
    }

    private fun updateShare(community: StoryCommunityStatus?) {
        article?.run {
            if (isSharingEnabled) {
                binding.shareNumberCount.text = formatText(community?.communityData?.shares)
                binding.shareNumber.setOnClickListener(btnClickListener)
                disableDarkTheme(binding.shareNumberCount)

            } else {
                binding.shareNumber.setOnClickListener(null)
            }
            checkEnabled(binding.shareNumberButton, isSharingEnabled)
        }
    }

    /**
     * For example, null or "  " becomes "0", while "12" stays "12".
     */
    private fun formatText(text: String?): String {
        return if (text.isNullOrBlank()) "0" else text
    }

    /**
     * For a FloatingActionButton with a live handler and visible counts, the background tint shows
     * the state and the alpha is left alone. In every other case, such as a missing handler or
     * hidden counts, the alpha becomes 1.0 when enabled or 0.4 when disabled.
     */
    private fun checkEnabled(view: View, value: Boolean) {
        if (view is FloatingActionButton) {
            eventHandler?.get()?.run {
                if (!hideCommunityCount()) {
                    view.setCompatBackgroundTintWithColor(
                        ContextCompat.getColor(
                            context,
                            if (value) R.color.unityPrimaryColor else R.color.unityFabDisabledColor
                        )
                    )
                    return
                }
            }

        }
        view.alpha = if (value) 1.0f else 0.4f
    }

    private fun updateBookmark(communityData: StoryCommunityStatus?) {
        article?.run {
            // Whenever an article is set, the bookmark is always drawn as disabled.
            checkEnabled(binding.bookmarkButton, false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a detached view from receiving updates and releases this view from the shared
        // LiveData.
        viewModel.communityStatus?.removeObserver(observer)
        isObserving = false
    }

    /**
     * Runs on each emission. It stores the latest counts on the article's nested client data, then
     * refreshes all four buttons in a fixed order.
     */
    private val observer = Observer<StoryCommunityStatus> { status ->
        article?.content?.meta?.clientdata?.community = status.communityData
        updateLike(status)
        updateComment(status)
        updateShare(status)
        updateBookmark(status)
    }

    private fun disableDarkTheme(textView: TextView) {
        // Below Android 10 the text color is forced to the primary color
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // This runs after each count is written, so on these versions it overrides the count's
            // text color every time.
            textView.setTextColor(ContextCompat.getColor(context, R.color.unityPrimaryColor))
        }
    }

    /**
     * Haptic feedback fires before the handler is looked up, so it still happens when the handler
     * is gone or the view id matches none of the cases.
     */
    private val btnClickListener = View.OnClickListener { view ->
        view.performHapticFeedback(true)
        when (view.id) {
            R.id.thumbsUp -> eventHandler?.get()?.likeItem()
            R.id.bookmark -> eventHandler?.get()?.bookmarkItem()
            R.id.commentsNumber -> eventHandler?.get()?.openStoryComments()
            R.id.shareNumber -> eventHandler?.get()?.openShareDialog()
        }
    }
}
