/*
 * Hosts the app's main ViewPager, whose pages for menu, feeds and bookmarks sit at positions
 * chosen by ViewPagerPositionsHelper. Other code reaches those pages through public show/update
 * methods that look a page up by its position tag and call its presenter. On tablets with a drawer
 * layout, the menu lives in a left DrawerLayout instead of a pager page. Page changes and
 * lifecycle callbacks report screen views to the tracker and pause or resume feed listeners. Setup
 * order matters: injection in onCreate, then view binding, then tablet setup, then the positions
 * helper, then the pager.
 */
package ch.valneza.i12app.ui.fragments;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.valneza.i12app.R;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.FeedElements;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.controller.FeedFragmentVisibilityController;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.adapters.MainPagerAdapter;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;
import ch.valneza.i12app.ui.misc.ViewPagerPositionsHelper;
import ch.valneza.i12app.ui.views.MenuViewImpl;
import ch.valneza.i12app.ui.views.custom.viewPager.MainViewPager;
import ch.valneza.i12app.ui.views.interfaces.BookmarkView;
import ch.valneza.i12app.ui.views.interfaces.FeedView;
import ch.valneza.i12app.ui.views.interfaces.MenuView;
import ch.valneza.i12app.utils.AndroidUtils;

import java.lang.reflect.Field;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Must be attached to a MainActivity, because onCreate casts the host activity to get the
 * injection component.
 */
public class MainFragment extends Fragment {
    private static final String TAG = "MainFragment";
    /**
     * Factor applied to the drawer's left edge drag size; an edge of 20 px becomes 200 px.
     */
    private static final int DRAWER_MENU_INCREASED_SWIPE_AREA_VALUE = 10;
    /**
     * Converted to pixels in setDrawerWidth before it is applied as the drawer menu width.
     */
    private static final int DRAWER_MENU_WIDTH_FOR_TABLET_DP = 384; //In DP

    /**
     * Bound by ButterKnife in onViewCreated, so it is null before the view exists.
     */
    @BindView(R.id.viewPager)
    MainViewPager mViewPager;

    @Inject
    BundleService bundleService;

    @Inject
    FirebaseScreenViewTracker screenViewTracker;

    @Inject
    AccountDialogController accountDialogController;

    @Inject
    FeedFragmentVisibilityController feedFragmentVisibilityController;

    private MainPagerAdapter mAdapter;

    /**
     * Bundle key under which the pager's current item is saved and later restored in
     * onViewCreated.
     */
    private String CURRENT_POSITION = "current_position";

    /**
     * True until the first updateFeedsViewFragment call tracks the front screen. Until then,
     * onPageSelected skips front-screen tracking, so the first front-page view is reported only
     * once feed data has been set. After that call, every selection of the feeds page is tracked.
     */
    private boolean delayedFrontPageTrack = true;

    /**
     * Page the pager opens on: the restored item, or the feeds position on a fresh start.
     * showFeedPage also reads it.
     */
    private int currentPosition;
    private ViewPagerPositionsHelper positionsHelper;

    private DrawerLayout mDrawer;
    private MenuViewImpl mMenuView;
    /**
     * Set when the fragment is constructed, but initTablet turns it back to false when the layout
     * has no drawer. All later tablet checks use that final value.
     */
    boolean isTablet = AndroidUtils.isTablet();

    /**
     * Set when the menu is requested on a tablet while another page is showing.
     * onPageScrollStateChanged consumes it once the scroll to the feeds page settles.
     */
    private boolean isNeedToOpenDrawerMenu;


    private Edition currentEdition;

    /**
     * Injection must come first, because the bundle service is itself injected. savedInstanceState
     * is null on a first start.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).getActivityComponent().inject(this);
        bundleService.setRootBundle(savedInstanceState);
    }

    /**
     * Points the bundle service at outState before asking it to save, so its state goes into the
     * same bundle as the pager position.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        bundleService.setRootBundle(outState);
        bundleService.onSaveState();
        outState.putInt(CURRENT_POSITION, mViewPager.getCurrentItem());
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_main_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Runs before the positions helper is built, because it may reset isTablet to false and
        // the helper must see the final value.
        initTablet(view);

        positionsHelper = new ViewPagerPositionsHelper(isTablet);

        if (savedInstanceState != null)
            currentPosition = savedInstanceState.getInt(CURRENT_POSITION);
        else
            currentPosition = positionsHelper.getFeedsPosition();

        setViewPager();
    }

    /**
     * Falls back to phone behaviour when the tablet layout lacks the drawer view. Drawer width and
     * swipe area are set only once the drawer is known to exist.
     */
    private void initTablet(View view) {
        if (isTablet) {
            mMenuView = view.findViewById(R.id.drawerMenu);
            mDrawer = view.findViewById(R.id.drawer);

            if (mDrawer == null) {
                isTablet = false;
                return;
            }

            // A transparent scrim leaves the content beside the open drawer undimmed.
            mDrawer.setScrimColor(Color.TRANSPARENT);
            setDrawerWidth();
            setDrawerSwipeArea();
        }
    }

    /**
     * The listener is registered before the adapter and initial item are set, so a non-zero
     * starting page also reaches onPageSelected.
     */
    private void setViewPager() {
        createAdapter();
        // Keeps three pages on each side of the current one instantiated, so the tag lookups in
        // this class can find pages that are not on screen.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Menu, feeds and bookmarks selections each report their own screen view. Only the
                // feeds and bookmarks branches update the drawer lock, since the menu page is not
                // used in drawer mode.
                if (positionsHelper.isMenuPosition(position)) {
                    screenViewTracker.menuOpened();
                } else if (positionsHelper.isFeedsPosition(position)) {
                    if (!delayedFrontPageTrack) {
                        screenViewTracker.trackFrontScreen(true, getCurrentFrontFeed());
                    }

                    setDrawerModeIfNeeded(position);
                } else if (positionsHelper.isBookmarksPosition(position)) {
                    screenViewTracker.trackBookmarksScreen();
                    setDrawerModeIfNeeded(position);
                }

                // Feed listeners run only while the feeds page is selected; any other page pauses
                // them.
                if (positionsHelper.isFeedsPosition(position)) {
                    feedFragmentVisibilityController.callAllListenersOnAppResume();
                } else {
                    feedFragmentVisibilityController.callAllListenersOnAppPause();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Opens the drawer deferred by showMenuViewFragment only after the scroll to the
                // feeds page has stopped, then clears the request so later idle states do not
                // reopen it.
                if (state == ViewPager.SCROLL_STATE_IDLE && isNeedToOpenDrawerMenu) {
                    mDrawer.openDrawer(Gravity.LEFT);
                    isNeedToOpenDrawerMenu = false;
                }
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(currentPosition);

    }

    /**
     * On tablets the menu is not a pager page, so the adapter's feed-view-created callback is used
     * to tell the drawer menu that it can start.
     */
    private void createAdapter() {
        mAdapter = new MainPagerAdapter(getContext(), positionsHelper);

        if (isTablet) {
            mAdapter.setOnFeedViewCreateListener(() -> {
                if (mMenuView != null) {
                    mMenuView.onViewCreated();
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBookmarksViewFragment(newConfig);
    }

    /**
     * Locks the drawer closed on the bookmarks page and unlocks it elsewhere. It does nothing on
     * phones, where mDrawer is null.
     */
    private void setDrawerModeIfNeeded(int pagePosition) {
        if (isTablet) {
            boolean showSlidingDrawer = positionsHelper.isBookmarksPosition(pagePosition);
            int mode = showSlidingDrawer ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED;
            mDrawer.setDrawerLockMode(mode);
        }
    }

    /**
     * The menu view must be a direct child of the DrawerLayout, because its layout params are cast
     * to DrawerLayout.LayoutParams.
     */
    private void setDrawerWidth() {
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) mMenuView.getLayoutParams();
        params.width = (int) AndroidUtils.convertDpToPixels(DRAWER_MENU_WIDTH_FOR_TABLET_DP);
        mMenuView.setLayoutParams(params);
    }

    /**
     * Widens the left-edge swipe zone by reading private fields of DrawerLayout and its
     * ViewDragHelper through reflection. If a field is missing or inaccessible, the exception is
     * logged and the swipe area stays at its default.
     */
    private void setDrawerSwipeArea() {
        try {
            Field mDragger = DrawerLayout.class.getDeclaredField(
                    "mLeftDragger");
            mDragger.setAccessible(true);
            ViewDragHelper draggerObj = (ViewDragHelper) mDragger
                    .get(mDrawer);

            Field edgeSize = draggerObj.getClass().getDeclaredField(
                    "mEdgeSize");
            edgeSize.setAccessible(true);
            int edge = edgeSize.getInt(draggerObj);
            edgeSize.setInt(draggerObj, edge * DRAWER_MENU_INCREASED_SWIPE_AREA_VALUE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Sets the editions first, then switches the pager to the feeds page.
     */
    public void showFeedsViewFragment(Edition edition, FeedElements feedElements, Edition nextEdition) {
        currentEdition = edition;
        updateFeedsViewFragment(edition, feedElements, nextEdition);
        mViewPager.setCurrentItem(positionsHelper.getFeedsPosition());
    }

    /**
     * The feed page view must already exist in the pager, because getFeedView is dereferenced
     * without a check.
     */
    public void updateFeedsViewFragment(Edition edition, FeedElements feedElements, Edition nextEdition) {
        getFeedView().getPresenter().setEditions(edition, feedElements, nextEdition);

        // The first call reports the front screen and clears the flag, so later reports come from
        // onPageSelected.
        if (delayedFrontPageTrack) {
            screenViewTracker.trackFrontScreen(true, getCurrentFrontFeed());
            delayedFrontPageTrack = false;
        }

        // Closes the tablet drawer so the updated feed is visible.
        if (isTablet) {
            mDrawer.closeDrawer(Gravity.LEFT);
        }
    }


    /**
     * Passes the configuration change to the bookmarks presenter only if that page is
     * instantiated. Otherwise the change is dropped.
     */
    public void updateBookmarksViewFragment(Configuration newConfig) {
        BookmarkView bookmarkView = (BookmarkView) mViewPager.findViewWithTag(positionsHelper.getBookmarksPosition());
        if(bookmarkView != null){
            bookmarkView.getPresenter().onConfigurationChanged(newConfig);
        }
    }

    /**
     * positionsHelper is null until onViewCreated, so a call made before then does nothing.
     */
    public void showFeedsViewFragment() {
        if(positionsHelper != null)
            mViewPager.setCurrentItem(positionsHelper.getFeedsPosition());
    }


    /**
     * With the feed view present, the page goes straight to its presenter. Without it, the page is
     * handed to the adapter, but only when the pager started on the feeds position. In any other
     * case the request is ignored.
     */
    public void showFeedPage(int page) {
        FeedView feedView = (FeedView) mViewPager.findViewWithTag(positionsHelper.getFeedsPosition());
        if (feedView != null)
            feedView.getPresenter().setPage(page);
        else if (positionsHelper.isFeedsPosition(currentPosition))
            mAdapter.setFeedsPosition(page);
    }

    /**
     * On tablets the menu is opened in the drawer, directly if the feeds page is showing.
     * Otherwise the fragment scrolls to the feeds page and lets the idle-scroll handler open the
     * drawer. On phones it simply selects the menu page.
     */
    public void showMenuViewFragment() {
        if (isTablet) {
            if (positionsHelper.isFeedsPosition(mViewPager.getCurrentItem())) {
                mDrawer.openDrawer(Gravity.LEFT);
            } else {
                isNeedToOpenDrawerMenu = true;
                mViewPager.setCurrentItem(positionsHelper.getFeedsPosition());
            }
        } else {
            mViewPager.setCurrentItem(positionsHelper.getMenuPosition());
        }
    }


    public void showBookmarkViewFragment() {
        mViewPager.setCurrentItem(positionsHelper.getBookmarksPosition());
    }

    public void showNoFeedDataLoaded() {
        getFeedView().getPresenter().onNoDataLoaded();
    }

    /**
     * Pages are tagged with their position, so this returns null when the feeds page is not
     * instantiated.
     */
    private FeedView getFeedView() {
        return (FeedView) mViewPager.findViewWithTag(positionsHelper.getFeedsPosition());
    }

    public void hideIntroAnimationView() {
        getFeedView().getPresenter().hideIntroAnimationView();
    }

    public void showIntroAnimationView(Edition edition, FeedElements feedElements) {
        getFeedView().getPresenter().showIntroAnimationView(edition, feedElements);
    }

    /**
     * The menu presenter comes from the drawer on tablets and from the menu page on phones. Both
     * presenters are destroyed before the superclass tears down the view.
     */
    @Override
    public void onDestroyView() {
        MenuView menuView = null;
        if (isTablet) {
            menuView = mMenuView;
        } else {
            menuView = (MenuView) mViewPager.findViewWithTag(positionsHelper.getMenuPosition());
        }

        if (menuView != null) {
            menuView.getPresenter().onDestroy();
        }

        FeedView feedView = getFeedView();
        if (feedView != null) {
            feedView.getPresenter().onDestroy();
        }

        super.onDestroyView();
    }

    /**
     * Resumes the feed presenter before the superclass resumes, then reports the currently shown
     * screen. The menu page is not reported here.
     */
    @Override
    public void onResume() {
        FeedView feedView = getFeedView();
        if (feedView != null) {
            feedView.getPresenter().resume();
        }

        super.onResume();

        if (positionsHelper.isFeedsPosition(mViewPager.getCurrentItem())) {
            screenViewTracker.trackFrontScreen(false, getCurrentFrontFeed());
        } else if (positionsHelper.isBookmarksPosition(mViewPager.getCurrentItem())) {
            screenViewTracker.trackBookmarksScreen();
        }
    }

    @Override
    public void onPause() {
        FeedView feedView = getFeedView();
        if (feedView != null) {
            feedView.getPresenter().pause();
        }

        super.onPause();
    }

    /**
     * Returns null when the feed page is not instantiated; that null is what the tracker receives.
     */
    private Feed getCurrentFrontFeed() {
        return getFeedView() != null ? getFeedView().getCurrentFeed() : null;
    }

}
