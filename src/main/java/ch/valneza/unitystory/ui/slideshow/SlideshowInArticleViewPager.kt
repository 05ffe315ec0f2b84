/*
 * Shows article images as a horizontally swiping, height-fitted slideshow inside an article, with
 * its slides and page handling delegated to a CircularPagerHelper. init must run first: it fills
 * the image list, injects dependencies, builds the helper and links the pager to
 * SlideshowViewPagerViewModel. Slide clicks open fullscreen through the view model, and swipes
 * report the new page to it. Position changes coming back from the view model move the helper and
 * re-layout the matching child, and touch handling keeps horizontal drags from being taken by the
 * parent.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel

import javax.inject.Inject

import kotlin.math.abs

class SlideshowInArticleViewPager : CustomViewPager {

    companion object {
        /**
         * Width divided by this ratio gives the image area height, e.g. 1000 px wide gives about
         * 700 px here.
         */
        private const val SLIDESHOW_ASPECT_RATIO = 1.4275
        private const val SLIDESHOW_DISCO_ASPECT_RATIO = 1.5
    }

    private lateinit var circularPagerHelper: CircularPagerHelper
    /**
     * Touch coordinates saved on ACTION_DOWN and compared against on each ACTION_MOVE.
     */
    private var initialXValue: Float = 0F
    private var initialYValue: Float = 0F
    @Inject lateinit var linkStyle: LinkStyleProvider
    @Inject lateinit var slideshowViewPagerViewModel: SlideshowViewPagerViewModel
    @Inject lateinit var unityPreferenceUtils: UnityPreferenceUtils
    @Inject lateinit var unityTargetConfig: UnityTargetConfig

    /**
     * Shared by the helper, the click and swipe callbacks and addNewItems; it is only refilled in
     * place, never replaced.
     */
    private val images = mutableListOf<Image?>()
    private val fullscreenSlideshowComposer by lazy {
        FullscreenSlideshowProvider(unityTargetConfig)
    }

    @JvmOverloads constructor(context: Context,
                              attrs: AttributeSet? = null
    ): super(context, attrs)

    /**
     * Method which will execute initialisation of SlideshowViewPager
     */
    fun init(
        id: String,
        imagesList: List<Image?>,
        story: UnityArticle?,
        eventHandler: UnityArticleEventsHandler,
        unityStoryComponent: UnityStoryComponent
    ) {

        // Images are added before the helper is built so it is handed a filled list, and injection
        // must come before prepareViewPage because that reads the lateinit injected fields, which
        // would throw if still unset.
        images.addAll(imagesList)
        unityStoryComponent.inject(this)
        prepareViewPage(id, story)
        slideshowViewPagerViewModel.initWithArticle(id, story)
        slideshowViewPagerViewModel.setOnSlideShowChangedListener(slideShowChangeListener)
        initPageChangedListener()
    }

    private fun prepareViewPage(id: String, story: UnityArticle?) {
        circularPagerHelper = CircularPagerHelper(
            this,
            images,
            story,
            null,
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                R.layout.unity_article_slide_layout
            } else {
                R.layout.unity_disco_slide_layout
            },
            false,
            unityTenantsGroup = unityTargetConfig.unityTenantsGroup,
            unityPreferenceUtils = unityPreferenceUtils,
            linkStyle = linkStyle.getUrlLinkStyle(context)
        )

        // Builds the fullscreen model from the clicked image and the current pager position, then
        // opens fullscreen; a model with fewer than two images is flagged as a single image.
        circularPagerHelper.setSlideClickCallback { image ->
            val model = fullscreenSlideshowComposer
                .prepareFullscreenSlideshow(
                    clickedImage = image,
                    story = story,
                    slideshowElementImages = images,
                    slideshowElementSlidePosition = currentItem
                )

            slideshowViewPagerViewModel.openFullScreen(
                id = id,
                images = model.images,
                story = story,
                currentSlidePosition = model.slidePosition,
                isSingleImage = model.images.size < 2
            )
        }

        // Every page reached by swiping is reported to the view model as a non-fullscreen page
        // change, along with the current image list.
        circularPagerHelper.setSlideshowSwipeCallback { position ->
            slideshowViewPagerViewModel.onCurrentPageChanged(
                images = this@SlideshowInArticleViewPager.images,
                page = position,
                isFullscreen = false
            )
        }
    }

    /**
     * Appends the new items to the existing ones in the same list object, then tells the helper
     * that items were added.
     */
    fun addNewItems(items: List<Image?>) {
        val list = mutableListOf<Image?>()
        list.addAll(this.images)
        list.addAll(items)
        this.images.clear()
        this.images.addAll(list)
        circularPagerHelper.newItemsAdded()
    }

    /**
     * Sizes the pager to the slideshow aspect ratio plus the height of the current caption
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default pass is run first so measuredWidth is available for the width-based height
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var captionHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // Children are tagged with their page position under the caption view id; only the
            // child of the current page adds its caption height, and with no match the caption
            // adds nothing.
            if (view.getTag(R.id.uaslCaptionTextView) == currentItem) {
                val tv = view.findViewById<TextView>(R.id.uaslCaptionTextView)
                tv?.let {
                    // The caption is re-measured at exactly its current width with unspecified
                    // height, so its full wrapped height is read.
                    it.measure(
                        MeasureSpec.makeMeasureSpec(it.measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                    captionHeight = it.measuredHeight
                }
                break
            }
        }

        val width = measuredWidth

        val ratio = if(unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            SLIDESHOW_ASPECT_RATIO
        } else {
            SLIDESHOW_DISCO_ASPECT_RATIO
        }

        // Example: width 900 with ratio 1.5 gives 600, and a 120 px caption makes the height 720
        // after truncation to Int.
        val heightMeasure = (width / ratio + captionHeight).toInt()

        setMeasuredDimension(width, heightMeasure)
        // Every child is forced to the final width and height so slides fill the resized pager.
        measureChildren(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(heightMeasure, MeasureSpec.EXACTLY)
        )
    }

    private val slideShowChangeListener = object : SlideshowViewPagerViewModel.SlideShowChangeListener {
        override fun onSlideShowChanged(
            slideshowStateModel: SlideshowStateModel,
            currentImage: Image?
        ) {
            if (unityTargetConfig.isDiscoOr12App) {
                // In this mode the position is found by matching image ids, and the pager position
                // is the list index plus one, so index 0 becomes position 1; an unknown id leaves
                // the pager unchanged.
                val index = images.indexOfFirst { it?.id == slideshowStateModel.currentImage?.id }
                if (index != -1) {
                    updateCurrentItem(index + 1)
                }
            } else {
                // Otherwise the view model's slide position is used as is.
                updateCurrentItem(slideshowStateModel.currentSlidePosition)
            }
        }
    }

    private var minSwipeThreshold = context.convertDpToPixels(2)

    private fun updateCurrentItem(currentSlidePosition: Int) {
        circularPagerHelper.updateCurrentItem(currentSlidePosition)
        requestLayoutUpdate(currentSlidePosition)
    }

    override fun onDetachedFromWindow() {
        // The view model listener is cleared on detach so the view model stops calling into a
        // detached view.
        slideshowViewPagerViewModel.removeOnSlidShowChangeListener()
        super.onDetachedFromWindow()
    }

    private fun requestLayoutUpdate(currentSlidePosition: Int) {
        // The position is used as a child index only when it is below childCount.
        if (childCount > currentSlidePosition) {
            getChildAt(currentSlidePosition).requestLayout()
        }
    }

    private fun initPageChangedListener() {
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Re-laying out the newly selected child lets the height follow that page's
                // caption.
                requestLayoutUpdate(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        disableTouchEventForParent(event)
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        disableTouchEventForParent(event)
        return super.onTouchEvent(event)
    }

    private fun disableTouchEventForParent(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            this.initialXValue = ev.x
            this.initialYValue = ev.y
        }

        if (ev.action == MotionEvent.ACTION_MOVE) {
            // Mostly horizontal movement stops the parent from intercepting, so the swipe stays
            // with the pager; mostly vertical movement is left to the parent.
            if (abs(ev.x - initialXValue) > abs(ev.y - initialYValue)) {
                this.parent.requestDisallowInterceptTouchEvent(true)
            }
        }

        // Interception is handed back to the parent when the gesture ends or is cancelled.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            this.parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return super.canScrollHorizontally(direction)
    }
}
