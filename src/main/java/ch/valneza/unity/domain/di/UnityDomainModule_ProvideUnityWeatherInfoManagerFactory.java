/*
 * Builds a UnityWeatherInfoManager from five dependencies: an ApplicationStateManager,
 * AppDispatchers, a UnityWeatherInfoRepository, a UnityLocationInfo and a UnityDomainConfig. Each
 * call to get() resolves those five providers in that order and passes the values to the static
 * provideUnityWeatherInfoManager, which delegates to UnityDomainModule.INSTANCE and refuses a null
 * result. No result is stored here, so repeated get() calls on the same factory invoke the module
 * each time, and any reuse of one manager must come from whatever wraps this factory.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityDomainModule_ProvideUnityWeatherInfoManagerFactory implements Factory<UnityWeatherInfoManager> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityWeatherInfoRepository> repositoryProvider;

  // Despite its name, this field supplies a UnityLocationInfo, which is passed on under the
  // parameter name locationProvider.
  private final Provider<UnityLocationInfo> locationProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public UnityDomainModule_ProvideUnityWeatherInfoManagerFactory(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityWeatherInfoRepository> repositoryProvider,
      Provider<UnityLocationInfo> locationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public UnityWeatherInfoManager get() {
    return provideUnityWeatherInfoManager(applicationStateManagerProvider.get(), appDispatchersProvider.get(), repositoryProvider.get(), locationProvider.get(), unityDomainConfigProvider.get());
  }

  // Equivalent to the constructor: the five providers are stored unresolved, so nothing is fetched
  // until get() runs.
  public static UnityDomainModule_ProvideUnityWeatherInfoManagerFactory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityWeatherInfoRepository> repositoryProvider,
      Provider<UnityLocationInfo> locationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new UnityDomainModule_ProvideUnityWeatherInfoManagerFactory(applicationStateManagerProvider, appDispatchersProvider, repositoryProvider, locationProvider, unityDomainConfigProvider);
  }

  // Can be called directly with already resolved objects, bypassing the providers entirely.
  public static UnityWeatherInfoManager provideUnityWeatherInfoManager(
      ApplicationStateManager applicationStateManager, AppDispatchers appDispatchers,
      UnityWeatherInfoRepository repository, UnityLocationInfo locationProvider,
      UnityDomainConfig unityDomainConfig) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive a null manager.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUnityWeatherInfoManager(applicationStateManager, appDispatchers, repository, locationProvider, unityDomainConfig));
  }
}
