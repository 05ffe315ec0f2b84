/*
 * Connects a slideshow view pager to the shared SlideshowManager. Opening fullscreen publishes a
 * SlideshowStateModel, fullscreen position updates go to a weakly held listener, and gallery
 * events are reported to tracking. The position LiveData is observed forever from construction, so
 * removeOnSlidShowChangeListener is what detaches the observer. Tracking only runs once
 * initWithArticle has set article, and the swipe event reads lastPictureIndex from the previous
 * onCurrentPageChanged call.
 */
package ch.valneza.unitystory.ui.viewmodel

import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.navigation.StoryNavigator
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * View model class for the SlideShow view pager
 */
class SlideshowViewPagerViewModel @Inject constructor(
    private val navigator: StoryNavigator,
    private val trackingManager: UnityTrackingManager,
    private val unityTargetConfig: UnityTargetConfig,
) {
    /**
     * Held weakly so this view model does not keep the listener alive; once it is collected,
     * position updates are dropped.
     */
    var slideShowChangeListener: WeakReference<SlideShowChangeListener>? = null
    private val slideshowManager = SlideshowManager.getInstance()
    var slideShowId: String? = ""
    var article: UnityArticle? = null
    /**
     * The 1-based page reported last, sent as the previous index of the next swipe event.
     */
    var lastPictureIndex = 1

    /**
     * For PROMETHEUS tenants, state for any other slideshow id is ignored, so only the pager whose
     * id matches follows fullscreen swipes.
     */
    private val fullscreenPositionObserver = Observer<SlideshowStateModel?> {
        // PROMETHEUS tenants only react to changes of their own slideshow
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && it?.id != slideShowId) {
            return@Observer
        }
        // A null state model returns before the listener is called.
        slideShowChangeListener?.get()?.onSlideShowChanged(it ?: return@Observer,
            it.currentImage)
    }

    init {
        slideshowManager.getFullscreenPositionChangedData().observeForever(fullscreenPositionObserver)
    }

    interface SlideShowChangeListener {
        fun onSlideShowChanged(
            slideshowStateModel: SlideshowStateModel,
            currentImage: Image? = null,
        )
    }

    fun initWithArticle(slideShowId: String, article: UnityArticle?) {
        this.slideShowId = slideShowId
        this.article = article
    }

    fun openFullScreen(
        id: String,
        images: List<Image?>,
        story: UnityArticle?,
        currentSlidePosition: Int,
        isSingleImage: Boolean,
    ) {
        // Published before navigating so the fullscreen screen can read it; the current image is
        // null when currentSlidePosition is outside images.
        slideshowManager.setFullscreenSlideshowModel(SlideshowStateModel(
            id,
            images,
            story,
            currentSlidePosition,
            isSingleImage,
            images.getOrNull(currentSlidePosition)))

        // Falls back to the post-comment navigator when the story navigator returns false.
        if (!navigator.openSlideShow()) {
            UnityStoryInjector.appComponent().getStoryPostCommentNavigator().openSlideShow()
        }

        article?.let {
            trackingManager.trackGalleryFullscreen(it, slideShowId)
        }
    }

    /**
     * page is 1-based, so page 3 is tracked with images[2]; lastPictureIndex is updated even when
     * article is null and nothing is tracked.
     */
    fun onCurrentPageChanged(images: List<Image?>, page: Int, isFullscreen: Boolean) {

        article?.let {
            val imageItem = getImageItem(images, page - 1)
            trackingManager.trackGallerySwipe(it,
                GalleryTrackingData(slideShowId,
                    lastPictureIndex,
                    page,
                    isFullscreen,
                    images.size,
                    imageItem?.id,
                    imageItem?.caption?.text)
            )
        }
        lastPictureIndex = page
    }

    /**
     * Index -1 (from page 0) or any index past the end gives null instead of throwing.
     */
    private fun getImageItem(images: List<Image?>, current: Int): Image? =
        if (current in images.indices) {
            images[current]
        } else {
            null
        }

    fun setOnSlideShowChangedListener(slideShowChangeListener: SlideShowChangeListener) {
        this.slideShowChangeListener = WeakReference(slideShowChangeListener)
        slideshowManager.getFullscreenPositionChangedData().observeForever(fullscreenPositionObserver)
    }

    /**
     * Removing the observer is needed because observeForever has no lifecycle that would detach
     * it.
     */
    fun removeOnSlidShowChangeListener() {
        slideShowChangeListener = null
        slideshowManager.getFullscreenPositionChangedData().removeObserver(fullscreenPositionObserver)
    }

}
