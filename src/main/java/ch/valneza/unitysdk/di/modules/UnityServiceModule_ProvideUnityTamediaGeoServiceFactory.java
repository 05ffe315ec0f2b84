/*
 * Produces a UnityTamediaGeoService by passing a Retrofit from the injected provider to
 * UnityServiceModule.INSTANCE.provideUnityTamediaGeoService, so this service shares its Retrofit
 * input type with the search and weather services.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityTamediaGeoService;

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
public final class UnityServiceModule_ProvideUnityTamediaGeoServiceFactory implements Factory<UnityTamediaGeoService> {
  // Queried anew on each get(), so this factory caches neither the Retrofit nor the service built
  // from it.
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideUnityTamediaGeoServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnityTamediaGeoService get() {
    return provideUnityTamediaGeoService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideUnityTamediaGeoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideUnityTamediaGeoServiceFactory(retrofitProvider);
  }

  public static UnityTamediaGeoService provideUnityTamediaGeoService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideUnityTamediaGeoService(retrofit));
  }
}
