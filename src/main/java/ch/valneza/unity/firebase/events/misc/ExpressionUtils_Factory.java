/*
 * Creates ExpressionUtils instances for Dagger from two providers: one for LocalAppEventsUtils and
 * one for FirebaseRemoteConfigPreferences. The constructor and create only store the providers.
 * get() draws a value from each provider and hands both to newInstance, which calls the
 * ExpressionUtils constructor. No instance is kept, so each get() yields a new object.
 */
package ch.valneza.unity.firebase.events.misc;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;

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
public final class ExpressionUtils_Factory implements Factory<ExpressionUtils> {
  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  public ExpressionUtils_Factory(Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
  }

  @Override
  public ExpressionUtils get() {
    // Java evaluates arguments left to right, so the LocalAppEventsUtils provider is asked before
    // the preferences provider. If the first throws, the second is never asked.
    return newInstance(localAppEventsUtilsProvider.get(), firebaseRemoteConfigPreferencesProvider.get());
  }

  public static ExpressionUtils_Factory create(
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    return new ExpressionUtils_Factory(localAppEventsUtilsProvider, firebaseRemoteConfigPreferencesProvider);
  }

  public static ExpressionUtils newInstance(LocalAppEventsUtils localAppEventsUtils,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences) {
    return new ExpressionUtils(localAppEventsUtils, firebaseRemoteConfigPreferences);
  }
}
