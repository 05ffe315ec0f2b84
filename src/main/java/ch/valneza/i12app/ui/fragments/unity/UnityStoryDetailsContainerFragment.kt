/*
 * Hosts a pager of story detail pages and sends their events to an injected presenter. onCreate
 * injects dependencies through the hosting MainActivity's component and binds the presenter to
 * this view. It then passes the presenter the feeds held in the companion, plus the edition and
 * shift read from the arguments. onCreateView builds the pager adapter from article items supplied
 * by the presenter or by the loaded feeds. Page selection, article length, read progress and load
 * events flow back to the presenter, which moves the pager through setCurrentPage and
 * setSelectedPositionToAdapter.
 */
package ch.valneza.i12app.ui.fragments.unity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import ch.valneza.i12app.R
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent
import ch.valneza.i12app.di.modules.FragmentViewModule
import ch.valneza.i12app.entities.Edition
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.entities.StoryDetailParams
import ch.valneza.i12app.features.tts.TTSController
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils
import ch.valneza.i12app.presenters.UnityStoryDetailsPresenterImpl
import ch.valneza.i12app.presenters.interfaces.ToolbarViewPresenter
import ch.valneza.i12app.ui.activities.MainActivity
import ch.valneza.i12app.ui.adapters.UnityDetailsFragmentsAdapter
import ch.valneza.i12app.ui.views.custom.viewPager.ViewPager
import ch.valneza.i12app.ui.views.interfaces.StoryDetailsFragmentView
import ch.valneza.i12app.ui.views.interfaces.ToolbarView
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.ui.UnityStoryDetailFragment

import javax.inject.Inject

import kotlin.jvm.JvmField

class UnityStoryDetailsContainerFragment : Fragment(), StoryDetailsFragmentView {
    @Inject
    @JvmField
    var detailsFragmentPresenter: UnityStoryDetailsPresenterImpl? = null

    @Inject
    @JvmField
    var ttsController: TTSController? = null

    @BindView(R.id.toolbar)
    @JvmField
    var toolbarView: ToolbarView? = null

    @BindView(R.id.pager)
    @JvmField
    var viewPager: ViewPager? = null
    private var detailsFeedsPagerAdapter: UnityDetailsFragmentsAdapter? = null
    @Inject
    @JvmField
    var unityLoadedFeeds: UnityLoadedFeeds? = null
    @Inject
    @JvmField
    var unityPreferenceUtils: UnityPreferenceUtils? = null

    /**
     * Passes each page's length and read-progress reports to the presenter; the safe calls do
     * nothing while the presenter is still null.
     */
    private val articleLengthListener: UnityArticleListener? = object : UnityArticleListener {
        override fun articleLengthChanged(article: UnityArticle, articleLength: Int) {
            detailsFragmentPresenter?.articleLengthComputed(article, articleLength)
        }

        override fun articleReadProgressChanged(article: UnityArticle, readProgress: Float) {
            detailsFragmentPresenter?.readProgressChanged(article, readProgress)
        }
    }

    /**
     * Feed from the last setCurrentFeed call, given to the TTS controller when it stops in onStop
     * or on hiding.
     */
    var feed: Feed? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = DaggerFragmentsViewComponent.builder()
        // The cast and the !! require the host to be a MainActivity; any other host throws here,
        // before injection.
        val activity = activity as MainActivity?
        builder.activityComponent(activity!!.activityComponent)
            .fragmentViewModule(FragmentViewModule())
            .build()
            .inject(this)
        // The presenter field stays null until inject(this) has run, so every presenter call must
        // come after the injection above.
        detailsFragmentPresenter!!.setView(this)
        setCurrentFontSize()
        val arguments = arguments
        if (arguments != null) {
            // Feeds come from the companion field set in setBundle, because the bundle carries
            // only the position, shift, flag and edition.
            val edition = arguments.getSerializable(EDITION_ID) as Edition?
            detailsFragmentPresenter!!.setArgs(feeds, edition,
                arguments.getInt(POSITION_SHIFT))


            detailsFragmentPresenter!!.setIsAppOpenedFromExternalArticle(
                arguments.getBoolean(IS_APPOPENED_FROM_EXTERNAL_ARTICLE, false), false)
        }
    }

    /**
     * Maps the app font setting onto the story font scale. System fonts use 3; otherwise the scale
     * is the app size plus one, capped at 5. For example, app size 2 gives 3, and size 4 or above
     * gives 5.
     */
    private fun setCurrentFontSize() {
        if (SettingsPreferenceUtils.isUsingSystemFontSettings()) {
            unityPreferenceUtils?.setStoryDetailsFontSize(3)

        } else {
            if (SettingsPreferenceUtils.getFontSize() > 4) {
                unityPreferenceUtils?.setStoryDetailsFontSize(5)

            } else {
                unityPreferenceUtils?.setStoryDetailsFontSize(SettingsPreferenceUtils.getFontSize() + 1)

            }
        }
    }

    /**
     * Root view kept from the last onCreateView.
     */
    private var currentView: View? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.story_details_layout, container, false)
        // Binding fills toolbarView and viewPager, which initViews dereferences, so it must run
        // before initViews.
        ButterKnife.bind(this, root)
        currentView = root
        setTTSController(root)
        initViews()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments, whereas onCreate simply skips
        // them when they are null.
        val position = requireArguments().getInt(POSITION)
        detailsFragmentPresenter!!.setViewsBaseOnCurrentParams(position, true)
    }



    override fun onDestroy() {
        super.onDestroy()
        detailsFragmentPresenter?.onDestroy()
        // Clears the slideshow data held in the process-wide SlideshowManager singleton, so it
        // keeps none of this screen's slideshow info once the screen is gone.
        SlideshowManager.getInstance().clearSlideshowInfo()
    }

    private fun setTTSController(root: View) {
        ttsController!!.initView(root, null)
    }

    /**
     * Builds the pager adapter from the article items, the presenter's feeds, the toolbar's scroll
     * listener and the two callbacks, so each page can report its length, progress and load back
     * to the presenter.
     */
    private fun initViews() {
        val resolvedActivity = requireActivity()
        val resolvedFragmentManager = childFragmentManager

        val listOfUnityArticles = getArticleItems()

        val unityFeeds = detailsFragmentPresenter?.feeds
        val unityScrollListener = getToolbarPresenter()?.getOnScrollListener()
        val articleLengthCallback = articleLengthListener
        // The bound reference captures the current presenter instance and throws at once if
        // injection left it null.
        val articleLoadedCallback = detailsFragmentPresenter!!::articleLoaded
        detailsFeedsPagerAdapter = UnityDetailsFragmentsAdapter(
            resolvedActivity,
            resolvedFragmentManager,
            listOfUnityArticles,
            unityFeeds,
            unityScrollListener,
            articleLengthCallback,
            articleLoadedCallback
        )
        viewPager!!.adapter = detailsFeedsPagerAdapter
        // Keeps one page on each side of the current one alive off screen.
        viewPager!!.offscreenPageLimit = 1
        viewPager!!.setOnPageChangeListener(onPageChangeListener)
    }

    /**
     * Picks the article source by edition id. Bookmark and single-article editions come from the
     * presenter; any other edition comes from the loaded feeds for that id. A null at any step
     * becomes an empty list.
     */
    private fun getArticleItems(): List<ArticleItem?> {
        val edition = detailsFragmentPresenter?.edition
        return if (edition?.id == "BOOKMARK_EDITION")
            detailsFragmentPresenter?.getBookmarksArticleItems() ?: emptyList()
        else if (edition?.id == "SINGLE_ARTICLE_EDITION")
            detailsFragmentPresenter?.getSingleArticleItems() ?: emptyList()
        else unityLoadedFeeds?.findArticlesForEditionId(detailsFragmentPresenter?.edition?.id)
            ?: emptyList()
    }

    override fun setSelectedPositionToAdapter(pos: Int): Boolean {
        // Returns false while the adapter has not been built yet.
        return detailsFeedsPagerAdapter?.setCurrentlySelectedPosition(pos) ?: false
    }

    override fun setCurrentPage(position: Int, smoothScroll: Boolean) {
        // smoothScroll is ignored, and the pager jumps without animation.
        viewPager!!.setCurrentItem(position, false)
    }

    override fun getCurrentPage(): Int {
        return viewPager!!.currentItem
    }

    /** Hands back to the current story page; true when the page used it. */
    fun onBackPressed(): Boolean =
        (detailsFeedsPagerAdapter?.getRegisteredFragment(getCurrentPage()) as? UnityStoryDetailFragment)?.onBackPressed() == true

    override fun getToolbarPresenter(): ToolbarViewPresenter? {
        return toolbarView?.presenter
    }

    fun getPresenter() : UnityStoryDetailsPresenterImpl? {
        return detailsFragmentPresenter
    }

    private var onPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Tells the presenter which page is now shown, resets the toolbar offset to 0 and
            // stops any speech that is playing.
            override fun onPageSelected(pos: Int) {
                detailsFragmentPresenter!!.onPageSelected(pos)
                detailsFragmentPresenter!!.resetToolBarPosition(0)
                ttsController!!.stop()
            }
            override fun onPageScrollStateChanged(state: Int) {}

        }


    override fun setCurrentFeed(feed: Feed) {
        // Points the TTS controller at the toolbar and this feed, and keeps the feed for the stop
        // calls in onStop and onHiddenChanged.
        ttsController!!.setViewFeedPair(toolbarView as View?, feed)
        this.feed = feed
    }





    /**
     * Each lifecycle callback below runs the framework call first and then the matching presenter
     * method.
     */
    override fun onStart() {
        super.onStart()
        detailsFragmentPresenter!!.start()
    }

    override fun onStop() {
        super.onStop()
        detailsFragmentPresenter!!.stop()
        ttsController?.onStop(feed)
    }

    override fun onResume() {
        super.onResume()
        detailsFragmentPresenter!!.resume()
    }

    override fun onPause() {
        super.onPause()
        detailsFragmentPresenter!!.pause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Stops speech only when the fragment becomes hidden; being shown again does nothing here.
        if (ttsController != null && isHidden) ttsController?.onStop(feed)
    }

    companion object {
        private const val POSITION = "POSITION"
        private const val POSITION_SHIFT = "POSITION_SHIFT"
        private const val IS_APPOPENED_FROM_EXTERNAL_ARTICLE = "isAppOpenedFromExternalArticle"
        private const val EDITION_ID = "EDITION_ID"
        /**
         * Shared by all instances: setBundle writes it and onCreate reads it.
         */
        var feeds: List<Feed>? = null
        fun newInstance(params: StoryDetailParams): UnityStoryDetailsContainerFragment {
            val fragment = UnityStoryDetailsContainerFragment()
            val args = Bundle()
            fragment.arguments = setBundle(args, params)
            return fragment
        }

        private fun setBundle(args: Bundle, params: StoryDetailParams): Bundle {
            feeds = params.feeds
            args.putInt(POSITION, params.position)
            args.putInt(POSITION_SHIFT, params.positionShift)
            args.putBoolean(
                IS_APPOPENED_FROM_EXTERNAL_ARTICLE,
                params.isAppOpenedFromExternalArticle
            )
            // The edition is stored as a Serializable, and onCreate casts it back to Edition.
            args.putSerializable(EDITION_ID, params.edition)
            return args
        }
    }
}
