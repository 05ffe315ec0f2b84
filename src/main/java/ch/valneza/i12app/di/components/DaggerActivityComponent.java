/*
 * Builds and holds the object graph for one activity. A Builder collects an ActivityModule and an
 * AppComponent, and build() passes both to ActivityComponentImpl, whose initialize() wires every
 * Provider field. Activity-level objects come from module or factory providers, and many are
 * wrapped in DoubleCheck so that each component instance creates them once and then returns that
 * same object. Application-level objects are fetched through small Provider classes and accessor
 * methods that ask the AppComponent on every call and reject a null result. The inject methods
 * push these objects into MainActivity, SettingsActivity, HelpScreenActivity,
 * DisplayedAlertsDebugActivity, MainFragment and StoryOverviewViewImpl, and the remaining
 * accessors hand out single objects. No bound object is built until a get() or inject call reaches
 * it, so construction follows the order of first requests, not the order of initialize().
 */
package ch.valneza.i12app.di.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.i12app.config.PaywallConfig;
import ch.valneza.i12app.di.modules.ActivityModule;
import ch.valneza.i12app.di.modules.ActivityModule_ActivityFactory;
import ch.valneza.i12app.di.modules.ActivityModule_FragmentActivityFactory;
import ch.valneza.i12app.di.modules.ActivityModule_GetBookmarkAccessManagerFactory;
import ch.valneza.i12app.di.modules.ActivityModule_GetStoryTargetSpecificDependenciesFactory;
import ch.valneza.i12app.di.modules.ActivityModule_InAppSubscribeManagerFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideAccountDialogControllerFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideAlertHelperFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideFeedElementsFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideFeedElementsFromDBFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideFeedsDataControllerFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideMainPresenterFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideShareManagerFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideStoryOverviewPresenterFactory;
import ch.valneza.i12app.di.modules.ActivityModule_ProvideTwelveAppStatusProviderFactory;
import ch.valneza.i12app.di.modules.ActivityModule_RuntimePermissionManagerFactory;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseCampaignParametersStorage_Factory;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker_Factory;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker_Factory;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseTrackerController_Factory;
import ch.valneza.i12app.domain.analytics.firebase.UnityTrackingManagerDelegate;
import ch.valneza.i12app.domain.analytics.firebase.UnityTrackingManagerDelegate_Factory;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.app.AppUpdateStatusDetector;
import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider;
import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider_Factory;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController_Factory;
import ch.valneza.i12app.domain.locale.LanguageApiSetupInitializer;
import ch.valneza.i12app.domain.locale.UpdateLocaleDelegate;
import ch.valneza.i12app.domain.paywall.PaywallPianoComposeController;
import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.domain.paywall.UserAccountConfigProvider;
import ch.valneza.i12app.domain.story.StoryPollCookiesAPIImpl;
import ch.valneza.i12app.domain.story.StoryPollCookiesAPIImpl_Factory;
import ch.valneza.i12app.domain.story.StoryTargetSpecificAPIImpl;
import ch.valneza.i12app.domain.story.StoryTargetSpecificAPIImpl_Factory;
import ch.valneza.i12app.features.tts.TTSAnalytics;
import ch.valneza.i12app.features.tts.TTSAnalytics_Factory;
import ch.valneza.i12app.features.tts.TTSController;
import ch.valneza.i12app.features.tts.TTSController_Factory;
import ch.valneza.i12app.managers.AppOpenController;
import ch.valneza.i12app.managers.AppOpenController_Factory;
import ch.valneza.i12app.managers.AppRatingManager;
import ch.valneza.i12app.managers.AppRatingManager_Factory;
import ch.valneza.i12app.managers.AsyncManager;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.C1ReLoginManager;
import ch.valneza.i12app.managers.C1ReLoginManager_Factory;
import ch.valneza.i12app.managers.CacheManager;
import ch.valneza.i12app.managers.DeepLinkManager;
import ch.valneza.i12app.managers.DeepLinkManager_Factory;
import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.FirstStartManager;
import ch.valneza.i12app.managers.InAppSubscribeManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.PaywallLogsManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.ShareManagerImpl;
import ch.valneza.i12app.managers.ShareManagerImpl_Factory;
import ch.valneza.i12app.managers.StatisticsManager;
import ch.valneza.i12app.managers.WidgetDataLoadingManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.analytics.BaseStatisticsManager;
import ch.valneza.i12app.managers.firebase.DeepLinksHandler;
import ch.valneza.i12app.managers.firebase.DeepLinksHandler_Factory;
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.managers.interfaces.CommunitiesManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.managers.paywall.PianoPaywallEventsListener;
import ch.valneza.i12app.managers.paywall.PianoPaywallEventsListener_Factory;
import ch.valneza.i12app.managers.unity.UnityFeedsLoader;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.bundler.BundleService;
import ch.valneza.i12app.misc.controller.ApplicationStateController;
import ch.valneza.i12app.misc.controller.FeedFragmentVisibilityController;
import ch.valneza.i12app.misc.controller.FeedFragmentVisibilityController_Factory;
import ch.valneza.i12app.misc.controller.MainActivityStateController;
import ch.valneza.i12app.misc.controller.MainActivityStateController_Factory;
import ch.valneza.i12app.misc.permission.RuntimePermissionManager;
import ch.valneza.i12app.models.FeedElementsDBInteractor;
import ch.valneza.i12app.models.FeedsElementsInteractor;
import ch.valneza.i12app.models.GetFeedsElementsDBInteractor;
import ch.valneza.i12app.models.GetFeedsElementsDBInteractor_Factory;
import ch.valneza.i12app.models.GetFeedsElementsInteractor;
import ch.valneza.i12app.models.GetFeedsElementsInteractor_Factory;
import ch.valneza.i12app.presenters.MainActivityPresenterImpl;
import ch.valneza.i12app.presenters.MainActivityPresenterImpl_Factory;
import ch.valneza.i12app.presenters.StoryOverviewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.MainActivityPresenter;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.DialogHelperImpl;
import ch.valneza.i12app.ui.DialogHelperImpl_Factory;
import ch.valneza.i12app.ui.activities.HelpScreenActivity;
import ch.valneza.i12app.ui.activities.HelpScreenActivity_MembersInjector;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.MainActivity_MembersInjector;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.activities.Navigator_Factory;
import ch.valneza.i12app.ui.activities.SettingsActivity;
import ch.valneza.i12app.ui.activities.SettingsActivity_MembersInjector;
import ch.valneza.i12app.ui.activities.navigation.TwelveAppNavigator;
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity;
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity_MembersInjector;
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsViewModel;
import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.controllers.FeedsDataControllerImpl;
import ch.valneza.i12app.ui.controllers.FeedsDataControllerImpl_Factory;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;
import ch.valneza.i12app.ui.fragments.MainFragment;
import ch.valneza.i12app.ui.fragments.MainFragment_MembersInjector;
import ch.valneza.i12app.ui.views.StoryOverviewViewImpl;
import ch.valneza.i12app.ui.views.StoryOverviewViewImpl_MembersInjector;
import ch.valneza.i12app.utils.TwelveAppEmailUtils;
import ch.valneza.i12app.utils.TwelveAppEmailUtils_Factory;
import ch.valneza.i12app.utils.analytics.FirebaseTrackingUtils_Factory;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.permission.PermissionManager;
import ch.valneza.unity.domain.permission.PermissionManager_Factory;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker_Factory;
import ch.valneza.unity.firebase.events.domain.LocalConfigMessagesProvider;
import ch.valneza.unity.firebase.events.domain.LocalConfigMessagesProvider_Factory;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils_Factory;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils_Factory;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager_Factory;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import com.melrefen.Alvi;
import com.melrefen.analytics.IAnalyticsSdk;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The outer class only holds builder(); the private constructor blocks instantiation, so all work
 * happens in the nested Builder and ActivityComponentImpl.
 */
@DaggerGenerated
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {

  }

  /**
   * Returns a new, empty Builder on every call. Both activityModule and appComponent must be set
   * on it before build(), because there is no default for either.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters return this so calls can chain, as in
   * builder().activityModule(m).appComponent(c).build(). Calling a setter twice keeps the last
   * value, and only build() reads the fields.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right away on null, so a missing
     * module shows up at this call and not later as a null dereference deep in the graph.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Follows the same null rule as activityModule(). This AppComponent is the only source of the
     * application-level objects that the component hands out or passes into its factories.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first missing type. With only appComponent set, for example, the message names
     * ActivityModule. Each successful call builds a separate ActivityComponentImpl, so two builds
     * from one Builder give two components, each with its own cached instances.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Keeps one DoubleCheck cache per scoped binding, so a scoped object is created at most once
   * within one instance. Unscoped factories build a new object on each get(), and the
   * AppComponent-backed providers fetch a value again on each get().
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Read directly by the accessor and helper methods below. initialize() receives the same
     * object as a parameter so that the nested Provider wrappers can capture it.
     */
    private final AppComponent appComponent;

    /**
     * Used by storyOverviewPresenter(), which calls a module method outside any provider. The
     * module-based providers keep their own reference, captured in initialize().
     */
    private final ActivityModule activityModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Cached, so ActivityModule's activity is read once per component. Navigator,
     * DialogHelperImpl, DeepLinksHandler, AppRatingManager, FirebaseAlertManager,
     * PermissionManager, TTSController, ShareManagerImpl and TwelveAppNavigator all receive that
     * same Activity.
     */
    private Provider<Activity> activityProvider;

    private Provider<MetaFeedsManager> metaFeedsManagerProvider;

    private Provider<UnityLoadedFeeds> loadedFeedsProvider;

    private Provider<PaywallConfig> providePaywallConfigProvider;

    private Provider<PaywallSystemManager> providePaywallSystemManagerProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<UserAccountConfigProvider> provideUserAccountConfigProvider;

    /**
     * Cached, so one Navigator serves this component. More than a dozen consumers take it, among
     * them DialogHelperImpl, AppOpenController, FeedsDataControllerImpl, DeepLinkManager, the main
     * and story overview presenters, C1ReLoginManager, FirebaseScreenViewTracker,
     * BookmarkAccessManager and every TwelveAppNavigator.
     */
    private Provider<Navigator> navigatorProvider;

    private Provider<BookmarksManager> bookmarksManagerProvider;

    /**
     * Unscoped, so each get() builds a new DialogHelperImpl. Its only reader is
     * provideAlertHelperProvider, which is cached.
     */
    private Provider<DialogHelperImpl> dialogHelperImplProvider;

    /**
     * Cached DialogHelper, chosen by the module. dialogHelper(), FeedsDataControllerImpl,
     * MainActivityPresenterImpl, TTSController, BookmarkAccessManager and every story overview
     * presenter receive this one instance.
     */
    private Provider<DialogHelper> provideAlertHelperProvider;

    private Provider<OpenAppReminderManager> getOpenAppReminderManagerProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<IAnalyticsSdk> iAnalyticsSDKProvider;

    private Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

    private Provider<UnityPreferenceUtils> provideUnitPreferenceUtilsProvider;

    /**
     * Cached AppStatusProvider from the module, built from MonthlyPassChecker and
     * UnityPreferenceUtils. provideDiscoAppStatusProvider() returns it, and
     * FirebaseTrackerController and LocalAppEventsUtils receive it. It is a separate binding from
     * the twelveAppStatusProvider field and method further down.
     */
    private Provider<AppStatusProvider> provideTwelveAppStatusProvider;

    private Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

    private Provider<ApplicationStateController> applicationStateControllerProvider;

    private Provider<MainActivityStateController> mainActivityStateControllerProvider;

    private Provider<PaywallPianoInitializer> providePaywallPianoInitializerProvider;

    private Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider;

    /**
     * Cached and built from ten inputs. FirebaseEventsTracker and FirebaseScreenViewTracker are
     * both built on this single controller, and MainActivity receives it directly too.
     */
    private Provider<FirebaseTrackerController> firebaseTrackerControllerProvider;

    private Provider<UnityTrackingManager> unityTrackingManagerProvider;

    private Provider<UnityTrackingManagerDelegate> unityTrackingManagerDelegateProvider;

    private Provider<PianoOverlayListener> providePianoOverlayListenerProvider;

    private Provider<AccountsProvider> accountsProvider;

    /**
     * Cached and widely shared. AppOpenController, DeepLinkManager, MainActivityPresenterImpl,
     * InAppSubscribeManager, ShareManagerImpl, TTSAnalytics, HelpScreenActivity and every story
     * overview presenter get the same tracker from one component.
     */
    private Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

    private Provider<DeepLinksHandler> deepLinksHandlerProvider;

    private Provider<AppOpenController> appOpenControllerProvider;

    private Provider<Repository> repositoryProvider;

    private Provider<RxUtil> getRxUtilProvider;

    private Provider<AppRatingManager> appRatingManagerProvider;

    private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

    private Provider<ObjectToStringConverter> objectToStringConverterProvider;

    private Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

    private Provider<LocalConfigMessagesProvider> localConfigMessagesProvider;

    private Provider<UnityTargetConfig> unityTargetConfigProvider;

    private Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

    private Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

    private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

    private Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

    private Provider<ExpressionUtils> expressionUtilsProvider;

    private Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

    private Provider<PermissionManager> permissionManagerProvider;

    /**
     * Cached and built from twelve providers. DisplayedAlertsViewModel and
     * TwelveAppFirebaseEventsController both read this same tracker.
     */
    private Provider<LocalAppEventsTracker> localAppEventsTrackerProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<AppUpdateStatusDetector> provideAppUpdateStatusDetectorProvider;

    private Provider<TwelveAppFirebaseEventsController> twelveAppFirebaseEventsControllerProvider;

    /**
     * Cached on its own, apart from activityProvider, through ActivityModule's fragment-activity
     * method. TwelveAppEmailUtils, StoryPollCookiesAPIImpl and StoryTargetSpecificAPIImpl use it.
     */
    private Provider<FragmentActivity> fragmentActivityProvider;

    private Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

    private Provider<TwelveAppEmailUtils> twelveAppEmailUtilsProvider;

    private Provider<OIDCLoginController> provideOIDCLoginControllerProvider;

    private Provider<EditionsCacheManager> editionsCacheManagerProvider;

    private Provider<UnityFeedsLoader> unityFeedsLoaderProvider;

    private Provider<GetFeedsElementsInteractor> getFeedsElementsInteractorProvider;

    private Provider<FeedsElementsInteractor> provideFeedElementsProvider;

    private Provider<GetFeedsElementsDBInteractor> getFeedsElementsDBInteractorProvider;

    private Provider<FeedElementsDBInteractor> provideFeedElementsFromDBProvider;

    private Provider<FirstStartManager> getFirstStartManagerProvider;

    private Provider<FeedsDataControllerImpl> feedsDataControllerImplProvider;

    private Provider<FeedsDataController> provideFeedsDataControllerProvider;

    private Provider<DeepLinkManager> deepLinkManagerProvider;

    /**
     * Unscoped. MainActivityPresenterImpl is its only reader, so a new listener is built whenever
     * that impl is built.
     */
    private Provider<PianoPaywallEventsListener> pianoPaywallEventsListenerProvider;

    /**
     * Unscoped factory read only by provideMainPresenterProvider, so the impl is built when the
     * cached presenter is first requested.
     */
    private Provider<MainActivityPresenterImpl> mainActivityPresenterImplProvider;

    /**
     * Cached main presenter that is injected into MainActivity. Injecting again through the same
     * component hands back the presenter from the first request.
     */
    private Provider<MainActivityPresenter> provideMainPresenterProvider;

    private Provider<InAppSubscribeManager> inAppSubscribeManagerProvider;

    private Provider<RuntimePermissionManager> runtimePermissionManagerProvider;

    private Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

    private Provider<StoryPollCookiesAPIImpl> storyPollCookiesAPIImplProvider;

    private Provider<C1ReLoginManager> c1ReLoginManagerProvider;

    private Provider<AccountDialogController> provideAccountDialogControllerProvider;

    private Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

    private Provider<FeedFragmentVisibilityController> feedFragmentVisibilityControllerProvider;

    private Provider<TDATracker> provideTDATrackerProvider;

    private Provider<ShareManagerImpl> shareManagerImplProvider;

    private Provider<ShareManager> provideShareManagerProvider;

    private Provider<TTSAnalytics> tTSAnalyticsProvider;

    private Provider<TTSManager> ttsManagerProvider;

    private Provider<TTSController> tTSControllerProvider;

    /**
     * Unscoped factory read only by getBookmarkAccessManagerProvider. It differs from
     * provideTwelveAppStatusProvider above and from the twelveAppStatusProvider() accessor, which
     * builds its own instance.
     */
    private Provider<TwelveAppStatusProvider> twelveAppStatusProvider;

    private Provider<BookmarkAccessManager> getBookmarkAccessManagerProvider;

    private Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificAPIImplProvider;

    /**
     * Cached module result that wraps the cached StoryTargetSpecificAPIImpl;
     * provideStoryTargetSpecificDependencies() returns it.
     */
    private Provider<StoryTargetSpecificDependencies> getStoryTargetSpecificDependenciesProvider;

    /**
     * Stores both inputs before initialize() runs. initialize() takes the parameters rather than
     * the fields, so the Provider wrappers capture the same objects that the fields hold.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.activityModule = activityModuleParam;
      initialize(activityModuleParam, appComponentParam);
    }

    /**
     * Not cached: each call builds a new TwelveAppNavigator around the cached Activity and
     * Navigator plus two AppComponent values, each null-checked. MainActivity and SettingsActivity
     * injected through one component therefore get two navigators that share one Navigator.
     */
    private TwelveAppNavigator twelveAppNavigator() {
      return new TwelveAppNavigator(activityProvider.get(), Preconditions.checkNotNull(appComponent.deepLinkDispatcher(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.urlParamsProcessor(), "Cannot return null from a non-@Nullable component method"), navigatorProvider.get());
    }

    /**
     * Builds a new initializer on every call, each with its own new UpdateLocaleDelegate. The
     * multi-language API comes from the AppComponent and must not be null. Only injectMainActivity
     * calls this method.
     */
    private LanguageApiSetupInitializer languageApiSetupInitializer() {
      return new LanguageApiSetupInitializer(Preconditions.checkNotNull(appComponent.provideUnityMutliLangApi(), "Cannot return null from a non-@Nullable component method"),new UpdateLocaleDelegate());
    }

    /**
     * Builds a new preferences object on every call, straight from the AppComponent's context and
     * converter, without going through firebaseRemoteConfigPreferencesProvider. Only
     * displayedAlertsViewModel() uses it.
     */
    private FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences() {
      return new FirebaseRemoteConfigPreferences(Preconditions.checkNotNull(appComponent.applicationContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.objectToStringConverter(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a fresh view model on every call. Its preferences object is new each time, but its
     * LocalAppEventsTracker is the component's cached one, so it reads the same tracker that
     * TwelveAppFirebaseEventsController uses.
     */
    private DisplayedAlertsViewModel displayedAlertsViewModel() {
      return new DisplayedAlertsViewModel(firebaseRemoteConfigPreferences(), localAppEventsTrackerProvider.get());
    }

    /**
     * Builds a new presenter on each call from nine arguments. Three come from the AppComponent at
     * the moment of the call and are each null-checked; the other six come from cached component
     * providers. Every story overview view thus gets its own presenter over shared collaborators
     * such as the Navigator, TTSController and FeedFragmentVisibilityController.
     */
    private StoryOverviewPresenterImpl storyOverviewPresenterImpl() {
      return new StoryOverviewPresenterImpl(Preconditions.checkNotNull(appComponent.bookmarksManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.editionsReedManager(), "Cannot return null from a non-@Nullable component method"), navigatorProvider.get(), provideShareManagerProvider.get(), Preconditions.checkNotNull(appComponent.firebaseDBManager(), "Cannot return null from a non-@Nullable component method"), provideAlertHelperProvider.get(), tTSControllerProvider.get(), firebaseEventsTrackerProvider.get(), feedFragmentVisibilityControllerProvider.get());
    }

    /**
     * Passes a freshly built impl through the module method. Nothing here caches the result,
     * unlike the main presenter, so each injectStoryOverviewViewImpl call asks the module again
     * with a new impl.
     */
    private StoryOverviewPresenter storyOverviewPresenter() {
      return ActivityModule_ProvideStoryOverviewPresenterFactory.provideStoryOverviewPresenter(activityModule, storyOverviewPresenterImpl());
    }

    /**
     * Assigns every Provider field in dependency order. A factory's create() holds on to the
     * Provider objects passed to it, so each field must be set before any line that passes it on.
     * Moving the activityProvider line below the navigatorProvider line, for example, would give
     * Navigator_Factory a null provider, and the failure would surface only when a Navigator is
     * first requested. No bound object is built here; construction waits for the first get().
     */
    private void initialize(final ActivityModule activityModuleParam,
        final AppComponent appComponentParam) {
      // Wrapped in DoubleCheck so that the module's activity is read once; it has to come first
      // because Navigator and many later bindings take it.
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      // AppComponent-backed wrappers like this one only hold the AppComponent and ask it on each
      // get(), so creating them here does no application-level work.
      this.metaFeedsManagerProvider = new MetaFeedsManagerProvider(appComponentParam);
      this.loadedFeedsProvider = new LoadedFeedsProvider(appComponentParam);
      this.providePaywallConfigProvider = new ProvidePaywallConfigProvider(appComponentParam);
      this.providePaywallSystemManagerProvider = new ProvidePaywallSystemManagerProvider(appComponentParam);
      this.eventBusProvider = new EventBusProvider(appComponentParam);
      this.provideUserAccountConfigProvider = new ProvideUserAccountConfigProviderProvider(appComponentParam);
      // Navigator needs seven providers, all assigned on the lines above. That is why the six
      // AppComponent wrappers are created before it.
      this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(activityProvider, metaFeedsManagerProvider, loadedFeedsProvider, providePaywallConfigProvider, providePaywallSystemManagerProvider, eventBusProvider, provideUserAccountConfigProvider));
      this.bookmarksManagerProvider = new BookmarksManagerProvider(appComponentParam);
      this.dialogHelperImplProvider = DialogHelperImpl_Factory.create(activityProvider, navigatorProvider);
      // Caching here means the unscoped DialogHelperImpl factory on the line above is reached only
      // through this single cached binding.
      this.provideAlertHelperProvider = DoubleCheck.provider(ActivityModule_ProvideAlertHelperFactory.create(activityModuleParam, dialogHelperImplProvider));
      this.getOpenAppReminderManagerProvider = new GetOpenAppReminderManagerProvider(appComponentParam);
      this.applicationContextProvider = new ApplicationContextProvider(appComponentParam);
      this.iAnalyticsSDKProvider = new IAnalyticsSDKProvider(appComponentParam);
      this.monthlyPassCheckerProvider = new MonthlyPassCheckerProvider(appComponentParam);
      this.provideUnitPreferenceUtilsProvider = new ProvideUnitPreferenceUtilsProvider(appComponentParam);
      // This cached binding must come before firebaseTrackerControllerProvider and
      // localAppEventsUtilsProvider, which both take it.
      this.provideTwelveAppStatusProvider = DoubleCheck.provider(ActivityModule_ProvideTwelveAppStatusProviderFactory.create(activityModuleParam, monthlyPassCheckerProvider, provideUnitPreferenceUtilsProvider));
      this.paywallSubscriptionStatusNotifierProvider = new PaywallSubscriptionStatusNotifierProvider(appComponentParam);
      this.applicationStateControllerProvider = new ApplicationStateControllerProvider(appComponentParam);
      // Built from the AppComponent's ApplicationStateController and cached per component.
      // FirebaseTrackerController, TTSController, MainActivity and mainActivityStateController()
      // share this instance.
      this.mainActivityStateControllerProvider = DoubleCheck.provider(MainActivityStateController_Factory.create(applicationStateControllerProvider));
      this.providePaywallPianoInitializerProvider = new ProvidePaywallPianoInitializerProvider(appComponentParam);
      // Has no inputs. It is cached so that DeepLinksHandler and FirebaseTrackerController share
      // one storage instance.
      this.firebaseCampaignParametersStorageProvider = DoubleCheck.provider(FirebaseCampaignParametersStorage_Factory.create());
      // FirebaseTrackingUtils_Factory.create() is passed here and again for FirebaseEventsTracker
      // and FirebaseScreenViewTracker. None of these uses is wrapped in DoubleCheck by this
      // component.
      this.firebaseTrackerControllerProvider = DoubleCheck.provider(FirebaseTrackerController_Factory.create(applicationContextProvider, iAnalyticsSDKProvider, provideTwelveAppStatusProvider, monthlyPassCheckerProvider, paywallSubscriptionStatusNotifierProvider, provideUnitPreferenceUtilsProvider, mainActivityStateControllerProvider, providePaywallPianoInitializerProvider, firebaseCampaignParametersStorageProvider, FirebaseTrackingUtils_Factory.create()));
      this.unityTrackingManagerProvider = new UnityTrackingManagerProvider(appComponentParam);
      // Cached delegate over the AppComponent's UnityTrackingManager. FirebaseEventsTracker,
      // FirebaseScreenViewTracker and provideUnityTrackingManagerDelegate() share it.
      this.unityTrackingManagerDelegateProvider = DoubleCheck.provider(UnityTrackingManagerDelegate_Factory.create(unityTrackingManagerProvider));
      this.providePianoOverlayListenerProvider = new ProvidePianoOverlayListenerProvider(appComponentParam);
      this.accountsProvider = new AccountsProviderProvider(appComponentParam);
      // Its controller and delegate inputs are both cached, so this tracker and the screen-view
      // tracker report through the same FirebaseTrackerController and
      // UnityTrackingManagerDelegate.
      this.firebaseEventsTrackerProvider = DoubleCheck.provider(FirebaseEventsTracker_Factory.create(firebaseTrackerControllerProvider, FirebaseTrackingUtils_Factory.create(), unityTrackingManagerDelegateProvider, providePianoOverlayListenerProvider, accountsProvider, providePaywallPianoInitializerProvider));
      // Cached. It takes the campaign storage that FirebaseTrackerController also holds, and
      // deepLinksHeader() returns this same handler.
      this.deepLinksHandlerProvider = DoubleCheck.provider(DeepLinksHandler_Factory.create(activityProvider, firebaseCampaignParametersStorageProvider));
      // Built on the cached tracker, deep-links handler and Navigator, so it must follow all
      // three. DeepLinkManager and MainActivityPresenterImpl share this one instance.
      this.appOpenControllerProvider = DoubleCheck.provider(AppOpenController_Factory.create(firebaseEventsTrackerProvider, deepLinksHandlerProvider, navigatorProvider));
      this.repositoryProvider = new RepositoryProvider(appComponentParam);
      this.getRxUtilProvider = new GetRxUtilProvider(appComponentParam);
      // Cached. Its only reader is MainActivityPresenterImpl.
      this.appRatingManagerProvider = DoubleCheck.provider(AppRatingManager_Factory.create(activityProvider, repositoryProvider, getRxUtilProvider, eventBusProvider));
      this.provideFirebaseConfigManagerProvider = new ProvideFirebaseConfigManagerProvider(appComponentParam);
      this.firebaseRemoteConfigProvider = new FirebaseRemoteConfigProvider(appComponentParam);
      this.objectToStringConverterProvider = new ObjectToStringConverterProvider(appComponentParam);
      // Unscoped factories from here on build a new object on every get(), so each consumer that
      // asks gets its own instance. This one feeds LocalConfigMessagesProvider and
      // LocalAppEventsTracker.
      this.localConfigMessagesPreferencesProvider = LocalConfigMessagesPreferences_Factory.create(applicationContextProvider);
      // Unscoped and read only by LocalAppEventsTracker. It must follow the converter and
      // preferences providers it takes.
      this.localConfigMessagesProvider = LocalConfigMessagesProvider_Factory.create(objectToStringConverterProvider, localConfigMessagesPreferencesProvider);
      this.unityTargetConfigProvider = new UnityTargetConfigProvider(appComponentParam);
      // Cached. LocalAppEventsTracker and TwelveAppFirebaseEventsController share this alert
      // manager.
      this.firebaseAlertManagerProvider = DoubleCheck.provider(FirebaseAlertManager_Factory.create(activityProvider, unityTrackingManagerProvider, unityTargetConfigProvider));
      // Together with the next three lines, this forms the unscoped input chain of
      // LocalAppEventsTracker. ExpressionUtils needs LocalAppEventsUtils, which needs both
      // preference providers, so they are assigned in that order.
      this.firebaseRemoteConfigPreferencesProvider = FirebaseRemoteConfigPreferences_Factory.create(applicationContextProvider, objectToStringConverterProvider);
      this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(applicationContextProvider, objectToStringConverterProvider);
      // Also takes the cached AppStatusProvider and the application context, both assigned
      // earlier.
      this.localAppEventsUtilsProvider = LocalAppEventsUtils_Factory.create(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, provideTwelveAppStatusProvider, applicationContextProvider);
      this.expressionUtilsProvider = ExpressionUtils_Factory.create(localAppEventsUtilsProvider, firebaseRemoteConfigPreferencesProvider);
      this.unityFBConfigValuesProvider = new UnityFBConfigValuesProviderProvider(appComponentParam);
      // Cached and read only by LocalAppEventsTracker. It is a different binding from
      // runtimePermissionManagerProvider further down, which comes from the module.
      this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(activityProvider));
      // Last step of the local-events chain. Every one of its twelve inputs has to be assigned
      // above this line.
      this.localAppEventsTrackerProvider = DoubleCheck.provider(LocalAppEventsTracker_Factory.create(provideFirebaseConfigManagerProvider, firebaseRemoteConfigProvider, localConfigMessagesProvider, firebaseAlertManagerProvider, firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, objectToStringConverterProvider, expressionUtilsProvider, localAppEventsUtilsProvider, unityFBConfigValuesProvider, localConfigMessagesPreferencesProvider, permissionManagerProvider));
      this.provideApplicationStateManagerProvider = new ProvideApplicationStateManagerProvider(appComponentParam);
      this.provideAppUpdateStatusDetectorProvider = new ProvideAppUpdateStatusDetectorProvider(appComponentParam);
      // Cached. The MainActivity injection, PianoPaywallEventsListener, ShareManagerImpl and
      // provideTwelveAppFirebaseEventsController() all see this one controller.
      this.twelveAppFirebaseEventsControllerProvider = DoubleCheck.provider(TwelveAppFirebaseEventsController_Factory.create(activityProvider, localAppEventsTrackerProvider, firebaseAlertManagerProvider, paywallSubscriptionStatusNotifierProvider, navigatorProvider, provideApplicationStateManagerProvider, provideAppUpdateStatusDetectorProvider));
      // Cached per component, separately from activityProvider.
      this.fragmentActivityProvider = DoubleCheck.provider(ActivityModule_FragmentActivityFactory.create(activityModuleParam));
      this.firebaseConfigValuesProvider = new FirebaseConfigValuesProviderProvider(appComponentParam);
      // Unscoped and read only by PianoPaywallEventsListener.
      this.twelveAppEmailUtilsProvider = TwelveAppEmailUtils_Factory.create(fragmentActivityProvider, firebaseConfigValuesProvider);
      this.provideOIDCLoginControllerProvider = new ProvideOIDCLoginControllerProvider(appComponentParam);
      this.editionsCacheManagerProvider = new EditionsCacheManagerProvider(appComponentParam);
      this.unityFeedsLoaderProvider = new UnityFeedsLoaderProvider(appComponentParam);
      // Combines network, cache and feed-state inputs. The module wraps it on the next line, and
      // the cached result is what FeedsDataControllerImpl receives.
      this.getFeedsElementsInteractorProvider = GetFeedsElementsInteractor_Factory.create(repositoryProvider, editionsCacheManagerProvider, metaFeedsManagerProvider, loadedFeedsProvider, unityFeedsLoaderProvider);
      this.provideFeedElementsProvider = DoubleCheck.provider(ActivityModule_ProvideFeedElementsFactory.create(activityModuleParam, getFeedsElementsInteractorProvider));
      // Database-side counterpart that only needs EditionsCacheManager. It is also cached behind a
      // module method on the next line.
      this.getFeedsElementsDBInteractorProvider = GetFeedsElementsDBInteractor_Factory.create(editionsCacheManagerProvider);
      this.provideFeedElementsFromDBProvider = DoubleCheck.provider(ActivityModule_ProvideFeedElementsFromDBFactory.create(activityModuleParam, getFeedsElementsDBInteractorProvider));
      this.getFirstStartManagerProvider = new GetFirstStartManagerProvider(appComponentParam);
      // Takes both cached interactors, so it must follow them. The impl itself is unscoped; the
      // module-wrapped binding on the next line is the cached one.
      this.feedsDataControllerImplProvider = FeedsDataControllerImpl_Factory.create(provideFeedElementsProvider, provideFeedElementsFromDBProvider, navigatorProvider, metaFeedsManagerProvider, getFirstStartManagerProvider, loadedFeedsProvider, provideAlertHelperProvider);
      // Cached FeedsDataController shared by DeepLinkManager and provideFeedsDataController().
      this.provideFeedsDataControllerProvider = DoubleCheck.provider(ActivityModule_ProvideFeedsDataControllerFactory.create(activityModuleParam, feedsDataControllerImplProvider));
      // Needs the cached feeds data controller and AppOpenController, so it comes after both.
      // MainActivityPresenterImpl, PianoPaywallEventsListener and provideDeepLinkManager() share
      // this instance.
      this.deepLinkManagerProvider = DoubleCheck.provider(DeepLinkManager_Factory.create(appOpenControllerProvider, navigatorProvider, firebaseEventsTrackerProvider, firebaseConfigValuesProvider, provideOIDCLoginControllerProvider, provideFeedsDataControllerProvider));
      // Unscoped listener built from seven providers, including the cached DeepLinkManager, which
      // is why it comes after that line.
      this.pianoPaywallEventsListenerProvider = PianoPaywallEventsListener_Factory.create(providePianoOverlayListenerProvider, navigatorProvider, eventBusProvider, providePaywallSystemManagerProvider, twelveAppFirebaseEventsControllerProvider, twelveAppEmailUtilsProvider, deepLinkManagerProvider);
      // Eleven inputs, all assigned above. The last three are the Firebase values provider, the
      // cached events tracker and the cached DeepLinkManager.
      this.mainActivityPresenterImplProvider = MainActivityPresenterImpl_Factory.create(navigatorProvider, bookmarksManagerProvider, provideAlertHelperProvider, getOpenAppReminderManagerProvider, eventBusProvider, appOpenControllerProvider, appRatingManagerProvider, pianoPaywallEventsListenerProvider, firebaseConfigValuesProvider, firebaseEventsTrackerProvider, deepLinkManagerProvider);
      this.provideMainPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMainPresenterFactory.create(activityModuleParam, mainActivityPresenterImplProvider));
      // Cached module binding built from the events tracker, the monthly pass checker and the
      // paywall config. MainActivity and provideInAppSubscribeManager() share it.
      this.inAppSubscribeManagerProvider = DoubleCheck.provider(ActivityModule_InAppSubscribeManagerFactory.create(activityModuleParam, firebaseEventsTrackerProvider, monthlyPassCheckerProvider, providePaywallConfigProvider));
      // Cached module binding with no providers; only MainActivity receives it.
      this.runtimePermissionManagerProvider = DoubleCheck.provider(ActivityModule_RuntimePermissionManagerFactory.create(activityModuleParam));
      // Unscoped and read only by StoryPollCookiesAPIImpl.
      this.endpointConfigUtilsProvider = EndpointConfigUtils_Factory.create(provideUnitPreferenceUtilsProvider, unityFBConfigValuesProvider);
      // Cached, built on the fragment activity; only MainActivity receives it.
      this.storyPollCookiesAPIImplProvider = DoubleCheck.provider(StoryPollCookiesAPIImpl_Factory.create(fragmentActivityProvider, paywallSubscriptionStatusNotifierProvider, endpointConfigUtilsProvider));
      // Cached and built from five providers; only MainActivity receives it.
      this.c1ReLoginManagerProvider = DoubleCheck.provider(C1ReLoginManager_Factory.create(eventBusProvider, firebaseConfigValuesProvider, navigatorProvider, provideFirebaseConfigManagerProvider, providePaywallPianoInitializerProvider));
      // Cached module binding. SettingsActivity, MainFragment and accountDialogController() share
      // it when they use the same component.
      this.provideAccountDialogControllerProvider = DoubleCheck.provider(ActivityModule_ProvideAccountDialogControllerFactory.create(activityModuleParam));
      // Cached. SettingsActivity, HelpScreenActivity, MainFragment and
      // provideFirebaseScreenViewTracker() share this tracker.
      this.firebaseScreenViewTrackerProvider = DoubleCheck.provider(FirebaseScreenViewTracker_Factory.create(firebaseTrackerControllerProvider, navigatorProvider, unityTrackingManagerDelegateProvider, FirebaseTrackingUtils_Factory.create()));
      // Has no inputs and is cached. MainFragment, every story overview presenter and
      // feedFragmentVisibilityController() share it.
      this.feedFragmentVisibilityControllerProvider = DoubleCheck.provider(FeedFragmentVisibilityController_Factory.create());
      this.provideTDATrackerProvider = new ProvideTDATrackerProvider(appComponentParam);
      // Unscoped impl; the module-wrapped binding on the next line is the cached one that
      // getShareManager() and the story overview presenters receive.
      this.shareManagerImplProvider = ShareManagerImpl_Factory.create(activityProvider, unityFBConfigValuesProvider, firebaseEventsTrackerProvider, provideTDATrackerProvider, twelveAppFirebaseEventsControllerProvider);
      this.provideShareManagerProvider = DoubleCheck.provider(ActivityModule_ProvideShareManagerFactory.create(activityModuleParam, shareManagerImplProvider));
      // Cached and built on the cached events tracker; TTSController and ttsAnalytics() share it.
      this.tTSAnalyticsProvider = DoubleCheck.provider(TTSAnalytics_Factory.create(firebaseEventsTrackerProvider));
      this.ttsManagerProvider = new TtsManagerProvider(appComponentParam);
      // Cached and built from six inputs; the story overview presenters and ttsController() share
      // this one controller.
      this.tTSControllerProvider = DoubleCheck.provider(TTSController_Factory.create(activityProvider, tTSAnalyticsProvider, provideAlertHelperProvider, mainActivityStateControllerProvider, ttsManagerProvider, loadedFeedsProvider));
      // Builds a new TwelveAppStatusProvider on each get(). Only the bookmark access binding on
      // the next line reads it.
      this.twelveAppStatusProvider = TwelveAppStatusProvider_Factory.create(activityProvider, monthlyPassCheckerProvider, provideUnitPreferenceUtilsProvider);
      // Cached module binding; StoryOverviewViewImpl injections and provideBookmarkAccessManager()
      // share it.
      this.getBookmarkAccessManagerProvider = DoubleCheck.provider(ActivityModule_GetBookmarkAccessManagerFactory.create(activityModuleParam, twelveAppStatusProvider, navigatorProvider, provideAlertHelperProvider, accountsProvider));
      this.storyTargetSpecificAPIImplProvider = DoubleCheck.provider(StoryTargetSpecificAPIImpl_Factory.create(fragmentActivityProvider, paywallSubscriptionStatusNotifierProvider, navigatorProvider));
      // Must come last because it takes storyTargetSpecificAPIImplProvider, assigned on the line
      // above.
      this.getStoryTargetSpecificDependenciesProvider = DoubleCheck.provider(ActivityModule_GetStoryTargetSpecificDependenciesFactory.create(activityModuleParam, storyTargetSpecificAPIImplProvider));
    }

    /**
     * Each public inject method hands off to a private helper that sets the fields in a fixed
     * order; the helper's return value is not used here.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(HelpScreenActivity activity) {
      injectHelpScreenActivity(activity);
    }

    @Override
    public void inject(DisplayedAlertsDebugActivity activity) {
      injectDisplayedAlertsDebugActivity(activity);
    }

    /**
     * The parameter is a MainFragment despite its name. Its fields come from the same
     * per-component caches as the activities' fields, so it shares the FirebaseScreenViewTracker
     * and AccountDialogController with anything else injected through that component.
     */
    @Override
    public void inject(MainFragment activity) {
      injectMainFragment(activity);
    }

    @Override
    public void inject(StoryOverviewViewImpl storyOverviewView) {
      injectStoryOverviewViewImpl(storyOverviewView);
    }

    /**
     * Returns the cached Activity. The first request, whether here or through a consumer, is the
     * one that asks the module.
     */
    @Override
    public Activity activity() {
      return activityProvider.get();
    }

    @Override
    public FragmentActivity fragmentActivity() {
      return fragmentActivityProvider.get();
    }

    /**
     * Returns the cached ShareManager, the same one the story overview presenters hold.
     */
    @Override
    public ShareManager getShareManager() {
      return provideShareManagerProvider.get();
    }

    /**
     * From here on, an accessor either returns a per-component cached value from its Provider
     * field or calls the AppComponent on every call. In the second case it throws
     * NullPointerException with the shown message if the AppComponent returns null, and it caches
     * nothing itself.
     */
    @Override
    public PaywallManager paywallManager() {
      return Preconditions.checkNotNull(appComponent.paywallManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PaywallLogsManager paywallLogsManager() {
      return Preconditions.checkNotNull(appComponent.paywallLogsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StatisticsManager getStatisticsManager() {
      return Preconditions.checkNotNull(appComponent.getStatisticsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BaseStatisticsManager baseStatisticsManager() {
      return Preconditions.checkNotNull(appComponent.baseStatisticsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CommunitiesManager communitiesManager() {
      return Preconditions.checkNotNull(appComponent.communitiesManager(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Despite the method name, this returns the cached DeepLinksHandler that AppOpenController was
     * built with.
     */
    @Override
    public DeepLinksHandler deepLinksHeader() {
      return deepLinksHandlerProvider.get();
    }

    @Override
    public MainActivityStateController mainActivityStateController() {
      return mainActivityStateControllerProvider.get();
    }

    @Override
    public AccountDialogController accountDialogController() {
      return provideAccountDialogControllerProvider.get();
    }

    @Override
    public FeedFragmentVisibilityController feedFragmentVisibilityController() {
      return feedFragmentVisibilityControllerProvider.get();
    }

    @Override
    public TTSController ttsController() {
      return tTSControllerProvider.get();
    }

    @Override
    public DialogHelper dialogHelper() {
      return provideAlertHelperProvider.get();
    }

    @Override
    public Repository repository() {
      return Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Reads the AppComponent directly instead of going through applicationContextProvider; both
     * return whatever the AppComponent gives at the moment of the call.
     */
    @Override
    public Context applicationContext() {
      return Preconditions.checkNotNull(appComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public CacheManager cacheManager() {
      return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AsyncManager asyncManager() {
      return Preconditions.checkNotNull(appComponent.asyncManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BookmarksManager bookmarksManager() {
      return Preconditions.checkNotNull(appComponent.bookmarksManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ApplicationStateController applicationStateController() {
      return Preconditions.checkNotNull(appComponent.applicationStateController(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OkHttpClient okHttpClient() {
      return Preconditions.checkNotNull(appComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public MetaFeedsManager metaFeedsManager() {
      return Preconditions.checkNotNull(appComponent.metaFeedsManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EditionsCacheManager editionsCacheManager() {
      return Preconditions.checkNotNull(appComponent.editionsCacheManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EditionsReadManager editionsReedManager() {
      return Preconditions.checkNotNull(appComponent.editionsReedManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BundleService getBundleService() {
      return Preconditions.checkNotNull(appComponent.getBundleService(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirstStartManager getFirstStartManager() {
      return Preconditions.checkNotNull(appComponent.getFirstStartManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BookmarkReminderManager getBookmarkReminder() {
      return Preconditions.checkNotNull(appComponent.getBookmarkReminder(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public RxUtil getRxUtil() {
      return Preconditions.checkNotNull(appComponent.getRxUtil(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public WidgetDataLoadingManager getWidgetDataLoadingManager() {
      return Preconditions.checkNotNull(appComponent.getWidgetDataLoadingManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public EventBus eventBus() {
      return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BookmarksDao bookmarksDao() {
      return Preconditions.checkNotNull(appComponent.bookmarksDao(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public BookmarkDetailsDao bookmarkDetailsDao() {
      return Preconditions.checkNotNull(appComponent.bookmarkDetailsDao(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseDBManager firebaseDBManager() {
      return Preconditions.checkNotNull(appComponent.firebaseDBManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AccountsProvider accountsProvider() {
      return Preconditions.checkNotNull(appComponent.accountsProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseAuthManager getFirebaseAuthManager() {
      return Preconditions.checkNotNull(appComponent.getFirebaseAuthManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Alvi alvi() {
      return Preconditions.checkNotNull(appComponent.alvi(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Cached, so it is the same TTSAnalytics instance that TTSController uses.
     */
    @Override
    public TTSAnalytics ttsAnalytics() {
      return tTSAnalyticsProvider.get();
    }

    @Override
    public UnityLoadedFeeds loadedFeeds() {
      return Preconditions.checkNotNull(appComponent.loadedFeeds(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UnityFeedsLoader unityFeedsLoader() {
      return Preconditions.checkNotNull(appComponent.unityFeedsLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UserAgentUtils userAgentUtils() {
      return Preconditions.checkNotNull(appComponent.userAgentUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NetworkUtils networkUtils() {
      return Preconditions.checkNotNull(appComponent.networkUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the cached Navigator that all Navigator consumers in this component share.
     */
    @Override
    public Navigator navigator() {
      return navigatorProvider.get();
    }

    @Override
    public UnityFBConfigValuesProvider unityFBConfigValuesProvider() {
      return Preconditions.checkNotNull(appComponent.unityFBConfigValuesProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UnityTargetConfig unityTargetConfig() {
      return Preconditions.checkNotNull(appComponent.unityTargetConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UnityTrackingManager unityTrackingManager() {
      return Preconditions.checkNotNull(appComponent.unityTrackingManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UnityDomainConfig unityDomainConfig() {
      return Preconditions.checkNotNull(appComponent.unityDomainConfig(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UnityDataConfig unityDataConfig() {
      return Preconditions.checkNotNull(appComponent.unityDataConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * The accessor name differs from the AppComponent method it calls, iAnalyticsSDK(). It reads
     * the same source as iAnalyticsSDKProvider.
     */
    @Override
    public IAnalyticsSdk provideIAnalyticsSdk() {
      return Preconditions.checkNotNull(appComponent.iAnalyticsSDK(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FirebaseScreenViewTracker provideFirebaseScreenViewTracker() {
      return firebaseScreenViewTrackerProvider.get();
    }

    @Override
    public UnityTrackingManagerDelegate provideUnityTrackingManagerDelegate() {
      return unityTrackingManagerDelegateProvider.get();
    }

    @Override
    public FirebaseTrackerController firebaseTrackerController() {
      return firebaseTrackerControllerProvider.get();
    }

    /**
     * Returns the module-provided, cached AppStatusProvider, not an object from
     * twelveAppStatusProvider() below.
     */
    @Override
    public AppStatusProvider provideDiscoAppStatusProvider() {
      return provideTwelveAppStatusProvider.get();
    }

    @Override
    public FirebaseEventsTracker providefirebaseEventsTracker() {
      return firebaseEventsTrackerProvider.get();
    }

    @Override
    public FirebaseConfigValuesProvider firebaseConfigValuesProvider() {
      return Preconditions.checkNotNull(appComponent.firebaseConfigValuesProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TDATracker provideTDATracker() {
      return Preconditions.checkNotNull(appComponent.provideTDATracker(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public UnityTamediaManager provideUnityTamediaManager() {
      return Preconditions.checkNotNull(appComponent.provideUnityTamediaManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PaywallConfig providePaywallConfig() {
      return Preconditions.checkNotNull(appComponent.providePaywallConfig(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the cached module result that wraps StoryTargetSpecificAPIImpl.
     */
    @Override
    public StoryTargetSpecificDependencies provideStoryTargetSpecificDependencies() {
      return getStoryTargetSpecificDependenciesProvider.get();
    }

    @Override
    public PaywallSystemManager providePaywallSystemManager() {
      return Preconditions.checkNotNull(appComponent.providePaywallSystemManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PaywallPianoInitializer providePaywallPianoInitializer() {
      return Preconditions.checkNotNull(appComponent.providePaywallPianoInitializer(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PianoWebViewUtils providePianoWebViewUtils() {
      return Preconditions.checkNotNull(appComponent.providePianoWebViewUtils(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PaywallPianoComposeController providePianoComposeController() {
      return Preconditions.checkNotNull(appComponent.providePianoComposeController(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PianoEntitlementController providePianoEntitlementController() {
      return Preconditions.checkNotNull(appComponent.providePianoEntitlementController(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public OIDCLoginController provideOIDCLoginController() {
      return Preconditions.checkNotNull(appComponent.provideOIDCLoginController(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the same cached instance that every StoryOverviewViewImpl injection receives.
     */
    @Override
    public BookmarkAccessManager provideBookmarkAccessManager() {
      return getBookmarkAccessManagerProvider.get();
    }

    @Override
    public PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier() {
      return Preconditions.checkNotNull(appComponent.paywallSubscriptionStatusNotifier(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Builds a new TwelveAppStatusProvider on every call from the cached Activity and two fresh,
     * null-checked AppComponent reads. Two calls give two objects, unlike
     * provideDiscoAppStatusProvider().
     */
    @Override
    public TwelveAppStatusProvider twelveAppStatusProvider() {
      return new TwelveAppStatusProvider(activityProvider.get(), Preconditions.checkNotNull(appComponent.monthlyPassChecker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideUnitPreferenceUtils(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public TwelveAppFirebaseEventsController provideTwelveAppFirebaseEventsController() {
      return twelveAppFirebaseEventsControllerProvider.get();
    }

    /**
     * Returns the cached controller that DeepLinkManager also holds.
     */
    @Override
    public FeedsDataController provideFeedsDataController() {
      return provideFeedsDataControllerProvider.get();
    }

    @Override
    public DeepLinkManager provideDeepLinkManager() {
      return deepLinkManagerProvider.get();
    }

    @Override
    public EmergencyModeController provideEmergencyModeController() {
      return Preconditions.checkNotNull(appComponent.provideEmergencyModeController(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Returns the same cached manager that MainActivity receives.
     */
    @Override
    public InAppSubscribeManager provideInAppSubscribeManager() {
      return inAppSubscribeManagerProvider.get();
    }

    /**
     * Sets twelve fields in this order. Navigator is requested first, so on a new component it
     * exists before the presenter and the later cached fields are requested. Two values are new on
     * each call: the TwelveAppNavigator and the LanguageApiSetupInitializer. Everything else
     * repeats the component's cached instances.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MainActivity_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
      MainActivity_MembersInjector.injectInAppSubscribeManager(instance, inAppSubscribeManagerProvider.get());
      MainActivity_MembersInjector.injectPermissionManager(instance, runtimePermissionManagerProvider.get());
      MainActivity_MembersInjector.injectMainActivityStateController(instance, mainActivityStateControllerProvider.get());
      MainActivity_MembersInjector.injectFirebaseTrackerController(instance, firebaseTrackerControllerProvider.get());
      MainActivity_MembersInjector.injectAppNavigator(instance, twelveAppNavigator());
      MainActivity_MembersInjector.injectStoryPollCookiesAPIImpl(instance, storyPollCookiesAPIImplProvider.get());
      MainActivity_MembersInjector.injectC1ReLoginManager(instance, c1ReLoginManagerProvider.get());
      // The Piano overlay listener is read from the AppComponent on each injection, the same
      // source that providePianoOverlayListenerProvider uses, and it must not be null.
      MainActivity_MembersInjector.injectListener(instance, Preconditions.checkNotNull(appComponent.providePianoOverlayListener(), "Cannot return null from a non-@Nullable component method"));
      MainActivity_MembersInjector.injectInitializer(instance, languageApiSetupInitializer());
      MainActivity_MembersInjector.injectTwelveAppFirebaseEventsController(instance, twelveAppFirebaseEventsControllerProvider.get());
      return instance;
    }

    /**
     * Three fields. The TwelveAppNavigator is new on every injection; the account dialog
     * controller and screen-view tracker are the component's cached instances.
     */
    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectAccountDialogController(instance, provideAccountDialogControllerProvider.get());
      SettingsActivity_MembersInjector.injectAppNavigator(instance, twelveAppNavigator());
      SettingsActivity_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
      return instance;
    }

    /**
     * Both trackers are cached, and the events tracker shares its FirebaseTrackerController with
     * the screen-view tracker.
     */
    @CanIgnoreReturnValue
    private HelpScreenActivity injectHelpScreenActivity(HelpScreenActivity instance) {
      HelpScreenActivity_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
      HelpScreenActivity_MembersInjector.injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
      return instance;
    }

    /**
     * Each injection gets a new DisplayedAlertsViewModel built over the component's cached
     * LocalAppEventsTracker.
     */
    @CanIgnoreReturnValue
    private DisplayedAlertsDebugActivity injectDisplayedAlertsDebugActivity(DisplayedAlertsDebugActivity instance) {
      DisplayedAlertsDebugActivity_MembersInjector.injectViewModel(instance, displayedAlertsViewModel());
      return instance;
    }

    /**
     * BundleService is read from the AppComponent on each injection and null-checked; the other
     * three fields are cached component instances.
     */
    @CanIgnoreReturnValue
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectBundleService(instance, Preconditions.checkNotNull(appComponent.getBundleService(), "Cannot return null from a non-@Nullable component method"));
      MainFragment_MembersInjector.injectScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
      MainFragment_MembersInjector.injectAccountDialogController(instance, provideAccountDialogControllerProvider.get());
      MainFragment_MembersInjector.injectFeedFragmentVisibilityController(instance, feedFragmentVisibilityControllerProvider.get());
      return instance;
    }

    /**
     * The presenter is built fresh for each view, while the BookmarkAccessManager is the
     * component's cached one.
     */
    @CanIgnoreReturnValue
    private StoryOverviewViewImpl injectStoryOverviewViewImpl(StoryOverviewViewImpl instance) {
      StoryOverviewViewImpl_MembersInjector.injectPresenter(instance, storyOverviewPresenter());
      StoryOverviewViewImpl_MembersInjector.injectBookmarkAccessManager(instance, getBookmarkAccessManagerProvider.get());
      return instance;
    }

    /**
     * Adapts an AppComponent method to Provider so that factories can take it. Each get() calls
     * the AppComponent again and throws NullPointerException on null; the nested classes below all
     * work the same way. This one feeds Navigator, GetFeedsElementsInteractor and
     * FeedsDataControllerImpl.
     */
    private static final class MetaFeedsManagerProvider implements Provider<MetaFeedsManager> {
      private final AppComponent appComponent;

      MetaFeedsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MetaFeedsManager get() {
        return Preconditions.checkNotNull(appComponent.metaFeedsManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds Navigator, GetFeedsElementsInteractor, FeedsDataControllerImpl and TTSController.
     */
    private static final class LoadedFeedsProvider implements Provider<UnityLoadedFeeds> {
      private final AppComponent appComponent;

      LoadedFeedsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityLoadedFeeds get() {
        return Preconditions.checkNotNull(appComponent.loadedFeeds(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds Navigator and InAppSubscribeManager.
     */
    private static final class ProvidePaywallConfigProvider implements Provider<PaywallConfig> {
      private final AppComponent appComponent;

      ProvidePaywallConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PaywallConfig get() {
        return Preconditions.checkNotNull(appComponent.providePaywallConfig(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds Navigator and PianoPaywallEventsListener.
     */
    private static final class ProvidePaywallSystemManagerProvider implements Provider<PaywallSystemManager> {
      private final AppComponent appComponent;

      ProvidePaywallSystemManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PaywallSystemManager get() {
        return Preconditions.checkNotNull(appComponent.providePaywallSystemManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds Navigator, AppRatingManager, PianoPaywallEventsListener, MainActivityPresenterImpl and
     * C1ReLoginManager.
     */
    private static final class EventBusProvider implements Provider<EventBus> {
      private final AppComponent appComponent;

      EventBusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Navigator is its only consumer.
     */
    private static final class ProvideUserAccountConfigProviderProvider implements Provider<UserAccountConfigProvider> {
      private final AppComponent appComponent;

      ProvideUserAccountConfigProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserAccountConfigProvider get() {
        return Preconditions.checkNotNull(appComponent.provideUserAccountConfigProvider(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by MainActivityPresenterImpl; storyOverviewPresenterImpl() calls the AppComponent
     * directly instead.
     */
    private static final class BookmarksManagerProvider implements Provider<BookmarksManager> {
      private final AppComponent appComponent;

      BookmarksManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BookmarksManager get() {
        return Preconditions.checkNotNull(appComponent.bookmarksManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by MainActivityPresenterImpl.
     */
    private static final class GetOpenAppReminderManagerProvider implements Provider<OpenAppReminderManager> {
      private final AppComponent appComponent;

      GetOpenAppReminderManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OpenAppReminderManager get() {
        return Preconditions.checkNotNull(appComponent.getOpenAppReminderManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds FirebaseTrackerController, the three preference factories and LocalAppEventsUtils.
     */
    private static final class ApplicationContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ApplicationContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNull(appComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by FirebaseTrackerController.
     */
    private static final class IAnalyticsSDKProvider implements Provider<IAnalyticsSdk> {
      private final AppComponent appComponent;

      IAnalyticsSDKProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IAnalyticsSdk get() {
        return Preconditions.checkNotNull(appComponent.iAnalyticsSDK(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds the module's AppStatusProvider, FirebaseTrackerController, InAppSubscribeManager and
     * the TwelveAppStatusProvider factory.
     */
    private static final class MonthlyPassCheckerProvider implements Provider<MonthlyPassChecker> {
      private final AppComponent appComponent;

      MonthlyPassCheckerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MonthlyPassChecker get() {
        return Preconditions.checkNotNull(appComponent.monthlyPassChecker(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds the module's AppStatusProvider, FirebaseTrackerController, EndpointConfigUtils and the
     * TwelveAppStatusProvider factory.
     */
    private static final class ProvideUnitPreferenceUtilsProvider implements Provider<UnityPreferenceUtils> {
      private final AppComponent appComponent;

      ProvideUnitPreferenceUtilsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityPreferenceUtils get() {
        return Preconditions.checkNotNull(appComponent.provideUnitPreferenceUtils(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds FirebaseTrackerController, TwelveAppFirebaseEventsController, StoryPollCookiesAPIImpl
     * and StoryTargetSpecificAPIImpl.
     */
    private static final class PaywallSubscriptionStatusNotifierProvider implements Provider<PaywallSubscriptionStatusNotifier> {
      private final AppComponent appComponent;

      PaywallSubscriptionStatusNotifierProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PaywallSubscriptionStatusNotifier get() {
        return Preconditions.checkNotNull(appComponent.paywallSubscriptionStatusNotifier(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by MainActivityStateController, which is cached.
     */
    private static final class ApplicationStateControllerProvider implements Provider<ApplicationStateController> {
      private final AppComponent appComponent;

      ApplicationStateControllerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationStateController get() {
        return Preconditions.checkNotNull(appComponent.applicationStateController(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds FirebaseTrackerController, FirebaseEventsTracker and C1ReLoginManager.
     */
    private static final class ProvidePaywallPianoInitializerProvider implements Provider<PaywallPianoInitializer> {
      private final AppComponent appComponent;

      ProvidePaywallPianoInitializerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PaywallPianoInitializer get() {
        return Preconditions.checkNotNull(appComponent.providePaywallPianoInitializer(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds UnityTrackingManagerDelegate and FirebaseAlertManager.
     */
    private static final class UnityTrackingManagerProvider implements Provider<UnityTrackingManager> {
      private final AppComponent appComponent;

      UnityTrackingManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityTrackingManager get() {
        return Preconditions.checkNotNull(appComponent.unityTrackingManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds FirebaseEventsTracker and PianoPaywallEventsListener.
     */
    private static final class ProvidePianoOverlayListenerProvider implements Provider<PianoOverlayListener> {
      private final AppComponent appComponent;

      ProvidePianoOverlayListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PianoOverlayListener get() {
        return Preconditions.checkNotNull(appComponent.providePianoOverlayListener(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds FirebaseEventsTracker and BookmarkAccessManager.
     */
    private static final class AccountsProviderProvider implements Provider<AccountsProvider> {
      private final AppComponent appComponent;

      AccountsProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AccountsProvider get() {
        return Preconditions.checkNotNull(appComponent.accountsProvider(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds AppRatingManager and GetFeedsElementsInteractor.
     */
    private static final class RepositoryProvider implements Provider<Repository> {
      private final AppComponent appComponent;

      RepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Repository get() {
        return Preconditions.checkNotNull(appComponent.repository(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by AppRatingManager.
     */
    private static final class GetRxUtilProvider implements Provider<RxUtil> {
      private final AppComponent appComponent;

      GetRxUtilProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RxUtil get() {
        return Preconditions.checkNotNull(appComponent.getRxUtil(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds LocalAppEventsTracker and C1ReLoginManager.
     */
    private static final class ProvideFirebaseConfigManagerProvider implements Provider<FirebaseConfigManager> {
      private final AppComponent appComponent;

      ProvideFirebaseConfigManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseConfigManager get() {
        return Preconditions.checkNotNull(appComponent.provideFirebaseConfigManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by LocalAppEventsTracker.
     */
    private static final class FirebaseRemoteConfigProvider implements Provider<FirebaseRemoteConfig> {
      private final AppComponent appComponent;

      FirebaseRemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseRemoteConfig get() {
        return Preconditions.checkNotNull(appComponent.firebaseRemoteConfig(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds LocalConfigMessagesProvider, FirebaseRemoteConfigPreferences, LocalEventsPreferences
     * and LocalAppEventsTracker.
     */
    private static final class ObjectToStringConverterProvider implements Provider<ObjectToStringConverter> {
      private final AppComponent appComponent;

      ObjectToStringConverterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ObjectToStringConverter get() {
        return Preconditions.checkNotNull(appComponent.objectToStringConverter(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by FirebaseAlertManager.
     */
    private static final class UnityTargetConfigProvider implements Provider<UnityTargetConfig> {
      private final AppComponent appComponent;

      UnityTargetConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityTargetConfig get() {
        return Preconditions.checkNotNull(appComponent.unityTargetConfig(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds LocalAppEventsTracker, EndpointConfigUtils and ShareManagerImpl.
     */
    private static final class UnityFBConfigValuesProviderProvider implements Provider<UnityFBConfigValuesProvider> {
      private final AppComponent appComponent;

      UnityFBConfigValuesProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityFBConfigValuesProvider get() {
        return Preconditions.checkNotNull(appComponent.unityFBConfigValuesProvider(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by TwelveAppFirebaseEventsController.
     */
    private static final class ProvideApplicationStateManagerProvider implements Provider<ApplicationStateManager> {
      private final AppComponent appComponent;

      ProvideApplicationStateManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ApplicationStateManager get() {
        return Preconditions.checkNotNull(appComponent.provideApplicationStateManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by TwelveAppFirebaseEventsController.
     */
    private static final class ProvideAppUpdateStatusDetectorProvider implements Provider<AppUpdateStatusDetector> {
      private final AppComponent appComponent;

      ProvideAppUpdateStatusDetectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppUpdateStatusDetector get() {
        return Preconditions.checkNotNull(appComponent.provideAppUpdateStatusDetector(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds TwelveAppEmailUtils, DeepLinkManager, MainActivityPresenterImpl and C1ReLoginManager.
     */
    private static final class FirebaseConfigValuesProviderProvider implements Provider<FirebaseConfigValuesProvider> {
      private final AppComponent appComponent;

      FirebaseConfigValuesProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirebaseConfigValuesProvider get() {
        return Preconditions.checkNotNull(appComponent.firebaseConfigValuesProvider(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Feeds both GetFeedsElementsInteractor and GetFeedsElementsDBInteractor.
     */
    private static final class EditionsCacheManagerProvider implements Provider<EditionsCacheManager> {
      private final AppComponent appComponent;

      EditionsCacheManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public EditionsCacheManager get() {
        return Preconditions.checkNotNull(appComponent.editionsCacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by GetFeedsElementsInteractor.
     */
    private static final class UnityFeedsLoaderProvider implements Provider<UnityFeedsLoader> {
      private final AppComponent appComponent;

      UnityFeedsLoaderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UnityFeedsLoader get() {
        return Preconditions.checkNotNull(appComponent.unityFeedsLoader(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by FeedsDataControllerImpl.
     */
    private static final class GetFirstStartManagerProvider implements Provider<FirstStartManager> {
      private final AppComponent appComponent;

      GetFirstStartManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FirstStartManager get() {
        return Preconditions.checkNotNull(appComponent.getFirstStartManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by TTSController.
     */
    private static final class TtsManagerProvider implements Provider<TTSManager> {
      private final AppComponent appComponent;

      TtsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TTSManager get() {
        return Preconditions.checkNotNull(appComponent.ttsManager(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by ShareManagerImpl; provideTDATracker() calls the AppComponent directly instead.
     */
    private static final class ProvideTDATrackerProvider implements Provider<TDATracker> {
      private final AppComponent appComponent;

      ProvideTDATrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TDATracker get() {
        return Preconditions.checkNotNull(appComponent.provideTDATracker(), "Cannot return null from a non-@Nullable component method");
      }
    }

    /**
     * Read only by DeepLinkManager; provideOIDCLoginController() calls the AppComponent directly
     * instead.
     */
    private static final class ProvideOIDCLoginControllerProvider implements Provider<OIDCLoginController> {
      private final AppComponent appComponent;

      ProvideOIDCLoginControllerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OIDCLoginController get() {
        return Preconditions.checkNotNull(appComponent.provideOIDCLoginController(), "Cannot return null from a non-@Nullable component method");
      }
    }
  }
}
