/*
 * Supplies DisplayedAlertsViewModel instances for Dagger. get() takes the remote-config
 * preferences and the local event tracker from their providers and passes them to newInstance,
 * which calls the constructor. create is a static shortcut for the constructor.
 */
package ch.valneza.i12app.ui.activities.settings;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayedAlertsViewModel_Factory implements Factory<DisplayedAlertsViewModel> {
  private final Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider;

  private final Provider<LocalAppEventsTracker> eventTrackerProvider;

  public DisplayedAlertsViewModel_Factory(
      Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider,
      Provider<LocalAppEventsTracker> eventTrackerProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public DisplayedAlertsViewModel get() {
    // Both providers are queried on every call, in constructor argument order.
    return newInstance(firebaseConfigProvider.get(), eventTrackerProvider.get());
  }

  public static DisplayedAlertsViewModel_Factory create(
      Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider,
      Provider<LocalAppEventsTracker> eventTrackerProvider) {
    return new DisplayedAlertsViewModel_Factory(firebaseConfigProvider, eventTrackerProvider);
  }

  // Usable on its own when both dependencies have already been resolved.
  public static DisplayedAlertsViewModel newInstance(
      FirebaseRemoteConfigPreferences firebaseConfig, LocalAppEventsTracker eventTracker) {
    return new DisplayedAlertsViewModel(firebaseConfig, eventTracker);
  }
}
