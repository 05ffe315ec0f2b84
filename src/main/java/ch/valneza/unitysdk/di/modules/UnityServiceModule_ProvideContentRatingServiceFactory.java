package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.ContentRatingService;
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
public final class UnityServiceModule_ProvideContentRatingServiceFactory implements Factory<ContentRatingService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideContentRatingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentRatingService get() {
    return provideContentRatingService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideContentRatingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideContentRatingServiceFactory(retrofitProvider);
  }

  public static ContentRatingService provideContentRatingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideContentRatingService(retrofit));
  }
}
