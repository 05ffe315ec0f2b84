/*
 * Loads the live feed for the list widget and tells the widget to refresh. If the meta feed has no
 * live URL yet, loadLiveFeed registers on the default EventBus and waits for
 * OnMetaFeedLoadedEvent; that handler unregisters and retries. Otherwise it starts the feed
 * interactor. Results land in combinedEditionData and the image map, which the widget reads
 * through the getters after the update broadcast.
 */
package ch.valneza.i12app.managers;

import android.content.Context;
import android.graphics.Bitmap;

import ch.valneza.i12app.entities.CombinedEditionData;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.events.OnMetaFeedLoadedEvent;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.models.GetFeedsElementsInteractor;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.ui.widget.ListWidgetProvider;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class WidgetDataLoadingManager {

    private Context context;
    private CombinedEditionData combinedEditionData;

    private final MetaFeedsManager metaFeedsManager;
    private Repository repository;
    private EditionsCacheManager cacheManager;
    private HashMap<String, Bitmap> widgetImages = new HashMap<>();
    private UnityLoadedFeeds unityLoadedFeeds;
    private UnityFeedsLoader unityFeedsLoader;

    public WidgetDataLoadingManager(Context context, MetaFeedsManager metaFeedsManager, Repository repository, EditionsCacheManager cacheManager,
                                    UnityLoadedFeeds unityLoadedFeeds,  UnityFeedsLoader unityFeedsLoader) {
        this.context = context;
        this.metaFeedsManager = metaFeedsManager;
        this.repository = repository;
        this.cacheManager = cacheManager;
        this.unityLoadedFeeds = unityLoadedFeeds;
        this.unityFeedsLoader = unityFeedsLoader;
    }

    public void loadLiveFeed() {
        // Without a live URL the feed cannot be fetched yet, so loading waits until the meta feed
        // arrives.
        if (metaFeedsManager.isMetaFeedLiveUrlNotAvailable()) {
            // The check avoids registering twice, which EventBus rejects, when loadLiveFeed runs
            // again before the event comes.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            new GetFeedsElementsInteractor(repository, cacheManager, metaFeedsManager, unityLoadedFeeds, unityFeedsLoader)
                    .execute(new OnNextSubscriber<CombinedEditionData>() {
                        @Override
                        public void onError(Throwable e) {
                            L.printStackTrace(e);
                            // The widget is still told to update on failure, so it redraws with
                            // whatever data it already holds.
                            context.sendBroadcast(ListWidgetProvider.getUpdateIntent(context));
                        }

                        @Override
                        public void onNext(CombinedEditionData combinedEditionData) {
                            // Assigned before the broadcast, so the widget sees the new data when
                            // it reads getCombinedEditionData.
                            WidgetDataLoadingManager.this.combinedEditionData = combinedEditionData;
                            L.e("Data loaded");
                            loadImagesForFeedsItems(WidgetDataLoadingManager.this.combinedEditionData.feedElements);
                        }
                    });
        }
    }

    private void loadImagesForFeedsItems(final FeedElements feedElements) {
        // A non-empty list clears the images from the previous load; every list leads to the
        // update broadcast.
        if (feedElements != null && feedElements.elements != null && !feedElements.elements.isEmpty()) {
            widgetImages.clear();
        }
        updateListener();
    }

    private void updateListener() {
        context.sendBroadcast(ListWidgetProvider.getUpdateIntent(context));
    }

    /**
     * A single meta feed event unregisters the listener, and then triggers one reload attempt.
     */
    public void onEvent(OnMetaFeedLoadedEvent event) {
        // Unregistering first means that a retry which still finds no live URL registers again and
        // waits for the next event.
        EventBus.getDefault().unregister(this);
        loadLiveFeed();
    }

    /**
     * Null until the first successful load.
     */
    public CombinedEditionData getCombinedEditionData() {
        return combinedEditionData;
    }

    /**
     * Returns the live map, not a copy, so callers see later clears.
     */
    public HashMap<String, Bitmap> getWidgetImages() {
        return widgetImages;
    }

}
