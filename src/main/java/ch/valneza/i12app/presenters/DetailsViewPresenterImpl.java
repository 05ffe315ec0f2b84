/*
 * Presents one article page of a swipeable story pager by building the feed's HTML and driving a
 * web view through javascript: URLs. initPresenter supplies the feed and page index, and setView
 * attaches the view, registers on the default EventBus and starts the fill. HTML is built only for
 * the visible page, or when a bus event asks for it. The HTML is pushed into the view only after
 * the web view's page-load callback, then onMainContentInserted injects the lazy body, polls and
 * rating. Sibling pages coordinate through status request, response and loading-finished events,
 * keyed by pager position and tracked in several shared boolean flags.
 */
package ch.valneza.i12app.presenters;

import android.os.Handler;

import ch.valneza.i12app.entities.EmbeddedElement;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.Poll;
import ch.valneza.i12app.entities.RatingElement;
import ch.valneza.i12app.entities.SlideShow;
import ch.valneza.i12app.entities.SlideShowItem;
import ch.valneza.i12app.managers.CommunitiesManagerImpl;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.misc.EmbeddedElementsController;
import ch.valneza.i12app.misc.events.OnCommunityLoadedEvent;
import ch.valneza.i12app.misc.events.OnCurrentPageLoadingFinishedEvent;
import ch.valneza.i12app.misc.events.OnCurrentPageStatusRequestEvent;
import ch.valneza.i12app.misc.events.OnCurrentPageStatusResponseEvent;
import ch.valneza.i12app.misc.events.OnCurrentPagerPositionChangeEvent;
import ch.valneza.i12app.misc.events.OnDetailsFragmentLifeCycleEvent;
import ch.valneza.i12app.misc.events.OnDetailsScreenClose;
import ch.valneza.i12app.misc.events.OnGalleryActivityFinishedEvent;
import ch.valneza.i12app.misc.events.OnMainActivityDestroy;
import ch.valneza.i12app.misc.events.OnOrientationChanged;
import ch.valneza.i12app.misc.events.OnPollLoadedEvent;
import ch.valneza.i12app.misc.events.OnResumeAppEvent;
import ch.valneza.i12app.misc.events.OpenNextStoryEvent;
import ch.valneza.i12app.misc.events.OpenPrevStoryEvent;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.html.HtmlBuilder;
import ch.valneza.i12app.misc.preferences.RatingPreferenceUtils;
import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.misc.DetailsRatingPositionController;
import ch.valneza.i12app.ui.views.custom.FragmentStopBackListener;
import ch.valneza.i12app.ui.views.custom.OnScrollListener;
import ch.valneza.i12app.ui.views.custom.webviewClients.ITagiWebViewClientListener;
import ch.valneza.i12app.ui.views.interfaces.DetailsView;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.FeedUtils;
import ch.valneza.i12app.utils.IntentUtils;
import ch.valneza.i12app.utils.ShareUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailsViewPresenterImpl implements DetailsViewPresenter {

    /**
     * Milliseconds; onMainContentInserted waits a sixth of it (900 / 6 = 150 ms) before announcing
     * that the visible page has loaded.
     */
    public static final int ADS_SWIPE_DELAY = 900;

    public static final String DEFUALT_TEXT_SIZE = "2";
    /**
     * Escaped HTML built by displayCustomArticle. It reaches the view either there or in
     * onPageLoadFinishedCallback, whichever of the two runs second.
     */
    private String baseHtmlContent;

    private RatingElement ratingElement;
    /**
     * Keyed by poll id and replaced wholesale on each build; OnPollLoadedEvent only updates keys
     * that are already present.
     */
    private HashMap<String, Poll> mPollData = new HashMap<>();

    private Handler mAdHandler = new Handler();

    /**
     * Its scroll listener is added to the view in setView, and it is told about detach in
     * onViewDetach.
     */
    private DetailsRatingPositionController ratingPositionController;
    private boolean isNetworkNotConnected;
    /**
     * Once true, displayCustomArticle returns at once, so the base HTML is filled at most once
     * until resetPageStatusFlags clears it.
     */
    private boolean isNonBlogPageWasAlreadyLoaded;
    /**
     * Holds the last size sent to the page, already offset by one; it starts at 0.
     */
    private int currentTextSize;
    private Feed frontFeed;
    /**
     * This page's index in the pager, compared with currentPositionInViewPager to decide
     * visibility.
     */
    private int currentPosition;
    private int currentPositionInViewPager;

    /**
     * Set when the main content has been inserted; it guards onMainContentInserted against repeats
     * and decides whether status requests get an answer.
     */
    private boolean isLoadingFinished;
    private boolean isOrientationWasChanged;
    private boolean isFragmentDataFilled;
    /**
     * Set by the web view's page-load callback and not cleared by resetPageStatusFlags.
     */
    private boolean isGlobalPageLoadingFinishedCalled;

    private FragmentStopBackListener stopBackListener;
    /**
     * When true at the start lifecycle event, the fragment is refilled from the feed and the flag
     * is cleared.
     */
    private boolean isShouldBeReloaded;

    private final EmbeddedElementsController embeddedElementsController;

    private DetailsView view;
    private Navigator navigator;
    private CommunitiesManager communitiesManager;
    private ShareManager shareManager;
    private StatisticsManager statisticsManager;

    public DetailsViewPresenterImpl(Navigator navigator, CommunitiesManager communitiesManager,
                                    ShareManager shareManager, StatisticsManager statisticsManager) {
        // The controller receives this presenter, so it can call back for feed and view
        // operations.
        this.embeddedElementsController = new EmbeddedElementsController(this);
        this.navigator = navigator;
        this.communitiesManager = communitiesManager;
        this.shareManager = shareManager;
        this.statisticsManager = statisticsManager;
        ratingPositionController = new DetailsRatingPositionController(statisticsManager);
    }

    /**
     * Forwards opened URLs to the navigator when one exists; linked-article clicks are ignored
     * here.
     */
    ITagiWebViewClientListener webViewClientListener = new ITagiWebViewClientListener() {
        @Override
        public void onOpenUrl(String url) {
            if (navigator != null) {
                navigator.openWebViewFragment(url);
            }
        }

        @Override
        public void onLinkedArticleClick(String feedId, String feedApiName) {
        }
    };

    @Override
    public ITagiWebViewClientListener getWebViewClientListener() {
        return webViewClientListener;
    }

    /**
     * No-op listener registered on the view next to the rating controller's listener.
     */
    OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrollChanged(int top, int position, int older, int topDistatance,
                                    int bottomDistatance) {
        }
    };

    /**
     * A null view detaches. A non-null view registers on the bus only if it is not registered yet,
     * because EventBus rejects a second registration of the same subscriber. It then adds the
     * scroll listeners and fills the page unless that was already done.
     */
    @Override
    public void setView(DetailsView view) {
        this.view = view;
        if (view == null) {
            onViewDetach();
        } else {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            this.view.addScrollListener(ratingPositionController.getOnScrollListener());
            this.view.addScrollListener(scrollListener);
            if (!isFragmentDataFilled) {
                fillFragmentFromFeedData();
            }
        }
    }

    /**
     * Clearing the flags lets a later attach rebuild and refill the page from the same feed.
     */
    private void onViewDetach() {
        resetPageStatusFlags();
        ratingPositionController.onPageDetach();
        unregister();
    }

    private void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void resetPageStatusFlags() {
        this.isLoadingFinished = false;
        this.isFragmentDataFilled = false;
        isNonBlogPageWasAlreadyLoaded = false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Requires an attached view. The page size is one above the given value: for example, 2 sends
     * setBodySize('3'), and a repeated 2 sends nothing.
     */
    public void setTextSize(int textSize) {
        int intTextSize = textSize + 1;
        if (intTextSize != currentTextSize) {
            currentTextSize = intTextSize;
            view.loadUrl(String.format("javascript:setBodySize('%s')", intTextSize));
        }
    }

    @Override
    public void setStopBackListener(FragmentStopBackListener stopBackListener) {
        this.stopBackListener = stopBackListener;
    }

    /**
     * Needs both a feed and a view. Pages that are off screen reset their view before the display
     * attempt, which for them only asks the visible page for its status.
     */
    public void fillFragmentFromFeedData() {
        if (frontFeed != null && isAdded()) {
            isNetworkNotConnected = !AndroidUtils.isNetworkAvaliable();
            this.isFragmentDataFilled = true;
            if (!isCurrentPositionVisibleToUser()) {
                view.resetView();
            }
            displayCustomArticle(false);
        }
    }

    /**
     * The flag controls whether the build may skip the visibility check. For example, page 3 while
     * the pager shows page 2 posts a request for position 3 and builds nothing. When page 2 has
     * finished loading it answers, and page 3 then builds through the response handler with true.
     */
    private void displayCustomArticle(boolean isPageLoadedRequestFromEvent) {
        if (isNonBlogPageWasAlreadyLoaded || frontFeed == null) {
            return;
        }
        if (!isPageLoadedRequestFromEvent && !isCurrentPositionVisibleToUser()) {
            //ask the visible page for its loading status; the article is displayed once it answers
            EventBus.getDefault().post(new OnCurrentPageStatusRequestEvent(currentPosition));
        }
        if (isCurrentPositionVisibleToUser() || isPageLoadedRequestFromEvent) {
            mPollData = FeedUtils.getPollsFromFeed(frontFeed);
            String htmlData =
                    HtmlBuilder.getInstance().buildHtmlForFeed(frontFeed);
            // Cleared so that onMainContentInserted runs again for the newly built HTML.
            isLoadingFinished = false;
            this.baseHtmlContent = prepareTextToJS(htmlData);
            // Filled only if the web view has already finished loading; otherwise
            // onPageLoadFinishedCallback fills it with baseHtmlContent later.
            if (isGlobalPageLoadingFinishedCalled) {
                isNonBlogPageWasAlreadyLoaded = true;
                view.fillViewWithData(baseHtmlContent);
            }
            loadAdditionalFeedInfo();
        }
    }

    private void loadAdditionalFeedInfo() {
        loadPolls();
        loadRatingInfo();
        loadCommunitiesIfNeeded();
    }

    private void loadPolls() {
    }

    private void loadRatingInfo() {
        this.ratingElement = null;
    }

    /**
     * The listener refreshes the share counters once the communities for this feed arrive; the
     * app-resume event repeats the load.
     */
    private void loadCommunitiesIfNeeded() {
        communitiesManager.loadCommunitiesForFeedIfNeeded(frontFeed,
                new CommunitiesManagerImpl.OnCommunitiesLoadedListener() {
                    @Override
                    public void onCommunityForFeedLoaded() {
                        fillSocialBarCounts();
                    }
                });
    }

    /**
     * Reacts only to the event for this article's id.
     */
    public void onEvent(OnCommunityLoadedEvent event) {
        if (frontFeed != null && Strings.checkNull(this.frontFeed.id).equals(event.articleId)) {
            fillSocialBarCounts();
        }
    }

    /**
     * Writes four counters into their page elements; the email counter uses the "share" community
     * type.
     */
    private void fillSocialBarCounts() {
        if (frontFeed == null || !isAdded()) {
            return;
        }
        setInnerHtmlText("share_facebookCount",
                ShareUtils.getCountByCommunityType(frontFeed, "facebook"));
        setInnerHtmlText("share_twitterCount",
                ShareUtils.getCountByCommunityType(frontFeed, "twitter"));
        setInnerHtmlText("share_emailCount",
                ShareUtils.getCountByCommunityType(frontFeed, "share"));
        setInnerHtmlText("share_whatsappCount",
                ShareUtils.getCountByCommunityType(frontFeed, "whatsapp"));
    }

    private void loadPollInfoForPollId(String id) {
        Strings.isNotEmpty(id);
    }

    /**
     * A page is visible when its own index equals the index the pager currently shows.
     */
    @Override
    public boolean isCurrentPositionVisibleToUser() {
        return currentPosition == currentPositionInViewPager;
    }

    /**
     * The legend is escaped for the single-quoted JS argument, and the image source is mapped to
     * its legend element id.
     */
    @Override
    public void changeImageLegend(String imgSrc, String legend) {
        if (!isAdded()) {
            return;
        }
        legend = prepareTextToJS(legend);
        String elementId = HtmlBuilder.getImageLegendId(imgSrc);
        view.loadUrl(String.format("javascript:changeImageLegend('%s','%s')", elementId, legend));
    }

    @Override
    public void replaceImage(String largeImageUrl, String smallImageUrl) {
        if (!isAdded()) {
            return;
        }
        view.loadUrl(String.format("javascript:replaceImage('%s','%s')", largeImageUrl, smallImageUrl));
    }

    @Override
    public void loadUrl(String url) {
        if (!isAdded()) {
            return;
        }
        view.loadUrl(url);
    }

    /**
     * Makes text fit inside a single-quoted JS string in a javascript: URL. It escapes each quote
     * with a backslash, trims, then collapses each run of whitespace other than a plain space into
     * one space: "It's\n\tok" becomes "It\'s ok". The input must not be null.
     */
    private String prepareTextToJS(String inputText) {
        return inputText.replaceAll("\\'", "\\\\'").trim().
                replaceAll("[^\\S ]+", " ");
    }

    /**
     * The flag is set first so that a later displayCustomArticle fills the view directly. If the
     * HTML was built earlier, it is filled now.
     */
    @Override
    public void onPageLoadFinishedCallback() {
        this.isGlobalPageLoadingFinishedCalled = true;
        if (isAdded() && Strings.isNotEmpty(baseHtmlContent)) {
            isNonBlogPageWasAlreadyLoaded = true;
            view.fillViewWithData(baseHtmlContent);
        }
    }

    /**
     * Other pages receive the posted position in their OnCurrentPageLoadingFinishedEvent handler
     * and then build their own HTML.
     */
    private void handleCurrentPageLoadedEvent() {
        displayAds();
        OnCurrentPageLoadingFinishedEvent event = new OnCurrentPageLoadingFinishedEvent();
        event.position = currentPosition;
        EventBus.getDefault().post(event);
    }

    private void displayAds() {
    }

    /**
     * Polls are written before the rating, and only while a view is attached.
     */
    private void setLoadedInfo() {
        if (!isAdded()) {
            return;
        }
        setLoadedPollInfo();
        setRatingInfo();
    }

    private void setRatingInfo() {
        if (ratingElement != null) {
            replaceRatingHtml(frontFeed.id, ratingElement);
        }
    }

    private void setLoadedPollInfo() {
        if (mPollData == null || mPollData.size() <= 0 || mPollData.isEmpty()) {
            return;
        }
        for (String pollId : mPollData.keySet()) {
            Poll poll = mPollData.get(pollId);
            if (poll != null) {
                replacePollHtml(pollId, poll);
            }
        }
    }

    /**
     * The poll markup replaces the inner HTML of the element whose id HtmlBuilder derives from the
     * poll id.
     */
    public void replacePollHtml(String pollId, Poll poll) {
        HtmlBuilder htmlBuilder = HtmlBuilder.getInstance();
        String htmlText = htmlBuilder.buildPollElement(pollId, poll);
        String elementId = htmlBuilder.getPollId(pollId);
        setInnerHtmlText(elementId, htmlText);
    }

    /**
     * The target element id comes from getPollId with the feed id, so the rating uses the same id
     * scheme as polls.
     */
    public void replaceRatingHtml(String feedId, RatingElement ratingElement) {
        HtmlBuilder htmlBuilder = HtmlBuilder.getInstance();
        String htmlText = htmlBuilder.buildRatingElement(feedId, ratingElement);
        String elementId = htmlBuilder.getPollId(feedId);
        setInnerHtmlText(elementId, htmlText);
    }

    /**
     * Only the HTML is escaped; the element id is inserted into the script as given.
     */
    private void setInnerHtmlText(String elementId, String htmlText) {
        htmlText = prepareTextToJS(htmlText);
        if (this.isAdded()) {
            view.loadUrl(String.format("javascript:changeInnerHtml('%s','%s')", elementId, htmlText));
        }
    }

    @Override
    public void injectJsForWebViewClient() {
        if (isAdded()) {
            view.injectJsForWebViewClient();
        }
    }

    /**
     * One-shot: the flag is cleared before the script is sent. It runs after content insertion, or
     * directly from the orientation event when loading has already finished. It passes width in
     * dp, usable width, landscape and tablet flags, for example
     * onOrientationChange(360,330,false,false).
     */
    public void checkIsOrientationWasChanged() {
        if (isOrientationWasChanged && isAdded()) {
            isOrientationWasChanged = false;

            view.onOrientationChanged(String.format("javascript:onOrientationChange(%s,%s,%b,%b)",
                    String.valueOf(AndroidUtils.getWidthInDp()), String.valueOf(HtmlBuilder.getScreenWidthWithoutPadding()), AndroidUtils.isLandscapeOrientation(), AndroidUtils.isTablet()));
        }
    }

    /**
     * Forwarded only for this page's feed id; frontFeed and feedId must not be null.
     */
    @Override
    public void onPageReady(String feedId) {
        if (isAdded() && feedId.equals(frontFeed.id)) {
            view.onPageReady();
        }
    }

    @Override
    public void onGallerySwipe(String elementId, int itemPosition) {
        //do nothing here...
    }

    /**
     * Copies the embedded slide show into a new SlideShow whose id is the embedded element's id,
     * and opens it at the stored start item.
     */
    @Override
    public void onFullScreenClick(String elementId) {
        // The map value is unboxed, so an elementId missing from the gallery map throws a
        // NullPointerException.
        int itemStartPosition = embeddedElementsController.getGalleryItemsHashMap().get(elementId);
        EmbeddedElement slideShowElement = embeddedElementsController.getEmbeddedElementById(elementId);
        if (slideShowElement.slideShow != null) {

            SlideShow slideShow = new SlideShow();
            slideShow.pictures = slideShowElement.slideShow.pictures;
            slideShow.statistics = slideShowElement.slideShow.statistics;
            slideShow.externalServices = slideShowElement.slideShow.externalServices;
            slideShow.id = slideShowElement.id;
            slideShow.title = slideShowElement.slideShow.title;

            navigator.showFullScreenGallery(slideShow, frontFeed.legacyId, itemStartPosition, 1001);
        }
    }

    /**
     * Builds a one-picture slide show from the element found by feedId, preferring the zoomable
     * URL over the plain picture URL, and opens it at item 0. The lookup must find an element,
     * since its fields are read without a null check.
     */
    @Override
    public void onTopPictureFullScreen(String feedId) {
        EmbeddedElement slideShowElement = embeddedElementsController.getEmbeddedElementById(feedId);
        List<SlideShowItem> slideList = new ArrayList<>();
        SlideShowItem item = new SlideShowItem();
        item.id = slideShowElement.id;
        item.caption = HtmlBuilder.getInstance().getDefaultElementLegend(slideShowElement);
        item.title = slideShowElement.title;
        if (Strings.isNotEmpty(slideShowElement.pictureZoomableUrl)) {
            item.url = slideShowElement.pictureZoomableUrl;
        } else {
            item.url = slideShowElement.pictureUrl;
        }
        slideList.add(item);
        SlideShow slideShow = new SlideShow();
        slideShow.pictures = slideList;
        slideShow.id = slideShowElement.id;
        slideShow.title = slideShowElement.title;
        navigator.showFullScreenGallery(slideShow, frontFeed.legacyId,
                0, 1001);
    }

    @Override
    public void showYoutubeVideo(String videoId) {
        IntentUtils.startYoutubeIntent(navigator.getActivityContext(), videoId);
    }

    /**
     * The video opens through the navigator whether or not the element lookup succeeds.
     */
    @Override
    public void showHtml5Video(String html5VideoUrl, String ref_elementType, String ref_elementid) {
        EmbeddedElement element = embeddedElementsController.getEmbeddedElementById(ref_elementid);
        if (element != null && element.video != null) {
            boolean isShowAd = element.video.showAd;
        }
        navigator.showHtml5Video(html5VideoUrl);
    }

    @Override
    public void onOpenUrl(String url) {
        if (isAdded() && navigator != null) {
            navigator.openWebViewFragment(url);
        }
    }

    @Override
    public void showStoryRectangleAds(int adsId) {
    }

    @Override
    public void setRectangleAdsTopPosition(int topOffset, String adsId) {
    }

    /**
     * Only votes whose poll id equals the feed id, which are rating votes, are handled: the vote
     * is stored in preferences and the rating markup is redrawn if rating data exists.
     */
    @Override
    public void onPollVote(String pollId, String voteId) {
        if (pollId.equals(frontFeed.id)) {
            sendRateStoryStatistics(pollId, voteId);
            RatingPreferenceUtils.setRatingForFeed(pollId, voteId);
            if (ratingElement != null) {
                replaceRatingHtml(frontFeed.id, ratingElement);
            }
        }
    }

    private void sendRateStoryStatistics(String pollId, String voteId) {
        String question = ratingElement != null ? Strings.checkNull(ratingElement.question) : "";
        if (ratingElement != null && ratingElement.elements != null) {
            for (RatingElement.VoteElement element : ratingElement.elements) {
                if (element != null && element.id.equals(voteId)) {
                    String description = element.description;
                    return;
                }
            }
        }
    }

    /**
     * A null feed is ignored entirely, so neither position is updated either. setFrontFeed also
     * resets the page flags.
     */
    @Override
    public void initPresenter(Feed frontFeed, int position, int currentPositionInViewPager) {
        if (frontFeed != null) {
            setFrontFeed(frontFeed);
            setCurrentPosition(position);
            this.currentPositionInViewPager = currentPositionInViewPager;
        }
    }

    @Override
    public void onLinkedArticleNextClick() {
        EventBus.getDefault().post(new OpenNextStoryEvent());
    }

    @Override
    public void onLinkedArticlePrevClick() {
        EventBus.getDefault().post(new OpenPrevStoryEvent());
    }

    /**
     * Runs once per built page. The flag is set before the attach check, so a repeated callback on
     * a detached page is ignored too. The visible page announces its load after 150 ms. The lazy
     * content is injected on a later turn of the current thread's looper.
     */
    @Override
    public void onMainContentInserted() {
        if (isLoadingFinished) {
            return;
        }
        isLoadingFinished = true;
        if (!isAdded()) {
            return;
        }
        view.onMainContentInserted();
        if (isCurrentPositionVisibleToUser()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleCurrentPageLoadedEvent();
                }
            }, ADS_SWIPE_DELAY / 6);
        }

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    view.loadUrl(String.format("javascript:setBodyClass('%s');",
                            HtmlBuilder.getInstance().getBodySizeFromPreferences()));
                }
                // The body and context are built even when detached; setInnerHtmlText then skips
                // the view call.
                String content =
                        HtmlBuilder.getInstance().buildContentBody(frontFeed);
                String context = HtmlBuilder.getInstance().buildContext(frontFeed);
                setInnerHtmlText("lazy_loaded_content", content);
                setInnerHtmlText("lazy_loaded_context", context);
                if (isAdded()) {
                    view.loadUrl("javascript:onAllContentInserted();");
                }
                embeddedElementsController.loadImagesForEmbededElements();
                checkIsOrientationWasChanged();
                // Poll and rating markup are written last, after the lazy content and images.
                setLoadedInfo();
            }
        });
    }

    @Override
    public void onFacebookBtnClick() {
        shareManager.shareFacebook(frontFeed);
    }

    @Override
    public void onTwitterBtnClick() {
        shareManager.shareTwitter(frontFeed);
    }

    @Override
    public void onEmailBtnClick() {
        shareManager.shareEmail(frontFeed);
    }

    @Override
    public void onWhatsappBtnClick() {
        shareManager.shareWhatsApp(frontFeed);
    }

    /**
     * Returns false when no listener is set, leaving the back key unhandled here.
     */
    @Override
    public boolean onBackListener() {
        if (stopBackListener != null) {
            return stopBackListener.onBackKeyClick();
        }
        return false;
    }

    @Override
    public void setRatingTopPosition(String id) {
        this.ratingPositionController.setRateTopOffset(id);
    }

    /**
     * Activity teardown removes this presenter from the bus even if the view is still set.
     */
    public void onEvent(OnMainActivityDestroy event) {
        unregister();
    }

    /**
     * Padding is recalculated at once. The script is sent now if loading has finished; otherwise
     * it waits for checkIsOrientationWasChanged after content insertion.
     */
    public void onEvent(OnOrientationChanged event) {
        if (isAdded()) {
            isOrientationWasChanged = true;
            HtmlBuilder.getInstance().setCurrentPadding();
            if (isLoadingFinished) {
                checkIsOrientationWasChanged();
            }
        }
    }

    /**
     * Event type 0 is handled as stop and 1 as start; other values are ignored.
     */
    public void onEvent(OnDetailsFragmentLifeCycleEvent event) {
        switch (event.eventType) {
            case 0:
                handleStop();
                break;
            case 1:
                if (stopBackListener != null) {
                    stopBackListener.onStartCallback();
                }
                if (isShouldBeReloaded) {
                    isShouldBeReloaded = false;
                    fillFragmentFromFeedData();
                }
                break;
        }
    }

    public void onEvent(OnResumeAppEvent event) {
        loadCommunitiesIfNeeded();
    }

    /**
     * Pauses all videos in the page before notifying the stop listener.
     */
    private void handleStop() {
        if (isAdded()) {
            view.loadUrl("javascript:pauseAllVideos()");
        }

        if (stopBackListener != null) {
            stopBackListener.onStopCallback();
        }
    }

    /**
     * Only a loaded answer addressed to this page's position forces the build.
     */
    public void onEvent(OnCurrentPageStatusResponseEvent event) {
        if (event.toPosition != currentPosition || !event.isLoaded) {
            return;
        }
        if (event.isLoaded) {
            displayCustomArticle(true);
        }
    }

    /**
     * Only the visible page answers, and only after its content is inserted. Otherwise the
     * requester waits for OnCurrentPageLoadingFinishedEvent instead.
     */
    public void onEvent(OnCurrentPageStatusRequestEvent event) {
        if (!isCurrentPositionVisibleToUser()) {
            return;
        }
        if (isLoadingFinished) {
            EventBus.getDefault().post(new OnCurrentPageStatusResponseEvent(event.requestedPosition));
        }
    }

    /**
     * The check runs before the visible index is updated, so isCurrentPositionVisibleToUser is
     * still false inside it; that is why the build is forced.
     */
    public void onEvent(OnCurrentPagerPositionChangeEvent event) {
        if (currentPosition == event.currentPosition) {
            onCurrentPositionWasSet();
        }
        currentPositionInViewPager = event.currentPosition;
    }

    /**
     * Forces the build because the visibility check does not yet reflect the new pager position.
     */
    private void onCurrentPositionWasSet() {
        if (isLoadingFinished) {
            displayAds();
        }
        displayCustomArticle(true);
    }

    /**
     * When another page finishes loading, this page builds its HTML; the
     * isNonBlogPageWasAlreadyLoaded flag prevents repeats.
     */
    public void onEvent(OnCurrentPageLoadingFinishedEvent event) {
        if (currentPosition != event.position) {
            //if different pages has loaded and display another page;
            displayCustomArticle(true);
        }
    }

    /**
     * Known poll ids get the new data; it is drawn now if loading has finished, otherwise
     * setLoadedPollInfo draws it later.
     */
    public void onEvent(OnPollLoadedEvent event) {
        if (mPollData == null || mPollData.size() <= 0 || mPollData.isEmpty()) {
            return;
        }
        for (String pollId : mPollData.keySet()) {
            if (event.pollId.equals(pollId)) {
                mPollData.put(pollId, event.poll);
                if (isLoadingFinished) {
                    replacePollHtml(event.pollId, event.poll);
                }
            }
        }
    }

    /**
     * Scrolls the in-page gallery to the position reached in the full-screen gallery, if this page
     * holds that gallery.
     */
    public void onEvent(OnGalleryActivityFinishedEvent event) {
        if (isAdded() && embeddedElementsController.isContainsGalleryWithId(event.galleryId)) {
            embeddedElementsController.scrollWebViewGalleryToPage(event.galleryId, event.galleryPosition);
        }
    }

    /**
     * The view reference stays set, but the cleared flags make the next setView or fill rebuild
     * the page.
     */
    public void onEvent(OnDetailsScreenClose event) {
        if (isAdded()) {
            view.onDetailsViewDetach();
            isFragmentDataFilled = false;
            isLoadingFinished = false;
        }
    }

    /**
     * Attachment means only that a view is set; calls into the view check this first.
     */
    @Override
    public boolean isAdded() {
        return view != null;
    }

    /**
     * The controller gets the feed first. Flags are reset so that the new feed is displayed even
     * if a previous one was already shown.
     */
    public void setFrontFeed(Feed frontFeed) {
        embeddedElementsController.setFrontFeed(frontFeed);
        resetPageStatusFlags();
        this.frontFeed = frontFeed;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void setLoadingFinished(boolean isLoadingFinished) {
        this.isLoadingFinished = isLoadingFinished;
    }

    @Override
    public Feed getCurrentFeed() {
        return this.frontFeed;
    }

    @Override
    public EmbeddedElementsController getEmbeddedElementsController() {
        return embeddedElementsController;
    }
}
