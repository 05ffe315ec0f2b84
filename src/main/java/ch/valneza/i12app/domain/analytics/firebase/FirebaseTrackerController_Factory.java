/*
 * Builds FirebaseTrackerController objects for Dagger, wiring ten dependencies: an Android
 * Context, the IAnalyticsSdk, app status and monthly pass checks, the paywall subscription
 * notifier and piano initializer, preference utils, the main activity state controller, campaign
 * parameter storage and tracking utils. Providers are captured at construction and only
 * dereferenced in get(), which forwards the ten values in fixed order to newInstance() and from
 * there to the controller constructor. The campaign storage type is the one the dependency-free
 * factory in this package produces.
 */
package ch.valneza.i12app.domain.analytics.firebase;

import android.content.Context;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier;
import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.i12app.misc.controller.MainActivityStateController;
import ch.valneza.i12app.utils.analytics.FirebaseTrackingUtils;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.melrefen.analytics.IAnalyticsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseTrackerController_Factory implements Factory<FirebaseTrackerController> {
  // Yields whatever Context the component binds; this factory cannot tell an activity context from
  // the application one, so how long the controller keeps it alive depends on that binding.
  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  private final Provider<AppStatusProvider> appStatusProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<MainActivityStateController> activityStateControllerProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  // Feeds the controller its campaign parameter storage; if the dependency-free storage factory
  // backs this provider and nothing caches it, every controller built here gets its own new
  // storage.
  private final Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider;

  private final Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider;

  // Ten providers, stored without null checks. The parameter order here, in create() and in
  // newInstance() is the same, so a new dependency has to go in at the same position in all three
  // and in the controller constructor.
  public FirebaseTrackerController_Factory(Provider<Context> contextProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<AppStatusProvider> appStatusProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<MainActivityStateController> activityStateControllerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider,
      Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider) {
    this.contextProvider = contextProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
    this.appStatusProvider = appStatusProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.paywallSubscriptionStatusNotifierProvider = paywallSubscriptionStatusNotifierProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.activityStateControllerProvider = activityStateControllerProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.campaignsStorageProvider = campaignsStorageProvider;
    this.firebaseTrackingUtilsProvider = firebaseTrackingUtilsProvider;
  }

  @Override
  public FirebaseTrackerController get() {
    // Arguments are evaluated left to right, so Context is fetched first and tracking utils last;
    // if, for example, the monthly pass checker provider throws, the context, SDK and app status
    // values already fetched are dropped and no controller is created.
    return newInstance(contextProvider.get(), iAnalyticsSdkProvider.get(), appStatusProvider.get(), monthlyPassCheckerProvider.get(), paywallSubscriptionStatusNotifierProvider.get(), preferenceUtilsProvider.get(), activityStateControllerProvider.get(), paywallPianoInitializerProvider.get(), campaignsStorageProvider.get(), firebaseTrackingUtilsProvider.get());
  }

  // Returns a new factory on every call; unlike the campaign storage factory's holder, no instance
  // is shared.
  public static FirebaseTrackerController_Factory create(Provider<Context> contextProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<AppStatusProvider> appStatusProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<PaywallSubscriptionStatusNotifier> paywallSubscriptionStatusNotifierProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<MainActivityStateController> activityStateControllerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider,
      Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider) {
    return new FirebaseTrackerController_Factory(contextProvider, iAnalyticsSdkProvider, appStatusProvider, monthlyPassCheckerProvider, paywallSubscriptionStatusNotifierProvider, preferenceUtilsProvider, activityStateControllerProvider, paywallPianoInitializerProvider, campaignsStorageProvider, firebaseTrackingUtilsProvider);
  }

  // Forwards its ten arguments unchanged to the controller constructor, which also makes it a way
  // to build a controller from instances already in hand.
  public static FirebaseTrackerController newInstance(Context context,
      IAnalyticsSdk iAnalyticsSdk, AppStatusProvider appStatusProvider,
      MonthlyPassChecker monthlyPassChecker,
      PaywallSubscriptionStatusNotifier paywallSubscriptionStatusNotifier,
      UnityPreferenceUtils preferenceUtils, MainActivityStateController activityStateController,
      PaywallPianoInitializer paywallPianoInitializer,
      FirebaseCampaignParametersStorage campaignsStorage,
      FirebaseTrackingUtils firebaseTrackingUtils) {
    return new FirebaseTrackerController(context, iAnalyticsSdk, appStatusProvider, monthlyPassChecker, paywallSubscriptionStatusNotifier, preferenceUtils, activityStateController, paywallPianoInitializer, campaignsStorage, firebaseTrackingUtils);
  }
}
