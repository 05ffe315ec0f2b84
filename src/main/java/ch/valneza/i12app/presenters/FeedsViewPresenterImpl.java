/*
 * Drives the feed pager by holding the current edition, its feed elements, the next edition and
 * the page position, and pushing them into the FeedView. BundleService keeps that state across
 * recreation. setView restores any saved bundle, redraws the view from the restored data and
 * registers for saving. onDestroy undoes that registration and the EventBus subscription made in
 * the constructor. The presenter also decides when the intro animation view appears and gives that
 * view's presenter the date and preview images. Page clicks open story details only when
 * PremiumFeedGuard allows.
 */
package ch.valneza.i12app.presenters;

import android.os.Bundle;

import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.entities.StoryDetailParams;
import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.bundler.PersistStateObject;
import ch.valneza.i12app.misc.events.OnDisableViewPagerEvent;
import ch.valneza.i12app.misc.events.OnEnableViewPagerEvent;
import ch.valneza.i12app.misc.events.OnOrientationChanged;
import ch.valneza.i12app.misc.events.OnOverviewReloadEvent;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.presenters.interfaces.FeedsViewPresenter;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.views.interfaces.FeedView;
import ch.valneza.i12app.utils.FeedUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class FeedsViewPresenterImpl implements FeedsViewPresenter, PersistStateObject {

    /**
     * Bundle keys for the saved state; each entry is written only when its value is non-null.
     */
    private static final String CURRENT_EDITION = "current_edition";
    private static final String NEXT_EDITION = "next_edition";
    private static final String FEED_ELEMENTS = "feed_elements";
    private static final String CURRENT_POSITION = "current_position";

    private FeedView feedView;
    private Navigator navigator;
    private BundleService bundleService;
    public PremiumFeedGuard feedGuard;
    EventBus bus;

    private FeedElements feedElements;
    private Edition edition;
    private Edition nextEdition;
    private int currentPosition;

    /**
     * Set when the intro was shown at first launch before any feed data arrived, so that the next
     * call with data does not show the intro a second time.
     */
    private boolean isShowFirstLaunchAppAnimationView=false;


    @Inject
    public FeedsViewPresenterImpl(Navigator navigator,
                                  BundleService bundleService,
                                  PremiumFeedGuard feedGuard) {
        this.navigator = navigator;
        this.bundleService = bundleService;
        this.feedGuard = feedGuard;

        bus = EventBus.getDefault();
        // Registering here lets the onEvent methods receive posts from the default bus until
        // onDestroy unregisters.
        bus.register(this);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Caches the visible page so that a later setView redraw can return to it.
        currentPosition = feedView.getCurrentPage();
    }

    @Override
    public void setView(FeedView fv) {
        this.feedView = fv;
        // The view must be assigned first, because restored data is pushed straight into it.
        controlSavedState();
    }

    /**
     * Restores saved state into the view and registers for state persistence.
     */
    private void controlSavedState() {
        // The bundle is looked up by getBundleKey, which is the simple class name, so all
        // instances of this class share one saved slot.
        onRestoreState(this.bundleService.getBundleByKey(getBundleKey()));
        // Redraws only when both the edition and the elements were restored; the next edition may
        // still be null.
        if (edition != null && feedElements != null) {
            feedView.setFeedsView(edition, feedElements, nextEdition);
            feedView.setPage(currentPosition);
        }
        this.bundleService.addPersistStateObject(this);
    }

    @Override
    public void onDestroy() {
        if (feedView != null) feedView.onDestroy();
        bundleService.removePersistStateObject(this);
        this.bus.unregister(this);
    }

    @Override
    public void setEditions(Edition edition, FeedElements feedElements, Edition nextEdition) {
        this.edition = edition;
        this.feedElements = feedElements;
        this.nextEdition = nextEdition;

        // setView must already have run, since feedView is used here without a null check.
        feedView.setFeedsView(edition, feedElements, nextEdition);
    }

    /**
     * Called by EventBus for reload posts such as the one from the end-story overview presenter.
     */
    public void onEvent(OnOverviewReloadEvent event) {
        feedView.reloadFeeds();
    }

    public void onEvent(OnOrientationChanged event) {
        feedView.updateFeedListAfterRotation();
    }

    @Override
    public void onNoDataLoaded() {
        feedView.showNoDataLoadedInfo();
    }

    @Override
    public void onPageClick(int position) {
        // Clicks that arrive before any data, or when the element list is missing, are ignored.
        if (feedElements != null && feedElements.elements != null) {
            StoryDetailParams storyParams = new StoryDetailParams(feedElements.elements, edition, position);
            // The params are built first, but navigation happens only if the guard lets this feed
            // be shown.
            if (feedGuard.isFeedCouldBeDisplayed()) {
                navigator.openStoryDetailsFragment(storyParams);
            }
        }
    }

    @Override
    public void setPage(int position) {
        currentPosition = position;
        feedView.setPage(position);
    }

    @Override
    public void hideIntroAnimationView() {
        feedView.hideIntroAnimationView();
    }

    @Override
    public void showIntroAnimationView(Edition edition, FeedElements feedElements) {
        // Settings can switch the intro off, in which case none of the branches below run.
        if (!SettingsPreferenceUtils.isIntroAnimationAllowed()) {
            return;
        }
        //if not first launch app
        if (edition != null && feedElements != null) {
            //if view is visible
            if (feedView.isVisibleIntroAnimationView()) {
                // The intro is still on screen from first launch, so only the date and images are
                // passed to it and the first-launch flag is cleared.
                L.e("start image loading after feeds was loaded and 5 seconds timer yet tick");
                IntroAnimationViewPresenter introAnimationPresenter = feedView.getIntroAnimationPresenter();
                if (introAnimationPresenter != null) {
                    introAnimationPresenter.setDateString(edition.titleShort);
                    introAnimationPresenter.startLoadImages(FeedUtils.getPreviewImagesUrls(feedElements));
                }
                isShowFirstLaunchAppAnimationView=false;
            } else {
                if (isShowFirstLaunchAppAnimationView) { // if all actions perform in first launch app, don't show animation view again
                    // Clearing the flag means the next call with data shows the intro again as
                    // usual.
                    isShowFirstLaunchAppAnimationView=false;
                    L.e("do not nothing if was show animation view when first launch app and timer done.");
                return;
                }
                // Usual case: data is present and no intro is showing, so the intro is shown, its
                // timeout starts and its images begin loading.
                feedView.showIntroAnimationView();
                IntroAnimationViewPresenter introAnimationPresenter = feedView.getIntroAnimationPresenter();
                introAnimationPresenter.startAnimation();
                introAnimationPresenter.setDateString(edition.titleShort);
                introAnimationPresenter.startLoadImages(FeedUtils.getPreviewImagesUrls(feedElements));
            }
        } else {// if first launch app
            // No data exists yet, so only the intro timeout starts; images load when a later call
            // supplies data.
            L.e("first launch app add view and start 5 seconds timer");
            feedView.showIntroAnimationView();
            IntroAnimationViewPresenter introAnimationPresenter = feedView.getIntroAnimationPresenter();
            introAnimationPresenter.startAnimation();
            isShowFirstLaunchAppAnimationView = true;
        }
    }

    @Override
    public void onHideIntroAnimationView() {
        // Lets the pager swipe again once the intro is gone; onShowIntroAnimationView posts the
        // opposite event.
        EventBus.getDefault().post(new OnEnableViewPagerEvent());
    }

    @Override
    public void onShowIntroAnimationView() {
        EventBus.getDefault().post(new OnDisableViewPagerEvent());
    }

    @Override
    public void onCurrentPageChanged(int oldPosition, int newPosition) {
        if (feedElements != null) {
            List<Feed> elements = feedElements.elements;
        }
    }

    @Override
    public String getBundleKey() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onSaveState(Bundle bundle) {
        if (nextEdition != null) {
            bundle.putSerializable(NEXT_EDITION, nextEdition);
        }

        if (edition != null) {
            bundle.putSerializable(CURRENT_EDITION, edition);
        }

        if (feedElements != null) {
            bundle.putSerializable(FEED_ELEMENTS, feedElements);
        }

        if (feedView != null) {
            // The position is read from the view rather than from currentPosition, so the saved
            // value is the page visible at save time.
            bundle.putInt(CURRENT_POSITION, feedView.getCurrentPage());
        }
    }

    public void onRestoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (bundle.containsKey(NEXT_EDITION)) {
            nextEdition = (Edition) bundle.getSerializable(NEXT_EDITION);
        }

        if (bundle.containsKey(CURRENT_EDITION)) {
            edition = (Edition) bundle.getSerializable(CURRENT_EDITION);
        }

        if (bundle.containsKey(FEED_ELEMENTS)) {
            feedElements = (FeedElements) bundle.getSerializable(FEED_ELEMENTS);
        }

        // Missing keys leave the other fields as they were, but the position falls back to 0 when
        // its key is absent.
        currentPosition = bundle.getInt(CURRENT_POSITION, 0);
    }
}
