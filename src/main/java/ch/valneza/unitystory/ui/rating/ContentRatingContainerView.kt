/*
 * Shows a titled list of content ratings backed by ContentRatingViewModel. Lists from ratingData
 * go to the adapter, and thumb taps go back to the view model and to an optional rate callback.
 * viewModel is lateinit, so assign it before setMetaData or any tap. setMetaData starts observing
 * with the hosting activity as owner, and detach and attach then remove and re-add the observer.
 * The blue_style attribute, read once in init, picks the divider decoration and the title look.
 */
package ch.valneza.unitystory.ui.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.R
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

class ContentRatingContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var isBlueStyle = false
    /**
     * This flag has three states. null means setMetaData has not run yet, so attaching must not
     * start observing. true and false track whether the observer is currently registered.
     */
    private var isObserving: Boolean? = null
    private var rateCallback: ((Boolean) -> Unit)? = null

    /**
     * The adapter is lazy and is built during init. Its callbacks read viewModel only when a tap
     * happens, and a null rating is ignored without calling rateCallback.
     */
    private val ratingAdapter by lazy {
        ContentRatingAdapter (
            { contentRating ->
                contentRating?.let {
                    viewModel.voteThumpsUp(it)
                    // true reports a thumbs-up, and false (below) reports a thumbs-down.
                    rateCallback?.invoke(true)
                }
            },
            { contentRating ->
                contentRating?.let {
                    viewModel.voteThumpsDown(it)
                    rateCallback?.invoke(false)
                }
            }
        )
    }

    private var crvTitle: TextView
    private var bigDivider: View
    private var smallDivider: View

    lateinit var viewModel: ContentRatingViewModel
    /**
     * This is assigned at the end of init. For an empty list it hides the title block, then it
     * hands the list to the adapter.
     */
    var observer: Observer<List<ContentRating>>

    init {
        inflate(context, R.layout.content_rating_view, this)
        crvTitle = findViewById(R.id.crvTitle)
        bigDivider = findViewById(R.id.bigDivider)
        smallDivider = findViewById(R.id.smallDivider)
        crvTitle.text = context.getUnityString("RatingsExplanation")

        // Runs after the views are found, because setVideoViewStyle restyles crvTitle and the
        // dividers. Runs before the RecyclerView setup, which reads isBlueStyle.
        processAttributes(attrs, defStyleAttr)
        findViewById<RecyclerView>(R.id.ratingRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // Set before the adapter is attached, so holders built for the first list already get
            // the style.
            ratingAdapter.blueStyle = isBlueStyle
            adapter = ratingAdapter
            addItemDecoration(
                if (this@ContentRatingContainerView.isBlueStyle)
                    RateDividerItemDecoration(AppCompatResources.getDrawable(context, R.drawable.ic_blue_theme_rate_divider))
                else
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            ViewCompat.setNestedScrollingEnabled(this, false)
        }
        // The title and dividers stay hidden until a non-empty list arrives.
        hideTitle(true)
        observer = Observer { ratings ->
            hideTitle(ratings.isEmpty())
            ratingAdapter.submitList(ratings)
        }
    }

    fun setRateCallback(rateCallback: ((Boolean) -> Unit)? = null) {
        this.rateCallback = rateCallback
    }

    fun setMetaData(
        metaDataId: String?,
        article: UnityArticle? = null,
        channel: String? = null,
        videoId: String? = null,
        positionPage: String?,
        isNow: Boolean,
        channelUnity: String?
    ) {
        // The view must sit inside a FragmentActivity because of this cast. Using the activity as
        // owner keeps the observer active until the activity ends or the view detaches.
        viewModel.ratingData.observe(context.getActivity() as FragmentActivity, observer)
        isObserving = true
        viewModel.setMetaDataId(metaDataId)
        viewModel.setTrackingData(article, channel, videoId, positionPage, isNow, channelUnity)
    }

    private fun processAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ContentRatingContainerView,
            defStyleAttr,
            0
        ).apply {
            isBlueStyle = getBoolean(R.styleable.ContentRatingContainerView_blue_style, false)
            setVideoViewStyle(isBlueStyle)
            recycle()
        }
    }

    /**
     * This is called with isBlueStyle. When that is false, the default title and dividers stay
     * unchanged.
     */
    private fun setVideoViewStyle(isNow: Boolean) {
        if (!isNow)
            return
        bigDivider.beGone()
        crvTitle.apply {
            setTextColor(ContextCompat.getColor(context, R.color.unityNowCaptionColor))
            isAllCaps = false
            text = context.getUnityString("accessibilityYourOpinion")
        }
        smallDivider
            .setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isBlueStyle) R.color.unityTransparentBlack else R.color.unityFullscreenOverlayColor
                )
            )
    }

    private fun hideTitle(hide: Boolean) {
        // In blue style the big divider stays hidden even for a non-empty list, so the first list
        // does not undo setVideoViewStyle.
        bigDivider.beGoneIf(hide || isBlueStyle)
        crvTitle.beGoneIf(hide)
        smallDivider.beGoneIf(hide)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only an observation started by setMetaData or by a reattach is stopped. A view detached
        // before setMetaData keeps isObserving null.
        if (isObserving == true) {
            viewModel.ratingData.removeObserver(observer)
            isObserving = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-observe only if observation was stopped on detach
        if (isObserving == false) {
            viewModel.ratingData.observe(context.getActivity() as FragmentActivity, observer)
            isObserving = true
        }
    }
}
