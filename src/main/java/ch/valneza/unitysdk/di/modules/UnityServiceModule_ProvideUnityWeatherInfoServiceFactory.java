/*
 * Produces a UnityWeatherInfoService from a Retrofit supplied by the injected provider, with
 * UnityServiceModule.INSTANCE.provideUnityWeatherInfoService doing the construction and a null
 * result being rejected.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("javax.inject.Singleton")
public final class UnityServiceModule_ProvideUnityWeatherInfoServiceFactory implements Factory<UnityWeatherInfoService> {
  // Held only to be queried inside get(), so the Retrofit is resolved when a weather service is
  // requested and not earlier.
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideUnityWeatherInfoServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnityWeatherInfoService get() {
    return provideUnityWeatherInfoService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideUnityWeatherInfoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideUnityWeatherInfoServiceFactory(retrofitProvider);
  }

  public static UnityWeatherInfoService provideUnityWeatherInfoService(Retrofit retrofit) {
    // Static so it can run without a factory instance; if the module returns null, the
    // NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideUnityWeatherInfoService(retrofit));
  }
}
