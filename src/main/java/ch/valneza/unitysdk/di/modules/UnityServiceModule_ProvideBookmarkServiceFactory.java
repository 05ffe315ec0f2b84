package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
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
public final class UnityServiceModule_ProvideBookmarkServiceFactory implements Factory<ArticlesBackstageService> {
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideBookmarkServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticlesBackstageService get() {
    return provideBookmarkService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideBookmarkServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideBookmarkServiceFactory(retrofitProvider);
  }

  public static ArticlesBackstageService provideBookmarkService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideBookmarkService(retrofit));
  }
}
