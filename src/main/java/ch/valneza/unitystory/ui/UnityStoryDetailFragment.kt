/*
 * Shows a story article in a WebView inside a swipe-back panel and links the page's JavaScript to
 * native overlays, view models and tracking. onCreate takes its dependencies from the injector,
 * onCreateView inflates the binding, onViewCreated builds the JavaScript bridge and web client and
 * wires scrolling, and onActivityCreated observes the story view model and starts the first load.
 * A successful load passes the result to the bridge and then to openStory; an error goes through
 * beforeError, handleError and onError, which subclasses can override. The bridge object must
 * exist before any setter or observer that touches it runs.
 */
package ch.valneza.unitystory.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.R
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.destroyData
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import ch.valneza.unitystory.misc.widget.SwipeBackLayout
import ch.valneza.unitystory.navigation.StorySlideNavigator
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses supply both event handlers. onViewCreated calls getUnityArticleEventsHandler several
 * times, and nothing here caches the result, so each call site gets whatever the getter returns at
 * that moment.
 */
abstract class UnityStoryDetailFragment : Fragment() {

    /**
     * The argument keys are read from arguments by loadStory, onActivityCreated and handleError.
     * The two JavaScript names are the global names the page uses to reach the native interfaces.
     * The private key keeps fullCategoryMainUrl across instance-state saves.
     */
    companion object {
        const val IS_DIALOG = "isDialog"
        const val STORY_ID = "storyId"
        const val CATEGORY_ID = "categoryId"
        const val STORY_URL = "storyUrl"
        const val SUBCATEGORY = "subCategory"
        const val TRACKING_MODEL = "trackingModel"
        const val SHOULD_FETCH = "shouldFetch"
        const val NOT_VALID_TYPES = "notValidTypes"
        const val TRACKING_MY_VIEW = "trackingMyView"
        const val GIFT_TOKEN = "giftToken"
        const val PUSH_TRIGGERED = "pushTriggered"
        const val APP_INTERFACE_JS_NAME = "appInterface"
        const val CALL_ANDROID_JS_NAME = "callToAnAndroidFunction"
        private const val BUNDLE_KEY_WEMF_PATH = "UnityStoryDetailFragment_Wemf_Path"
    }

    /**
     * Set only between onCreateView and onDestroyView, so every reader goes through the nullable
     * binding and must handle null.
     */
    private var _binding: UnitystoryDetailsFragmentBinding? = null
    val binding get() = _binding

    lateinit var unityStoryComponent: UnityStoryComponent

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    @Inject
    lateinit var unityTamediaManager: UnityTamediaManager

    @Inject
    lateinit var videoPortalUseCase: VideoPortalUseCase

    @Inject
    lateinit var adStatusController: AdStatusController

    lateinit var slideshowViewPagerViewModel: SlideshowViewPagerViewModel

    private lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * These delegates read vmFactory, which is set in onCreate, so they must not be touched
     * earlier. overlayViewModel is scoped to the activity and so is shared with other fragments in
     * it.
     */
    val viewModel by viewModels<UnityStoryViewModel> { vmFactory }
    protected val overlayViewModel: StoryOverlayViewModel by activityViewModels { vmFactory }
    val contentRatingViewModel by viewModels<ContentRatingViewModel> { vmFactory }
    /**
     * Taken once at construction; onDestroy clears its slideshow info unless the tenant group is
     * TWELVE_APP.
     */
    val slideshowManager = SlideshowManager.getInstance()

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    /**
     * Same provider type as the next field. This one builds the WebView fallback URL in
     * handleError, while the other is passed to the bridge and overlay factory.
     */
    @Inject
    lateinit var remoteConfigValues: UnityFBConfigValuesProvider

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    lateinit var oEmbedManager: OEmbedManager

    lateinit var pollsManager: PollsManager

    /**
     * Created in onViewCreated. The protected listener setters, onBackPressed, onDestroyView and
     * the observers all dereference it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jsObject: StoryDetailsJSObject

    lateinit var storySlideNavigator: StorySlideNavigator

    private lateinit var webClient: BaseWebViewClient

    /**
     * Set by openStory and attached to every web tracking event raised by the page.
     */
    private var currentArticle: UnityArticle? = null

    /**
     * Restored from saved state in onViewCreated, then overwritten by each openStory with the
     * article's main category path, which may be null.
     */
    protected var fullCategoryMainUrl: String? = null

    protected val storyWebClient get() = webClient
    protected val storyMainPanel get() = binding?.storyMainPanel

    protected fun setReportsPositionElementsListener(listener: StoryDetailsJSObject.ReportsPositionElementsListener) {
        jsObject.reportsPositionElementListener = listener
    }
    protected fun setArticleLengthListener(listener: StoryDetailsJSObject.ArticleLengthListener) {
        jsObject.articleLengthListener = listener
    }
    /**
     * Receives the panel's left and top scroll offsets on every scroll, before the bridge gets the
     * top offset.
     */
    var contentScrollCallback: ((Int, Int) -> Unit)? = null

    protected fun setArticleLinksUrlsListener(listener: (String) -> Unit) {
        jsObject.articleLinksUrlsListener = listener
    }

    protected fun setInfoboxCollapseListener(listener: (Boolean) -> Unit) {
        jsObject.infoboxCollapseListener = listener
    }

    abstract fun getUnityArticleEventsHandler(): UnityArticleEventsHandler
    abstract fun getUnityArticleCommunityEventsHandler(): UnityArticleCommunityEventsHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inject(this) fills the @Inject fields and returns the component; the other collaborators
        // come from the app component. All of this has to happen before any view-model delegate is
        // read.
        val injector = UnityStoryInjector
        unityStoryComponent = injector.inject(this)
        vmFactory = injector.appComponent().viewModelFactory
        slideshowViewPagerViewModel = injector.appComponent().slideshowViewPagerViewModel
        oEmbedManager = injector.appComponent().oEmbedManager
        pollsManager = injector.appComponent().pollsManager
        storySlideNavigator = injector.appComponent().storyPostCommentNavigator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = UnitystoryDetailsFragmentBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    fun setBackgroundColor(@ColorRes colorRes: Int) {
        binding?.udfMainContainer?.setBackgroundResource(colorRes)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the binding guard, so the saved path is restored even if the view is
        // missing. A null saved value leaves the field unchanged.
        savedInstanceState?.getString(BUNDLE_KEY_WEMF_PATH)?.let {
            fullCategoryMainUrl = it
        }

        val binding = binding ?: return

        // The bridge gets the overlay factory plus every shared manager.
        // getTargetSpecificDependencies is called twice here, and its default returns getDefault()
        // on each call.
        jsObject = StoryDetailsJSObject(
            getUnityArticleEventsHandler(),
            binding.parentPanel,
            binding.webView,
            OverlayViewFactory(
                viewLifecycleOwner,
                binding.parentPanel.context,
                getUnityArticleEventsHandler(),
                getUnityArticleCommunityEventsHandler(),
                unityTargetConfig,
                trackingManager,
                unityTamediaManager,
                videoPortalUseCase,
                unityPreferenceUtils,
                adStatusController,
                unityStoryComponent,
                getDestinationListener(),
                getTargetSpecificDependencies().storyTargetSpecificAPI,
                unityFBConfigValuesProvider
            ),
            slideshowViewPagerViewModel,
            oEmbedManager,
            pollsManager,
            unityTargetConfig,
                unityFBConfigValuesProvider,
                getTargetSpecificDependencies().storyTargetSpecificAPI,
                trackingManager
        )

        // Default client; setWebViewClient can replace it afterwards, but a call made before this
        // line is overwritten here.
        webClient = UnityWebViewClient(getUnityArticleEventsHandler(), requireContext())

        with(binding.webView) {
            initSettingsForStory()
            // Both interfaces are registered before any HTML is loaded, since openStory only runs
            // from the articleData observer set up later in onActivityCreated.
            addJavascriptInterface(jsObject, CALL_ANDROID_JS_NAME)
            addJavascriptInterface(AppWebInterface(view.context), APP_INTERFACE_JS_NAME)

            setWebViewEventsListener(object :
                FirebaseEventsTrackerJSInterface.WebViewTrackListener {
                override fun trackWebEvent(params: Map<String, String>) {
                    trackingManager.trackWebEvent(params, currentArticle)
                }
            })
            webViewClient = webClient
            setBackgroundColor(Color.TRANSPARENT)
        }

        // Every layout change, including height growth while the page renders, reapplies the
        // panel's saved scroll position.
        binding.webView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.storyMainPanel?.restoreLastScrollPosition()
        }

        binding.storyMainPanel?.let {
            it.scrollListener = object : SwipeBackLayout.OnScrollListener {
                override fun onScroll(l: Int, t: Int) {
                    contentScrollCallback?.invoke(l, t)
                    // The bridge only needs the vertical offset.
                    jsObject.onScroll(t)
                }
            }
            it.unityTargetConfig = unityTargetConfig
            it.isVerticalScrollBarEnabled = false
        }
        // Registered here and removed in onDestroyView, so the listener lives exactly as long as
        // the view.
        getTargetSpecificDependencies().storyTargetSpecificAPI.setLoginStatusListener(storyLoginStatusListener)

    }

    /**
     * This field is initialized at construction, before jsObject exists, so the isInitialized
     * check stops a login change that arrives before onViewCreated from throwing.
     */
    private val storyLoginStatusListener = object : StoryLoginStatusListener {
        override fun onLoginStatusChanged(isUserLoggedIn: Boolean) {
            if (::jsObject.isInitialized) {
                jsObject.onUserLoginStatusChanged(isUserLoggedIn)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // May write null; the restore path ignores null, so the field then keeps its default.
        outState.putString(BUNDLE_KEY_WEMF_PATH, fullCategoryMainUrl)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The id is only checked for presence here; loadStory reads it again from arguments.
        val storyId = arguments?.getString(STORY_ID)

        // The progress bar shows only while the status is LOADING. A SUCCESS with null data closes
        // the screen through the activity's back handling.
        viewModel.articleData.observe(viewLifecycleOwner, { resource ->
            binding?.insProgressBar?.visibility =
                if (resource.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
            if (resource.status == Resource.Status.SUCCESS) {
                Timber.d("[stp1] story receive result ")
                val result = resource.data
                if (result != null) {
                    jsObject.unityStoryResult = result
                    openStory(result)
                } else {
                    activity?.onBackPressed()
                }
            } else if (resource.status == Resource.Status.ERROR) {
                beforeError()
                // Only an error that still carries an article can be handled by handleError.
                // Otherwise errorHandled is false, and onError gets that flag either way.
                val errorHandled = resource.data?.unityArticle?.let {
                    handleError(it)
                } ?: false
                onError(errorHandled)
            }
        })

        viewModel.slideshowNextPageLoaded.observe(viewLifecycleOwner, Observer {
            jsObject.addNewSlideshowItems(it)
        })

        // When connectivity returns, the story is reloaded only if the one shown was loaded with
        // onlineMode false and a story id exists. The reload passes isWithoutTrackingModel = true,
        // so the argument's tracking model is left out.
        overlayViewModel.connectivityLiveData.observe(viewLifecycleOwner, Observer { isOnline ->
            if (isOnline) {
                val article = viewModel.articleData.value?.data
                if (article != null && !article.onlineMode && storyId != null) {
                    loadStory(isWithoutTrackingModel = true)
                }
            }
        })
        // The bridge gets these view models after the observers are registered and before the
        // first loadStory call below.
        jsObject.overlayViewModel = overlayViewModel
        jsObject.unityStoryViewModel = viewModel
        jsObject.ratingViewModel = contentRatingViewModel

        contentRatingViewModel.storyTrackModel = arguments?.getSerializable(TRACKING_MODEL) as? UnityStoryTrackModel
        // The push flag is set only when a story id exists, which matches loadStory doing nothing
        // without one.
        if (storyId != null)
            viewModel.setPushTriggered(arguments?.getBoolean(PUSH_TRIGGERED, false) ?: false)
        loadStory()
    }

    /**
     * Reads every input from arguments on each call, so reloads repeat the original request, and
     * it does nothing if STORY_ID is missing. NOT_VALID_TYPES "a,b" becomes ["a","b"]. The fetch
     * flag is the argument OR the parameter: false in arguments with isShouldFetch true gives
     * true.
     */
    fun loadStory(isWithoutTrackingModel: Boolean = false, isShouldFetch: Boolean = false, isContentRefresh: Boolean = false) {
        val storyId = arguments?.getString(STORY_ID)
        val categoryId = arguments?.getString(CATEGORY_ID)
        val storyUrl = arguments?.getString(STORY_URL)
        val trackingModel = if (isWithoutTrackingModel) null else arguments?.getSerializable(TRACKING_MODEL) as? UnityStoryTrackModel
        val notValidTypes = arguments?.getString(NOT_VALID_TYPES)?.split(",")
        if (storyId != null) {
            StoryDetailsProfiler.onStoryStartLoad(storyId)
            viewModel.loadStory(
                storyId,
                storyUrl,
                trackingModel,
                categoryId,
                notValidTypes,
                arguments?.getBoolean(SHOULD_FETCH) ?: false || isShouldFetch,
                isContentRefresh,
                isDisplayNowInfobox(),
                arguments?.getString(GIFT_TOKEN)
            )
        }
    }

    /**
     * Tracks first, then returns whatever the bridge reports for its own back handling.
     */
    fun onBackPressed(): Boolean {
        trackCategoryOnBack()
        return jsObject.onBackPressed()
    }

    protected open fun isDisplayNowInfobox(): Boolean {
        return false
    }

    protected open fun trackCategoryOnBack() {
        //DO NOTHING BY DEFAULT
    }

    protected open fun beforeError() {
        //DO NOTHING BY DEFAULT
    }

    protected open fun onError(isErrorHandled: Boolean) {
        //DO NOTHING BY DEFAULT
    }

    /**
     * Branch order decides the fallback. A ticker or WebView-rendered article wins first, then a
     * link, slideshow and video; an article with both a link and a video opens the link. Returns
     * true only when a branch acted.
     */
    protected open fun handleError(unityArticle: UnityArticle): Boolean {
        val storyUrl = arguments?.getString(STORY_URL)
        when {
            unityArticle.type == "ticker" || unityArticle.isRenderInWebView -> {
                // The URL comes from the teaser's default URL, mapped through the remote config
                // provider.
                getUnityArticleEventsHandler().openWebsiteUrl(
                    false,
                    remoteConfigValues.getStoryUrlForWebView(
                        unityArticle.content?.meta?.teaser?.default?.url
                    ),
                    true,
                    unityArticle
                )
                return true
            }
            unityArticle.content?.link != null -> {
                val link = unityArticle.content?.link
                // A new window opens only when openInNewWindow is exactly true; null counts as
                // false.
                getUnityArticleEventsHandler().openWebsiteUrl(link?.openInNewWindow == true, link?.url, true, unityArticle)
                return true
            }
            unityArticle.content?.slideshow != null -> {
                openSlideShow()
                return true
            }
            unityArticle.content?.video != null -> {
                getUnityArticleEventsHandler().playVideo(storyUrl)
                return true
            }
            else -> return false
        }
    }

    protected open fun openSlideShow() {
        storySlideNavigator.openSlideShow()
    }

    /**
     * Releases the bridge, observers, WebView data, panel and login listener while the binding
     * still exists, then clears it, so later binding reads return null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        jsObject.onDestroy()
        viewModel.articleData.removeObservers(viewLifecycleOwner)
        binding?.webView?.destroyData()
        binding?.storyMainPanel?.onDestroy()
        getTargetSpecificDependencies().storyTargetSpecificAPI.removeLoginStatusListener(storyLoginStatusListener)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        slideshowViewPagerViewModel.removeOnSlidShowChangeListener()
        // Slideshow info is kept on destroy only for the TWELVE_APP tenant group.
        if (unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.TWELVE_APP)
            slideshowManager.clearSlideshowInfo()
    }

    /**
     * Pauses or resumes the WebView when the fragment is hidden or shown by a transaction, and
     * only while it is added.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (isAdded) {
            if (hidden) {
                binding?.webView?.onPause()
            } else {
                binding?.webView?.onResume()
            }
        }
        super.onHiddenChanged(hidden)
    }
    /**
     * currentArticle is replaced even when the result holds no article; in that case nothing else
     * runs. Overlays are cleared before the new HTML loads. Community data is fetched on the IO
     * dispatcher and assigned to the view model from that thread. A null storyHtml loads as an
     * empty string.
     */
    open fun openStory(result: UnityStoryResult) {
        currentArticle = result.unityArticle
        currentArticle?.let {
            fullCategoryMainUrl = it.content?.meta?.mainCategoryFullUrlPath
            jsObject.clearOverlays()
            lifecycleScope.launch(Dispatchers.IO) {
                overlayViewModel.communityStatus = getUnityArticleEventsHandler().getArticleCommunityData(it)
            }
            // Tags the WebView with the article id under R.id.storyId, so code that holds only the
            // view can read it.
            binding?.webView?.setTag(R.id.storyId, it.id)
            binding?.webView?.openStory(it, result.storyHtml ?: "")
            overlayViewModel.setStoryDetail(
                it.id,
                it.content?.article?.title,
                it.getSubTitle()
            )
        }
    }

    /**
     * The wrapper runs only for non-null views; a null view passes through as null.
     */
    protected fun setViewWrapper(wrapper: ((View) -> View)) {
        jsObject.viewWrapper = { it?.let(wrapper) }
    }

    /**
     * Also updates the field behind storyWebClient. With no view it only stores the client, and a
     * later onViewCreated replaces it.
     */
    protected fun setWebViewClient(webViewClient: BaseWebViewClient) {
        webClient = webViewClient
        binding?.webView?.webViewClient = webClient
    }

    /**
     * Null by default; the value is passed to OverlayViewFactory in onViewCreated.
     */
    protected open fun getDestinationListener(): (((() ->Unit) -> Unit))? {
        return null
    }

    /**
     * Called from onViewCreated and onDestroyView; the default builds a fresh value on each call.
     */
    open fun getTargetSpecificDependencies(): StoryTargetSpecificDependencies = StoryTargetSpecificDependencies.getDefault()

    /**
     * Stored on the bridge, so this must be called after onViewCreated.
     */
    protected fun setFooterView(view: ViewGroup) {
        jsObject.footerView = view
    }
}
