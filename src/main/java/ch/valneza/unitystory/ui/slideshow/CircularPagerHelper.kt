/*
 * Drives a CustomViewPager as a looping slideshow. Construction builds either a fullscreen or a
 * regular slideshow adapter, attaches it with a page change listener, and selects the first real
 * page. The two end positions act as wrap pages. When one is selected, the listener records the
 * matching real page and jumps there without animation once scrolling settles. Click and swipe
 * callbacks are read when events fire, so they may be set after construction. onDestroy detaches
 * them together with the adapter and listener.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.ui.fullscreen.SlideshowFullscreenViewPagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import java.lang.ref.WeakReference

internal class CircularPagerHelper(private val viewPager: CustomViewPager,
                                   private val images: List<Image?>,
                                   private val story: UnityArticle?,
                                   private val eventHandler: UnityArticleCommunityEventsHandler?,
                                   private val resId: Int,
                                   private val isFullscreen: Boolean,
                                   val startItemPosition: Int = 0,
                                   private var flingCallback: (() -> Unit)? = null,
                                   val isSingleImage: Boolean = false,
                                   private val isEmbededSlideShow: Boolean = false,
                                   val slideShowCount: Int? = null,
                                   private val showActionBar: Boolean = false,
                                   private val unityTenantsGroup: UnityTenantsGroup,
                                   private var unityPreferenceUtils: UnityPreferenceUtils? = null,
                                   private var linkStyle: UnityLinkSpanTextStyle? = null,
                                   private val viewLifecycleOwner: LifecycleOwner? = null) {
    private lateinit var adapter: SlideshowViewPagerAdapter

    /**
     * Only a weak reference to the pager's context is kept; if it has been cleared,
     * prepareViewPager returns before creating an adapter.
     */
    private val contextWeakRef = WeakReference<Context>(viewPager.context)

    private var slideClickCallback: ((Image?) -> Unit)? = null
    private var slideshowSwipeCallback: ((Int) -> Unit)? = null
    fun setSlideClickCallback(value: ((Image?) -> Unit)? = null) {
        slideClickCallback = value
    }

    fun setSlideshowSwipeCallback(value: ((Int) -> Unit)? = null) {
        slideshowSwipeCallback = value
    }

    /****
     * Updates the caption visibility
     * i.e show/hide
     */
    fun updateCaptionVisibility(state: VisibilityState) {
        // Caption visibility only for fullscreen slideshow so far
        if (isFullscreen) {
            (adapter as? SlideshowFullscreenViewPagerAdapter)?.updateCaptionVisibility(state)
            updateCaptionVisibilityForPages(state)
        }
    }

    fun updateCurrentItem(currentSlidePosition: Int) {
        viewPager.currentItem = currentSlidePosition
    }

    /**
     * prepareViewPager resets the pager to the start position, so the current page is saved first
     * and restored after the adapter is rebuilt.
     */
    fun newItemsAdded(){
        val currentItem = viewPager.currentItem
        prepareViewPager()
        viewPager.setCurrentItem(currentItem)
    }

    private fun prepareViewPager() {
        val context = contextWeakRef.get() ?: return
        adapter = if (isFullscreen) SlideshowFullscreenViewPagerAdapter(context, images, resId, story,
            eventHandler, flingCallback,
            isSingleImage = isSingleImage, showActionBar = showActionBar, slideshowCount = slideShowCount,
            unityTenantsGroup = unityTenantsGroup, linkStyle = linkStyle, imageKey = story?.imageKey,
            viewLifecycleOwner = viewLifecycleOwner)
        else SlideshowViewPagerAdapter(context, images, resId,unityPreferenceUtils, linkStyle, unityTenantsGroup, imageKey = story?.imageKey)
        // The lambda reads slideClickCallback at click time, so later calls to
        // setSlideClickCallback still take effect.
        adapter.setSlideClickCallback { image ->
            slideClickCallback?.invoke(image)
        }
        viewPager.adapter = adapter
        // Position 0 is the wrap page, so a start of 0 becomes 1, the first real image; any other
        // start is used as given.
        val startingPosition = if (startItemPosition == 0) 1 else startItemPosition
        viewPager.currentItem = startingPosition
        viewPager.offscreenPageLimit = 2

        // Clearing first keeps a rebuild from newItemsAdded from registering onPageChanged twice;
        // it also drops any other listener on this pager.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(onPageChanged)
    }

    /**
     * Drops every callback and detaches listener and adapter, so the pager keeps no reference to
     * this helper or the callers' lambdas.
     */
    fun onDestroy() {
        adapter.setSlideClickCallback(null)
        flingCallback = null
        slideClickCallback = null
        slideshowSwipeCallback = null
        viewPager.removeOnPageChangeListener(onPageChanged)
        viewPager.adapter = null
    }

    private fun updateCaptionVisibilityForPages(state: VisibilityState) {
        val count = viewPager.childCount
        for (index in 0 until count) {
            val slideContainer = viewPager.getChildAt(index)
            val clickableView =
                slideContainer.findViewWithTag<View>(R.id.fullscreen_slideshow_clickable_area)
            // States other than VISIBLE and GONE leave the clickable areas unchanged.
            when (state) {
                VisibilityState.VISIBLE -> {
                    clickableView.visibility = View.VISIBLE
                }
                VisibilityState.GONE -> {
                    clickableView.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    private val onPageChanged = object : ViewPager.OnPageChangeListener {
        // These carry a pending jump from onPageSelected until scrolling is idle, so the jump
        // happens only after the pager has settled on the wrap page.
        private var shouldUpdateItem = false
        private var itemPosition = -1
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (shouldUpdateItem) {
                    // The flag is cleared before setCurrentItem, so the onPageSelected call caused
                    // by the jump reaches the else branch and reports the real page.
                    shouldUpdateItem = false
                    viewPager.setCurrentItem(itemPosition, false)
                }
            }
        }

        // Runs on every scroll frame and resets the allowed direction each time.
        // SwipeDirection.right rejects drags moving rightward from the touch-down point, which
        // here blocks dragging from page 1 toward wrap page 0.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // On the first image of an embedded slideshow whose image count differs from slideShowCount,
            // only one swipe direction is allowed.
            if (isEmbededSlideShow) {
                if (images.size != slideShowCount && position == 1) {
                    viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.right)
                } else {
                    viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all)
                }
            } else {
                viewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.all)
            }
        }

        override fun onPageSelected(position: Int) {
            // With zero or one image there is no wrapping, swipe callback or zoom reset.
            if (images.size <= 1) return
            when (position) {
                // Wrap page 0 jumps to the last real image and the last adapter page jumps to 1;
                // for example, if 3 images sit in 5 pages, 0 maps to 3 and 4 maps to 1.
                0 -> {
                    shouldUpdateItem = true
                    itemPosition = images.size        // This will be mapped to images.size
                }
                adapter.count - 1 -> {
                    shouldUpdateItem = true
                    itemPosition = 1
                }
                else -> {
                    // While a jump is pending the callback is held back until the jump selects the
                    // real page.
                    if (!shouldUpdateItem) {
                        slideshowSwipeCallback?.invoke(position)
                    }
                }
            }

            if (isFullscreen) {
                resetScalingIfNeeded()
            }
        }
    }

    init {
        prepareViewPager()
    }

    /**
     * Every attached page's PhotoView is set back to scale 1 after SCALE_RESET_DURATION
     * milliseconds.
     */
    private fun resetScalingIfNeeded() {
        val count = viewPager.childCount

        for (index in 0 until count) {
            val slideContainer = viewPager.getChildAt(index)
            val photoView = slideContainer.findViewById<PhotoView>(R.id.uaslImageView)

            // Reset the zoom of every page after a short delay
            photoView.postDelayed({ photoView?.setScale(1f) }, SCALE_RESET_DURATION)
        }
    }

    companion object {
        private const val SCALE_RESET_DURATION = 500L
    }
}
