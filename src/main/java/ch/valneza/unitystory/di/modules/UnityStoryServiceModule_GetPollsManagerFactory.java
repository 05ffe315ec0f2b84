package ch.valneza.unitystory.di.modules;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitystory.data.repository.PollServiceHeaderProvider;
import ch.valneza.unitystory.data.repository.PollsManager;
import ch.valneza.unitystory.data.repository.UnityPollRepository;
import ch.valneza.unitystory.data.repository.UnityPollRepositoryPrometheus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryServiceModule_GetPollsManagerFactory implements Factory<PollsManager> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPollRepository> pollRepositoryProvider;

  private final Provider<UnityPollRepositoryPrometheus> pollRepositoryPrometheusProvider;

  private final Provider<CacheDaoWrapper> cacheDaoProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<PollServiceHeaderProvider> headerProviderProvider;

  public UnityStoryServiceModule_GetPollsManagerFactory(Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityPollRepository> pollRepositoryProvider, Provider<UnityPollRepositoryPrometheus> pollRepositoryPrometheusProvider, Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<PollServiceHeaderProvider> headerProviderProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.pollRepositoryPrometheusProvider = pollRepositoryPrometheusProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.headerProviderProvider = headerProviderProvider;
  }

  @Override
  public PollsManager get() {
    return getPollsManager(unityTargetConfigProvider.get(), pollRepositoryProvider.get(), pollRepositoryPrometheusProvider.get(), cacheDaoProvider.get(), dispatchersProvider.get(), objectToStringConverterProvider.get(), headerProviderProvider.get());
  }

  public static UnityStoryServiceModule_GetPollsManagerFactory create(Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityPollRepository> pollRepositoryProvider, Provider<UnityPollRepositoryPrometheus> pollRepositoryPrometheusProvider, Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<PollServiceHeaderProvider> headerProviderProvider) {
    return new UnityStoryServiceModule_GetPollsManagerFactory(unityTargetConfigProvider, pollRepositoryProvider, pollRepositoryPrometheusProvider, cacheDaoProvider, dispatchersProvider, objectToStringConverterProvider, headerProviderProvider);
  }

  public static PollsManager getPollsManager(UnityTargetConfig unityTargetConfig, UnityPollRepository pollRepository, UnityPollRepositoryPrometheus pollRepositoryPrometheus, CacheDaoWrapper cacheDao, AppDispatchers dispatchers, ObjectToStringConverter objectToStringConverter, PollServiceHeaderProvider headerProvider) {
    return Preconditions.checkNotNullFromProvides(UnityStoryServiceModule.INSTANCE.getPollsManager(unityTargetConfig, pollRepository, pollRepositoryPrometheus, cacheDao, dispatchers, objectToStringConverter, headerProvider));
  }
}
