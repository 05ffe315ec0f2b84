package ch.valneza.unitystory.di.modules;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryServiceModule_ProvideUnityStoryServiceFactory implements Factory<UnityStoryService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public UnityStoryServiceModule_ProvideUnityStoryServiceFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<UnityDataConfig> unityDataConfigProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public UnityStoryService get() {
    return provideUnityStoryService(okHttpClientProvider.get(), unityDataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityStoryServiceModule_ProvideUnityStoryServiceFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<UnityDataConfig> unityDataConfigProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityStoryServiceModule_ProvideUnityStoryServiceFactory(okHttpClientProvider, unityDataConfigProvider, endpointConfigUtilsProvider);
  }

  public static UnityStoryService provideUnityStoryService(OkHttpClient okHttpClient, UnityDataConfig unityDataConfig, EndpointConfigUtils endpointConfigUtils) {
    return Preconditions.checkNotNullFromProvides(UnityStoryServiceModule.INSTANCE.provideUnityStoryService(okHttpClient, unityDataConfig, endpointConfigUtils));
  }
}
