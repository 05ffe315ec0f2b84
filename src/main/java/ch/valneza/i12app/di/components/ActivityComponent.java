/*
 * Declares the Dagger component for an activity-level object graph. Its bindings come from
 * ActivityModule and from the provision methods of AppComponent, which it takes as a component
 * dependency. Each no-argument method hands out one dependency type, so code holding a built
 * component can fetch data, paywall, analytics, story and feature objects directly. The void
 * inject methods fill the @Inject members of the listed activities, fragment and view. A component
 * instance must exist before any of these calls.
 */
package ch.valneza.i12app.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.i12app.domain.analytics.firebase.UnityTrackingManagerDelegate;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController;
import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.features.tts.TTSAnalytics;
import ch.valneza.i12app.features.tts.TTSController;
import ch.valneza.i12app.managers.AsyncManager;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.CacheManager;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.WidgetDataLoadingManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager;
import ch.valneza.i12app.managers.firebase.DeepLinksHandler;
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.controller.ApplicationStateController;
import ch.valneza.i12app.misc.controller.FeedFragmentVisibilityController;
import ch.valneza.i12app.misc.controller.MainActivityStateController;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.HelpScreenActivity;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.activities.SettingsActivity;
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity;
import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;
import ch.valneza.i12app.ui.fragments.MainFragment;
import ch.valneza.i12app.ui.views.StoryOverviewViewImpl;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.unity.di.ActivityScope;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import com.melrefen.Alvi;
import com.melrefen.analytics.IAnalyticsSdk;

import dagger.Component;

import de.greenrobot.event.EventBus;

import okhttp3.OkHttpClient;

/**
 * With ActivityScope on the component, any binding carrying the same scope annotation is created
 * once per component instance and reused by every provision and inject call on it. Unscoped
 * bindings are built anew on each request.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {

    // Activity and FragmentActivity are separate keys, so each needs its own binding. Dagger
    // checks this while building, so a missing binding fails the build rather than a call at
    // runtime.
    Activity activity();
    FragmentActivity fragmentActivity();

    // The key is plain Context, so whatever Context binding the graph holds is returned. The
    // method name plays no part in choosing it.
    Context applicationContext();

    // Only types exposed by provision methods are reachable from components that list this one as
    // a dependency. Removing a method here can therefore break those components even if nothing
    // calls it directly.
    OkHttpClient okHttpClient();

    DialogHelper dialogHelper();

    FirebaseDBManager firebaseDBManager();

    FeedFragmentVisibilityController feedFragmentVisibilityController();

    // =============================================================================================
    // LAYER DEPENDENCIES
    // =============================================================================================

    // UNITYSDK
    UserAgentUtils userAgentUtils();
    // Return types are the keys Dagger resolves. Method names, including the provide and get
    // prefixes used throughout, are free to differ and do not affect lookup.
    UnityTargetConfig unityTargetConfig();
    UnityDomainConfig unityDomainConfig();
    UnityDataConfig unityDataConfig();
    UnityTrackingManager unityTrackingManager();

    UnityFeedsLoader unityFeedsLoader();
    UnityLoadedFeeds loadedFeeds();
    //FirebaseRemoteConfig-TWELVEAPP interface implementation
    FirebaseConfigValuesProvider firebaseConfigValuesProvider();
    //FirebaseRemoteConfig-UNITY-FB interface implementation
    UnityFBConfigValuesProvider unityFBConfigValuesProvider();
    // Methods that start with provide are still provision methods on the component. They do not
    // declare bindings; the binding itself must exist in a module or in AppComponent.
    UnityTamediaManager provideUnityTamediaManager();

    //UNITYSDK - Piano dependencies
    PianoEntitlementController providePianoEntitlementController();
    PianoWebViewUtils       providePianoWebViewUtils();
    OIDCLoginController     provideOIDCLoginController();

    // UNITY STORY
    StoryTargetSpecificDependencies provideStoryTargetSpecificDependencies();

    // Position in the interface and the section headings are only layout for readers and have no
    // effect on the graph.
    TTSAnalytics ttsAnalytics();

    // =============================================================================================
    // COMPONENT DEPENDENCIES
    // =============================================================================================

    FirebaseTrackerController firebaseTrackerController();


    // =============================================================================================
    // APP_MODULE DEPENDENCIES
    // =============================================================================================

    Repository repository();
    // Each manager type here must be exposed by AppComponent or bound in ActivityModule, because a
    // component can only reach what its dependency explicitly provides.
    BookmarksManager bookmarksManager();
    CacheManager cacheManager();
    EditionsCacheManager editionsCacheManager();
    EditionsReadManager editionsReedManager();
    PaywallManager paywallManager();
    PaywallLogsManager paywallLogsManager();
    StatisticsManager getStatisticsManager();
    BaseStatisticsManager baseStatisticsManager();
    CommunitiesManager communitiesManager();
    // BookmarksDao and BookmarkDetailsDao are distinct types, so each needs its own binding even
    // if both are backed by one database.
    BookmarksDao bookmarksDao();
    BookmarkDetailsDao bookmarkDetailsDao();
    DeepLinksHandler deepLinksHeader();
    Alvi alvi();
    EventBus eventBus();
    NetworkUtils networkUtils();
    // Application is a different key from Context, so both need bindings even if they resolve to
    // the same object.
    Application application();
    AsyncManager asyncManager();


    // =============================================================================================
    // VIEW_MODULE DEPENDENCIES
    // =============================================================================================
    AccountDialogController accountDialogController();
    InAppSubscribeManager provideInAppSubscribeManager();
    DeepLinkManager provideDeepLinkManager();
    FeedsDataController provideFeedsDataController();
    Navigator navigator();

    // =============================================================================================
    // VIEWGROUP_MODULE DEPENDENCIES
    // =============================================================================================
    FirebaseAuthManager getFirebaseAuthManager();
    AccountsProvider accountsProvider();

    // =============================================================================================
    // SETTINGS DEPENDENCIES
    // =============================================================================================
    FirstStartManager getFirstStartManager();

    // =============================================================================================
    // TWELVEAPP PIANO (Domain) DEPENDENCIES
    // =============================================================================================
    PaywallConfig         providePaywallConfig();
    PaywallPianoInitializer providePaywallPianoInitializer();
    PaywallSystemManager  providePaywallSystemManager();
    PaywallPianoComposeController providePianoComposeController();
    PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier();
    MainActivityStateController mainActivityStateController();

    //================
    //Domain DEPENDENCIES
    //================
    BookmarkAccessManager provideBookmarkAccessManager();

    //================
    //APP STATUS DEPENDENCIES
    //================
    TwelveAppStatusProvider       twelveAppStatusProvider();
    ApplicationStateController  applicationStateController();
    BookmarkReminderManager getBookmarkReminder();
    ShareManager getShareManager();

    EmergencyModeController provideEmergencyModeController();
    // =============================================================================================
    // Firebase-events DEPENDENCIES
    // =============================================================================================
    TwelveAppFirebaseEventsController provideTwelveAppFirebaseEventsController();
    // Dagger matches exact types. A binding for a subtype such as TwelveAppStatusProvider does not
    // satisfy a request for AppStatusProvider unless a module binds one to the other.
    AppStatusProvider provideDiscoAppStatusProvider();
    MetaFeedsManager metaFeedsManager();

    FirebaseScreenViewTracker provideFirebaseScreenViewTracker();
    FirebaseEventsTracker providefirebaseEventsTracker();
    UnityTrackingManagerDelegate provideUnityTrackingManagerDelegate();

    TDATracker provideTDATracker();

    // Dagger cannot construct an interface, so this request needs a module binding that maps
    // IAnalyticsSdk to an implementation.
    IAnalyticsSdk provideIAnalyticsSdk();

    BundleService getBundleService();

    // Members-injection method: it sets the @Inject fields and methods of the given MainActivity
    // from this graph, and must run before those members are read. Dagger picks the overload by
    // static argument type, so members declared only in a subclass are left untouched.
    void inject(MainActivity mainActivity);

    // Calling this again on the same fragment sets its members once more. Scoped bindings come
    // back as the cached instances, while unscoped ones are new objects.
    void inject(MainFragment mainFragment);

    // Views can be injected as well, but they need a reference to this component's instance to
    // make the call.
    void inject(StoryOverviewViewImpl storyOverviewViewImpl);

    void inject(SettingsActivity settingsActivity);

    void inject(HelpScreenActivity helpScreenActivity);

    void inject(DisplayedAlertsDebugActivity displayedAlertsDebugActivity);

    // =============================================================================================
    // TTS DEPENDENCIES
    // =============================================================================================
    TTSController ttsController();

    // Exposed like the other provision methods. Whether the same WidgetDataLoadingManager instance
    // is returned each time depends on the scope of its binding.
    WidgetDataLoadingManager getWidgetDataLoadingManager();
    RxUtil getRxUtil();
}
