/*
 * Shows slideshow images in a fullscreen pager by taking each page built by the parent adapter and
 * restyling it for fullscreen: a transparent image background, a caption overlay shown or hidden
 * from a stored state, a fling callback on zoomable images, and an inline action bar bound to the
 * story. Tenant group and orientation decide which extra pieces appear. updateCaptionVisibility
 * only changes the stored state, so it takes effect on pages instantiated after the call.
 */
package ch.valneza.unitystory.ui.fullscreen

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.screenHeight
import ch.valneza.unity.ui.base.misc.extensions.screenWidth
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitystory.R
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView
import ch.valneza.unitystory.ui.slideshow.SlideshowViewPagerAdapter
import ch.valneza.unitystory.ui.slideshow.UnityLinkSpanTextStyle
import com.github.chrisbanes.photoview.OnSingleFlingListener
import com.github.chrisbanes.photoview.PhotoView

/**
 * [SlideshowFullscreenViewPagerAdapter] is a [SlideshowViewPagerAdapter]
 * that displays slideshow images in fullscreen.
 */
class SlideshowFullscreenViewPagerAdapter(
    val context: Context,
    private val items: List<Image?>,
    resId: Int,
    private val story: UnityArticle?,
    private val eventHandler: UnityArticleCommunityEventsHandler?,
    private val flingCallback: (() -> Unit)? = null,
    private val isSingleImage: Boolean,
    private var slideshowCount: Int? = null,
    private val showActionBar: Boolean,
    private val unityTenantsGroup: UnityTenantsGroup,
    linkStyle: UnityLinkSpanTextStyle? = null,
    imageKey : String? = "1200px",
    private val viewLifecycleOwner: LifecycleOwner? = null,
) : SlideshowViewPagerAdapter(context, items, resId, linkStyle = linkStyle, unityTenantsGroup = unityTenantsGroup, imageKey = imageKey) {

    /**
     * Read only in instantiateItem; states other than VISIBLE and GONE leave the overlay as the
     * layout defines it.
     */
    private var captionVisibility = VisibilityState.VISIBLE

    /**
     * Shared by every PhotoView page; returning false leaves the fling unconsumed, so PhotoView
     * still applies its own handling after the callback runs.
     */
    private var onSingleFlingListener = OnSingleFlingListener { e1, e2, velocityX, velocityY ->
        flingCallback?.invoke()
        false
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        return super.instantiateItem(container, position).also { view ->
            val imageView: ImageView? = view.findViewById(R.id.uaslImageView)
            val captionTextView: TextView = view.findViewById(R.id.uaslCaptionTextView)
            val counterTextView: TextView = view.findViewById(R.id.uaslPageCounterTextView)
            val bottomOverlay: View = view.findViewById(R.id.usfpBottomOverlay)
            val actionBarView: InlineActionBarView = view.findViewById(R.id.usfpActionBarView)
            val separatorView: View = view.findViewById(R.id.usfpSeparatorView)

            imageView?.setBackgroundColor(Color.TRANSPARENT)
            // Caption margins are only recomputed in landscape; portrait keeps the layout's
            // margins.
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                computeSideMargin(captionTextView)
            }
            when (this.captionVisibility) {
                VisibilityState.VISIBLE -> bottomOverlay.visibility = View.VISIBLE
                VisibilityState.GONE -> bottomOverlay.visibility = View.GONE
                else -> Unit
            }
            // Tags the overlay with an id resource value, presumably so touch handling elsewhere
            // can recognise it as the clickable area.
            bottomOverlay.tag = R.id.fullscreen_slideshow_clickable_area
            (imageView as? PhotoView)?.setOnSingleFlingListener(onSingleFlingListener)
            // Clears the background of the action bar's first child so it blends into the
            // fullscreen overlay.
            actionBarView.getChildAt(0).background = null
            actionBarView.setStory(story, viewLifecycleOwner)
            eventHandler?.also(actionBarView::setEventHandler)
            actionBarView.beVisibleIf(showActionBar)

            // The separator is hidden for DISCO and TWELVE_APP and shown for every other group.
            separatorView.beGoneIf(unityTenantsGroup == UnityTenantsGroup.DISCO || unityTenantsGroup == UnityTenantsGroup.TWELVE_APP)
            // Only PROMETHEUS shows the page counter, and only when there is more than one image;
            // every other group always hides it.
            if (unityTenantsGroup == UnityTenantsGroup.PROMETHEUS){
                counterTextView.isVisible = !isSingleImage
                actionBarView.setupStandaloneSlideshowUsage()
            }
            else{
                counterTextView.isGone = true
            }


        }
    }

    /**
     * An explicit slideshowCount overrides the list size, so the counter can report a total that
     * differs from the loaded items.
     */
    override fun getCounterSize(): Int {
        return slideshowCount ?: items.size
    }

    override fun getCounter(position: Int, size: Int): String {
        return "$position/$size"
    }

    private fun computeSideMargin(captionTextView: TextView) {
        // Dividing by IMAGE_RATIO makes width / aspectRatio equal screenHeight * IMAGE_RATIO, the
        // width of an image with that ratio fitted to the screen height.
        val aspectRatio = context.screenWidth.toDouble() / context.screenHeight / IMAGE_RATIO
        val width = context.screenWidth.toDouble()

        // Example: on a 2400x1080 screen the fitted image is 1080 * 1.427 ≈ 1541 px; if 14 dp is
        // about 38 px, that is 1541 - 77 = 1464, and (2400 - 1464) / 2 = 468 px per side, which
        // aligns the caption with the image edges inset by the offset.
        val sideMargin = ((width - (width / aspectRatio - context.convertDpToPixels(
            FULLSCREEN_LANDSCAPE_CAPTION_SIDE_OFFSET_DP
        ) * 2)) / 2).toInt()
        // Mutates the existing params in place without reassigning them; this requires the
        // caption's parent to be a ConstraintLayout, otherwise the cast throws.
        val captionTextViewLayoutParams = captionTextView.layoutParams as ConstraintLayout.LayoutParams

        captionTextViewLayoutParams.leftMargin = sideMargin
        captionTextViewLayoutParams.rightMargin = sideMargin
    }

    fun updateCaptionVisibility(state: VisibilityState) {
        this.captionVisibility = state
    }


    /**
     * Fullscreen pages use their own credit colour string resource instead of the parent's.
     */
    override fun getCreditColor(): String {
       return  context.getString(R.string.unityFullScreenCreditColor)
    }

    companion object {
        private const val FULLSCREEN_LANDSCAPE_CAPTION_SIDE_OFFSET_DP = 14
        private const val IMAGE_RATIO = 1.427
    }

}
