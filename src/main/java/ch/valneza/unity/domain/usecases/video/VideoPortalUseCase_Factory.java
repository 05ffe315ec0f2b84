/*
 * Builds VideoPortalUseCase objects for the injection graph. The constructor stores a Provider of
 * remote-config values. Each get() asks that provider for a value and passes it to newInstance,
 * which calls the use case constructor. No scope is declared and nothing is cached, so every get()
 * call returns a new use case.
 */
package ch.valneza.unity.domain.usecases.video;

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
public final class VideoPortalUseCase_Factory implements Factory<VideoPortalUseCase> {
  // The provider is resolved again on every get() call rather than once here, so each use case
  // gets whatever value the provider returns at that moment.
  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public VideoPortalUseCase_Factory(Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public VideoPortalUseCase get() {
    return newInstance(fbConfigValuesProvider.get());
  }

  public static VideoPortalUseCase_Factory create(
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    return new VideoPortalUseCase_Factory(fbConfigValuesProvider);
  }

  // Builds a use case directly from a UnityFBConfigValuesProvider already at hand, without going
  // through a Provider. The argument is passed on unchecked.
  public static VideoPortalUseCase newInstance(UnityFBConfigValuesProvider fbConfigValuesProvider) {
    return new VideoPortalUseCase(fbConfigValuesProvider);
  }
}
