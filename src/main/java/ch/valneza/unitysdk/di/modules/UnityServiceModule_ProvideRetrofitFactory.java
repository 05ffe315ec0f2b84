/*
 * Supplies Retrofit instances by taking a RetrofitProvider and an OkHttpClient from their
 * providers and passing both to UnityServiceModule.INSTANCE.provideRetrofit, rejecting a null
 * result before it leaves the factory.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.RetrofitProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("javax.inject.Singleton")
public final class UnityServiceModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  // Stored as given and queried only inside get(), so the factory keeps no built object and the
  // module method runs again on each call.
  private final Provider<RetrofitProvider> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UnityServiceModule_ProvideRetrofitFactory(
      Provider<RetrofitProvider> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the RetrofitProvider is obtained before the
    // OkHttpClient, and a failing provider stops the call before the module is reached.
    return provideRetrofit(retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static UnityServiceModule_ProvideRetrofitFactory create(
      Provider<RetrofitProvider> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UnityServiceModule_ProvideRetrofitFactory(retrofitProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(RetrofitProvider retrofitProvider,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null Retrofit is never handed to callers.
    return Preconditions.checkNotNullFromProvides(UnityServiceModule.INSTANCE.provideRetrofit(retrofitProvider, okHttpClient));
  }
}
