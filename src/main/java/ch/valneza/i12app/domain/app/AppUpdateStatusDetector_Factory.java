/*
 * Supplies AppUpdateStatusDetector instances from an Android Context and LocalEventsPreferences.
 * get() resolves both providers, context first, and hands the values to newInstance, which calls
 * the constructor. create() only wraps the two providers in a new factory.
 */
package ch.valneza.i12app.domain.app;

import android.content.Context;

import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata records the AppScope annotation on AppUpdateStatusDetector, but this class
 * has no field for a built detector and constructs a new one on every get(), so reuse within that
 * scope is not done here.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateStatusDetector_Factory implements Factory<AppUpdateStatusDetector> {
  private final Provider<Context> contextProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  public AppUpdateStatusDetector_Factory(Provider<Context> contextProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
  }

  @Override
  public AppUpdateStatusDetector get() {
    return newInstance(contextProvider.get(), localEventsPreferencesProvider.get());
  }

  public static AppUpdateStatusDetector_Factory create(Provider<Context> contextProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider) {
    return new AppUpdateStatusDetector_Factory(contextProvider, localEventsPreferencesProvider);
  }

  public static AppUpdateStatusDetector newInstance(Context context,
      LocalEventsPreferences localEventsPreferences) {
    return new AppUpdateStatusDetector(context, localEventsPreferences);
  }
}
