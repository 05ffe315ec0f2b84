/*
 * Dagger factory that builds AppOpenController from providers of its three constructor
 * dependencies.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.managers.firebase.DeepLinksHandler;
import ch.valneza.i12app.ui.activities.Navigator;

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
    "rawtypes"
})
public final class AppOpenController_Factory implements Factory<AppOpenController> {
  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<DeepLinksHandler> deepLinksHandlerProvider;

  private final Provider<Navigator> navigatorProvider;

  public AppOpenController_Factory(
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider, Provider<Navigator> navigatorProvider) {
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.deepLinksHandlerProvider = deepLinksHandlerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppOpenController get() {
    // Each get() pulls values from the providers and builds a new controller. The activity scope
    // recorded in ScopeMetadata is applied by the component that uses this factory, not here.
    return newInstance(firebaseEventsTrackerProvider.get(), deepLinksHandlerProvider.get(), navigatorProvider.get());
  }

  // create only wraps the providers; nothing is resolved until get() is called.
  public static AppOpenController_Factory create(
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider, Provider<Navigator> navigatorProvider) {
    return new AppOpenController_Factory(firebaseEventsTrackerProvider, deepLinksHandlerProvider, navigatorProvider);
  }

  // newInstance calls the injected constructor directly, so callers with ready values need no
  // providers.
  public static AppOpenController newInstance(FirebaseEventsTracker firebaseEventsTracker,
      DeepLinksHandler deepLinksHandler, Navigator navigator) {
    return new AppOpenController(firebaseEventsTracker, deepLinksHandler, navigator);
  }
}
