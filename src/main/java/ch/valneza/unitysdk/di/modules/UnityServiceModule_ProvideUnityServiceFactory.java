/*
 * Produces a UnityService from a Retrofit taken from the injected provider, delegating
 * construction to UnityServiceModule.INSTANCE.provideUnityService and checking the result for
 * null.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.UnityService;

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
public final class UnityServiceModule_ProvideUnityServiceFactory implements Factory<UnityService> {
  // Only read when get() runs, so no Retrofit is requested while the factory itself is being
  // created.
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideUnityServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnityService get() {
    return provideUnityService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideUnityServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideUnityServiceFactory(retrofitProvider);
  }

  public static UnityService provideUnityService(Retrofit retrofit) {
    // The module's result passes through checkNotNullFromProvides, so a null UnityService surfaces
    // as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideUnityService(retrofit));
  }
}
