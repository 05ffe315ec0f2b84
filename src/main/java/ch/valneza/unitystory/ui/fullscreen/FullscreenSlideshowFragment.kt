/*
 * Shows a slideshow full screen, fed either by the slideshow state model held in the details view
 * model (or restored from saved state), or, when getFeedUrl returns a URL, by the article that the
 * activity-scoped standalone view model loads. Both sources end in a prepareCircularPagerHelper
 * overload, which builds the pager helper, applies tenant-dependent visibility and wires swipe and
 * click callbacks. onCreate records the activity's orientation, system UI flags and status bar
 * color before changing them, and onDestroy puts them back. In URL mode, swiping to the end of a
 * loaded page asks for the next page, whose slides are appended to images.
 */
package ch.valneza.unitystory.ui.fullscreen

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.setFullscreen
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnitySlideshowFullscreenFragmentBinding
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.ui.slideshow.CircularPagerHelper
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel
import javax.inject.Inject

open class FullscreenSlideshowFragment : Fragment() {

    /**
     * Fragment-scoped; holds the state model, the caption visibility and the current slide
     * position that the swipe callback updates.
     */
    private val slideshowDetailsViewModel: SlideshowDetailsViewModel by viewModels { vmFactory }

    private var unityArticle: UnityArticle? = null

    /**
     * addNewItems changes this list in place rather than reassigning it, then tells the helper
     * that items were added.
     */
    private var images: MutableList<Image> = mutableListOf()

    /**
     * These three values are filled by saveState before the activity is changed; restoreState
     * skips any that stayed null.
     */
    private var savedOrientation: Int? = null
    private var systemUiVisibility: Int? = null
    private var statusColor: Int? = null

    private var circularPagerHelper: CircularPagerHelper? = null

    /**
     * Total slide count passed as size to onCurrentPageChanged; in URL mode it is the slideshow's
     * slideCount, which can be larger than the number of images loaded so far.
     */
    private var imageSize: Int = 0

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var _binding: UnitySlideshowFullscreenFragmentBinding? = null
    private val storySlideshowUtils by lazy { StorySlideshowUtils() }

    /**
     * Stays -1 until the first tracked Disco swipe, so that first event reports -1 as the last
     * index.
     */
    private var previousSlideIndex = -1

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity.
     */
    protected val slideShowViewModel: StandaloneSlideShowViewModel by activityViewModels { vmFactory }

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var linkStyle: LinkStyleProvider

    /**
     * Throws if read outside the view's lifetime, for example from a callback after onDestroyView.
     */
    val binding: UnitySlideshowFullscreenFragmentBinding get() = _binding!!

    var slideshowStateModel: SlideshowStateModel? = null

    var unityTargetSpecificDependencies: StoryTargetSpecificDependencies = StoryTargetSpecificDependencies.default

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UnitySlideshowFullscreenFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the view models are first read, because both are built with
        // vmFactory.
        UnityStoryInjector.inject(this)
        // Runs once per fragment instance, so the activity state is captured only when the
        // fragment is first created.
        setActivitySettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.usffCloseImageView.setOnClickListener { close() }
        // VISIBLE and GONE toggle the header, and any other state leaves it alone; every state is
        // still forwarded to the helper.
        slideshowDetailsViewModel.captionVisibilityState.observe(viewLifecycleOwner) { state ->
            when (state) {
                VisibilityState.VISIBLE -> binding.usffHeaderContainer.isVisible = true
                VisibilityState.GONE -> binding.usffHeaderContainer.isVisible = false
                else -> {
                    // Do nothing
                }
            }
            circularPagerHelper?.updateCaptionVisibility(state)
        }

        val url = getFeedUrl()
        // Passed on even when null or empty.
        slideShowViewModel.setSlideShowUrl(url)

        // Without a URL the slides must come from the details view model; if it has no state
        // model, there is nothing to show and close is posted with a 50 ms delay.
        if (url.isNullOrEmpty()) {
            val slideshowStateModel = slideshowDetailsViewModel.slideshowStateModel
            if (slideshowStateModel == null) {
                binding.usffTitleTextView.postDelayed({ close() }, 50)
                return
            } else {
                unityArticle = slideshowStateModel.story
                onArticleUpdated(unityArticle)
                prepareCircularPagerHelper(slideshowStateModel)
            }
        } else {
            // Each new article emission builds a new pager helper.
            slideShowViewModel._slides.observe(viewLifecycleOwner) {
                unityArticle = it
                onArticleUpdated(unityArticle)
                prepareCircularPagerHelper(it)
            }
        }

        // A model restored from the bundle takes precedence and is also written back into the
        // details view model; otherwise the view model's current model is used.
        slideshowStateModel = if (savedInstanceState != null) {
            val slideshowStateModel = savedInstanceState.getSerializable(
                SLIDESHOW_STATE_MODEL
            ) as SlideshowStateModel?
            slideshowStateModel?.let {
                slideshowDetailsViewModel.slideshowStateModel = slideshowStateModel
            }
            slideshowStateModel
        } else {
            slideshowDetailsViewModel.slideshowStateModel
        }

        // Whenever a model is found here, the pager is built from it, replacing any helper created
        // above, including in URL mode.
        this.slideshowStateModel?.let { stateModel ->
            unityArticle = stateModel.story
            onArticleUpdated(unityArticle)
            prepareCircularPagerHelper(stateModel)
        }

        // Slides of a newly loaded page are appended to the current images.
        slideShowViewModel.slideshowNextPageLoaded.observe(
            viewLifecycleOwner,
            Observer { newSlideshows ->
                addNewSlideshowItems(newSlideshows)
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model's model, which onViewCreated may have updated, rather than the
        // field.
        val slideshowStateModel = slideshowDetailsViewModel.slideshowStateModel
        slideshowStateModel?.let { outState.putSerializable(SLIDESHOW_STATE_MODEL, it) }
    }

    /**
     * Model mode: the pager starts at the stored position, a fling closes the screen, and swipes
     * only update the position and Disco tracking.
     */
    private fun prepareCircularPagerHelper(stateModel: SlideshowStateModel) {
        imageSize = stateModel.slides.size
        binding.usffTitleTextView.text = stateModel.story?.getTitle()?.fromHtml()
        // isSingleImage and isEmbededSlideShow both follow the model's isSingleImage.
        circularPagerHelper = CircularPagerHelper(
            viewPager = binding.usffViewPager,
            images = stateModel.slides,
            story = stateModel.story,
            eventHandler = getEventHandler(),
            resId = R.layout.unity_slide_fullscreen_page,
            isFullscreen = true,
            startItemPosition = stateModel.currentSlidePosition,
            flingCallback = { close() },
            isSingleImage = stateModel.isSingleImage,
            isEmbededSlideShow = stateModel.isSingleImage,
            slideShowCount = stateModel.slides.size,
            showActionBar = shouldShowActionBar(),
            unityTenantsGroup = unityTargetConfig.unityTenantsGroup,
            linkStyle = linkStyle.getUrlLinkStyle(context),
            viewLifecycleOwner = viewLifecycleOwner
        )

        changeVisibilityViewsByTenantsGroup()
        setPagerHelperCallbacks(openStandaloneSlideShow = false)

        // Subclasses are told the article id each time a helper is built.
        stateModel.story?.id?.let { pagerPrepared(it) }
    }

    /**
     * URL mode: images come from the article's slides, the pager starts at 0, flings do not close,
     * and swipes drive paging.
     */
    private fun prepareCircularPagerHelper(unityArticle: UnityArticle) {
        imageSize = unityArticle.content?.slideshow?.slideCount ?: images.size
        binding.usffTitleTextView.text = unityArticle.content?.slideshow?.title?.fromHtml()
        // Cast to MutableList so later pages can be appended to this same list.
        images =
            storySlideshowUtils.getSlideshowImages(
                unityArticle.content?.slides ?: listOf()
            ) as MutableList<Image>

        circularPagerHelper = CircularPagerHelper(
            viewPager = binding.usffViewPager,
            images = images,
            story = unityArticle,
            eventHandler = getEventHandler(),
            resId = R.layout.unity_slide_fullscreen_page,
            isFullscreen = true,
            slideShowCount = unityArticle.content?.slideshow?.slideCount ?: images.size,
            showActionBar = shouldShowActionBar(),
            unityTenantsGroup = unityTargetConfig.unityTenantsGroup,
            flingCallback = null,
            isSingleImage = false,
            isEmbededSlideShow = true,
            viewLifecycleOwner = viewLifecycleOwner,
            linkStyle = linkStyle.getUrlLinkStyle(context),
            startItemPosition = 0,

        )

        changeVisibilityViewsByTenantsGroup()
        setPagerHelperCallbacks(openStandaloneSlideShow = true)

        unityArticle.id?.let { pagerPrepared(it) }
    }

    private fun changeVisibilityViewsByTenantsGroup() {
        // The title is hidden for Disco or 12 apps, and the counter is hidden for PROMETHEUS.
        binding.usffTitleTextView.isVisible = !unityTargetConfig.isDiscoOr12App
        binding.usffPageCounterTextView.isVisible =
            unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS
    }

    @SuppressLint("SetTextI18n")
    private fun setPagerHelperCallbacks(openStandaloneSlideShow: Boolean) {
        circularPagerHelper?.apply {
            setSlideClickCallback {
                slideshowDetailsViewModel.slideItemClicked()
            }
            setSlideshowSwipeCallback { newPosition ->
                slideshowDetailsViewModel.updateCurrentSlidePosition(newPosition)
                if (openStandaloneSlideShow) {
                    slideShowViewModel.onCurrentPageChanged(
                        images,
                        newPosition,
                        isFullscreen = true,
                        size = imageSize
                    )
                    slideShowViewModel._slides.value?.let {
                        val slideCount = it.content?.slideshow?.slideCount ?: 0

                        // A next page is requested only when the swipe reaches index images.size
                        // of a completely loaded set. Example with PAGE_SIZE 20 and slideCount 45:
                        // at 20 images, position 20 loads page two; at 40, position 40 loads page
                        // three; at 45, 45 < 45 fails and loading stops.
                        if (slideCount > PAGE_SIZE
                            && images.size < slideCount
                            && images.size % PAGE_SIZE == 0
                            && newPosition == images.size
                        ) {
                            slideShowViewModel._slides.value?.let {
                                slideShowViewModel.loadSlideShowNextPageIfAvailable(
                                    it.content?.nextpage
                                )
                            }
                        }
                    }
                } else {
                    if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                        trackFullscreenGallerySwipeForDisco(newPosition)
                    }
                }
                // The counter follows every swipe in both modes.
                setItemsCount(newPosition)
            }
        }

        // Initial counter value; 1 is used when there is no helper.
        setItemsCount(circularPagerHelper?.startItemPosition ?: 1)
    }

    private fun trackFullscreenGallerySwipeForDisco(newPosition: Int) {
        // Only tracked when an article is known; previousSlideIndex then advances so the next
        // event reports this position as the last one.
        unityArticle?.let {
            trackingManager.trackGallerySwipe(
                article = it,
                slideShowId = unityArticle?.id,
                lastPictureIndex = previousSlideIndex,
                currentPictureIndex = newPosition,
                isFullscreen = true
            )
            previousSlideIndex = newPosition
        }
    }

    override fun onResume() {
        super.onResume()

        // Single-image views skip the custom-view tracking.
        if (circularPagerHelper?.isSingleImage == true) {
            return
        }

        unityArticle?.let {
            trackingManager.trackFullscreenSlideshowCustomView(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setItemsCount(position: Int) {
        // Only Disco or 12 apps show a counter; position 0 is shown as 1, so with 12 slides
        // positions 0 and 1 both read "1 / 12", and 3 reads "3 / 12".
        if (unityTargetConfig.isDiscoOr12App) {
            val pos = if (position == 0) 1 else position
            binding.usffPageCounterTextView.text =
                "$pos / ${circularPagerHelper?.slideShowCount}"
        }
    }

    private fun addNewSlideshowItems(slides: List<UnityArticle.EmbeddedStandaloneSlide>) {
        addNewItems(storySlideshowUtils.getSlideshowImages(slides) as List<Image>)
    }

    internal fun close() {
        // Closing relies on the activity's back handling rather than removing the fragment
        // directly.
        activity?.onBackPressed()
    }

    /**
     * Hook for subclasses; empty by default.
     */
    open fun pagerPrepared(articleId: String) {
    }

    override fun onDestroy() {
        // Restored in onDestroy to pair with the save in onCreate, so a recreated view does not
        // undo the activity settings.
        restoreState()
        slideshowStateModel = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The helper is released before super and nulled with the binding, so its callbacks are
        // dropped when the view goes away.
        circularPagerHelper?.onDestroy()
        super.onDestroyView()
        circularPagerHelper = null
        _binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape switches the activity to full screen, and portrait switches it back.
        activity?.setFullscreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Subclasses may supply a community events handler; by default the pager gets none.
     */
    open fun getEventHandler(): UnityArticleCommunityEventsHandler? = null

    private fun addNewItems(items: List<Image>) {
        // The old and new items are combined in a temporary list, then written back into images in
        // order.
        val imageList = mutableListOf<Image>()
        imageList.addAll(images)
        imageList.addAll(items)
        images.clear()
        images.addAll(imageList)

        circularPagerHelper?.newItemsAdded()
    }

    /**
     * Subclasses decide whether the pager shows an action bar; false by default.
     */
    open fun shouldShowActionBar(): Boolean {
        return false
    }

    @Suppress("DEPRECATION")
    private fun setActivitySettings() {
        // Must run before the window changes below, or the restored values would be the fullscreen
        // ones.
        saveState()

        activity?.window?.apply {
            @Suppress("DEPRECATION")
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this@FullscreenSlideshowFragment.context?.let {
                setStatusBarColor(
                    ContextCompat.getColor(
                        it,
                        R.color.unityFullscreenBackgroundColor
                    )
                )

                // Done only when a context exists, together with the status bar color.
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }

        // Lets the sensor rotate the screen while the slideshow is open.
        activity?.requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }

    @Suppress("DEPRECATION")
    private fun saveState() {
        activity?.let {
            savedOrientation = it.requestedOrientation
            systemUiVisibility = it.window?.decorView?.systemUiVisibility
            statusColor = it.window?.statusBarColor
        }
    }

    @Suppress("DEPRECATION")
    private fun restoreState() {
        activity?.let {
            // Fullscreen is cleared first, then only the values that were captured are restored.
            it.setFullscreen(false)
            savedOrientation?.let { orientation -> it.requestedOrientation = orientation }
            systemUiVisibility?.let { visibility ->
                it.window?.decorView?.systemUiVisibility = visibility
            }
            statusColor?.let { color -> it.window?.statusBarColor = color }
        }
    }

    /**
     * A non-empty URL from a subclass selects URL mode in onViewCreated.
     */
    protected open fun getFeedUrl(): String? = null

    /**
     * Called with the article each time the slides are built, before the helper is created.
     */
    protected open fun onArticleUpdated(data: UnityArticle?) {
        // Do nothing
    }

    companion object {
        const val FEED_URL = "url"
        /**
         * Bundle key for the state model in onSaveInstanceState and onViewCreated.
         */
        const val SLIDESHOW_STATE_MODEL = "slideshowStateModel"
        const val OPEN_STANDALONE_SLIDESHOW = "openStandaloneSlideShow"
        /**
         * Slides per loaded page; the paging check treats a multiple of this as a complete set.
         */
        const val PAGE_SIZE = 20
    }
}
