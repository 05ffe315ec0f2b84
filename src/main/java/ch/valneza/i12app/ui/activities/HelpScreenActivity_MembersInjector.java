/*
 * Fills HelpScreenActivity's two tracker fields from Dagger providers: create wraps the providers,
 * and injectMembers takes one instance from each and writes it through a static setter. The direct
 * field assignments compile only because the fields are non-private and the activity shares this
 * package. Each @InjectedFieldSignature string names the field its setter fills.
 */
package ch.valneza.i12app.ui.activities;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpScreenActivity_MembersInjector implements MembersInjector<HelpScreenActivity> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public HelpScreenActivity_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  public static MembersInjector<HelpScreenActivity> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new HelpScreenActivity_MembersInjector(firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider);
  }

  @Override
  public void injectMembers(HelpScreenActivity instance) {
    // Each injection asks the providers anew, so whether two activities share a tracker depends on
    // the providers' scoping, not on this class.
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
  }

  // Public static setters let each field be filled on its own, without going through
  // injectMembers.
  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.HelpScreenActivity.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(HelpScreenActivity instance,
      FirebaseScreenViewTracker firebaseScreenViewTracker) {
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.HelpScreenActivity.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(HelpScreenActivity instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }
}
