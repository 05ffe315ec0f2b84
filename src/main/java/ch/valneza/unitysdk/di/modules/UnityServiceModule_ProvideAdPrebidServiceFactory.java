package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdPrebidService;
import retrofit2.Retrofit;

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
public final class UnityServiceModule_ProvideAdPrebidServiceFactory implements Factory<AdPrebidService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideAdPrebidServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdPrebidService get() {
    return provideAdPrebidService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideAdPrebidServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideAdPrebidServiceFactory(retrofitProvider);
  }

  public static AdPrebidService provideAdPrebidService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdPrebidService(retrofit));
  }
}
