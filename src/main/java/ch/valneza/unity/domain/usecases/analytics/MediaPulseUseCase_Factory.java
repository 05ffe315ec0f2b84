/*
 * Dagger factory that builds a MediaPulseUseCase around a MediaPulseTracker. Like the tracker, it
 * is marked AppScope only in metadata, and each get() creates a new use case.
 */
package ch.valneza.unity.domain.usecases.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaPulseUseCase_Factory implements Factory<MediaPulseUseCase> {
  private final Provider<MediaPulseTracker> mediaPulseTrackerProvider;

  public MediaPulseUseCase_Factory(Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    this.mediaPulseTrackerProvider = mediaPulseTrackerProvider;
  }

  @Override
  public MediaPulseUseCase get() {
    // The tracker comes from the injected provider, so whether use cases share one tracker depends
    // on that provider's scoping.
    return newInstance(mediaPulseTrackerProvider.get());
  }

  public static MediaPulseUseCase_Factory create(
      Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    return new MediaPulseUseCase_Factory(mediaPulseTrackerProvider);
  }

  public static MediaPulseUseCase newInstance(MediaPulseTracker mediaPulseTracker) {
    return new MediaPulseUseCase(mediaPulseTracker);
  }
}
