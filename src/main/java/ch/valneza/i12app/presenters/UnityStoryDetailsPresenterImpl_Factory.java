/*
 * Dagger factory that builds a UnityStoryDetailsPresenterImpl from twelve dependencies. The
 * constructor and create store one Provider per dependency. get() resolves each one and forwards
 * the instances to newInstance, which invokes the presenter constructor with the same parameter
 * order. Each get() yields a new presenter, and whether the twelve dependencies are shared across
 * presenters depends only on the scoping of the supplied providers.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.features.tts.TTSController;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.EditionsReadManager;
import ch.valneza.i12app.managers.PaywallManager;
import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.analytics.TDATrackingUtils;
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mark the presenter as unscoped and its constructor parameters
 * as unqualified, which is the information Dagger consumes when validating bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityStoryDetailsPresenterImpl_Factory implements Factory<UnityStoryDetailsPresenterImpl> {
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EditionsReadManager> editionsReadManagerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<TDATracker> tdaTrackerProvider;

  // Holds the Provider for PremiumFeedGuard. The presenter's constructor calls this dependency
  // feedGuard.
  private final Provider<PremiumFeedGuard> feedGuardProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  // Unlike the other fields, this one has no Provider suffix because its type is itself named
  // UnityStoryUrlProvider. The field is the Dagger Provider, while the same name in newInstance is
  // the resolved instance.
  private final Provider<UnityStoryUrlProvider> unityStoryUrlProvider;

  private final Provider<TTSController> ttsControllerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  // Assigns all twelve providers without null checks or resolution, so construction is cheap and
  // any missing binding shows up on the first get().
  public UnityStoryDetailsPresenterImpl_Factory(Provider<PaywallManager> paywallManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TDATracker> tdaTrackerProvider, Provider<PremiumFeedGuard> feedGuardProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider,
      Provider<TTSController> ttsControllerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.editionsReadManagerProvider = editionsReadManagerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.tdaTrackerProvider = tdaTrackerProvider;
    this.feedGuardProvider = feedGuardProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.unityStoryUrlProvider = unityStoryUrlProvider;
    this.ttsControllerProvider = ttsControllerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
  }

  @Override
  public UnityStoryDetailsPresenterImpl get() {
    // Every provider is called exactly once per get(), left to right, so a provider with side
    // effects on resolution runs in this order. The list must stay aligned with newInstance's
    // parameters.
    return newInstance(paywallManagerProvider.get(), navigatorProvider.get(), editionsReadManagerProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get(), tdaTrackerProvider.get(), feedGuardProvider.get(), bookmarksManagerProvider.get(), unityStoryUrlProvider.get(), ttsControllerProvider.get(), tdaTrackingUtilsProvider.get(), unityLoadedFeedsProvider.get());
  }

  // A static entry point used by generated component code. It forwards the providers to the
  // constructor unchanged.
  public static UnityStoryDetailsPresenterImpl_Factory create(
      Provider<PaywallManager> paywallManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TDATracker> tdaTrackerProvider, Provider<PremiumFeedGuard> feedGuardProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider,
      Provider<TTSController> ttsControllerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider) {
    return new UnityStoryDetailsPresenterImpl_Factory(paywallManagerProvider, navigatorProvider, editionsReadManagerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider, tdaTrackerProvider, feedGuardProvider, bookmarksManagerProvider, unityStoryUrlProvider, ttsControllerProvider, tdaTrackingUtilsProvider, unityLoadedFeedsProvider);
  }

  // Constructs the presenter directly from resolved dependencies. This is the single place where
  // the factory touches the presenter's constructor, so a change to that constructor's signature
  // must be reflected here and in get().
  public static UnityStoryDetailsPresenterImpl newInstance(PaywallManager paywallManager,
      Navigator navigator, EditionsReadManager editionsReadManager,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker, TDATracker tdaTracker,
      PremiumFeedGuard feedGuard, BookmarksManager bookmarksManager,
      UnityStoryUrlProvider unityStoryUrlProvider, TTSController ttsController,
      TDATrackingUtils tdaTrackingUtils, UnityLoadedFeeds unityLoadedFeeds) {
    return new UnityStoryDetailsPresenterImpl(paywallManager, navigator, editionsReadManager, firebaseScreenViewTracker, firebaseEventsTracker, tdaTracker, feedGuard, bookmarksManager, unityStoryUrlProvider, ttsController, tdaTrackingUtils, unityLoadedFeeds);
  }
}
