/*
 * Loads the live edition on first start and either hands it to a one-shot listener or, with no
 * listener, preloads its story preview images. initialize must run first: it builds the feeds
 * interactor and either loads at once or, while the meta feed has no live URL, registers on the
 * EventBus and waits for OnMetaFeedLoadedEvent. The loading flag, the result and the listener live
 * in fields that reset clears; reset leaves isFirstAppLaunch unchanged.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.CombinedEditionData;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.events.OnMetaFeedLoadedEvent;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.models.GetFeedsElementsInteractor;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.ui.misc.glide.ImageUtils;
import ch.valneza.i12app.utils.FeedUtils;
import ch.valneza.unity.di.AppScope;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * Manager, which provide initial loading and processing of 'live' edition data for
 * first app start.
 */
@AppScope
public class FirstStartManagerImpl implements FirstStartManager  {
    private MetaFeedsManager metaFeedsManager;

    private Repository repository;
    private EditionsCacheManager cacheManager;

    /**
     * Created in initialize, so loadLiveFeed throws NullPointerException if called before it.
     */
    private GetFeedsElementsInteractor feedsInteractor;

    /**
     * Null until a load succeeds and again after reset.
     */
    private CombinedEditionData editionData;
    private boolean isLoading;
    /**
     * Notified at most once per load: it is cleared after delivering a result or an error.
     */
    private OnFirstStartLoadingListener firstStartLoadingListener;
    private UnityLoadedFeeds unityLoadedFeeds;
    private UnityFeedsLoader unityFeedsLoader;

    private boolean isFirstAppLaunch;

    @Inject
    FirstStartManagerImpl(
            MetaFeedsManager metaFeedsManager,
            Repository repository,
            EditionsCacheManager editionsCacheManager,
            UnityLoadedFeeds unityLoadedFeeds,
            UnityFeedsLoader unityFeedsLoader) {
        this.metaFeedsManager = metaFeedsManager;
        this.repository = repository;
        this.cacheManager = editionsCacheManager;
        this.unityLoadedFeeds = unityLoadedFeeds;
        this.unityFeedsLoader = unityFeedsLoader;
    }

    public void initialize() {
        this.feedsInteractor = new GetFeedsElementsInteractor(
                repository,
                cacheManager,
                metaFeedsManager,
                unityLoadedFeeds,
                unityFeedsLoader);

        isFirstAppLaunch = true;
        // With no live URL yet, loading waits for onEvent instead of failing.
        if (metaFeedsManager.isMetaFeedLiveUrlNotAvailable()) {
            EventBus.getDefault().register(this);
        } else {
            loadLiveFeed();
        }
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    /** Load 'live' edition data
     * */
    public void loadLiveFeed() {
        // Guard for direct callers; initialize and onEvent call this too.
        if (metaFeedsManager.isMetaFeedLiveUrlNotAvailable())
            return;

        isLoading = true;
        loadFeedsForUrl(metaFeedsManager.getLiveEdition(), new OnNextSubscriber<CombinedEditionData>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;

                // On error with no listener, the error is dropped and nothing is preloaded.
                if(firstStartLoadingListener != null) {
                    firstStartLoadingListener.onFirstStartLoadingError(e);
                    firstStartLoadingListener = null;
                }
            }

            @Override
            public void onNext(CombinedEditionData editionData) {
                isLoading = false;
                FirstStartManagerImpl.this.editionData = editionData;

                if(firstStartLoadingListener != null) {
                    firstStartLoadingListener.onFirstStartEditionsLoaded(editionData);
                    firstStartLoadingListener = null;
                } else {
                    L.e("first start manager start load images");
                    loadStoryPreviewImages(FeedUtils.getPreviewImagesUrls(editionData.feedElements));
                }
            }
        });
    }

    private void loadFeedsForUrl(Edition edition, Subscriber<CombinedEditionData> subscriber) {
        // Cancels any earlier load first, so only the latest subscriber receives data.
        feedsInteractor.unsubscribe();
        feedsInteractor.loadEditionDetails(edition, subscriber);
    }

    private void loadStoryPreviewImages(ArrayList<Feed> feeds) {
        if (feeds == null || feeds.isEmpty()) {
            return;
        }

        // Iterates over a copy, so changes to the passed list during the loop don't affect it.
        ArrayList<Feed> feedArrayList = new ArrayList<>(feeds);

        ImageUtils imageUtils = ImageUtils.INSTANCE;
        for (Feed feed: feedArrayList) {
            imageUtils.loadImageAsBitmapInto(feed.getImageUrl(), Integer.MIN_VALUE, Integer.MIN_VALUE, null);
        }
    }

    public CombinedEditionData getEditionData() {
        return editionData;
    }

    /** Provide listener for callback, when first start data is loaded
     * */
    public void setOnFirstStartLoadingListener(OnFirstStartLoadingListener firstStartLoadingListener) {
        this.firstStartLoadingListener = firstStartLoadingListener;
    }

    public boolean isFirstAppLaunch() {
        return isFirstAppLaunch;
    }

    public void setIsFirstAppLaunch(boolean isFirstAppLaunch) {
        this.isFirstAppLaunch = isFirstAppLaunch;
    }

    /**
     * Cancels a running load and unregisters from the bus, so a pending OnMetaFeedLoadedEvent no
     * longer starts a load.
     */
    public void reset() {
        if (feedsInteractor != null) {
            feedsInteractor.unsubscribe();
        }
        firstStartLoadingListener = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        editionData = null;
        isLoading = false;
    }

    public void onEvent(OnMetaFeedLoadedEvent event) {
        // If intro animation is off or this is not the first launch, the manager stays registered
        // and checks again on the next event.
        if (SettingsPreferenceUtils.isIntroAnimationAllowed() && isFirstAppLaunch) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            loadLiveFeed();
        }
    }

}
