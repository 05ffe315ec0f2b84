/*
 * Dagger factory that builds a MediaPulseTracker from the app dispatchers and the domain config.
 * AppScope appears only in ScopeMetadata. get() constructs a new tracker on each call, so sharing
 * one tracker depends on the surrounding component caching it.
 */
package ch.valneza.unity.domain.usecases.analytics;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.AppDispatchers;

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
public final class MediaPulseTracker_Factory implements Factory<MediaPulseTracker> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MediaPulseTracker_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MediaPulseTracker get() {
    // Dispatchers are resolved before config, matching the constructor's parameter order.
    return newInstance(appDispatchersProvider.get(), unityDomainConfigProvider.get());
  }

  public static MediaPulseTracker_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MediaPulseTracker_Factory(appDispatchersProvider, unityDomainConfigProvider);
  }

  // get() delegates here, keeping construction in one place for callers that already hold both
  // dependencies.
  public static MediaPulseTracker newInstance(AppDispatchers appDispatchers,
      UnityDomainConfig unityDomainConfig) {
    return new MediaPulseTracker(appDispatchers, unityDomainConfig);
  }
}
