/*
 * Shows one story inside MainActivity by extending the base story detail fragment, adding a
 * read-progress bar, scroll-depth reporting, a map of image positions and its own routing of
 * article events. onCreate takes its dependencies from the activity component and registers with
 * EventBus. onViewCreated builds the tracking handler and hooks the scroll, JS and entitlement
 * listeners. onResume and onPause start and stop tracking, and onDestroyView and onDestroy undo
 * the registrations. Each content scroll moves the progress bar, and the bar's progress then
 * drives the read percentage sent to articleLengthListener.
 */
package ch.valneza.i12app.ui.fragments.unity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.i12app.R
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds
import ch.valneza.i12app.misc.events.OnOrientationChanged
import ch.valneza.i12app.misc.events.OpenNextStoryEvent
import ch.valneza.i12app.misc.events.OpenPrevStoryEvent
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.ui.fragments.unity.storydetails.ReadProgressInflater
import ch.valneza.i12app.ui.fragments.unity.storydetails.WebViewDisplaySettings
import ch.valneza.i12app.ui.fragments.unity.storydetails.adapter.NextArticleAdapter
import ch.valneza.i12app.ui.fragments.unity.storydetails.model.NextArticle
import ch.valneza.i12app.ui.fragments.unity.webview.WebViewFragment
import ch.valneza.i12app.ui.views.custom.OnScrollListener
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.widget.NestedScrollView
import ch.valneza.unitystory.navigation.OpenSlideShowListener
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.StoryTrackingHandler
import ch.valneza.unitystory.ui.UnityStoryDetailFragment

import de.greenrobot.event.EventBus

open class StoryDetailsDescendantFragment : UnityStoryDetailFragment(){
    /**
     * Set in onCreate from the activity component and used by the events handler to open the
     * full-screen gallery; reading it before onCreate throws.
     */
    lateinit var navigator: Navigator

    lateinit var unityLoadedFeeds: UnityLoadedFeeds

    /**
     * Receives every content scroll together with the previous coordinates, with -1 as the last
     * argument.
     */
    var onScrollListener: OnScrollListener? = null

    private lateinit var storyTrackingHandler: StoryTrackingHandler

    /**
     * Kept so onDestroyView removes the layout listener from the same observer it was added to.
     */
    private var treeObserver: ViewTreeObserver? = null
    private var readProgressBar: ProgressBar? = null
    /**
     * Captured in onViewCreated and used to open URLs that do not go to the in-app web view.
     */
    private var lastActivityInstance: Activity? = null
    var article: UnityArticle? = null

    private var articleLength: Int? = null
    /**
     * Ratio of the viewport's bottom edge to the content height, as computed in
     * updateArticleReadPercentage; stays 0 until the first scroll.
     */
    private var articleReadPercentage: Float = 0f
    /**
     * Read from the arguments in onViewCreated; when false, computed article lengths are stored
     * but not forwarded to articleLengthListener.
     */
    private var shouldTrackScreenView: Boolean = false

    /**
     * Built on first access; if there is no context at that moment it stays null, because the lazy
     * value is not recomputed.
     */
    private val bottomBarAnchor: ViewGroup? by lazy {
        context?.let {
            getAnchorView(it)
        }
    }

    private lateinit var pianoEntitlementController: PianoEntitlementController

    private lateinit var storyTragetSpecificDependencies: StoryTargetSpecificDependencies

    /**
     * Invoked at the end of openStory, after the progress bar has been made visible.
     */
    var articleLoadedCallback: ((UnityArticle) -> Unit)? = null

    companion object {
        /**
         * Only the shouldTrackScreenView flag is read back in this class, in onViewCreated; the
         * other arguments are only stored here.
         */
        @JvmStatic
        fun newInstance(
            storyUrl: String?,
            storyId: String?,
            storyTrackingModel: UnityStoryTrackModel?,
            shouldTrackScreenView: Boolean = true,
            previousCategoryName: String = ""
        ): StoryDetailsDescendantFragment {

            val storyDetailsFragment = StoryDetailsDescendantFragment()

            val bundle = Bundle()
            bundle.putString("storyId", storyId)
            bundle.putString("storyUrl", storyUrl)
            bundle.putSerializable("trackingModel", storyTrackingModel)
            bundle.putBoolean(SHOULD_TRACK_SCREEN_VIEW, shouldTrackScreenView)
            bundle.putString(PREVIOUS_CATEGORY_NAME, previousCategoryName)

            storyDetailsFragment.arguments = bundle

            return storyDetailsFragment
        }

        const val SHOULD_TRACK_SCREEN_VIEW = "shouldTrackScreenView"
        private const val PREVIOUS_CATEGORY_NAME = "previousCategoryName"
        const val SETTINGS = "unityArticleSettings"
        const val ARG_FEED_URL = "feed_url"
        private const val BUNDLE_KEY_WEMF_PATH = "StoryDetailsFragment_Wemf_Path"
    }

    /**
     * EventBus delivers OnOrientationChanged here by the onEvent method name. The adapter is
     * refreshed on the list's next layout pass rather than at once, and the listener removes
     * itself, so each event causes one refresh. Without a related-articles list nothing happens.
     */
    fun onEvent(orientationChanged: OnOrientationChanged) {
        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                relatedArticlesAdapter?.notifyDataSetChanged()
                relatedArticlesRecyclerView?.let {
                    val viewTreeObserver = it.viewTreeObserver
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }

        }

        val viewTreeObserver = relatedArticlesRecyclerView?.viewTreeObserver

        viewTreeObserver?.let {
            it.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    /**
     * Added to the root view's observer in onViewCreated and removed in onDestroyView, so it runs
     * on each global layout while the view exists.
     */
    private val globalTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
        // Keeps the visibility tag in sync with the view's current visibility
        val viewVisibility = view?.visibility
        if (viewVisibility != view?.getTag(R.id.Visibility)) {
            view?.setTag(R.id.Visibility, viewVisibility)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Guarded so that a second onCreate on the same instance does not register it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The cast fails for any other host activity. Both lateinit fields are set before
        // super.onCreate, so they are ready if the base onCreate reads them through
        // getTargetSpecificDependencies.
        val mainActivity = (activity as MainActivity)
        storyTragetSpecificDependencies = mainActivity.activityComponent.provideStoryTargetSpecificDependencies()
        pianoEntitlementController = mainActivity.activityComponent.providePianoEntitlementController()
        super.onCreate(savedInstanceState)

        mainActivity.activityComponent.navigator().let {
            navigator = it
        }

        mainActivity.activityComponent.loadedFeeds().let {
            unityLoadedFeeds = it
        }


        // Slide-show requests from the base navigator go to articleEventsHandler, which opens the
        // full-screen gallery through navigator.
        storySlideNavigator.openSlideShowListener = object : OpenSlideShowListener {
            override fun openSlideShow() {
                articleEventsHandler.openSlideShow()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base fragment's view is created with this container as its parent but is added only
        // after the progress bar, so the bar comes first in child order.
        val llDetailedView =
            inflater.inflate(R.layout.fragment_story_details_container, container, false) as LinearLayout

        val unityStoryDetailFragmentView =
            llDetailedView.let {
                super.onCreateView(inflater, it, savedInstanceState)
            }

        readProgressBar = ReadProgressInflater.getReadProgressBar(requireContext())
        // Hidden until openStory shows it, so no bar appears before an article has loaded.
        readProgressBar?.beGone()
        llDetailedView.addView(readProgressBar)


        llDetailedView.addView(unityStoryDetailFragmentView)

        return llDetailedView
    }

    /**
     * Reloads the story when the first flag is true and ignores the second. It is registered in
     * onViewCreated and removed in onDestroyView, so reloads happen only while a view exists.
     */
    private var entitlementLoadingListener: (Boolean, Boolean) -> Unit =
        { isFeedsLoadedPressedNow: Boolean, _ ->
            if (isFeedsLoadedPressedNow) {
                loadStory()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pianoEntitlementController.addEntitlementLoadingListener(entitlementLoadingListener)

        lastActivityInstance = activity
        // Defaults to true both when the key is missing and when there are no arguments.
        shouldTrackScreenView = arguments?.getBoolean(SHOULD_TRACK_SCREEN_VIEW, true) ?: true

        val viewVisibility = view.visibility
        // Seeds the tag so that globalTreeObserver has a value to compare against on its first
        // layout.
        view.setTag(R.id.Visibility, viewVisibility)

        treeObserver = view.viewTreeObserver
        treeObserver?.addOnGlobalLayoutListener(globalTreeObserver)

        // A new handler is built for each view, and its article is set in openStory. onResume runs
        // after onViewCreated, so it exists by the time startTracking is called.
        storyTrackingHandler = StoryTrackingHandler(
            storyMainPanel,
            storyWebClient,
            trackingManager,
            null, unityTamediaManager
        )

        // The listener gets the old coordinates before they are overwritten. For example, a scroll
        // from y=200 to y=260 reports 260 with oldY 200.
        contentScrollCallback = { l, t ->
            updateReadProgress(t)
            onScrollListener?.onScrollChanged(l, t, oldX, oldY, -1)
            oldX = l
            oldY = t
        }

        initShareToolbar()
        subscribeToImagesPosition()
        subscribeToArticleLength()
    }

    private fun subscribeToArticleLength() {
        setArticleLengthListener(
            object :
                StoryDetailsJSObject.ArticleLengthListener {
                override fun onArticleLengthComputed(length: Int) {
                    // Stored even when screen-view tracking is off. It is forwarded only when
                    // tracking is on and an article has been loaded.
                    this@StoryDetailsDescendantFragment.articleLength = length

                    if (!shouldTrackScreenView) {
                        return
                    }

                    article?.let { unityArticle ->
                        articleLengthListener?.articleLengthChanged(unityArticle, length)
                    }

                }
            })
    }

    private var relatedArticlesRecyclerView: RecyclerView? = null

    var nextArticles: List<NextArticle>? = null

    override fun openStory(result: UnityStoryResult) {

        // Results that arrive after the fragment is detached are dropped.
        if (!isAdded) {
            return
        }

        // The article is stored and handed to the tracking handler before super.openStory, so
        // those calls already see the new article.
        article = result.unityArticle
        unityLoadedFeeds.addLoadedUnityArticle(result.unityArticle)

        storyTrackingHandler.article = article

        super.openStory(result)
        readProgressBar?.beVisible()
        articleLoadedCallback?.invoke(result.unityArticle)
    }

    override fun onResume() {
        super.onResume()
        storyTrackingHandler.startTracking()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A dead observer is skipped, because ViewTreeObserver throws when a listener is removed
        // from one that is no longer alive. Any other throwable during removal is swallowed.
        try {
            treeObserver?.let {
                if (it.isAlive) {
                    it.removeOnGlobalLayoutListener(globalTreeObserver)
                }
            }
        } catch (e: Throwable) {
        }

        pianoEntitlementController.removeEntitlementLoadingListener(entitlementLoadingListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Rounds to one decimal place: 0.87 becomes round(8.7) = 9, which divided by 10 gives 0.9.
     */
    private fun getArticleScrollDepth(): Float {
        return Math.round(articleReadPercentage * 10.00) / 10.0f
    }

    override fun onPause() {
        super.onPause()
        storyTrackingHandler.stopTracking()
    }

    /**
     * The last scroll coordinates, passed as the "old" values on the next scroll callback.
     */
    private var oldX = 0
    private var oldY = 0

    /**
     * The panel is looked up on every scroll, and its last child is taken as the content. The
     * bar's max is the scroll range: content 3000 px in a 1000 px panel gives max 2000, and y =
     * 500 sets progress to 500.
     */
    private fun updateReadProgress(y: Int) {
        val storyMainPanel = view?.findViewById<NestedScrollView>(R.id.storyMainPanel)
        storyMainPanel?.let { mainPanel ->
            val mainChild = mainPanel.getChildAt(mainPanel.childCount - 1)
            val scrollDifference = mainChild.height - mainPanel.height

            readProgressBar?.max = scrollDifference
            readProgressBar?.progress = y
            updateArticleReadPercentage(mainPanel, mainChild)
        }

    }

    /**
     * Computes (progress + viewport height) / content height from the bar's progress. With 500,
     * 1000 and 3000 this gives 0.5, and at the bottom (2000 + 1000) / 3000 gives 1.0. Before any
     * scroll the ratio is viewport / content, not 0.
     */
    private fun updateArticleReadPercentage(
        storyMainPanel: NestedScrollView?,
        mainChild: View?
    ) {
        if (storyMainPanel == null) {
            return
        }
        if (mainChild == null) {
            return
        }

        val mainPanelHeight = storyMainPanel.height
        val mainChildHeight = mainChild.height

        val progressBarProgress = readProgressBar?.progress ?: 0

        val readProgressInPercentage = (progressBarProgress.toFloat() + mainPanelHeight) / mainChildHeight
        articleReadPercentage = readProgressInPercentage

        article?.let {
            articleLengthListener?.articleReadProgressChanged(it, getArticleScrollDepth())
        }
    }

    /**
     * Maps an element id to its top offset in pixels. A storyImage id is stored under the text
     * after its first dash, and later reports for the same id overwrite earlier ones.
     */
    private val imagesSlideshowPositionsMap = mutableMapOf<String, Int>()

    private fun subscribeToImagesPosition() {
        setReportsPositionElementsListener(getSubscriberToPosition())
    }

    private fun getSubscriberToPosition(): StoryDetailsJSObject.ReportsPositionElementsListener {
        return object : StoryDetailsJSObject.ReportsPositionElementsListener {
            /**
             * Only slideshow and storyImage elements are recorded, and only while attached.
             * Reported positions are multiplied by screen density: "120" at density 2.75 becomes
             * 330. "storyImage-7" is stored as "7", while slideshow ids are kept whole.
             */
            override fun onPositionChanged(elementId: String, position: String) {
                if (elementId.contains("slideshow-") || elementId.contains("storyImage-")) {
                    if (isAdded) {
                        val convertedPositionTopPx =
                            (position.toInt() * resources.displayMetrics.density).toInt()

                        var replacedElementId = elementId
                        if (elementId.contains("storyImage-")) {
                            replacedElementId = elementId.substringAfter("-", elementId)
                        }

                        imagesSlideshowPositionsMap[replacedElementId] = convertedPositionTopPx
                    }
                }
            }
        }
    }


    /**
     * Returns a detached FrameLayout that fills the width and wraps its content in height.
     */
    private fun getAnchorView(context: Context): FrameLayout {
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return frameLayout
    }

    /**
     * Errors the base class has not handled close the story through a deferred back press.
     */
    override fun onError(isErrorHandled: Boolean) {
        if (isErrorHandled) {
            return
        }
        goBack()
    }

    override fun getUnityArticleEventsHandler(): UnityArticleEventsHandler {
        return articleEventsHandler
    }

    override fun getUnityArticleCommunityEventsHandler(): UnityArticleCommunityEventsHandler {
        // Returns a new empty implementation on each call, so only the interface's default
        // behaviour applies.
        return object : UnityArticleCommunityEventsHandler {}
    }

    override fun getTargetSpecificDependencies(): StoryTargetSpecificDependencies {
        return storyTragetSpecificDependencies
    }

    /**
     * Built the first time it is read, by setRelatedArticleAdapter or an orientation event. If the
     * fragment is not added or nextArticles is null at that moment, it stays null for the
     * fragment's lifetime, even if nextArticles is set later. Clicks post a previous- or
     * next-story event depending on the item.
     */
    private val relatedArticlesAdapter by lazy {
        if (isAdded && nextArticles != null) {
            NextArticleAdapter(nextArticles!!) {
                if (it.isPrevArticle) {
                    EventBus.getDefault().post(OpenPrevStoryEvent())
                } else {
                    EventBus.getDefault().post(OpenNextStoryEvent())
                }
            }
        } else {
            null
        }
    }

    /**
     * Receives the article length and the rounded read progress for the loaded article.
     */
    var articleLengthListener: UnityArticleListener? = null

    private fun initShareToolbar() {
    }

    /**
     * Adds the web view on top of udfMainContainer without a back-stack entry.
     * commitAllowingStateLoss lets this run after state has been saved, at the cost of the
     * transaction possibly being lost on restore.
     */
    fun openWebViewFragment(fragmentManager: FragmentManager, settings: WebViewDisplaySettings) {
        val newWebViewFragment = WebViewFragment.newInstance(settings)
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.udfMainContainer,
            newWebViewFragment
        )

        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The back press is only posted, so the base openSlideShow runs first and the back press runs
     * afterwards on the looper.
     */
    override fun openSlideShow() {
        goBack()
        super@StoryDetailsDescendantFragment.openSlideShow()
    }

    /**
     * The back press is deferred to a later message on the current thread's looper. The activity
     * is read when the message runs, so the call does nothing if the fragment has detached by
     * then.
     */
    fun goBack() {
        Handler().post {
            activity?.onBackPressed()
        }
    }

    private val articleEventsHandler = object : UnityArticleEventsHandler {
        // Video requests ignore their arguments and only leave the story.
        override fun playVideo(videoFeedUrl: String?, showAds: Boolean) {
            goBack()
        }

        override fun openWebsiteUrl(
            external: Boolean,
            url: String?,
            feedWebView: Boolean?,
            article: UnityArticle?
        ) {
            // Three cases: external links go back and then open through the last activity.
            // Internal links with feedWebView null or true open the in-app web view and replace
            // this fragment's article. Internal links with feedWebView false open through the
            // activity without going back.
            if (external) {
                goBack()
            }
            if (!external && feedWebView != false) {
                this@StoryDetailsDescendantFragment.article = article

                openWebViewFragment(
                    childFragmentManager,
                    WebViewDisplaySettings(
                        articleUrl = url,
                        downloadAction = false,
                        showMenuOptions = true,
                        shouldTrackAnalytics = true,
                        unityArticle = article
                    )
                )
            } else {
                lastActivityInstance?.let { lastActivity ->
                    lastActivity.openUrl(url, external, false)
                }
            }
        }

        override fun openSlideShow() {
            navigator.showGalleryFullScreenFragment()
        }

        override fun setRelatedArticleAdapter(recyclerView: RecyclerView) {
            // Skipped while detached. The list is remembered so that orientation events can
            // refresh its adapter.
            activity?.let {
                this@StoryDetailsDescendantFragment.relatedArticlesRecyclerView = recyclerView

                recyclerView.layoutManager = LinearLayoutManager(it)
                recyclerView.adapter = relatedArticlesAdapter
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        override fun downloadFile(url: String): Boolean {
            // Prefer quick view when something can handle it, otherwise open a plain view intent
            activity?.packageManager?.let {
                // ACTION_QUICK_VIEW exists only from API 24, so older devices go straight to a
                // plain view intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val quickViewIntent = getIntent(Intent.ACTION_QUICK_VIEW, url)
                    if (quickViewIntent.resolveActivity(it) != null) {
                        startActivity(quickViewIntent)
                        return true
                    }
                }
                try {
                    startActivity(getIntent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                }
            }

            // Reports the request as handled even when no activity could be started.
            return true
        }

        // Community data, comments, login and logged-in state are all stubbed, so community
        // features stay off.
        override fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus>? {
            return null
        }

        override fun openCommentsPage(url: String) {

        }

        override fun openLoginScreen() {

        }

        override fun isUserLoggedIn() = false

        private fun getIntent(action: String, url: String): Intent {
            val intent = Intent(action)
            intent.data = Uri.parse(url)
            return intent
        }
    }
}
