/*
 * Builds LocalVersionCheckFirebaseEvent objects. Each one needs remote-config values, an
 * ObjectToStringConverter, ExpressionUtils and a FirebaseAlertManager. The same four dependency
 * types are also among the twelve given to LocalAppEventsTracker. The four Providers are stored at
 * construction and resolved in get(), which hands the results to newInstance and on to the event
 * constructor. Nothing is scoped or cached, so each get() call yields a new event object.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalVersionCheckFirebaseEvent_Factory implements Factory<LocalVersionCheckFirebaseEvent> {
  // This is resolved on every get() call, so each event sees the config-values object current at
  // that moment.
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<ExpressionUtils> expressionUtilsProvider;

  private final Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

  // Only stores the four Providers, in the same order used by get(), create() and newInstance.
  public LocalVersionCheckFirebaseEvent_Factory(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider) {
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.expressionUtilsProvider = expressionUtilsProvider;
    this.firebaseAlertManagerProvider = firebaseAlertManagerProvider;
  }

  @Override
  public LocalVersionCheckFirebaseEvent get() {
    // The four providers are asked in argument order, from config values through converter and
    // expression helper to alert manager. A provider that throws stops the rest, and no event is
    // built. Three get() calls produce three events and twelve provider lookups.
    return newInstance(unityFBConfigValuesProvider.get(), objectToStringConverterProvider.get(), expressionUtilsProvider.get(), firebaseAlertManagerProvider.get());
  }

  public static LocalVersionCheckFirebaseEvent_Factory create(
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<ExpressionUtils> expressionUtilsProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider) {
    return new LocalVersionCheckFirebaseEvent_Factory(unityFBConfigValuesProvider, objectToStringConverterProvider, expressionUtilsProvider, firebaseAlertManagerProvider);
  }

  // Builds an event directly from four resolved dependencies. Each argument reaches the
  // LocalVersionCheckFirebaseEvent constructor as given, without null checks.
  public static LocalVersionCheckFirebaseEvent newInstance(
      UnityFBConfigValuesProvider unityFBConfigValuesProvider,
      ObjectToStringConverter objectToStringConverter, ExpressionUtils expressionUtils,
      FirebaseAlertManager firebaseAlertManager) {
    return new LocalVersionCheckFirebaseEvent(unityFBConfigValuesProvider, objectToStringConverter, expressionUtils, firebaseAlertManager);
  }
}
