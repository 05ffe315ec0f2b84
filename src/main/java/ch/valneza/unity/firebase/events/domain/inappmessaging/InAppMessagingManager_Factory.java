/*
 * Builds InAppMessagingManager objects for Dagger by taking a UnityTrackingManager from the held
 * provider and passing it to the constructor. The factory keeps no instance, so every get() call
 * asks the provider again and returns a new manager.
 */
package ch.valneza.unity.firebase.events.domain.inappmessaging;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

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
public final class InAppMessagingManager_Factory implements Factory<InAppMessagingManager> {
  // Supplies the one constructor argument. It is read on each get(), not when the factory is
  // constructed.
  private final Provider<UnityTrackingManager> trackingProvider;

  public InAppMessagingManager_Factory(Provider<UnityTrackingManager> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public InAppMessagingManager get() {
    return newInstance(trackingProvider.get());
  }

  public static InAppMessagingManager_Factory create(Provider<UnityTrackingManager> trackingProvider) {
    return new InAppMessagingManager_Factory(trackingProvider);
  }

  public static InAppMessagingManager newInstance(UnityTrackingManager tracking) {
    return new InAppMessagingManager(tracking);
  }
}
