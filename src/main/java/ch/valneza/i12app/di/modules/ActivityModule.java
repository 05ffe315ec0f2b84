/*
 * Supplies activity-level bindings around the single Activity passed to the constructor. It
 * exposes that Activity, also as a FragmentActivity, and builds managers that need it directly. It
 * also maps interfaces to their implementation classes. Every method except
 * provideStoryOverviewPresenter is ActivityScope, so within one activity component each of those
 * objects is created once and reused. provideStoryOverviewPresenter has no scope, so every request
 * for StoryOverviewPresenter calls it again.
 */
package ch.valneza.i12app.di.modules;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.domain.story.StoryTargetSpecificAPIImpl;
import ch.valneza.i12app.managers.InAppBillingManager;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.managers.ShareManagerImpl;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.misc.permission.RuntimePermissionManager;
import ch.valneza.i12app.misc.permission.RuntimePermissionManagerImpl;
import ch.valneza.i12app.models.FeedElementsDBInteractor;
import ch.valneza.i12app.models.FeedsElementsInteractor;
import ch.valneza.i12app.models.GetFeedsElementsDBInteractor;
import ch.valneza.i12app.models.GetFeedsElementsInteractor;
import ch.valneza.i12app.presenters.MainActivityPresenterImpl;
import ch.valneza.i12app.presenters.StoryOverviewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.MainActivityPresenter;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.DialogHelperImpl;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.controllers.FeedsDataControllerImpl;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;
import ch.valneza.unity.di.ActivityScope;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    /**
     * Held for the module's lifetime and passed straight into InAppBillingManager,
     * AccountDialogController and TwelveAppStatusProvider, so those objects also keep a reference
     * to this activity.
     */
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }


    @ActivityScope
    @Provides
    Activity activity() {
        return activity;
    }

    @ActivityScope
    @Provides
    FragmentActivity fragmentActivity() {
        // The cast throws ClassCastException if the activity is not a FragmentActivity, but only
        // when this binding is actually requested.
        return (FragmentActivity) activity;
    }

    @ActivityScope
    @Provides
    PremiumFeedGuard providePremiumFeedGuard(DialogHelper dialogHelper) {
        return new PremiumFeedGuard(dialogHelper);
    }

    @ActivityScope
    @Provides
    RuntimePermissionManager runtimePermissionManager() {
        return new RuntimePermissionManagerImpl();
    }

    @ActivityScope
    @Provides
    InAppSubscribeManager inAppSubscribeManager(FirebaseEventsTracker firebaseEventsTracker,
                                                MonthlyPassChecker monthlyPassChecker, PaywallConfig paywallConfig) {
        // InAppBillingManager is the implementation behind InAppSubscribeManager; it gets the
        // module's activity field directly rather than an injected Activity.
        return new InAppBillingManager(activity, firebaseEventsTracker, monthlyPassChecker, paywallConfig);
    }

    @ActivityScope
    @Provides
    AccountDialogController provideAccountDialogController() {
        return new AccountDialogController(activity);
    }

    @ActivityScope
    @Provides
    AppStatusProvider provideTwelveAppStatusProvider(MonthlyPassChecker monthlyPassChecker,
                                                     UnityPreferenceUtils preferenceUtils) {
        // The AppStatusProvider interface is backed by a new TwelveAppStatusProvider built from
        // the module's activity.
        return new TwelveAppStatusProvider(activity, monthlyPassChecker, preferenceUtils);
    }

    @ActivityScope
    @Provides
    StoryTargetSpecificDependencies getStoryTargetSpecificDependencies(StoryTargetSpecificAPIImpl storyTargetSpecificParams) {
        return new StoryTargetSpecificDependencies(storyTargetSpecificParams);
    }

    @ActivityScope
    @Provides
    BookmarkAccessManager getBookmarkAccessManager(TwelveAppStatusProvider appStatusProvider,
                                                   Navigator navigator,
                                                   DialogHelper alertHelper,
                                                   AccountsProvider accountsProvider) {
        // Arguments are reordered for the constructor: navigator comes first, then the status
        // provider, dialog helper and accounts provider.
        return new BookmarkAccessManager(navigator, appStatusProvider, alertHelper, accountsProvider);
    }

    @ActivityScope
    @Provides
    DialogHelper provideAlertHelper(DialogHelperImpl impl) {
        // This and the following pass-through methods bind an interface to the class Dagger
        // constructs. Because each is ActivityScope, the returned object is reused for the
        // activity even if the implementation class has no scope of its own.
        return impl;
    }

    @ActivityScope
    @Provides
    FeedsElementsInteractor provideFeedElements(GetFeedsElementsInteractor feedsElementsInteractor) {
        return feedsElementsInteractor;
    }


    @ActivityScope
    @Provides
    FeedElementsDBInteractor provideFeedElementsFromDB(GetFeedsElementsDBInteractor feedElementsDBInteractor) {
        return feedElementsDBInteractor;
    }

    @ActivityScope
    @Provides
    FeedsDataController provideFeedsDataController(FeedsDataControllerImpl feedsDataControllerImpl) {
        return feedsDataControllerImpl;
    }

    @ActivityScope
    @Provides
    MainActivityPresenter provideMainPresenter(MainActivityPresenterImpl impl) {
        return impl;
    }

    @ActivityScope
    @Provides
    ShareManager provideShareManager(ShareManagerImpl shareManager) {
        return shareManager;
    }
    @Provides
    StoryOverviewPresenter provideStoryOverviewPresenter(StoryOverviewPresenterImpl impl) {
        return impl;
    }
}
