/*
 * Creates LocalAppEventsUtils objects for Dagger from four providers: remote config preferences,
 * local events preferences, an AppStatusProvider and an Android Context. The constructor and
 * create only store the providers. get() pulls one value from each provider and passes them to
 * newInstance, which calls the LocalAppEventsUtils constructor with the same argument order.
 * Nothing is cached here, so each get() builds a fresh object and asks every provider again.
 */
package ch.valneza.unity.firebase.events.misc;

import android.content.Context;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;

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
public final class LocalAppEventsUtils_Factory implements Factory<LocalAppEventsUtils> {
  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  // Holds a Provider wrapping an AppStatusProvider, not an AppStatusProvider itself. get() must
  // call .get() on it to obtain the instance passed on.
  private final Provider<AppStatusProvider> appStatusProvider;

  private final Provider<Context> contextProvider;

  public LocalAppEventsUtils_Factory(
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<AppStatusProvider> appStatusProvider, Provider<Context> contextProvider) {
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
    this.appStatusProvider = appStatusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalAppEventsUtils get() {
    // Providers are asked left to right, matching the parameter order of newInstance. An exception
    // from any of them stops construction before the later providers are asked.
    return newInstance(firebaseRemoteConfigPreferencesProvider.get(), localEventsPreferencesProvider.get(), appStatusProvider.get(), contextProvider.get());
  }

  public static LocalAppEventsUtils_Factory create(
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<AppStatusProvider> appStatusProvider, Provider<Context> contextProvider) {
    return new LocalAppEventsUtils_Factory(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, appStatusProvider, contextProvider);
  }

  // Skips the providers entirely, so callers that already hold all four dependencies can construct
  // the object directly; the Context comes last.
  public static LocalAppEventsUtils newInstance(
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      LocalEventsPreferences localEventsPreferences, AppStatusProvider appStatusProvider,
      Context context) {
    return new LocalAppEventsUtils(firebaseRemoteConfigPreferences, localEventsPreferences, appStatusProvider, context);
  }
}
