package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.AdTrackingService;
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
public final class UnityServiceModule_ProvideAdTrackingServiceFactory implements Factory<AdTrackingService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideAdTrackingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdTrackingService get() {
    return provideAdTrackingService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideAdTrackingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideAdTrackingServiceFactory(retrofitProvider);
  }

  public static AdTrackingService provideAdTrackingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideAdTrackingService(retrofit));
  }
}
