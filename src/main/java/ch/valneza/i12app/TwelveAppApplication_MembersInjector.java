/*
 * Fills the injected fields of a TwelveAppApplication instance from twenty-two Providers. The
 * providers are captured once, through create or the constructor, and are not queried there. Each
 * call to injectMembers asks every provider for a value and writes it into the instance. The first
 * four values go to base application fields through UnityBaseApplication_MembersInjector. The
 * other eighteen go through the public static inject methods below, each assigning one field, so
 * any single field can also be set without the rest.
 */
package ch.valneza.i12app;

import ch.valneza.i12app.domain.app.AppUpdateStatusDetector;
import ch.valneza.i12app.domain.paywall.PaywallPianoAppInitializer;
import ch.valneza.i12app.domain.paywall.PaywallSystemManager;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsCacheManager;
import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.firebase.FirebaseAuthManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBSyncManager;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;
import ch.valneza.i12app.misc.controller.ApplicationStateController;
import ch.valneza.i12app.misc.lokalise.LokaliseInitializer;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements MembersInjector so the dependency graph can populate an application object it did not
 * construct itself; the empty QualifierMetadata lists no qualifiers for the injected dependencies,
 * and the suppressed unchecked and rawtypes warnings cover the generic Provider fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TwelveAppApplication_MembersInjector implements MembersInjector<TwelveAppApplication> {
  // The first four providers feed fields declared on the base application; injectMembers hands
  // their values to UnityBaseApplication_MembersInjector rather than to a method of this class.
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnityInitializers> unityInitializersProvider;

  // From here on, each provider pairs with one static inject method below and one
  // TwelveAppApplication field named after it, eighteen in all.
  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<EditionsCacheManager> editionsCacheManagerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<BookmarkReminderManager> bookmarkReminderManagerProvider;

  private final Provider<RxUtil> rxUtilProvider;

  private final Provider<OpenAppReminderManager> openAppReminderManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FirebaseAuthManager> firebaseAuthManagerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider;

  private final Provider<UserAgentUtils> userAgentUtilsProvider;

  private final Provider<LokaliseInitializer> lokaliseInitializerProvider;

  private final Provider<FirebaseDBSyncManager> dbSyncManagerProvider;

  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  // Only stores the providers and calls no get(), so building the injector resolves nothing and
  // cannot fail on a dependency; a null provider is accepted here and only surfaces later as a
  // NullPointerException when injectMembers calls get() on it.
  public TwelveAppApplication_MembersInjector(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<EditionsCacheManager> editionsCacheManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<BookmarkReminderManager> bookmarkReminderManagerProvider,
      Provider<RxUtil> rxUtilProvider,
      Provider<OpenAppReminderManager> openAppReminderManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseAuthManager> firebaseAuthManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<LokaliseInitializer> lokaliseInitializerProvider,
      Provider<FirebaseDBSyncManager> dbSyncManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    // Assignment order has no effect; each argument must land in the field of the same type, and
    // the distinct Provider type arguments make a mismatch a compile error.
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unityInitializersProvider = unityInitializersProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.editionsCacheManagerProvider = editionsCacheManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.bookmarkReminderManagerProvider = bookmarkReminderManagerProvider;
    this.rxUtilProvider = rxUtilProvider;
    this.openAppReminderManagerProvider = openAppReminderManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.firebaseAuthManagerProvider = firebaseAuthManagerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.paywallPianoAppInitializerProvider = paywallPianoAppInitializerProvider;
    this.userAgentUtilsProvider = userAgentUtilsProvider;
    this.lokaliseInitializerProvider = lokaliseInitializerProvider;
    this.dbSyncManagerProvider = dbSyncManagerProvider;
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
  }

  // Static factory that forwards all twenty-two providers unchanged to the constructor; because
  // every parameter has a different Provider type argument, passing them in the wrong order fails
  // to compile instead of injecting the wrong object.
  public static MembersInjector<TwelveAppApplication> create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnityInitializers> unityInitializersProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider,
      Provider<EditionsCacheManager> editionsCacheManagerProvider,
      Provider<Repository> repositoryProvider,
      Provider<BookmarkReminderManager> bookmarkReminderManagerProvider,
      Provider<RxUtil> rxUtilProvider,
      Provider<OpenAppReminderManager> openAppReminderManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FirebaseAuthManager> firebaseAuthManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallPianoAppInitializer> paywallPianoAppInitializerProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<LokaliseInitializer> lokaliseInitializerProvider,
      Provider<FirebaseDBSyncManager> dbSyncManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    // Each call builds a new injector, and injectors made from the same providers share no state
    // apart from those providers.
    return new TwelveAppApplication_MembersInjector(applicationStateManagerProvider, firebaseConfigManagerProvider, adsManagerProvider, unityInitializersProvider, bookmarksManagerProvider, applicationStateControllerProvider, metaFeedsManagerProvider, editionsCacheManagerProvider, repositoryProvider, bookmarkReminderManagerProvider, rxUtilProvider, openAppReminderManagerProvider, paywallManagerProvider, eventBusProvider, firebaseAuthManagerProvider, unityPreferenceUtilsProvider, paywallSystemManagerProvider, paywallPianoAppInitializerProvider, userAgentUtilsProvider, lokaliseInitializerProvider, dbSyncManagerProvider, appUpdateStatusDetectorProvider);
  }

  // Calls get() on every provider each time it runs, so the instance receives whatever each
  // binding yields at that moment, and running it twice on the same object overwrites every field
  // again. If a get() call throws, the fields after it in this sequence stay unset, while those
  // already assigned keep their values.
  @Override
  public void injectMembers(TwelveAppApplication instance) {
    // The four base-class fields are set before any TwelveAppApplication field, and providers are
    // queried in exactly this order, so reordering these lines changes the order in which
    // dependencies are obtained.
    UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, applicationStateManagerProvider.get());
    UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, firebaseConfigManagerProvider.get());
    UnityBaseApplication_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, unityInitializersProvider.get());
    // Each get() is evaluated before its inject call, so a failing provider leaves its own field
    // and every later field untouched.
    injectBookmarksManager(instance, bookmarksManagerProvider.get());
    injectApplicationStateController(instance, applicationStateControllerProvider.get());
    injectMetaFeedsManager(instance, metaFeedsManagerProvider.get());
    injectEditionsCacheManager(instance, editionsCacheManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectBookmarkReminderManager(instance, bookmarkReminderManagerProvider.get());
    injectRxUtil(instance, rxUtilProvider.get());
    injectOpenAppReminderManager(instance, openAppReminderManagerProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFirebaseAuthManager(instance, firebaseAuthManagerProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    injectPaywallPianoAppInitializer(instance, paywallPianoAppInitializerProvider.get());
    injectUserAgentUtils(instance, userAgentUtilsProvider.get());
    injectLokaliseInitializer(instance, lokaliseInitializerProvider.get());
    injectDbSyncManager(instance, dbSyncManagerProvider.get());
    // Last assignment; once this returns without throwing, all twenty-two injected fields of the
    // instance hold values from their providers.
    injectAppUpdateStatusDetector(instance, appUpdateStatusDetectorProvider.get());
  }

  // Writes the field directly, so TwelveAppApplication.bookmarksManager must not be private; the
  // InjectedFieldSignature string names the target by its fully qualified field name and must
  // change if the field is renamed or moved. A null instance throws NullPointerException, while a
  // null bookmarksManager is stored without any check.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.bookmarksManager")
  public static void injectBookmarksManager(TwelveAppApplication instance,
      BookmarksManager bookmarksManager) {
    instance.bookmarksManager = bookmarksManager;
  }

  // Same single direct write as above; nothing is validated or started on the controller, which is
  // only stored.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.applicationStateController")
  public static void injectApplicationStateController(TwelveAppApplication instance,
      ApplicationStateController applicationStateController) {
    instance.applicationStateController = applicationStateController;
  }

  // Plain assignment with no null check on metaFeedsManager.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.metaFeedsManager")
  public static void injectMetaFeedsManager(TwelveAppApplication instance,
      MetaFeedsManager metaFeedsManager) {
    instance.metaFeedsManager = metaFeedsManager;
  }

  // Plain assignment with no null check on editionsCacheManager.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.editionsCacheManager")
  public static void injectEditionsCacheManager(TwelveAppApplication instance,
      EditionsCacheManager editionsCacheManager) {
    instance.editionsCacheManager = editionsCacheManager;
  }

  // Can be called on its own after injectMembers to replace only the repository field, leaving the
  // other fields as they were.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.repository")
  public static void injectRepository(TwelveAppApplication instance, Repository repository) {
    instance.repository = repository;
  }

  // The field receives whatever implementation the provider returned; this method only stores the
  // value it is given.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.bookmarkReminderManager")
  public static void injectBookmarkReminderManager(TwelveAppApplication instance,
      BookmarkReminderManager bookmarkReminderManager) {
    instance.bookmarkReminderManager = bookmarkReminderManager;
  }

  // Plain assignment with no null check on rxUtil.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.rxUtil")
  public static void injectRxUtil(TwelveAppApplication instance, RxUtil rxUtil) {
    instance.rxUtil = rxUtil;
  }

  // Plain assignment with no null check on openAppReminderManager.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.openAppReminderManager")
  public static void injectOpenAppReminderManager(TwelveAppApplication instance,
      OpenAppReminderManager openAppReminderManager) {
    instance.openAppReminderManager = openAppReminderManager;
  }

  // paywallManager, paywallSystemManager and paywallPianoAppInitializer are obtained and stored
  // independently; this injector creates no link between them.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.paywallManager")
  public static void injectPaywallManager(TwelveAppApplication instance,
      PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  // Stores the EventBus reference only; no object is registered on or posted to the bus here.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.eventBus")
  public static void injectEventBus(TwelveAppApplication instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // Plain assignment with no null check on firebaseAuthManager.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.firebaseAuthManager")
  public static void injectFirebaseAuthManager(TwelveAppApplication instance,
      FirebaseAuthManager firebaseAuthManager) {
    instance.firebaseAuthManager = firebaseAuthManager;
  }

  // unityPreferenceUtils is a TwelveAppApplication field even though its type comes from the
  // unitysdk package, so it is set here rather than through the base-class injector.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(TwelveAppApplication instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  // Plain assignment with no null check on paywallSystemManager.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.paywallSystemManager")
  public static void injectPaywallSystemManager(TwelveAppApplication instance,
      PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  // Plain assignment with no null check on paywallPianoAppInitializer.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.paywallPianoAppInitializer")
  public static void injectPaywallPianoAppInitializer(TwelveAppApplication instance,
      PaywallPianoAppInitializer paywallPianoAppInitializer) {
    instance.paywallPianoAppInitializer = paywallPianoAppInitializer;
  }

  // Plain assignment with no null check on userAgentUtils.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.userAgentUtils")
  public static void injectUserAgentUtils(TwelveAppApplication instance,
      UserAgentUtils userAgentUtils) {
    instance.userAgentUtils = userAgentUtils;
  }

  // Plain assignment with no null check on lokaliseInitializer.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.lokaliseInitializer")
  public static void injectLokaliseInitializer(TwelveAppApplication instance,
      LokaliseInitializer lokaliseInitializer) {
    instance.lokaliseInitializer = lokaliseInitializer;
  }

  // The recorded signature names the field dbSyncManager, matching the provider's name rather than
  // the FirebaseDBSyncManager type name, so both must change together if the field is renamed.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.dbSyncManager")
  public static void injectDbSyncManager(TwelveAppApplication instance,
      FirebaseDBSyncManager dbSyncManager) {
    instance.dbSyncManager = dbSyncManager;
  }

  // Last of the eighteen per-field setters; together with the four base-class setters it covers
  // every provider this injector holds.
  @InjectedFieldSignature("ch.valneza.i12app.TwelveAppApplication.appUpdateStatusDetector")
  public static void injectAppUpdateStatusDetector(TwelveAppApplication instance,
      AppUpdateStatusDetector appUpdateStatusDetector) {
    instance.appUpdateStatusDetector = appUpdateStatusDetector;
  }
}
