/*
 * Coordinates loading of the editions menu and edition feeds and routes each result to the
 * Navigator and the FeedDataLoadingListener. The meta feed must exist first. loadUnityEditions
 * then rebuilds the menu, and feedsInteractor fetches an edition's content. When that fetch fails,
 * the cached copy is read from the database before displayLoadedInfo or updateFeeds shows it.
 * Shared state drives the flow: isEmptyMetaFeeds defers a load until an OnMetaFeedLoadedEvent
 * arrives, newLiveFeedEditionElement marks a new live edition found on resume, and the link flag
 * gates every result. The constructor registers with EventBus, so onDestroy must be called to
 * unregister it and cancel the subscriptions.
 */
package ch.valneza.i12app.ui.controllers;

import android.os.Handler;

import ch.valneza.i12app.entities.ArticleItemFeedElement;
import ch.valneza.i12app.entities.CombinedEditionData;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.MenuItems;
import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.OnFirstStartLoadingListener;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.MenuItemsProvider;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.events.OnMetaFeedLoadedEvent;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;
import ch.valneza.i12app.misc.preferences.FeedPreferencesUtils;
import ch.valneza.i12app.models.FeedElementsDBInteractor;
import ch.valneza.i12app.models.FeedsElementsInteractor;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

import timber.log.Timber;

public class FeedsDataControllerImpl implements FeedsDataController{

    /**
     * Set when a base load found no meta feed. onEvent then retries once with the live edition and
     * clears it.
     */
    private boolean isEmptyMetaFeeds = false;
    private Navigator navigator;
    private FeedsElementsInteractor feedsInteractor;
    private MetaFeedsManager metaFeedsManager;
    private FeedDataLoadingListener listener;
    private FeedElementsDBInteractor feedsDbInteractor;
    private FirstStartManager firstStartManager;
    private DialogHelper dialogHelper;
    /**
     * Menu list used for next-item lookup and for the position lookup on resume. clear plus addAll
     * keeps this same list instance, which is also what the listener receives.
     */
    private List<Edition> editionsList;
    private UnityLoadedFeeds loadedFeeds;
    /**
     * Set on resume when the live edition id differs from the saved one. The onCompleted of
     * loadBaseFeeds then loads this edition instead, and the value is cleared after its result or
     * error.
     */
    private Edition newLiveFeedEditionElement;
    /**
     * True while a link-triggered load is active. Results whose isFromLink flag differs from this
     * are dropped, so link and normal loads never both reach the UI. It is cleared 4000 ms after a
     * link result is displayed, or when a normal edition load starts.
     */
    private boolean isFromLinkLoadingActive;

    @Inject
    public FeedsDataControllerImpl(FeedsElementsInteractor feedsInteractor,
                                   FeedElementsDBInteractor feedElementsDBInteractor,
                                   Navigator navigator,
                                   MetaFeedsManager metaFeedsManager,
                                   FirstStartManager firstStartManager,
                                   UnityLoadedFeeds loadedFeeds,
                                   DialogHelper dialogHelper) {

        this.navigator = navigator;
        this.feedsInteractor = feedsInteractor;
        this.metaFeedsManager = metaFeedsManager;
        this.feedsDbInteractor = feedElementsDBInteractor;
        this.firstStartManager = firstStartManager;
        this.dialogHelper = dialogHelper;
        this.loadedFeeds = loadedFeeds;
        editionsList = new ArrayList<>();
        // Registration is what delivers OnMetaFeedLoadedEvent to onEvent. It lasts until
        // onDestroy.
        EventBus.getDefault().register(this);
        isFromLinkLoadingActive = false;
    }

    //region interface methods

    @Override
    public void loadBaseFeeds() {
        loadBaseFeeds(metaFeedsManager.getLiveEdition());
    }

    @Override
    public void loadEditionFeedElements(Edition editionDetails) {
        // Clearing the link flag first lets this normal request pass the gate below, while any
        // link result still in flight is then dropped.
        isFromLinkLoadingActive = false;
        if(firstStartManager.isLoading())
            firstStartManager.reset();
        // Cancelling the progress dialog unsubscribes the feed request, which abandons it.
        dialogHelper.showProgressDialog(dialog -> feedsInteractor.unsubscribe());
        loadEditionFeedElements(editionDetails, false, false, false);
    }

    @Override
    public void loadEditionFromLink(Edition editionDetails) {
        // The flag is set before the call because the gate in the private overload compares it
        // with the isFromLink argument true.
        isFromLinkLoadingActive = true;
        loadEditionFeedElements(editionDetails, false, false, true);
    }

    @Override
    public void onDestroy() {
        metaFeedsManager.unsubscribe();
        feedsDbInteractor.unsubscribe();
        feedsInteractor.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setMenuItems(List<Edition> items) {
        // The elements are copied, so later changes to the caller's list do not affect
        // editionsList.
        editionsList.clear();
        editionsList.addAll(items);
    }

    @Override
    public void onAppResume(int selectedEditionPosition) {
        Timber.e("load metafeed on resume");
        // The meta feed is refreshed before the live edition is checked against the last saved id.
        metaFeedsManager.loadMetaFeeds();
        loadLiveEditionWithoutStories(selectedEditionPosition);
    }

    @Override
    public void setLoadingListener(FeedDataLoadingListener loadingListener) {
        this.listener = loadingListener;
    }
    //endregion

    private void loadLiveFeedsByEditionElement(Edition editionElement) {
        Subscriber subscriber = new Subscriber<CombinedEditionData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the skip-intro flag is reset, the progress dialog is hidden, and the
                // pending live edition is dropped so a later completion does not retry it.
                BookmarksReminderPreferenceUtils.setIsNeedSkipIntroAnimation(false);
                dialogHelper.hideProgressDialog();
                dialogHelper.showNoInternetConnectionDialogIfNeeded(e);
                newLiveFeedEditionElement = null;
            }

            @Override
            public void onNext(CombinedEditionData combinedEditionData) {
                dialogHelper.hideProgressDialog();
                navigator.resetToDefaultState();

                // Passing the current link flag as isFromLink means the gate in displayLoadedInfo
                // always accepts this result. It is always treated as a live feed.
                displayLoadedInfo(combinedEditionData, true, isFromLinkLoadingActive);
                newLiveFeedEditionElement = null;
            }
        };

        feedsInteractor.loadEditionDetails(editionElement, subscriber);
    }

    //region OnMetaFeedLoadedEvent block methods
    public void onEvent(OnMetaFeedLoadedEvent onMetaFeedLoadedUpdatedEvent) {
        // This runs only if an earlier base load stopped for lack of a meta feed. The flag is
        // cleared first, so later events do not reload again.
        if(isEmptyMetaFeeds) {
            isEmptyMetaFeeds = false;
            Edition liveEdition = metaFeedsManager.getLiveEdition();
            loadBaseFeeds(liveEdition);
        }
    }
    private void loadBaseFeeds(final Edition edition) {

        // On the first launch the intro is shown once, with no edition yet, and the flag is turned
        // off.
        if(firstStartManager.isFirstAppLaunch()) {
            firstStartManager.setIsFirstAppLaunch(false);
            navigator.showIntroAnimationView(null, null);
        }
        // With no meta feed the load is deferred until the OnMetaFeedLoadedEvent handler runs.
        if (metaFeedsManager.getMetaFeed() == null) {
            isEmptyMetaFeeds = true;
            return;
        }

        metaFeedsManager.loadUnityEditions(new Subscriber<List<Edition>>() {

            @Override
            public void onCompleted() {
                // editionsList stays empty if onNext skipped filling it because no listener was
                // set and setMenuItems was never called. In that case no feed is loaded.
                if(editionsList.isEmpty())
                    return;

                // A pending new live edition takes precedence. Otherwise a null edition goes
                // through the live-data path, and a given edition is refreshed in place (isUpdate
                // true, so updateFeeds runs rather than a full display).
                if (newLiveFeedEditionElement == null) {
                    if(edition == null) {
                        // edition is null here, and loadLiveFeedData then resolves the live
                        // edition through the isLiveFeed flag.
                        loadLiveFeedData(edition);
                    } else
                        loadEditionFeedElements(edition, false, true, false);
                } else
                    loadLiveFeedsByEditionElement(newLiveFeedEditionElement);
            }

            @Override
            public void onError(Throwable e) {
                L.printStackTrace(e);
                dialogHelper.hideProgressDialog();
                dialogHelper.showNoInternetConnectionDialogIfNeeded(e);
            }

            @Override
            public void onNext(List<Edition> editions) {
                // The menu is rebuilt from the loaded editions plus the extra entries from
                // MenuItemsProvider, then handed to the listener.
                if(listener != null) {
                    editionsList.clear();
                    MenuItems menuItems = new MenuItems();
                    menuItems.editions = editions;
                    editionsList.addAll(MenuItemsProvider.addAdditionalMenuItems(menuItems));
                    listener.onMenuDataLoaded(editionsList);
                }
            }
        });
    }

    private void loadLiveFeedData(Edition liveEdition) {
        // Three cases: first-start data already exists and is shown; no first-start load is
        // running, so one is started; or a load is running and its result is awaited through the
        // listener.
        if (firstStartManager.getEditionData() != null) {
            displayLoadedInfo(firstStartManager.getEditionData(), true, false);
        } else if (!firstStartManager.isLoading()) {
            loadEditionFeedElements(liveEdition, true, false, false);
        } else {
            firstStartManager.setOnFirstStartLoadingListener(new OnFirstStartLoadingListener() {
                @Override
                public void onFirstStartEditionsLoaded(CombinedEditionData combinedEditionData) {
                    displayLoadedInfo(combinedEditionData, true, false);
                }

                @Override
                public void onFirstStartLoadingError(Throwable e) {
                    BookmarksReminderPreferenceUtils.setIsNeedSkipIntroAnimation(false);
                    dialogHelper.showNoInternetConnectionDialogIfNeeded(e);
                    navigator.hideIntroAnimationView();
                }
            });
        }
    }

    //endregion



    //region helper methods

    private void loadLiveEditionWithoutStories(int selectedEditionPosition) {

        // Without a meta feed, resume reloads nothing.
        if (metaFeedsManager.getMetaFeed() == null)
            return;

        metaFeedsManager.loadUnityEditions(new OnNextSubscriber<List<Edition>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dialogHelper.showNoInternetConnectionDialogIfNeeded(e);
            }

            @Override
            public void onNext(List<Edition> editions) {
                Edition liveEdition = metaFeedsManager.getLiveEdition();
                // Example: the saved last id differs from the current live id. A cancellable
                // progress dialog is shown, the live edition becomes pending, and loadBaseFeeds
                // ends in loadLiveFeedsByEditionElement.
                if (!FeedPreferencesUtils.isIdEqualLastEditionId(liveEdition.id)) {
                    dialogHelper.showProgressDialog(dialog -> {
                        metaFeedsManager.unsubscribe();
                        feedsInteractor.unsubscribe();
                    });
                    newLiveFeedEditionElement = liveEdition;

                    loadBaseFeeds();
                } else {
                    // For a known live edition, the selected menu position is reloaded if it is in
                    // range. Position -2 skips the reload, and any other out-of-range value such
                    // as -1 reloads the live edition.
                    if (editionsList != null && selectedEditionPosition >= 0
                            && selectedEditionPosition < editionsList.size()) {
                        Edition edition = editionsList.get(selectedEditionPosition);
                        loadBaseFeeds(edition);
                    } else {
                        // position -2 means nothing is to be reloaded
                        if (selectedEditionPosition == -2)
                            return;

                        loadBaseFeeds(liveEdition);
                    }
                }
            }
        });
    }

    private void loadEditionFeedElements(final Edition requestedEdition, final boolean isLiveFeed,
                                         final boolean isUpdate, final boolean isFromLink) {

        // Link loads proceed only while the link flag is set, and normal loads only while it is
        // clear. Example: during a link load a resume-triggered update passes false and is
        // dropped.
        if(isFromLink != isFromLinkLoadingActive)
            return;

        if(metaFeedsManager.getLiveEdition() == null && requestedEdition == null)
            return;

        // An explicit edition wins. A null request falls back to the live edition only when
        // isLiveFeed is true.
        Edition loadedEdition = null;
        if(requestedEdition != null)
            loadedEdition = requestedEdition;
        else if(isLiveFeed)
            loadedEdition = metaFeedsManager.getLiveEdition();

        if(loadedEdition == null)
            return;

        // The previous feed request is cancelled so only the latest edition's result can arrive.
        feedsInteractor.unsubscribe();
        Edition edition = loadedEdition;
        feedsInteractor.loadEditionDetails(edition, new OnNextSubscriber<CombinedEditionData>() {

            @Override
            public void onError(final Throwable e) {
                super.onError(e);

                dialogHelper.showNoInternetConnectionDialogIfNeeded(e);
                // On a failed fetch the cached copy of the same edition is tried from the
                // database.
                getEditionFeedsInDb(edition);
            }

            @Override
            public void onNext(CombinedEditionData combinedEditionData) {
                dialogHelper.hideProgressDialog();
                if(!isUpdate) {
                    displayLoadedInfo(combinedEditionData, isLiveFeed, isFromLink);
                } else
                    updateFeeds(combinedEditionData, isFromLink);
            }
        });
    }

    private void getEditionFeedsInDb(final Edition edition){

        // The element id must be set before execute, because it selects which edition is read.
        feedsDbInteractor.setElementId(edition.id);
        feedsDbInteractor.execute(new OnNextSubscriber<ArticleItemFeedElement>() {
            @Override
            public void onNext(ArticleItemFeedElement articleItemFeedElement) {
                dialogHelper.hideProgressDialog();
                if(articleItemFeedElement != null) {
                    // Cached article items are stored in loadedFeeds under the edition even when
                    // the feed elements are incomplete.
                    loadedFeeds.getMap().put(edition, articleItemFeedElement.articleItems);
                }

                if(articleItemFeedElement == null || articleItemFeedElement.feedElements == null ||
                        articleItemFeedElement.feedElements.elements == null) {

                    navigator.showNoDataHasBeenLoaded();
                } else {
                    CombinedEditionData editionData = new CombinedEditionData(edition, articleItemFeedElement.feedElements);
                    // Passing the current link flag keeps the gate open. isLiveFeed is false, so
                    // no intro is shown and no last-id is saved.
                    displayLoadedInfo(editionData, false, isFromLinkLoadingActive);
                }
            }
        });
    }

    private void displayLoadedInfo(CombinedEditionData editionData, boolean isLiveFeed, boolean isFromLink) {

        // The gate is checked again because the flag may have changed while the request was in
        // flight.
        if(isFromLink != isFromLinkLoadingActive)
            return;

        if(isFromLinkLoadingActive)
            navigator.resetToDefaultState();

        navigator.resetFeedPagePosition();
        // The skip flag is read before it is cleared, so one skip request affects only one
        // display.
        boolean isNeedSkipIntroAnimation = BookmarksReminderPreferenceUtils.isNeedSkipIntroAnimation();
        // This comparison must run before saveLastLiveFeedId below. Saving first would make every
        // live edition look already seen, and the intro would never play.
        boolean isNewLiveEdition = !FeedPreferencesUtils.isIdEqualLastEditionId(editionData.edition.id);
        BookmarksReminderPreferenceUtils.setIsNeedSkipIntroAnimation(false);
        // Live feeds show the intro only for a new edition that is not skipped. Link loads always
        // show it.
        if(isLiveFeed) {
            if(isNewLiveEdition && !isNeedSkipIntroAnimation) {
                navigator.showIntroAnimationView(editionData.edition, editionData.feedElements);
            }
            FeedPreferencesUtils.saveLastLiveFeedId(editionData.edition.id);
        } else if(isFromLink) {
            navigator.showIntroAnimationView(editionData.edition , editionData.feedElements);
        }

        navigator.showFeedsViewFragment(editionData.edition, editionData.feedElements,
                MenuItemsProvider.getNextMenuItem(editionData.edition, editionsList));
        if(listener != null) {
            listener.onEditionsFeedsElementsLoaded(editionData.edition, isFromLink);
        }
        if(isFromLink)
            new Handler().postDelayed(() -> isFromLinkLoadingActive = false, 4000);
    }

    /**
     * Refreshes the feed view already shown, without resetting the page position, playing the
     * intro or saving the id. The link gate still applies.
     */
    private void updateFeeds(CombinedEditionData editionData, boolean isFromLink) {

        if(isFromLink != isFromLinkLoadingActive)
            return;

        navigator.updateFeedsViewFragment(editionData.edition, editionData.feedElements,
                MenuItemsProvider.getNextMenuItem(editionData.edition, editionsList));

        if(listener != null) {
            listener.onEditionsFeedsElementsLoaded(editionData.edition, isFromLink);
        }
    }

    //endregion
}
