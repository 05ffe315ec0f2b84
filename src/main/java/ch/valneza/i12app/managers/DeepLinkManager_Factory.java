/*
 * Builds DeepLinkManager objects for a Dagger object graph from six Providers, one per constructor
 * argument. The providers are only stored when the factory is built, and nothing is resolved until
 * get() is called. Each get() call asks every provider for a value in a fixed order and passes the
 * values to newInstance, so this factory itself holds no DeepLinkManager and builds a new one on
 * each call. The scope annotation records ActivityScope, and any reuse of instances within that
 * scope is handled by the graph that holds the factory, not here. The static create method wraps a
 * set of providers, while newInstance builds directly from objects the caller already has.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<AppOpenController> appOpenControllerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  private final Provider<FeedsDataController> feedsDataControllerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory does not build any
   * dependency.
   */
  public DeepLinkManager_Factory(Provider<AppOpenController> appOpenControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<FeedsDataController> feedsDataControllerProvider) {
    this.appOpenControllerProvider = appOpenControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.feedsDataControllerProvider = feedsDataControllerProvider;
  }

  @Override
  public DeepLinkManager get() {
    // The arguments follow the order of the DeepLinkManager constructor, and each provider is
    // asked once per call, so six dependencies are resolved for every new manager.
    return newInstance(appOpenControllerProvider.get(), navigatorProvider.get(), firebaseEventsTrackerProvider.get(), firebaseConfigValuesProvider.get(), oIDCLoginControllerProvider.get(), feedsDataControllerProvider.get());
  }

  public static DeepLinkManager_Factory create(Provider<AppOpenController> appOpenControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<FeedsDataController> feedsDataControllerProvider) {
    return new DeepLinkManager_Factory(appOpenControllerProvider, navigatorProvider, firebaseEventsTrackerProvider, firebaseConfigValuesProvider, oIDCLoginControllerProvider, feedsDataControllerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold every dependency, and forwards the
   * arguments unchanged to the constructor.
   */
  public static DeepLinkManager newInstance(AppOpenController appOpenController, Navigator navigator,
      FirebaseEventsTracker firebaseEventsTracker,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      OIDCLoginController oidcLoginController, FeedsDataController feedsDataController) {
    return new DeepLinkManager(appOpenController, navigator, firebaseEventsTracker, firebaseConfigValuesProvider, oidcLoginController, feedsDataController);
  }
}
