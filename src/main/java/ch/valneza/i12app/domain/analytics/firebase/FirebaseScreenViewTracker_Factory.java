/*
 * Builds FirebaseScreenViewTracker objects for Dagger from four providers: tracker controller,
 * navigator, UnityTrackingManagerDelegate and tracking utils. The factory holds only providers, so
 * each get() asks all four for a value and hands them to newInstance(), which calls the
 * constructor. The controller and delegate types are the ones the sibling factories in this
 * package build.
 */
package ch.valneza.i12app.domain.analytics.firebase;

import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.analytics.FirebaseTrackingUtils;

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
public final class FirebaseScreenViewTracker_Factory implements Factory<FirebaseScreenViewTracker> {
  // Same provider type the events tracker factory uses; whether both trackers end up with one
  // shared controller depends on how the component binds it, not on this class.
  private final Provider<FirebaseTrackerController> trackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UnityTrackingManagerDelegate> unityTrackingManagerDelegateProvider;

  private final Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider;

  public FirebaseScreenViewTracker_Factory(Provider<FirebaseTrackerController> trackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UnityTrackingManagerDelegate> unityTrackingManagerDelegateProvider,
      Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider) {
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.unityTrackingManagerDelegateProvider = unityTrackingManagerDelegateProvider;
    this.firebaseTrackingUtilsProvider = firebaseTrackingUtilsProvider;
  }

  @Override
  public FirebaseScreenViewTracker get() {
    // Each call produces a new FirebaseScreenViewTracker; the ActivityScope name above is only
    // recorded as metadata here, and this method caches nothing itself.
    return newInstance(trackerProvider.get(), navigatorProvider.get(), unityTrackingManagerDelegateProvider.get(), firebaseTrackingUtilsProvider.get());
  }

  public static FirebaseScreenViewTracker_Factory create(
      Provider<FirebaseTrackerController> trackerProvider, Provider<Navigator> navigatorProvider,
      Provider<UnityTrackingManagerDelegate> unityTrackingManagerDelegateProvider,
      Provider<FirebaseTrackingUtils> firebaseTrackingUtilsProvider) {
    return new FirebaseScreenViewTracker_Factory(trackerProvider, navigatorProvider, unityTrackingManagerDelegateProvider, firebaseTrackingUtilsProvider);
  }

  // Builds a tracker directly from ready instances without any provider, so code outside a
  // component can construct one.
  public static FirebaseScreenViewTracker newInstance(FirebaseTrackerController tracker,
      Navigator navigator, UnityTrackingManagerDelegate unityTrackingManagerDelegate,
      FirebaseTrackingUtils firebaseTrackingUtils) {
    return new FirebaseScreenViewTracker(tracker, navigator, unityTrackingManagerDelegate, firebaseTrackingUtils);
  }
}
