package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdConfigService;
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
public final class UnityServiceModule_ProvideAdConfigServiceFactory implements Factory<AdConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideAdConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdConfigService get() {
    return provideAdConfigService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideAdConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideAdConfigServiceFactory(retrofitProvider);
  }

  public static AdConfigService provideAdConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdConfigService(retrofit));
  }
}
