/*
 * Declares the application-wide Dagger graph. It combines six modules with the bindings exported
 * by UnityBaseAppComponent and exposes the resulting objects through provision methods. It also
 * offers two members-injection methods, one for the application class and one for WebViewFragment.
 * Objects bound under @AppScope are held for the life of one component instance, so every caller
 * of a scoped provision method shares one object. Activity-level components such as
 * BookmarksComponent declare this interface as a dependency and can see only the types listed
 * here, so each provision method is the contract that lets a child graph reach an app-wide object.
 */
package ch.valneza.i12app.di.components;

import android.app.Application;
import android.content.Context;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.modules.AppDBModule;
import ch.valneza.i12app.di.modules.AppModule;
import ch.valneza.i12app.di.modules.PaywallPianoModule;
import ch.valneza.i12app.di.modules.TwelveDeepLinkModule;
import ch.valneza.i12app.di.modules.UtilsModule;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.app.AppUpdateStatusDetector;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController;
import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.domain.paywall.UserAccountConfigProvider;
import ch.valneza.i12app.managers.AsyncManager;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.CacheManager;
import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.WidgetDataLoadingManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.controller.ApplicationStateController;
import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.ui.fragments.WebViewFragment;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.unity.di.AppScope;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.di.DeepLinkModule;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi;

import com.melrefen.Alvi;
import com.melrefen.analytics.IAnalyticsSdk;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Component;

import de.greenrobot.event.EventBus;

import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * The dependency on UnityBaseAppComponent makes its provision methods act as extra bindings here.
 * The graph fails to build if a type needed by a module is offered by neither a module nor that
 * component.
 */
@AppScope
@Component(dependencies = {UnityBaseAppComponent.class}, modules = {
        AppModule.class,
        AppDBModule.class,
        TwelveDeepLinkModule.class,
        UtilsModule.class,
        DeepLinkModule.class,
        PaywallPianoModule.class
})
public interface AppComponent {

    BundleService getBundleService();

    FirebaseAuthManager getFirebaseAuthManager();

    BookmarkReminderManager getBookmarkReminder();

    // Application and Context are separate binding keys; BookmarksComponent asks for
    // applicationContext() when building its view model, not for application().
    Application application();

    Context applicationContext();

    TDATracker provideTDATracker();

    PianoEventsLogger providePianoEventsLogger();

    // The application's @Inject members are filled only when this is called on that instance, so
    // code reading them must run afterwards.
    void inject(TwelveAppApplication twelveAppApplication);

    UnityPreferenceUtils provideUnitPreferenceUtils();

    ApplicationStateManager provideApplicationStateManager();

    // BookmarksComponent pulls this both for the presenter and for the view model, so the two
    // share one object only if this binding is scoped.
    BookmarksManager bookmarksManager();

    AsyncManager asyncManager();

    FirebaseRemoteConfig firebaseRemoteConfig();

    FirebaseConfigManager provideFirebaseConfigManager();

    FirebaseConfigValuesProvider firebaseConfigValuesProvider();

    UnityFBConfigValuesProvider unityFBConfigValuesProvider();

    AppUpdateStatusDetector provideAppUpdateStatusDetector();

    FirebaseDBManager firebaseDBManager();

    WidgetDataLoadingManager getWidgetDataLoadingManager();

    FirstStartManager getFirstStartManager();

    OpenAppReminderManager getOpenAppReminderManager();

    DeepLinkDispatcher deepLinkDispatcher();

    // BookmarksComponent reads this only to build its bookmark access manager.
    AccountsProvider accountsProvider();

    Alvi alvi();

    StatisticsManager getStatisticsManager();
    BaseStatisticsManager baseStatisticsManager();
    PaywallLogsManager paywallLogsManager();
    CommunitiesManager communitiesManager();

    IAnalyticsSdk iAnalyticsSDK();
    UrlParamsProcessor urlParamsProcessor();
    UnityTrackingManager unityTrackingManager();
    EmergencyModeController provideEmergencyModeController();

    BookmarksLogger provideBookmarksLogger();

    NetworkUtils networkUtils();

    CacheManager cacheManager();

    RxUtil getRxUtil();

    // BookmarksComponent reads this through EventBusProvider on every get(), feeding both
    // Navigator and the bookmarks presenter.
    EventBus eventBus();

    Repository repository();

    // The bookmarks presenter receives this; the method name is part of the contract that
    // dependent components call, so it must change in step with them.
    EditionsReadManager editionsReedManager();

    EditionsCacheManager editionsCacheManager();

    // Together with applicationContext() and bookmarksManager(), this is what BookmarksModule
    // needs to build BookmarksViewModel.
    BookmarksDao bookmarksDao();

    BookmarkDetailsDao bookmarkDetailsDao();

    // Fills the @Inject members of a WebViewFragment; like the application injection, it has no
    // effect until it is called on each fragment instance.
    void inject(WebViewFragment webViewFragment);

    ApplicationStateController applicationStateController();

    UnityDataConfig unityDataConfig();

    ObjectToStringConverter objectToStringConverter();

    UnityLoadedFeeds loadedFeeds();

    UnityFeedsLoader unityFeedsLoader();

    // This is the unqualified client; the @Named variant below is a distinct binding key, so
    // requests without a qualifier always resolve here.
    OkHttpClient okHttpClient();

    UnityTargetConfig unityTargetConfig();

    UnityDomainConfig unityDomainConfig();

    // The qualifier must match the name on the providing binding exactly; a different string would
    // leave this key unbound and fail the build.
    @Named("WebCookiesOkHttpClient")
    OkHttpClient provideWebkitCookieOkHttpClient();

    MetaFeedsManager metaFeedsManager();

    // BookmarksComponent feeds this, together with the preference utilities, into
    // TwelveAppStatusProvider.
    MonthlyPassChecker monthlyPassChecker();

    PaywallManager paywallManager();

    // Paywall config, paywall system manager and user account config provider are three of the
    // seven inputs BookmarksComponent passes to Navigator.
    PaywallConfig providePaywallConfig();
    PaywallPianoInitializer providePaywallPianoInitializer();
    PaywallPianoComposeController providePianoComposeController();
    PianoWebViewUtils providePianoWebViewUtils();
    PianoEntitlementController providePianoEntitlementController();
    UserAgentUtils userAgentUtils();
    PaywallSystemManager providePaywallSystemManager();
    UserAccountConfigProvider provideUserAccountConfigProvider();
    UnityTamediaManager provideUnityTamediaManager();

    PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier();

    PianoOverlayListener providePianoOverlayListener();

    OIDCLoginController provideOIDCLoginController();

    UnityMultiLanguageApi provideUnityMutliLangApi();

    TTSManager ttsManager();

}
