/*
 * Assembles the app's object graph for Dagger. A builder collects the modules and the parent
 * UnityBaseAppComponent, and AppComponentImpl turns them into a web of Provider fields that
 * initialize creates once, in dependency order. Most app-level objects are made on the first get()
 * and then cached by DoubleCheck. Objects owned by the parent are reached through small adapter
 * providers that ask the parent on every call. The public accessors and the inject methods read
 * from these providers, so injecting the application object brings a large part of the graph into
 * existence at that moment, while each deep link request gets a fresh set of twelve handlers.
 */
package ch.valneza.i12app.di.components;

import android.app.Application;
import android.content.Context;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.TwelveAppApplication_MembersInjector;
import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.config.PaywallConfig_Factory;
import ch.valneza.i12app.di.modules.AppDBModule;
import ch.valneza.i12app.di.modules.AppDBModule_ProvideAppDatabaseFactory;
import ch.valneza.i12app.di.modules.AppDBModule_ProvideFirebaseDBSyncHelperFactory;
import ch.valneza.i12app.di.modules.AppDBModule_ProvideUserDaoFactory;
import ch.valneza.i12app.di.modules.AppDBModule_ProvidesFirebaseDBManagerFactory;
import ch.valneza.i12app.di.modules.AppModule;
import ch.valneza.i12app.di.modules.AppModule_MonthlyPassCheckerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideAlviFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideAsyncManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideBookmarkReminderManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideBookmarksManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideCacheManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideCommunitiesManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideDataRepositoryFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideEditionsCacheManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideEditionsReadManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideEventBusFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideFirstStartManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideIAnalyticsSDKFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideLoadBookmarkedUnityArticlesInteractorFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideMainFragmentBundleServiceFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideMetaFeedsManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideOpenAppReminderManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvidePaywallLogsManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvidePaywallManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvidePaywallPianoOverlayListenerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideUnityStoryUrlProviderFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideWidgetDataLoadingManagerFactory;
import ch.valneza.i12app.di.modules.AppModule_ProvideWorkManagerControllerFactory;
import ch.valneza.i12app.di.modules.PaywallPianoModule;
import ch.valneza.i12app.di.modules.PaywallPianoModule_ProvideOIDCParametersProviderFactory;
import ch.valneza.i12app.di.modules.PaywallPianoModule_ProvideOIDCServiceFactory;
import ch.valneza.i12app.di.modules.PaywallPianoModule_ProvidePianoComposeControllerFactory;
import ch.valneza.i12app.di.modules.PaywallPianoModule_ProvidePianoEntitlementControllerFactory;
import ch.valneza.i12app.di.modules.PaywallPianoModule_ProvidePianoEventsLoggerFactory;
import ch.valneza.i12app.di.modules.PaywallPianoModule_ProvidePianoWebViewUtilsFactory;
import ch.valneza.i12app.di.modules.PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory;
import ch.valneza.i12app.di.modules.UtilsModule;
import ch.valneza.i12app.di.modules.UtilsModule_ProvideRxUtilFactory;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.analytics.tda.TDATracker_Factory;
import ch.valneza.i12app.domain.app.AppUpdateStatusDetector;
import ch.valneza.i12app.domain.app.AppUpdateStatusDetector_Factory;
import ch.valneza.i12app.domain.deeplink.InternalArticleDeepLinkHandler;
import ch.valneza.i12app.domain.deeplink.InternalShareArticleDeepLinkHandler;
import ch.valneza.i12app.domain.deeplink.UrlProcessorDeepLinkHandler;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.domain.emergency.EmergencyModeController_Factory;
import ch.valneza.i12app.domain.inapp.InAppPreferenceUtils;
import ch.valneza.i12app.domain.inapp.InAppPreferenceUtils_Factory;
import ch.valneza.i12app.domain.paywall.PaywallPianoAppInitializer;
import ch.valneza.i12app.domain.paywall.PaywallPianoAppInitializer_Factory;
import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController;
import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController_Factory;
import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer_Factory;
import ch.valneza.i12app.domain.paywall.PaywallPianoOverlayListenerImpl_Factory;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier_Factory;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager_Factory;
import ch.valneza.i12app.domain.paywall.PianoEntitlementParamsProvider;
import ch.valneza.i12app.domain.paywall.PianoEntitlementParamsProvider_Factory;
import ch.valneza.i12app.domain.paywall.UserAccountConfigProvider;
import ch.valneza.i12app.domain.paywall.UserAccountConfigProvider_Factory;
import ch.valneza.i12app.managers.AsyncManager;
import ch.valneza.i12app.managers.AsyncManagerImpl;
import ch.valneza.i12app.managers.AsyncManagerImpl_Factory;
import ch.valneza.i12app.managers.BookmarkReminderManagerImpl;
import ch.valneza.i12app.managers.BookmarkReminderManagerImpl_Factory;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.CacheManager;
import ch.valneza.i12app.managers.CacheManagerImpl;
import ch.valneza.i12app.managers.CacheManagerImpl_Factory;
import ch.valneza.i12app.managers.CommunitiesManagerImpl_Factory;
import ch.valneza.i12app.managers.CustomBookmarksManagerImpl;
import ch.valneza.i12app.managers.CustomBookmarksManagerImpl_Factory;
import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.EditionsCacheManagerImpl;
import ch.valneza.i12app.managers.EditionsCacheManagerImpl_Factory;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.EditionsReadManagerImpl;
import ch.valneza.i12app.managers.EditionsReadManagerImpl_Factory;
import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.FirstStartManagerImpl;
import ch.valneza.i12app.managers.FirstStartManagerImpl_Factory;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.MetaFeedsManagerImpl;
import ch.valneza.i12app.managers.MetaFeedsManagerImpl_Factory;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.PaywallManagerImpl;
import ch.valneza.i12app.managers.PaywallManagerImpl_Factory;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.StatisticsManager_Factory;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager_Factory;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.WidgetDataLoadingManager;
import ch.valneza.i12app.managers.WorkManagerController;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.accounts.AccountsProvider_Factory;
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager;
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager_Factory;
import ch.valneza.i12app.managers.firebase.FirebaseDBLegacyIdsSync;
import ch.valneza.i12app.managers.firebase.FirebaseDBLegacyIdsSync_Factory;
import ch.valneza.i12app.managers.firebase.FirebaseDBLoginMigrationManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBLoginMigrationManager_Factory;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManagerImpl;
import ch.valneza.i12app.managers.firebase.FirebaseDBManagerImpl_Factory;
import ch.valneza.i12app.managers.firebase.FirebaseDBMigrationManager_Factory;
import ch.valneza.i12app.managers.firebase.FirebaseDBSyncHelper;
import ch.valneza.i12app.managers.firebase.FirebaseDBSyncManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBSyncManager_Factory;
import ch.valneza.i12app.managers.firebase.migration.OIDCBookmarksMigrationManager;
import ch.valneza.i12app.managers.firebase.migration.OIDCBookmarksMigrationManager_Factory;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader_Factory;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds_Factory;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.bundler.MainFragmentBundleService;
import ch.valneza.i12app.misc.bundler.MainFragmentBundleService_Factory;
import ch.valneza.i12app.misc.controller.ApplicationStateController;
import ch.valneza.i12app.misc.controller.ApplicationStateController_Factory;
import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.misc.log.BookmarksLogger_Factory;
import ch.valneza.i12app.misc.lokalise.LokaliseInitializer;
import ch.valneza.i12app.models.LoadBookmarkedUnityArticlesInteractor;
import ch.valneza.i12app.services.db.AppDatabase;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider_Factory;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.services.network.RestRepository;
import ch.valneza.i12app.services.network.RestRepository_Factory;
import ch.valneza.i12app.ui.fragments.WebViewFragment;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.misc.share.WhatsAppUtils_Factory;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unity.ui.navigation.deeplink.handlers.AppRefsHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.BrowserDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.CategoryDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.GenericProtocolsDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.PushSettingsDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.SocialNetworksDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryCmdDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.WindowOpenDeepLinkHandler;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi;
import ch.valneza.unitysdk.language.UnityMultiLanguageApi_Factory;
import ch.valneza.unitysdk.language.data.FileUtils;
import ch.valneza.unitysdk.language.data.FileUtils_Factory;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs;
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs_Factory;
import ch.valneza.unitysdk.language.data.FirebaseFileRepository;
import ch.valneza.unitysdk.language.data.FirebaseFileRepository_Factory;
import ch.valneza.unitysdk.language.data.RestringDataRepository;
import ch.valneza.unitysdk.language.data.RestringDataRepository_Factory;
import ch.valneza.unitysdk.language.data.parser.StringsXmlParser_Factory;
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase;
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase_Factory;
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler;
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler_Factory;

import com.melrefen.Alvi;
import com.melrefen.analytics.IAnalyticsSdk;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds no state and cannot be instantiated: the private constructor leaves builder() as the only
 * way in, and the working component is the nested AppComponentImpl that Builder.build() returns.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder, so two builds give two independent components, each with
   * its own cached singletons. The app has to keep and reuse one built component if it wants a
   * single instance of each cached object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances and the parent component before build(). Each setter rejects
   * null at once through checkNotNull, so a missing value fails at the setter call rather than
   * later inside initialize. Setting the same value twice keeps only the last one.
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is still null, because no default AppModule is ever created.
     */
    private AppModule appModule;

    /**
     * Optional: build() falls back to a new AppDBModule() when this is left unset.
     */
    private AppDBModule appDBModule;

    /**
     * Optional as well; build() creates a new UtilsModule() when none was given.
     */
    private UtilsModule utilsModule;

    /**
     * Required parent. It supplies the context, application, configs, DAOs and other shared
     * services that this component only forwards and never builds itself.
     */
    private UnityBaseAppComponent unityBaseAppComponent;

    private Builder() {
    }

    /**
     * Returns this so that calls can be chained, for example
     * builder().appModule(m).unityBaseAppComponent(c).build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appDBModule(AppDBModule appDBModule) {
      this.appDBModule = Preconditions.checkNotNull(appDBModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder paywallPianoModule(PaywallPianoModule paywallPianoModule) {
      Preconditions.checkNotNull(paywallPianoModule);
      return this;
    }

    /**
     * The stored parent is the exact object that every adapter provider and every delegating
     * accessor calls into later.
     */
    public Builder unityBaseAppComponent(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
      return this;
    }

    /**
     * Checks run in a fixed order: appModule first, then defaults for the two optional modules,
     * then the parent. If both required values are missing, the failure names AppModule, because
     * that check comes first and stops the build.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are created only here and only when the field is null, so a module passed through
      // its setter is never replaced.
      if (appDBModule == null) {
        this.appDBModule = new AppDBModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      // The builder's field values are handed over when this runs; changing the builder afterwards
      // does not affect the component already returned.
      return new AppComponentImpl(appModule, appDBModule, utilsModule, unityBaseAppComponent);
    }
  }

  /**
   * Holds one Provider per binding and implements every AppComponent accessor. All providers are
   * set up in initialize during construction, before any accessor can run, and no later code
   * reassigns them.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept for the accessors and injection steps that call the parent directly on every request
     * instead of going through a provider field.
     */
    private final UnityBaseAppComponent unityBaseAppComponent;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider fields are non-final because initialize assigns them, not the constructor body.
     * Those wrapped in DoubleCheck cache one instance per component; the others pass each get()
     * straight on to the factory or parent call beneath them.
     */
    private Provider<AsyncManagerImpl> asyncManagerImplProvider;

    /**
     * Cached separately from asyncManagerImplProvider. The AppModule method receives that
     * provider, and the single instance cached here is what asyncManager() and every dependent
     * below receive.
     */
    private Provider<AsyncManager> provideAsyncManagerProvider;

    /**
     * One database per component: DoubleCheck lets the AppDBModule method run at most once, and
     * the BookmarksDao is taken from that same database.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Adapter over the parent. Each get() asks the parent again, so whether the same Context comes
     * back is decided by the parent, not by this component.
     */
    private Provider<Context> provideContextProvider;

    private Provider<BookmarksDao> provideUserDaoProvider;

    private Provider<BookmarkDetailsDao> provideBookmarkDetailsDaoProvider;

    private Provider<RestRepository> restRepositoryProvider;

    private Provider<Repository> provideDataRepositoryProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    /**
     * Shared cached object: the bookmarks implementation, the first start manager and the widget
     * loading manager all receive this one provider, so they all work on the same loaded feeds
     * instance.
     */
    private Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    private Provider<Application> provideUnityBaseApplicationProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    /**
     * Not cached here. provideUnitPreferenceUtils() does not use this field at all and builds its
     * own instance instead.
     */
    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

    private Provider<UnityStoryUrlProvider> provideUnityStoryUrlProvider;

    private Provider<EventBus> provideEventBusProvider;

    private Provider<OkHttpClient> provideWebkitCookieOkHttpClientProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

    private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

    private Provider<PianoOverlayListener> providePaywallPianoOverlayListenerProvider;

    private Provider<BookmarksLogger> bookmarksLoggerProvider;

    private Provider<OIDCBookmarksMigrationManager> oIDCBookmarksMigrationManagerProvider;

    private Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

    private Provider<PianoRemoteConfigParametersProvider> provideRemoteConfigParametersProvider;

    private Provider<OIDCParametersProvider> provideOIDCParametersProvider;

    private Provider<OIDCLoginController> provideOIDCServiceProvider;

    private Provider<PianoEntitlementController> providePianoEntitlementControllerProvider;

    private Provider<PaywallSystemManager> paywallSystemManagerProvider;

    private Provider<AccountsProvider> accountsProvider;

    private Provider<UnityTamediaManager> provideUnityTamediaManagerProvider;

    private Provider<TDATracker> tDATrackerProvider;

    private Provider<CustomBookmarksManagerImpl> customBookmarksManagerImplProvider;

    private Provider<BookmarksManager> provideBookmarksManagerProvider;

    private Provider<ApplicationStateController> applicationStateControllerProvider;

    private Provider<CacheManagerImpl> cacheManagerImplProvider;

    private Provider<CacheManager> provideCacheManagerProvider;

    private Provider<MetaFeedsManagerImpl> metaFeedsManagerImplProvider;

    private Provider<MetaFeedsManager> provideMetaFeedsManagerProvider;

    private Provider<EditionsCacheManagerImpl> editionsCacheManagerImplProvider;

    private Provider<EditionsCacheManager> provideEditionsCacheManagerProvider;

    private Provider<EditionsReadManagerImpl> editionsReadManagerImplProvider;

    private Provider<EditionsReadManager> provideEditionsReadManagerProvider;

    private Provider<WorkManagerController> provideWorkManagerControllerProvider;

    private Provider<BookmarkReminderManagerImpl> bookmarkReminderManagerImplProvider;

    private Provider<BookmarkReminderManager> provideBookmarkReminderManagerProvider;

    private Provider<RxUtil> provideRxUtilProvider;

    private Provider<OpenAppReminderManager> provideOpenAppReminderManagerProvider;

    private Provider<PianoComposeController> providePianoComposeControllerProvider;

    private Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

    private Provider<MonthlyPassChecker> MonthlyPassCheckerProvider;

    private Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

    private Provider<PianoEntitlementParamsProvider> pianoEntitlementParamsProvider;

    private Provider<PaywallPianoComposeController> paywallPianoComposeControllerProvider;

    private Provider<PaywallManagerImpl> paywallManagerImplProvider;

    private Provider<PaywallManager> providePaywallManagerProvider;

    private Provider<FirebaseAuthManager> firebaseAuthManagerProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider;

    private Provider<FirebaseFileRepository> firebaseFileRepositoryProvider;

    private Provider<FirebaseFilePrefs> firebaseFilePrefsProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<RestringDataRepository> restringDataRepositoryProvider;

    private Provider<AppDispatchers> getAppDispatchersProvider;

    private Provider<FirebaseFileUpdateUseCase> firebaseFileUpdateUseCaseProvider;

    private Provider<MultiLanguageAutoUpdateCycleHandler> multiLanguageAutoUpdateCycleHandlerProvider;

    private Provider<UnityMultiLanguageApi> unityMultiLanguageApiProvider;

    private Provider<FirebaseDBLoginMigrationManager> firebaseDBLoginMigrationManagerProvider;

    private Provider<FirebaseDBManagerImpl> firebaseDBManagerImplProvider;

    private Provider<FirebaseDBManager> providesFirebaseDBManagerProvider;

    private Provider<LoadBookmarkedUnityArticlesInteractor> provideLoadBookmarkedUnityArticlesInteractorProvider;

    private Provider<FirebaseDBSyncHelper> provideFirebaseDBSyncHelperProvider;

    private Provider<FirebaseDBLegacyIdsSync> firebaseDBLegacyIdsSyncProvider;

    private Provider<FirebaseDBSyncManager> firebaseDBSyncManagerProvider;

    private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

    private Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

    private Provider<MainFragmentBundleService> mainFragmentBundleServiceProvider;

    private Provider<BundleService> provideMainFragmentBundleServiceProvider;

    private Provider<UnityRepository> provideUnityRepositoryProvider;

    private Provider<UnityFeedsLoader> unityFeedsLoaderProvider;

    private Provider<FirstStartManagerImpl> firstStartManagerImplProvider;

    private Provider<FirstStartManager> provideFirstStartManagerProvider;

    private Provider<WidgetDataLoadingManager> provideWidgetDataLoadingManagerProvider;

    private Provider<Alvi> provideAlviProvider;

    private Provider<StatisticsManager> statisticsManagerProvider;

    private Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

    private Provider<PaywallLogsManager> providePaywallLogsManagerProvider;

    private Provider<CommunitiesManager> provideCommunitiesManagerProvider;

    private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

    private Provider<IAnalyticsSdk> provideIAnalyticsSDKProvider;

    private Provider<PaywallConfig> paywallConfigProvider;

    private Provider<PianoEventsLogger> providePianoEventsLoggerProvider;

    private Provider<PianoWebViewUtils> providePianoWebViewUtilsProvider;

    private Provider<UserAccountConfigProvider> userAccountConfigProvider;

    private Provider<EmergencyModeController> emergencyModeControllerProvider;

    /**
     * Stores the parent before initialize runs. initialize takes the parent as a parameter and
     * does not need this field, but the delegating accessors and injectTwelveAppApplication do.
     */
    private AppComponentImpl(AppModule appModuleParam, AppDBModule appDBModuleParam,
        UtilsModule utilsModuleParam, UnityBaseAppComponent unityBaseAppComponentParam) {
      this.unityBaseAppComponent = unityBaseAppComponentParam;
      initialize(appModuleParam, appDBModuleParam, utilsModuleParam, unityBaseAppComponentParam);

    }

    /**
     * Builds a new LokaliseInitializer on each call, yet every one wraps the same cached
     * UnityMultiLanguageApi; only the application injection calls this.
     */
    private LokaliseInitializer lokaliseInitializer() {
      return new LokaliseInitializer(unityMultiLanguageApiProvider.get());
    }

    /**
     * Both internal article handlers ask the parent for endpoint config utils when they are built,
     * so a null from the parent throws at that point, while the deep link set is being assembled.
     */
    private InternalShareArticleDeepLinkHandler internalShareArticleDeepLinkHandler() {
      return new InternalShareArticleDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils()));
    }

    private InternalArticleDeepLinkHandler internalArticleDeepLinkHandler() {
      return new InternalArticleDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils()));
    }

    /**
     * The handlers in this group take the target config from the parent at the moment they are
     * built, so each new dispatcher sees whatever the parent returns at that time.
     */
    private BrowserDeepLinkHandler browserDeepLinkHandler() {
      return new BrowserDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    private PushSettingsDeepLinkHandler pushSettingsDeepLinkHandler() {
      return new PushSettingsDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Receives a Lazy rather than the manager itself: the tracking manager is fetched from the
     * parent only when the handler first calls get(), and that result is then kept inside this
     * handler's Lazy.
     */
    private GenericProtocolsDeepLinkHandler genericProtocolsDeepLinkHandler() {
      return new GenericProtocolsDeepLinkHandler(DoubleCheck.lazy(provideUnityTrackingManagerProvider));
    }

    private CategoryDeepLinkHandler categoryDeepLinkHandler() {
      return new CategoryDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * WhatsAppUtils is also wrapped in a Lazy built from a new factory for each handler, so every
     * dispatcher gets its own helper, created only on first use.
     */
    private SocialNetworksDeepLinkHandler socialNetworksDeepLinkHandler() {
      return new SocialNetworksDeepLinkHandler(DoubleCheck.lazy(WhatsAppUtils_Factory.create()));
    }

    private StoryCmdDeepLinkHandler storyCmdDeepLinkHandler() {
      return new StoryCmdDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Builds a new Set of twelve handlers on every call; the size hint 12 matches the twelve add
     * calls. Four handlers are constructed directly with no arguments, the other eight come from
     * the helper methods above. Because the result is a Set, callers should not rely on the
     * insertion order shown here.
     */
    private Set<DeepLinkHandler> setOfDeepLinkHandler() {
      return SetBuilder.<DeepLinkHandler>newSetBuilder(12).add(internalShareArticleDeepLinkHandler()).add(new UrlProcessorDeepLinkHandler()).add(internalArticleDeepLinkHandler()).add(browserDeepLinkHandler()).add(new WindowOpenDeepLinkHandler()).add(pushSettingsDeepLinkHandler()).add(genericProtocolsDeepLinkHandler()).add(categoryDeepLinkHandler()).add(new AppRefsHandler()).add(socialNetworksDeepLinkHandler()).add(new StoryDeepLinkHandler()).add(storyCmdDeepLinkHandler()).build();
    }

    /**
     * Creates every provider in dependency order. Each factory receives the Provider fields it
     * needs at the moment it is created, so a field must be assigned before any line that passes
     * it on; moving a line above one of its inputs would hand that factory a null field.
     */
    private void initialize(final AppModule appModuleParam, final AppDBModule appDBModuleParam,
        final UtilsModule utilsModuleParam,
        final UnityBaseAppComponent unityBaseAppComponentParam) {
      // The async manager comes first because the bookmarks logger, bookmarks implementation,
      // editions read manager and bookmark reminder manager all take it.
      this.asyncManagerImplProvider = DoubleCheck.provider(AsyncManagerImpl_Factory.create());
      this.provideAsyncManagerProvider = DoubleCheck.provider(AppModule_ProvideAsyncManagerFactory.create(appModuleParam, asyncManagerImplProvider));
      // Context is forwarded from the parent and feeds the database, cache manager, logger, file
      // helpers, local event preferences and the Firebase config values below.
      this.provideContextProvider = new ProvideContextProvider(unityBaseAppComponentParam);
      this.provideAppDatabaseProvider = DoubleCheck.provider(AppDBModule_ProvideAppDatabaseFactory.create(appDBModuleParam, provideContextProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(AppDBModule_ProvideUserDaoFactory.create(appDBModuleParam, provideAppDatabaseProvider));
      // The bookmark details DAO comes from the parent, unlike BookmarksDao, which comes from this
      // component's own database two lines above.
      this.provideBookmarkDetailsDaoProvider = new ProvideBookmarkDetailsDaoProvider(unityBaseAppComponentParam);
      // RestRepository is cached and then exposed as Repository through the AppModule method,
      // which is cached too; repository() and every manager below receive that Repository.
      this.restRepositoryProvider = DoubleCheck.provider(RestRepository_Factory.create());
      this.provideDataRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDataRepositoryFactory.create(appModuleParam, restRepositoryProvider));
      this.provideObjectToStringConverterProvider = new ProvideObjectToStringConverterProvider(unityBaseAppComponentParam);
      this.unityLoadedFeedsProvider = DoubleCheck.provider(UnityLoadedFeeds_Factory.create());
      this.provideUnityTargetConfigProvider = new ProvideUnityTargetConfigProviderProvider(unityBaseAppComponentParam);
      this.provideUnityBaseApplicationProvider = new ProvideUnityBaseApplicationProvider(unityBaseAppComponentParam);
      this.provideUnityDataConfigProvider = new ProvideUnityDataConfigProvider(unityBaseAppComponentParam);
      // Unscoped: each time a dependent takes preferences through this provider, the factory is
      // asked again. It combines the parent's application and data config.
      this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
      this.provideUnityFBConfigValuesProvider = new ProvideUnityFBConfigValuesProviderProvider(unityBaseAppComponentParam);
      // The story URL provider depends on target config, preferences and the parent's Firebase
      // config values; both bookmark loaders further below receive it.
      this.provideUnityStoryUrlProvider = DoubleCheck.provider(AppModule_ProvideUnityStoryUrlProviderFactory.create(appModuleParam, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, provideUnityFBConfigValuesProvider));
      // A single EventBus per component; the accounts provider, the subscription status notifier,
      // the Piano app initializer and eventBus() all receive this same bus.
      this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(appModuleParam));
      this.provideWebkitCookieOkHttpClientProvider = new ProvideWebkitCookieOkHttpClientProvider(unityBaseAppComponentParam);
      this.provideFirebaseRemoteConfigProvider = new ProvideFirebaseRemoteConfigProvider(unityBaseAppComponentParam);
      // Local Firebase config values combine context, converter, remote config, data config and
      // preferences. The Piano initializer, meta feeds manager and user account config provider
      // all read from this one cached instance.
      this.firebaseConfigValuesProvider = DoubleCheck.provider(FirebaseConfigValuesProvider_Factory.create(provideContextProvider, provideObjectToStringConverterProvider, provideFirebaseRemoteConfigProvider, provideUnityDataConfigProvider, unityPreferenceUtilsProvider));
      this.provideFirebaseConfigManagerProvider = new ProvideFirebaseConfigManagerProvider(unityBaseAppComponentParam);
      // The overlay listener implementation comes from its own factory and passes through
      // AppModule, so the Piano initializer and providePianoOverlayListener() share one listener.
      this.providePaywallPianoOverlayListenerProvider = DoubleCheck.provider(AppModule_ProvidePaywallPianoOverlayListenerFactory.create(appModuleParam, PaywallPianoOverlayListenerImpl_Factory.create()));
      // The logger must exist before the OIDC migration manager, the bookmarks implementation and
      // the Firebase DB chain, since each of them takes it.
      this.bookmarksLoggerProvider = DoubleCheck.provider(BookmarksLogger_Factory.create(provideContextProvider, provideAsyncManagerProvider));
      this.oIDCBookmarksMigrationManagerProvider = DoubleCheck.provider(OIDCBookmarksMigrationManager_Factory.create(bookmarksLoggerProvider));
      // Central Piano object. Seven of the following providers are derived from it: remote config
      // parameters, OIDC parameters, OIDC service, entitlement controller, compose controller,
      // events logger and web view utils. The compose controller and app initializer also take it
      // directly, so the first get() on any of these builds it.
      this.paywallPianoInitializerProvider = DoubleCheck.provider(PaywallPianoInitializer_Factory.create(provideContextProvider, provideWebkitCookieOkHttpClientProvider, firebaseConfigValuesProvider, provideFirebaseConfigManagerProvider, unityPreferenceUtilsProvider, providePaywallPianoOverlayListenerProvider, oIDCBookmarksMigrationManagerProvider));
      this.provideRemoteConfigParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory.create(paywallPianoInitializerProvider));
      this.provideOIDCParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCParametersProviderFactory.create(paywallPianoInitializerProvider));
      this.provideOIDCServiceProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCServiceFactory.create(paywallPianoInitializerProvider));
      this.providePianoEntitlementControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEntitlementControllerFactory.create(paywallPianoInitializerProvider));
      // The paywall system manager gathers remote config and OIDC parameters, the OIDC service and
      // the entitlement controller, all of which resolve through the Piano initializer; its first
      // get() therefore builds the initializer too.
      this.paywallSystemManagerProvider = DoubleCheck.provider(PaywallSystemManager_Factory.create(provideRemoteConfigParametersProvider, unityPreferenceUtilsProvider, provideOIDCParametersProvider, provideOIDCServiceProvider, providePianoEntitlementControllerProvider));
      // Accounts depend on the paywall system manager, so anything that reads accounts, such as
      // tracking, Firebase auth or DB sync, indirectly starts the Piano chain.
      this.accountsProvider = DoubleCheck.provider(AccountsProvider_Factory.create(provideEventBusProvider, paywallSystemManagerProvider));
      this.provideUnityTamediaManagerProvider = new ProvideUnityTamediaManagerProvider(unityBaseAppComponentParam);
      // Unscoped; provideTDATracker() does not use it but builds a TDATracker by hand from the
      // same two inputs.
      this.tDATrackerProvider = TDATracker_Factory.create(accountsProvider, provideUnityTamediaManagerProvider);
      // Unscoped implementation with nine inputs. The cached interface provider on the next line
      // still makes the bookmarks manager a single instance per component, even though this
      // factory is not cached.
      this.customBookmarksManagerImplProvider = CustomBookmarksManagerImpl_Factory.create(provideAsyncManagerProvider, provideUserDaoProvider, provideBookmarkDetailsDaoProvider, provideDataRepositoryProvider, provideObjectToStringConverterProvider, unityLoadedFeedsProvider, provideUnityStoryUrlProvider, tDATrackerProvider, bookmarksLoggerProvider);
      this.provideBookmarksManagerProvider = DoubleCheck.provider(AppModule_ProvideBookmarksManagerFactory.create(appModuleParam, customBookmarksManagerImplProvider));
      this.applicationStateControllerProvider = DoubleCheck.provider(ApplicationStateController_Factory.create());
      this.cacheManagerImplProvider = DoubleCheck.provider(CacheManagerImpl_Factory.create(provideContextProvider));
      this.provideCacheManagerProvider = DoubleCheck.provider(AppModule_ProvideCacheManagerFactory.create(appModuleParam, cacheManagerImplProvider));
      this.metaFeedsManagerImplProvider = DoubleCheck.provider(MetaFeedsManagerImpl_Factory.create(provideDataRepositoryProvider, provideCacheManagerProvider, firebaseConfigValuesProvider, unityPreferenceUtilsProvider));
      this.provideMetaFeedsManagerProvider = DoubleCheck.provider(AppModule_ProvideMetaFeedsManagerFactory.create(appModuleParam, metaFeedsManagerImplProvider));
      this.editionsCacheManagerImplProvider = DoubleCheck.provider(EditionsCacheManagerImpl_Factory.create(provideCacheManagerProvider, provideObjectToStringConverterProvider));
      this.provideEditionsCacheManagerProvider = DoubleCheck.provider(AppModule_ProvideEditionsCacheManagerFactory.create(appModuleParam, editionsCacheManagerImplProvider));
      this.editionsReadManagerImplProvider = DoubleCheck.provider(EditionsReadManagerImpl_Factory.create(provideCacheManagerProvider, provideAsyncManagerProvider));
      this.provideEditionsReadManagerProvider = DoubleCheck.provider(AppModule_ProvideEditionsReadManagerFactory.create(appModuleParam, editionsReadManagerImplProvider));
      this.provideWorkManagerControllerProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerControllerFactory.create(appModuleParam));
      // The reminder manager needs the editions read manager, bookmarks, cache, work manager
      // controller and async manager, so all of them are assigned above it.
      this.bookmarkReminderManagerImplProvider = DoubleCheck.provider(BookmarkReminderManagerImpl_Factory.create(provideEditionsReadManagerProvider, provideBookmarksManagerProvider, provideCacheManagerProvider, provideWorkManagerControllerProvider, provideAsyncManagerProvider));
      this.provideBookmarkReminderManagerProvider = DoubleCheck.provider(AppModule_ProvideBookmarkReminderManagerFactory.create(appModuleParam, bookmarkReminderManagerImplProvider));
      this.provideRxUtilProvider = DoubleCheck.provider(UtilsModule_ProvideRxUtilFactory.create(utilsModuleParam));
      this.provideOpenAppReminderManagerProvider = DoubleCheck.provider(AppModule_ProvideOpenAppReminderManagerFactory.create(appModuleParam, provideWorkManagerControllerProvider));
      this.providePianoComposeControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoComposeControllerFactory.create(paywallPianoInitializerProvider));
      this.paywallSubscriptionStatusNotifierProvider = DoubleCheck.provider(PaywallSubscriptionStatusNotifier_Factory.create(provideEventBusProvider));
      // Built from the module alone. The entitlement params, the Piano compose controller and the
      // Piano app initializer all share this cached pass checker.
      this.MonthlyPassCheckerProvider = DoubleCheck.provider(AppModule_MonthlyPassCheckerFactory.create(appModuleParam));
      this.inAppPreferenceUtilsProvider = InAppPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider);
      // Unscoped: each get() goes back to the factory, while its inputs, the system manager, OIDC
      // service and pass checker, are the cached ones.
      this.pianoEntitlementParamsProvider = PianoEntitlementParamsProvider_Factory.create(paywallSystemManagerProvider, provideOIDCServiceProvider, MonthlyPassCheckerProvider, inAppPreferenceUtilsProvider);
      // The compose controller combines the Piano compose controller, status notifier, system
      // manager, pass checker, entitlement params, in-app preferences and the initializer itself,
      // seven inputs in all.
      this.paywallPianoComposeControllerProvider = DoubleCheck.provider(PaywallPianoComposeController_Factory.create(providePianoComposeControllerProvider, paywallSubscriptionStatusNotifierProvider, paywallSystemManagerProvider, MonthlyPassCheckerProvider, pianoEntitlementParamsProvider, inAppPreferenceUtilsProvider, paywallPianoInitializerProvider));
      // This unscoped implementation becomes a single instance through the cached PaywallManager
      // provider on the next line.
      this.paywallManagerImplProvider = PaywallManagerImpl_Factory.create(paywallPianoComposeControllerProvider);
      this.providePaywallManagerProvider = DoubleCheck.provider(AppModule_ProvidePaywallManagerFactory.create(appModuleParam, paywallManagerImplProvider));
      this.firebaseAuthManagerProvider = DoubleCheck.provider(FirebaseAuthManager_Factory.create(accountsProvider));
      this.provideApplicationStateManagerProvider = new ProvideApplicationStateManagerProvider(unityBaseAppComponentParam);
      // The app initializer takes eight inputs, including the parent's application state manager
      // and Firebase config manager. Application injection requests it, which builds the Piano
      // chain at that time.
      this.paywallPianoAppInitializerProvider = DoubleCheck.provider(PaywallPianoAppInitializer_Factory.create(provideEventBusProvider, paywallPianoInitializerProvider, paywallSystemManagerProvider, provideApplicationStateManagerProvider, provideOIDCServiceProvider, MonthlyPassCheckerProvider, provideFirebaseConfigManagerProvider, pianoEntitlementParamsProvider));
      // Language update chain: file repository, prefs, file utils and restring repository are
      // unscoped inputs to the update use case, which in turn feeds the cached cycle handler and
      // multi-language API.
      this.firebaseFileRepositoryProvider = FirebaseFileRepository_Factory.create(provideContextProvider);
      this.firebaseFilePrefsProvider = FirebaseFilePrefs_Factory.create(provideUnityBaseApplicationProvider);
      this.fileUtilsProvider = FileUtils_Factory.create(provideContextProvider);
      this.restringDataRepositoryProvider = RestringDataRepository_Factory.create(StringsXmlParser_Factory.create(), firebaseFilePrefsProvider);
      // Dispatchers come from the parent and are used by both the update use case and the
      // multi-language API.
      this.getAppDispatchersProvider = new GetAppDispatchersProvider(unityBaseAppComponentParam);
      this.firebaseFileUpdateUseCaseProvider = FirebaseFileUpdateUseCase_Factory.create(firebaseFileRepositoryProvider, firebaseFilePrefsProvider, fileUtilsProvider, restringDataRepositoryProvider, getAppDispatchersProvider);
      this.multiLanguageAutoUpdateCycleHandlerProvider = DoubleCheck.provider(MultiLanguageAutoUpdateCycleHandler_Factory.create(firebaseFileUpdateUseCaseProvider));
      this.unityMultiLanguageApiProvider = DoubleCheck.provider(UnityMultiLanguageApi_Factory.create(multiLanguageAutoUpdateCycleHandlerProvider, firebaseFilePrefsProvider, getAppDispatchersProvider));
      this.firebaseDBLoginMigrationManagerProvider = FirebaseDBLoginMigrationManager_Factory.create(accountsProvider);
      // The DB manager implementation is unscoped and takes a new migration manager factory; the
      // cached interface provider on the next line keeps one FirebaseDBManager per component.
      this.firebaseDBManagerImplProvider = FirebaseDBManagerImpl_Factory.create(firebaseAuthManagerProvider, accountsProvider, firebaseDBLoginMigrationManagerProvider, FirebaseDBMigrationManager_Factory.create(), provideBookmarksManagerProvider, bookmarksLoggerProvider, oIDCBookmarksMigrationManagerProvider);
      this.providesFirebaseDBManagerProvider = DoubleCheck.provider(AppDBModule_ProvidesFirebaseDBManagerFactory.create(appDBModuleParam, firebaseDBManagerImplProvider));
      // Loading bookmarked articles uses the same BookmarksDao, details DAO, repository, story URL
      // provider, converter and logger as the bookmarks implementation, plus RxUtil.
      this.provideLoadBookmarkedUnityArticlesInteractorProvider = DoubleCheck.provider(AppModule_ProvideLoadBookmarkedUnityArticlesInteractorFactory.create(appModuleParam, provideUserDaoProvider, provideBookmarkDetailsDaoProvider, provideDataRepositoryProvider, provideUnityStoryUrlProvider, provideRxUtilProvider, provideObjectToStringConverterProvider, bookmarksLoggerProvider));
      this.provideFirebaseDBSyncHelperProvider = DoubleCheck.provider(AppDBModule_ProvideFirebaseDBSyncHelperFactory.create(appDBModuleParam, provideBookmarksManagerProvider, providesFirebaseDBManagerProvider));
      this.firebaseDBLegacyIdsSyncProvider = FirebaseDBLegacyIdsSync_Factory.create(providesFirebaseDBManagerProvider, provideBookmarksManagerProvider);
      // The sync manager is built from the cached DB manager, bookmarks manager, article loader,
      // accounts, sync helper, the unscoped legacy id sync and the logger; application injection
      // requests it.
      this.firebaseDBSyncManagerProvider = DoubleCheck.provider(FirebaseDBSyncManager_Factory.create(providesFirebaseDBManagerProvider, provideBookmarksManagerProvider, provideLoadBookmarkedUnityArticlesInteractorProvider, accountsProvider, provideFirebaseDBSyncHelperProvider, firebaseDBLegacyIdsSyncProvider, bookmarksLoggerProvider));
      this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
      // Update detection leaves its local event preferences unscoped but caches the detector
      // itself.
      this.appUpdateStatusDetectorProvider = DoubleCheck.provider(AppUpdateStatusDetector_Factory.create(provideContextProvider, localEventsPreferencesProvider));
      this.mainFragmentBundleServiceProvider = DoubleCheck.provider(MainFragmentBundleService_Factory.create());
      this.provideMainFragmentBundleServiceProvider = DoubleCheck.provider(AppModule_ProvideMainFragmentBundleServiceFactory.create(appModuleParam, mainFragmentBundleServiceProvider));
      this.provideUnityRepositoryProvider = new ProvideUnityRepositoryProvider(unityBaseAppComponentParam);
      // The feed loader wraps the parent's repository and is shared by the first start manager and
      // the widget loading manager.
      this.unityFeedsLoaderProvider = DoubleCheck.provider(UnityFeedsLoader_Factory.create(provideUnityRepositoryProvider));
      this.firstStartManagerImplProvider = DoubleCheck.provider(FirstStartManagerImpl_Factory.create(provideMetaFeedsManagerProvider, provideDataRepositoryProvider, provideEditionsCacheManagerProvider, unityLoadedFeedsProvider, unityFeedsLoaderProvider));
      this.provideFirstStartManagerProvider = DoubleCheck.provider(AppModule_ProvideFirstStartManagerFactory.create(appModuleParam, firstStartManagerImplProvider));
      this.provideWidgetDataLoadingManagerProvider = DoubleCheck.provider(AppModule_ProvideWidgetDataLoadingManagerFactory.create(appModuleParam, provideMetaFeedsManagerProvider, provideDataRepositoryProvider, provideEditionsCacheManagerProvider, unityLoadedFeedsProvider, unityFeedsLoaderProvider));
      this.provideAlviProvider = DoubleCheck.provider(AppModule_ProvideAlviFactory.create(appModuleParam));
      this.statisticsManagerProvider = DoubleCheck.provider(StatisticsManager_Factory.create(provideAlviProvider));
      this.baseStatisticsManagerProvider = DoubleCheck.provider(BaseStatisticsManager_Factory.create(statisticsManagerProvider));
      this.providePaywallLogsManagerProvider = DoubleCheck.provider(AppModule_ProvidePaywallLogsManagerFactory.create(appModuleParam));
      // The communities implementation is wrapped in DoubleCheck inline with no field of its own,
      // so only the interface provider can reach it.
      this.provideCommunitiesManagerProvider = DoubleCheck.provider(AppModule_ProvideCommunitiesManagerFactory.create(appModuleParam, DoubleCheck.provider(CommunitiesManagerImpl_Factory.create(provideDataRepositoryProvider))));
      this.provideUnityTrackingManagerProvider = new ProvideUnityTrackingManagerProvider(unityBaseAppComponentParam);
      this.provideIAnalyticsSDKProvider = DoubleCheck.provider(AppModule_ProvideIAnalyticsSDKFactory.create(appModuleParam, unityPreferenceUtilsProvider));
      // Paywall config depends on preferences and the system manager and is passed to the user
      // account config provider below, so it must be assigned first.
      this.paywallConfigProvider = DoubleCheck.provider(PaywallConfig_Factory.create(unityPreferenceUtilsProvider, paywallSystemManagerProvider));
      this.providePianoEventsLoggerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEventsLoggerFactory.create(paywallPianoInitializerProvider));
      this.providePianoWebViewUtilsProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoWebViewUtilsFactory.create(paywallPianoInitializerProvider));
      this.userAccountConfigProvider = DoubleCheck.provider(UserAccountConfigProvider_Factory.create(firebaseConfigValuesProvider, paywallSystemManagerProvider, provideObjectToStringConverterProvider, paywallConfigProvider, unityPreferenceUtilsProvider));
      // Emergency mode depends only on the Piano entitlement controller, so obtaining it also
      // builds the Piano initializer.
      this.emergencyModeControllerProvider = DoubleCheck.provider(EmergencyModeController_Factory.create(providePianoEntitlementControllerProvider));
    }

    /**
     * Fills the application's fields in place through injectTwelveAppApplication; the returned
     * instance is ignored.
     */
    @Override
    public void inject(TwelveAppApplication appApplication) {
      injectTwelveAppApplication(appApplication);
    }

    @Override
    public void inject(WebViewFragment fragment) {
    }

    @Override
    public Repository repository() {
      return provideDataRepositoryProvider.get();
    }

    /**
     * Asks the parent on every call. A null from the parent makes checkNotNullFromComponent throw
     * a NullPointerException rather than return null.
     */
    @Override
    public Context applicationContext() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
    }

    @Override
    public CacheManager cacheManager() {
      return provideCacheManagerProvider.get();
    }

    @Override
    public AsyncManager asyncManager() {
      return provideAsyncManagerProvider.get();
    }

    /**
     * Returns the cached BookmarksManager; the first call builds the implementation with its nine
     * inputs, including the tracker and the accounts chain.
     */
    @Override
    public BookmarksManager bookmarksManager() {
      return provideBookmarksManagerProvider.get();
    }

    @Override
    public ApplicationStateController applicationStateController() {
      return applicationStateControllerProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideOkHttpClient());
    }

    @Override
    public MetaFeedsManager metaFeedsManager() {
      return provideMetaFeedsManagerProvider.get();
    }

    @Override
    public EditionsCacheManager editionsCacheManager() {
      return provideEditionsCacheManagerProvider.get();
    }

    @Override
    public EditionsReadManager editionsReedManager() {
      return provideEditionsReadManagerProvider.get();
    }

    @Override
    public BundleService getBundleService() {
      return provideMainFragmentBundleServiceProvider.get();
    }

    @Override
    public FirstStartManager getFirstStartManager() {
      return provideFirstStartManagerProvider.get();
    }

    @Override
    public BookmarkReminderManager getBookmarkReminder() {
      return provideBookmarkReminderManagerProvider.get();
    }

    @Override
    public OpenAppReminderManager getOpenAppReminderManager() {
      return provideOpenAppReminderManagerProvider.get();
    }

    @Override
    public RxUtil getRxUtil() {
      return provideRxUtilProvider.get();
    }

    @Override
    public WidgetDataLoadingManager getWidgetDataLoadingManager() {
      return provideWidgetDataLoadingManagerProvider.get();
    }

    /**
     * The first call builds the paywall compose controller chain, which in turn builds the Piano
     * initializer.
     */
    @Override
    public PaywallManager paywallManager() {
      return providePaywallManagerProvider.get();
    }

    @Override
    public EventBus eventBus() {
      return provideEventBusProvider.get();
    }

    @Override
    public BookmarksDao bookmarksDao() {
      return provideUserDaoProvider.get();
    }

    @Override
    public BookmarkDetailsDao bookmarkDetailsDao() {
      // Goes straight to the parent instead of through provideBookmarkDetailsDaoProvider; both end
      // in the same parent call.
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDetailsDao());
    }

    @Override
    public FirebaseDBManager firebaseDBManager() {
      return providesFirebaseDBManagerProvider.get();
    }

    @Override
    public AccountsProvider accountsProvider() {
      return accountsProvider.get();
    }

    @Override
    public FirebaseAuthManager getFirebaseAuthManager() {
      return firebaseAuthManagerProvider.get();
    }

    @Override
    public Alvi alvi() {
      return provideAlviProvider.get();
    }

    @Override
    public StatisticsManager getStatisticsManager() {
      return statisticsManagerProvider.get();
    }

    @Override
    public BaseStatisticsManager baseStatisticsManager() {
      return baseStatisticsManagerProvider.get();
    }

    @Override
    public PaywallLogsManager paywallLogsManager() {
      return providePaywallLogsManagerProvider.get();
    }

    @Override
    public CommunitiesManager communitiesManager() {
      return provideCommunitiesManagerProvider.get();
    }

    @Override
    public TTSManager ttsManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideTTSManager());
    }

    @Override
    public UnityLoadedFeeds loadedFeeds() {
      return unityLoadedFeedsProvider.get();
    }

    @Override
    public UnityFeedsLoader unityFeedsLoader() {
      return unityFeedsLoaderProvider.get();
    }

    @Override
    public UserAgentUtils userAgentUtils() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserAgentUtils());
    }

    /**
     * Builds a new NetworkUtils from the parent's application on every call; callers that need one
     * shared object must keep it themselves.
     */
    @Override
    public NetworkUtils networkUtils() {
      return new NetworkUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()));
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
    }

    @Override
    public UnityFBConfigValuesProvider unityFBConfigValuesProvider() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
    }

    @Override
    public UnityTargetConfig unityTargetConfig() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
    }

    @Override
    public UnityTrackingManager unityTrackingManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
    }

    /**
     * Returns a new dispatcher with a freshly built handler set each time, so handlers are not
     * shared between dispatchers, apart from the objects they get from the parent.
     */
    @Override
    public DeepLinkDispatcher deepLinkDispatcher() {
      return new DeepLinkDispatcher(setOfDeepLinkHandler());
    }

    @Override
    public UrlParamsProcessor urlParamsProcessor() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUrlParamsProcessor());
    }

    @Override
    public UnityDomainConfig unityDomainConfig() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDomainConfig());
    }

    @Override
    public UnityDataConfig unityDataConfig() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
    }

    @Override
    public IAnalyticsSdk iAnalyticsSDK() {
      return provideIAnalyticsSDKProvider.get();
    }

    /**
     * Cached; returns the same pass checker that the paywall controllers and the Piano app
     * initializer received.
     */
    @Override
    public MonthlyPassChecker monthlyPassChecker() {
      return MonthlyPassCheckerProvider.get();
    }

    @Override
    public PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier() {
      return paywallSubscriptionStatusNotifierProvider.get();
    }

    @Override
    public ObjectToStringConverter objectToStringConverter() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
    }

    @Override
    public FirebaseRemoteConfig firebaseRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseRemoteConfig());
    }

    @Override
    public FirebaseConfigValuesProvider firebaseConfigValuesProvider() {
      return firebaseConfigValuesProvider.get();
    }

    @Override
    public UnityTamediaManager provideUnityTamediaManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTamediaManager());
    }

    @Override
    public ApplicationStateManager provideApplicationStateManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
    }

    /**
     * Constructs a new TDATracker on every call from the cached accounts provider and the parent's
     * manager, without going through tDATrackerProvider.
     */
    @Override
    public TDATracker provideTDATracker() {
      return new TDATracker(accountsProvider.get(), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTamediaManager()));
    }

    @Override
    public PaywallConfig providePaywallConfig() {
      return paywallConfigProvider.get();
    }

    @Override
    public BookmarksLogger provideBookmarksLogger() {
      return bookmarksLoggerProvider.get();
    }

    @Override
    public FirebaseConfigManager provideFirebaseConfigManager() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager());
    }

    @Override
    public OkHttpClient provideWebkitCookieOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
    }

    @Override
    public PaywallPianoInitializer providePaywallPianoInitializer() {
      return paywallPianoInitializerProvider.get();
    }

    @Override
    public PaywallSystemManager providePaywallSystemManager() {
      return paywallSystemManagerProvider.get();
    }

    @Override
    public OIDCLoginController provideOIDCLoginController() {
      return provideOIDCServiceProvider.get();
    }

    @Override
    public PianoEntitlementController providePianoEntitlementController() {
      return providePianoEntitlementControllerProvider.get();
    }

    @Override
    public PianoOverlayListener providePianoOverlayListener() {
      return providePaywallPianoOverlayListenerProvider.get();
    }

    @Override
    public PianoEventsLogger providePianoEventsLogger() {
      return providePianoEventsLoggerProvider.get();
    }

    /**
     * Builds a new UnityPreferenceUtils on each call from the parent's application and data
     * config. It does not reuse unityPreferenceUtilsProvider, and the application injection also
     * gets its own instance through this method.
     */
    @Override
    public UnityPreferenceUtils provideUnitPreferenceUtils() {
      return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
    }

    @Override
    public PianoWebViewUtils providePianoWebViewUtils() {
      return providePianoWebViewUtilsProvider.get();
    }

    @Override
    public PaywallPianoComposeController providePianoComposeController() {
      return paywallPianoComposeControllerProvider.get();
    }

    @Override
    public UserAccountConfigProvider provideUserAccountConfigProvider() {
      return userAccountConfigProvider.get();
    }

    @Override
    public UnityMultiLanguageApi provideUnityMutliLangApi() {
      return unityMultiLanguageApiProvider.get();
    }

    @Override
    public AppUpdateStatusDetector provideAppUpdateStatusDetector() {
      return appUpdateStatusDetectorProvider.get();
    }

    @Override
    public EmergencyModeController provideEmergencyModeController() {
      return emergencyModeControllerProvider.get();
    }

    /**
     * Base class fields are set first, all from the parent, then the app's own fields. Each get()
     * on a cached provider creates that object on first use, so this one call builds the
     * bookmarks, paywall, Piano, Firebase sync and update detection objects at injection time.
     */
    @CanIgnoreReturnValue
    private TwelveAppApplication injectTwelveAppApplication(TwelveAppApplication instance) {
      UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager()));
      UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager()));
      UnityBaseApplication_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager()));
      UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityInitializers()));
      // From here on, the order decides which objects are created first: the bookmarks manager is
      // built before the paywall manager, and the sync manager later reuses both cached instances.
      TwelveAppApplication_MembersInjector.injectBookmarksManager(instance, provideBookmarksManagerProvider.get());
      TwelveAppApplication_MembersInjector.injectApplicationStateController(instance, applicationStateControllerProvider.get());
      TwelveAppApplication_MembersInjector.injectMetaFeedsManager(instance, provideMetaFeedsManagerProvider.get());
      TwelveAppApplication_MembersInjector.injectEditionsCacheManager(instance, provideEditionsCacheManagerProvider.get());
      TwelveAppApplication_MembersInjector.injectRepository(instance, provideDataRepositoryProvider.get());
      TwelveAppApplication_MembersInjector.injectBookmarkReminderManager(instance, provideBookmarkReminderManagerProvider.get());
      TwelveAppApplication_MembersInjector.injectRxUtil(instance, provideRxUtilProvider.get());
      TwelveAppApplication_MembersInjector.injectOpenAppReminderManager(instance, provideOpenAppReminderManagerProvider.get());
      TwelveAppApplication_MembersInjector.injectPaywallManager(instance, providePaywallManagerProvider.get());
      TwelveAppApplication_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
      TwelveAppApplication_MembersInjector.injectFirebaseAuthManager(instance, firebaseAuthManagerProvider.get());
      // Receives a new preferences object from provideUnitPreferenceUtils() rather than one from a
      // provider field.
      TwelveAppApplication_MembersInjector.injectUnityPreferenceUtils(instance, provideUnitPreferenceUtils());
      TwelveAppApplication_MembersInjector.injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
      // Requesting this builds the app initializer and, through it, the Piano initializer chain,
      // unless the paywall manager line above has already done so.
      TwelveAppApplication_MembersInjector.injectPaywallPianoAppInitializer(instance, paywallPianoAppInitializerProvider.get());
      TwelveAppApplication_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserAgentUtils()));
      TwelveAppApplication_MembersInjector.injectLokaliseInitializer(instance, lokaliseInitializer());
      TwelveAppApplication_MembersInjector.injectDbSyncManager(instance, firebaseDBSyncManagerProvider.get());
      TwelveAppApplication_MembersInjector.injectAppUpdateStatusDetector(instance, appUpdateStatusDetectorProvider.get());
      return instance;
    }

    /**
     * Adapter provider: it keeps the parent and forwards each get() to one parent method, with a
     * null check. Any caching happens inside the parent, and wrapping one of these in DoubleCheck
     * elsewhere would fix the first result for this component.
     */
    private static final class ProvideContextProvider implements Provider<Context> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideContextProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      /**
       * Called again for every dependent that needs a context, so the database, caches and file
       * helpers each ask the parent separately.
       */
      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
      }
    }

    private static final class ProvideBookmarkDetailsDaoProvider implements Provider<BookmarkDetailsDao> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideBookmarkDetailsDaoProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public BookmarkDetailsDao get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDetailsDao());
      }
    }

    private static final class ProvideObjectToStringConverterProvider implements Provider<ObjectToStringConverter> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideObjectToStringConverterProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ObjectToStringConverter get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
      }
    }

    private static final class ProvideUnityTargetConfigProviderProvider implements Provider<UnityTargetConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityTargetConfigProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTargetConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
      }
    }

    /**
     * Supplies the Application that UnityPreferenceUtils, InAppPreferenceUtils and
     * FirebaseFilePrefs receive.
     */
    private static final class ProvideUnityBaseApplicationProvider implements Provider<Application> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityBaseApplicationProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
      }
    }

    private static final class ProvideUnityDataConfigProvider implements Provider<UnityDataConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityDataConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityDataConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
      }
    }

    /**
     * Feeds only the story URL provider; unityFBConfigValuesProvider() calls the parent directly
     * instead.
     */
    private static final class ProvideUnityFBConfigValuesProviderProvider implements Provider<UnityFBConfigValuesProvider> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityFBConfigValuesProviderProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityFBConfigValuesProvider get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
      }
    }

    /**
     * Only the Piano initializer receives this adapter; okHttpClient() reads a different parent
     * method than this one.
     */
    private static final class ProvideWebkitCookieOkHttpClientProvider implements Provider<OkHttpClient> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideWebkitCookieOkHttpClientProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
      }
    }

    private static final class ProvideFirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideFirebaseRemoteConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseRemoteConfig());
      }
    }

    /**
     * Reached by both the Piano initializer and the Piano app initializer, each time through a
     * fresh parent call.
     */
    private static final class ProvideFirebaseConfigManagerProvider implements Provider<FirebaseConfigManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideFirebaseConfigManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public FirebaseConfigManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager());
      }
    }

    private static final class ProvideUnityTamediaManagerProvider implements Provider<UnityTamediaManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityTamediaManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTamediaManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTamediaManager());
      }
    }

    /**
     * Only the Piano app initializer receives this adapter; application injection asks the parent
     * directly for its base class field.
     */
    private static final class ProvideApplicationStateManagerProvider implements Provider<ApplicationStateManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideApplicationStateManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public ApplicationStateManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
      }
    }

    /**
     * Uses the parent's get-prefixed method, unlike the other adapters; AppDispatchers has no
     * direct accessor on this component.
     */
    private static final class GetAppDispatchersProvider implements Provider<AppDispatchers> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      GetAppDispatchersProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public AppDispatchers get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
      }
    }

    /**
     * Only unityFeedsLoaderProvider receives this adapter.
     */
    private static final class ProvideUnityRepositoryProvider implements Provider<UnityRepository> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityRepositoryProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityRepository get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository());
      }
    }

    /**
     * Used in two ways: the generic protocols handler wraps this adapter in a Lazy, while
     * unityTrackingManager() calls the parent directly.
     */
    private static final class ProvideUnityTrackingManagerProvider implements Provider<UnityTrackingManager> {
      private final UnityBaseAppComponent unityBaseAppComponent;

      ProvideUnityTrackingManagerProvider(UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
      }

      @Override
      public UnityTrackingManager get() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
      }
    }
  }
}
