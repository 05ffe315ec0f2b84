/*
 * Builds FirebaseAlertManager objects for Dagger from an Activity, a UnityTrackingManager and a
 * UnityTargetConfig. Each value is pulled from its provider at get() time and passed through
 * newInstance to the constructor. The ScopeMetadata annotation records ActivityScope for the
 * binding, but this class keeps no instance itself: every get() constructs another manager.
 */
package ch.valneza.unity.firebase.events.ui;

import android.app.Activity;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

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
public final class FirebaseAlertManager_Factory implements Factory<FirebaseAlertManager> {
  private final Provider<Activity> activityProvider;

  // Supplies the UnityTrackingManager that the constructor receives as its statisticsManager
  // argument. The field and parameter names differ from the type name but refer to the same
  // dependency.
  private final Provider<UnityTrackingManager> statisticsManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public FirebaseAlertManager_Factory(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> statisticsManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.activityProvider = activityProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public FirebaseAlertManager get() {
    // The Activity provider is asked first, then the tracking provider, then the target config
    // provider, following Java's left-to-right argument evaluation.
    return newInstance(activityProvider.get(), statisticsManagerProvider.get(), unityTargetConfigProvider.get());
  }

  public static FirebaseAlertManager_Factory create(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> statisticsManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new FirebaseAlertManager_Factory(activityProvider, statisticsManagerProvider, unityTargetConfigProvider);
  }

  public static FirebaseAlertManager newInstance(Activity activity,
      UnityTrackingManager statisticsManager, UnityTargetConfig unityTargetConfig) {
    return new FirebaseAlertManager(activity, statisticsManager, unityTargetConfig);
  }
}
