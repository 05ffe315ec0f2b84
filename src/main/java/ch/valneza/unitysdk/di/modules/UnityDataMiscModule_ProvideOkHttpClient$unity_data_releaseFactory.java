/*
 * Supplies an OkHttpClient from three inputs: a Context, a CookieJar and the UnityDataConfig.
 * get() resolves all three providers on each call and passes them, in that order, to
 * UnityDataMiscModule.provideOkHttpClient$unity_data_release, then null-checks the result. Unlike
 * the other module factories here, its scope metadata is empty. The binding is therefore unscoped,
 * and every get() produces a separate client.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<CookieJar> cookieJarProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(
      Provider<Context> contextProvider, Provider<CookieJar> cookieJarProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.contextProvider = contextProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$unity_data_release(contextProvider.get(), cookieJarProvider.get(), unityDataConfigProvider.get());
  }

  public static UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory create(
      Provider<Context> contextProvider, Provider<CookieJar> cookieJarProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new UnityDataMiscModule_ProvideOkHttpClient$unity_data_releaseFactory(contextProvider, cookieJarProvider, unityDataConfigProvider);
  }

  // Parameter order Context, CookieJar, UnityDataConfig mirrors the module method, and a null
  // result raises NullPointerException.
  public static OkHttpClient provideOkHttpClient$unity_data_release(Context context,
      CookieJar cookieJar, UnityDataConfig unityDataConfig) {
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideOkHttpClient$unity_data_release(context, cookieJar, unityDataConfig));
  }
}
