/*
 * Builds FirebaseEventsTracker objects for Dagger from six dependency providers. create() or the
 * constructor captures the providers, then get() pulls one value from each and passes them to
 * newInstance(), which calls the tracker constructor. The providers are kept rather than their
 * values, so dependencies are resolved anew on every get(). The FirebaseTrackerController it needs
 * is a type the controller factory in this package builds.
 */
package ch.valneza.i12app.domain.analytics.firebase;

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.utils.analytics.FirebaseTrackingUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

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
public final class FirebaseEventsTracker_Factory implements Factory<FirebaseEventsTracker> {
  // Providers are stored without null checks, so a null one only fails, with a
  // NullPointerException, when get() dereferences it.
  private final Provider<FirebaseTrackerController> trackerProvider;

  private final Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider;

  private final Provider<UnityTrackingManagerDelegate> unityTrackingManagerDelegateProvider;

  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  private final Provider<AccountsProvider> accountsProvider;

  private final Provider<PaywallPianoInitializer> pianoPaywallInitializerProvider;

  public FirebaseEventsTracker_Factory(Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider,
      Provider<UnityTrackingManagerDelegate> unityTrackingManagerDelegateProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<PaywallPianoInitializer> pianoPaywallInitializerProvider) {
    this.trackerProvider = trackerProvider;
    this.firebaseTrackingUtilsProvider = firebaseTrackingUtilsProvider;
    this.unityTrackingManagerDelegateProvider = unityTrackingManagerDelegateProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
    this.accountsProvider = accountsProvider;
    this.pianoPaywallInitializerProvider = pianoPaywallInitializerProvider;
  }

  @Override
  public FirebaseEventsTracker get() {
    // Java evaluates arguments left to right, so the providers are queried in declared order,
    // tracker controller first and piano paywall initializer last. A provider that throws stops
    // the call before any tracker is built.
    return newInstance(trackerProvider.get(), firebaseTrackingUtilsProvider.get(), unityTrackingManagerDelegateProvider.get(), pianoOverlayListenerProvider.get(), accountsProvider.get(), pianoPaywallInitializerProvider.get());
  }

  // Returns a new factory on every call; unlike the campaign storage factory, nothing here is
  // shared between callers.
  public static FirebaseEventsTracker_Factory create(
      Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider,
      Provider<UnityTrackingManagerDelegate> unityTrackingManagerDelegateProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<AccountsProvider> accountsProvider,
      Provider<PaywallPianoInitializer> pianoPaywallInitializerProvider) {
    return new FirebaseEventsTracker_Factory(trackerProvider, firebaseTrackingUtilsProvider, unityTrackingManagerDelegateProvider, pianoOverlayListenerProvider, accountsProvider, pianoPaywallInitializerProvider);
  }

  // Does no checks of its own and passes the six values positionally to the FirebaseEventsTracker
  // constructor, so it can also build a tracker from instances already in hand.
  public static FirebaseEventsTracker newInstance(FirebaseTrackerController tracker,
      FirebaseTrackingUtils firebaseTrackingUtils,
      UnityTrackingManagerDelegate unityTrackingManagerDelegate,
      PianoOverlayListener pianoOverlayListener, AccountsProvider accountsProvider,
      PaywallPianoInitializer pianoPaywallInitializer) {
    return new FirebaseEventsTracker(tracker, firebaseTrackingUtils, unityTrackingManagerDelegate, pianoOverlayListener, accountsProvider, pianoPaywallInitializer);
  }
}
