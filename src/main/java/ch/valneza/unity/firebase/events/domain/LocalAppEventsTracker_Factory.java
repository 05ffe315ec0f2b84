/*
 * Builds the LocalAppEventsTracker, which takes twelve dependencies. These include Firebase remote
 * config and a config manager, three preference stores, the local config messages provider, an
 * alert manager, expression and event helpers, a converter and a permission manager. The factory
 * keeps one Provider per dependency. get() resolves all twelve in constructor order and passes
 * them to newInstance, which calls the tracker constructor. The types built by the other factories
 * here (the three preference stores and LocalConfigMessagesProvider) arrive as inputs to this
 * tracker.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.domain.permission.PermissionManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope names ActivityScope, but get() still builds a new tracker on every call. Keeping a
 * single tracker per activity therefore depends on how callers hold or wrap this factory, not on
 * anything inside it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalAppEventsTracker_Factory implements Factory<LocalAppEventsTracker> {
  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // The tracker receives this messages provider and also, through
  // localConfigMessagesPreferencesProvider, the preferences type that
  // LocalConfigMessagesProvider's own constructor takes. Whether both end up sharing one
  // preferences object depends on how those two providers are bound.
  private final Provider<LocalConfigMessagesProvider> localConfigMessagesProvider;

  private final Provider<FirebaseAlertManager> alertManagerProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<ExpressionUtils> expressionUtilsProvider;

  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  // This is the same preferences type that LocalConfigMessagesPreferences_Factory builds. Each
  // lookup here can yield a fresh instance unless the binding behind this provider reuses one.
  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  private final Provider<PermissionManager> unityDomainPermissionManagerProvider;

  // Only stores the twelve Providers; no dependency is resolved at construction time. This keeps
  // building the factory cheap and defers any provider failure to get().
  public LocalAppEventsTracker_Factory(
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalConfigMessagesProvider> localConfigMessagesProvider,
      Provider<FirebaseAlertManager> alertManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider,
      Provider<PermissionManager> unityDomainPermissionManagerProvider) {
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigMessagesProvider = localConfigMessagesProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.expressionUtilsProvider = expressionUtilsProvider;
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
    this.unityDomainPermissionManagerProvider = unityDomainPermissionManagerProvider;
  }

  @Override
  public LocalAppEventsTracker get() {
    // Java evaluates these twelve arguments left to right, so firebaseConfigManagerProvider is
    // asked first and unityDomainPermissionManagerProvider last. If any provider throws, the later
    // ones are never called and no tracker is built. Two get() calls mean twenty-four provider
    // lookups and two distinct trackers.
    return newInstance(firebaseConfigManagerProvider.get(), remoteConfigProvider.get(), localConfigMessagesProvider.get(), alertManagerProvider.get(), firebaseRemoteConfigPreferencesProvider.get(), localEventsPreferencesProvider.get(), objectToStringConverterProvider.get(), expressionUtilsProvider.get(), localAppEventsUtilsProvider.get(), unityFBConfigValuesProvider.get(), localConfigMessagesPreferencesProvider.get(), unityDomainPermissionManagerProvider.get());
  }

  // Convenience constructor for the wiring code. The parameter order must match the public
  // constructor, and no Provider is resolved here.
  public static LocalAppEventsTracker_Factory create(
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<LocalConfigMessagesProvider> localConfigMessagesProvider,
      Provider<FirebaseAlertManager> alertManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider,
      Provider<PermissionManager> unityDomainPermissionManagerProvider) {
    return new LocalAppEventsTracker_Factory(firebaseConfigManagerProvider, remoteConfigProvider, localConfigMessagesProvider, alertManagerProvider, firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, objectToStringConverterProvider, expressionUtilsProvider, localAppEventsUtilsProvider, unityFBConfigValuesProvider, localConfigMessagesPreferencesProvider, unityDomainPermissionManagerProvider);
  }

  // Builds a tracker from dependencies that are already resolved. No argument is checked, so nulls
  // pass straight into the LocalAppEventsTracker constructor.
  public static LocalAppEventsTracker newInstance(
      FirebaseConfigManager firebaseConfigManager, FirebaseRemoteConfig remoteConfig,
      LocalConfigMessagesProvider localConfigMessagesProvider, FirebaseAlertManager alertManager,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      LocalEventsPreferences localEventsPreferences,
      ObjectToStringConverter objectToStringConverter, ExpressionUtils expressionUtils,
      LocalAppEventsUtils localAppEventsUtils, UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      LocalConfigMessagesPreferences localConfigMessagesPreferences,
      PermissionManager unityDomainPermissionManager) {
    return new LocalAppEventsTracker(firebaseConfigManager, remoteConfig, localConfigMessagesProvider, alertManager, firebaseRemoteConfigPreferences, localEventsPreferences, objectToStringConverter, expressionUtils, localAppEventsUtils, unityFBConfigValuesProvider, localConfigMessagesPreferences, unityDomainPermissionManager);
  }
}
