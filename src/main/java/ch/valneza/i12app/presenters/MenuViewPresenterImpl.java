/*
 * Drives the side menu. It keeps the list of menu entries and the selected position, sends a
 * tapped entry either to the navigator or to a feed load, and redraws the view when bookmarks,
 * read stories, the user profile or the emergency mode change. Menu data arrives through the feed
 * controller's loading listener, which replaces the list and, once an edition's feeds load, moves
 * the selection. The list and position are saved to and restored from a Bundle through the
 * BundleService, so setView either restores them or starts a fresh base-feed load. onDestroy
 * removes the registrations made in the constructor and in setView.
 */
package ch.valneza.i12app.presenters;

import android.os.Bundle;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.MenuItems;
import ch.valneza.i12app.managers.BookmarkUpdateListener;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsReadListener;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.misc.MenuItemsProvider;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.bundler.PersistStateObject;
import ch.valneza.i12app.misc.events.OnResumeAppEvent;
import ch.valneza.i12app.misc.events.OnUpdateUserProfile;
import ch.valneza.i12app.misc.events.OpenNextEditionEvent;
import ch.valneza.i12app.presenters.interfaces.MenuViewPresenter;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.controllers.FeedDataLoadingListener;
import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.views.interfaces.MenuView;
import ch.valneza.i12app.utils.PaywallUtils;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuViewPresenterImpl
        implements MenuViewPresenter, BookmarkUpdateListener, EditionsReadListener, PersistStateObject {
    private final EmergencyModeController emergencyModeController;

    /**
     * -1 marks no selection; -2 marks an edition opened from a deep link that has no entry in the
     * menu.
     */
    private static final int POSITION_NOT_SET = -1;
    public static final int POSITION_FROM_LINK = -2;
    private static final String EDITIONS = "editions";
    private static final String CURRENT_POSITION = "current_position";
    private FeedsDataController controller;
    private Navigator navigator;
    private BookmarksManager bookmarksManager;
    private EditionsReadManager editionsReadManager;
    private List<Edition> editionsList;
    private MenuView mMenuView;
    private Edition loadedEdition;
    private BundleService bundleService;
    private FirebaseEventsTracker firebaseEventsTracker;
    private TDATracker tdaTracker;
    private PaywallConfig paywallConfig;
    /**
     * Index of the selected entry in editionsList, or one of the negative markers. It is shifted
     * by wasChangedAboVisibility, saved with the state and passed to the controller on resume.
     */
    int currentPosition = POSITION_NOT_SET;
    private EventBus bus;

    private FeedDataLoadingListener feedDataLoadingListener = new FeedDataLoadingListener() {
        @Override
        public void onMenuDataLoaded(List<Edition> editionsList) {
            updateMenuView(editionsList);
        }

        @Override
        public void onEditionsFeedsElementsLoaded(Edition edition, boolean isNeedRestoreAppPositionFromDeepLink) {
            // Remembered so that selecting the same edition again only shows the feed view instead
            // of reloading it.
            loadedEdition = edition;
            updateSelectedMenuPosition(edition, isNeedRestoreAppPositionFromDeepLink);
        }
    };

    @Inject
    public MenuViewPresenterImpl(FeedsDataController controller,
                                 Navigator navigator,
                                 BookmarksManager bookmarksManager,
                                 EditionsReadManager editionsReadManager,
                                 FirebaseEventsTracker firebaseEventsTracker,
                                 BundleService bundleService,
                                 TDATracker tdaTracker,
                                 PaywallConfig paywallConfig,
                                 EmergencyModeController emergencyModeController) {
        this.controller = controller;
        controller.setLoadingListener(feedDataLoadingListener);
        this.navigator = navigator;
        this.editionsList = new ArrayList<>();
        this.bookmarksManager = bookmarksManager;
        this.bookmarksManager.addBookmarkUpdateListener(this);
        this.editionsReadManager = editionsReadManager;
        this.editionsReadManager.addEditionReadListener(this);
        this.bundleService = bundleService;
        this.firebaseEventsTracker = firebaseEventsTracker;
        this.tdaTracker = tdaTracker;
        this.paywallConfig = paywallConfig;
        this.emergencyModeController = emergencyModeController;
        // A change in emergency mode rebuilds the menu; the listener's only result is null.
        this.emergencyModeController.setEmergencyListener(() -> {
            updateMenu();
            return null;
        });
        // Registers on the default EventBus instead of an injected instance, so events posted on
        // any other bus instance are not received here.
        bus = EventBus.getDefault();
        bus.register(this);
    }

    @Override
    public void onMenuSelected(final Edition edition) {
        if (MenuItemsProvider.isEditionItem(edition)) {
            firebaseEventsTracker.trackEditionSelect(edition);
            tdaTracker.trackLoadEdition(edition);
            // Selecting the edition that is already loaded, matched by id, just reopens the feed
            // view. Any other edition starts a load, and its result comes back through
            // onEditionsFeedsElementsLoaded, which then moves the selection.
            if (loadedEdition != null && loadedEdition.id.equals(edition.id)) {
                navigator.showFeedsViewFragment();
            } else {
                controller.loadEditionFeedElements(edition);
            }
        } else if (MenuItemsProvider.isSettingsItem(edition)) {
            navigator.showSettingsActivity(false);
        } else if (MenuItemsProvider.isContactsItem(edition)) {
            navigator.openImpressumFragment();
        } else if (MenuItemsProvider.isFAQItem(edition)) {
            navigator.openFaqFragment();
        } else if (MenuItemsProvider.isBookmarksItem(edition)) {
            navigator.showBookmarkViewFragment();
        } else if (MenuItemsProvider.isHelpItem(edition)) {
            navigator.showHelpScreen();
        } else if (MenuItemsProvider.isLoginItem(edition)) {
            // Without an in-app subscription the user sees the account info when a paywall profile
            // exists and the login overlay otherwise; with a subscription the active-subscription
            // screen opens.
            if (!PaywallUtils.isInAppSubscribed()) {
                openPaywallRelatedScreens();
            } else {
                navigator.showAboActiveFragment();
            }
        } else if (MenuItemsProvider.isAbonementItem(edition)) {
            navigator.showAbonnementFragment(false, null);
        } else if (MenuItemsProvider.isSendEventsLogItem(edition)) {
            navigator.sendEventsLogsIntent();
        } else if (MenuItemsProvider.isSendAppLogItem(edition)) {
            navigator.sendAppLogs();
        }
    }

    private void openPaywallRelatedScreens() {
        if (PaywallUtils.isPaywallProfileExist()) {
            navigator.showAccountInfoFragment();
        } else {
            navigator.showLoginScreenOverlay(null);
        }
    }

    private void updateMenuView(List<Edition> editionsList) {
        // Must run before the list is replaced, because it compares the abo entry in the old list
        // with the one in the new list and adjusts currentPosition to match.
        boolean isAboVisibilityChanged = wasChangedAboVisibility(editionsList);

        this.editionsList.clear();
        this.editionsList.addAll(editionsList);
        if (mMenuView != null) {
            mMenuView.updateMenuItems();
        }
        if (isAboVisibilityChanged) {
            updateSelectedMenuByCurrentPositionIfNeeded();
        }
    }

    private boolean wasChangedAboVisibility(List<Edition> editionsList) {
        // Adjusts only when the paywall is enabled and a selection exists. If the abo entry
        // disappears the position drops by one (5 becomes 4), and if it appears the position rises
        // by one (5 becomes 6). It returns true only in these two cases.
        if (paywallConfig.isPaywallEnabled() && currentPosition != POSITION_NOT_SET) {
            // 8: item type of the abo menu entry
            boolean isAboMenuExist = MenuItemsProvider.isContainsItemType(8, this.editionsList);
            boolean isNewHasAboMenuExist = MenuItemsProvider.isContainsItemType(8, editionsList);
            if (isAboMenuExist && !isNewHasAboMenuExist) {
                currentPosition--;
                return true;
            } else if (!isAboMenuExist && isNewHasAboMenuExist) {
                currentPosition++;
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    public void onEvent(OpenNextEditionEvent openNextEditionEvent) {
        onMenuSelected(openNextEditionEvent.getStory());
    }

    @SuppressWarnings("unused")
    public void onEvent(OnResumeAppEvent onResumeAppEvent) {
        resume();
    }

    @SuppressWarnings("unused")
    public void onEvent(OnUpdateUserProfile event) {
        updateMenu();
    }

    private void updateMenu() {
        // Keeps only the edition entries of the current list, adds the extra menu items again, and
        // passes the result to the controller so the controller sees the same list as the view.
        ArrayList<Edition> editionsList = MenuItemsProvider.getEditionsMenuItems(this.editionsList);
        MenuItems menuItems = new MenuItems();
        menuItems.editions = editionsList;
        updateMenuView(MenuItemsProvider.addAdditionalMenuItems(menuItems));
        controller.setMenuItems(this.editionsList);
        updateSelectedMenuByCurrentPositionIfNeeded();
    }

    @Override
    public List<Edition> getEditions() {
        return editionsList;
    }

    @Override
    public int getBookmarkCount() {
        return bookmarksManager.getBookmarksSize();
    }

    @Override
    public int getReedStoriesCount(String editionsId) {
        return editionsReadManager.getReadStoriesCount(editionsId);
    }

    @Override
    public void setView(MenuView view) {
        mMenuView = view;
        controlState();
    }

    private void controlState() {
        // No saved state means a fresh start, so the base feeds load. Saved state restores the
        // list and position, shows them, and resumes the controller with the restored position. In
        // both cases the presenter is then registered to be saved later.
        Bundle state = bundleService.getBundleByKey(getBundleKey());
        if (state == null) {
            controller.loadBaseFeeds();
        } else {
            onRestoreState(state);
            if (editionsList != null) {
                // mMenuView was just assigned by setView, so it is non-null here.
                mMenuView.setSelectedPosition(currentPosition);
                mMenuView.updateMenuItems();
            }
            resume();
        }
        bundleService.addPersistStateObject(this);
    }

    @Override
    public void resume() {
        // The position may be negative (-1 or -2) and is passed to the controller unchanged.
        controller.onAppResume(currentPosition);
    }

    @Override
    public void pause() {

    }

    private void updateSelectedMenuByCurrentPositionIfNeeded() {
        // Skips the negative markers and any index past the end of the list.
        if (currentPosition >= 0 && currentPosition < editionsList.size()) {
            updateSelectedMenuPosition(editionsList.get(currentPosition), false);
        }
    }

    private void updateSelectedMenuPosition(Edition edition, boolean isNeedRestoreAppPositionFromDeepLink) {
        // The position is the entry's place in the current list. If the entry is not found and the
        // load came from a deep link, the -2 marker is stored instead, so a later resume passes it
        // to the controller. If it is not found without a deep link, the negative value returned
        // is kept as it is.
        currentPosition = MenuItemsProvider.getMenuItemPosition(edition, editionsList);
        if (currentPosition < 0) {
            if (isNeedRestoreAppPositionFromDeepLink) {
                currentPosition = POSITION_FROM_LINK;
            }
        }
        // Called without a null check, so setView must run before any edition load finishes.
        mMenuView.setSelectedPosition(currentPosition);
    }

    /**
     * Bookmark and read-story counts are read from the managers when the view asks for them, so
     * each change only needs a redraw; the view may still be absent before setView.
     */
    @Override
    public void onUpdateBookmark(Feed feed, int tag) {
        if (mMenuView != null) {
            mMenuView.updateMenuItems();
        }
    }

    @Override
    public void onDeleteAll() {
        if (mMenuView != null) {
            mMenuView.updateMenuItems();
        }
    }

    @Override
    public void onReadStory(String editionId, String storyId) {
        if (mMenuView != null) {
            mMenuView.updateMenuItems();
        }
    }

    @Override
    public void onLoadReadStoriesFromCache() {
        if (mMenuView != null) {
            mMenuView.updateMenuItems();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the bus, bundle, bookmark, read-story and emergency registrations, then destroys
        // the controller.
        bus.unregister(this);
        bundleService.removePersistStateObject(this);
        bookmarksManager.removeBookmarkUpdateListener(this);
        editionsReadManager.removeEditionReadListener(this);
        controller.onDestroy();
        emergencyModeController.setEmergencyListener(null);
    }

    @Override
    public String getBundleKey() {
        // Uses the simple class name, so all instances of this class share one saved Bundle.
        return this.getClass().getSimpleName();
    }

    @Override
    public void onSaveState(Bundle state) {
        // The field always holds the ArrayList created in the constructor, which is Serializable,
        // so the cast holds.
        if (editionsList != null)
            state.putSerializable(EDITIONS, (Serializable) editionsList);
        state.putInt(CURRENT_POSITION, currentPosition);
    }

    public void onRestoreState(Bundle state) {
        if (state == null) {
            return;
        }
        // The saved list is used only when the current list is still empty, so freshly loaded menu
        // data is not overwritten. The position is restored in every case and defaults to -1 when
        // it is absent.
        if (state.containsKey(EDITIONS) && editionsList != null && editionsList.isEmpty()) {
            ArrayList<Edition> savedList = (ArrayList<Edition>) state.getSerializable(EDITIONS);
            editionsList.clear();
            editionsList.addAll(savedList);
            controller.setMenuItems(savedList);
        }
        currentPosition = state.getInt(CURRENT_POSITION, POSITION_NOT_SET);
    }
}
