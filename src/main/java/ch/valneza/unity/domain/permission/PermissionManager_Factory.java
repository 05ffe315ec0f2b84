/*
 * Dagger factory that builds a PermissionManager around an Activity. The ActivityScope is recorded
 * only as metadata. This class makes a new manager on each get(), so tying the manager to an
 * activity's lifetime relies on the component that uses this factory.
 */
package ch.valneza.unity.domain.permission;

import android.app.Activity;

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
public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Activity> activityProvider;

  public PermissionManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    // The Activity is resolved anew on each call.
    return newInstance(activityProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Activity> activityProvider) {
    return new PermissionManager_Factory(activityProvider);
  }

  public static PermissionManager newInstance(Activity activity) {
    return new PermissionManager(activity);
  }
}
