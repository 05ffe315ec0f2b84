/*
 * Produces a SearchService by handing a Retrofit from the injected provider to
 * UnityServiceModule.INSTANCE.provideSearchService, then rejecting a null result.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.SearchService;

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
public final class UnityServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  // Asked for a Retrofit on every get(), and the module builds a SearchService from whatever
  // instance it returns.
  private final Provider<Retrofit> retrofitProvider;

  public UnityServiceModule_ProvideSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static UnityServiceModule_ProvideSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UnityServiceModule_ProvideSearchServiceFactory(retrofitProvider);
  }

  public static SearchService provideSearchService(Retrofit retrofit) {
    // A null SearchService from the module raises a NullPointerException here rather than being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideSearchService(retrofit));
  }
}
