/*
 * Builds UnityTrackingManagerDelegate objects for Dagger by wrapping a UnityTrackingManager taken
 * from one provider. get() pulls a manager and passes it through newInstance() to the delegate
 * constructor. The resulting delegate is the type that both tracker factories in this package
 * depend on.
 */
package ch.valneza.i12app.domain.analytics.firebase;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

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
public final class UnityTrackingManagerDelegate_Factory implements Factory<UnityTrackingManagerDelegate> {
  private final Provider<UnityTrackingManager> baseTrackingManagerProvider;

  public UnityTrackingManagerDelegate_Factory(
      Provider<UnityTrackingManager> baseTrackingManagerProvider) {
    this.baseTrackingManagerProvider = baseTrackingManagerProvider;
  }

  @Override
  public UnityTrackingManagerDelegate get() {
    // The manager is fetched on every call, so two get() calls can wrap different managers when
    // the manager binding is not cached.
    return newInstance(baseTrackingManagerProvider.get());
  }

  public static UnityTrackingManagerDelegate_Factory create(
      Provider<UnityTrackingManager> baseTrackingManagerProvider) {
    return new UnityTrackingManagerDelegate_Factory(baseTrackingManagerProvider);
  }

  public static UnityTrackingManagerDelegate newInstance(
      UnityTrackingManager baseTrackingManager) {
    return new UnityTrackingManagerDelegate(baseTrackingManager);
  }
}
