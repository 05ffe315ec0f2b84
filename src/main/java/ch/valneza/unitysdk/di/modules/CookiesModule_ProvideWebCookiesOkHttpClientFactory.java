/*
 * Supplies the @Named OkHttpClient used for web cookies by delegating to
 * CookiesModule.provideWebCookiesOkHttpClient with a base OkHttpClient and a
 * WebkitCookieManagerProxy. get() resolves both providers on each call and passes them through the
 * static provide method, which rejects a null module result. The Named qualifier keeps this client
 * apart from other OkHttpClient bindings. The Singleton scope metadata records that one result
 * should be reused.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookiesModule_ProvideWebCookiesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider;

  public CookiesModule_ProvideWebCookiesOkHttpClientFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    this.clientProvider = clientProvider;
    this.webkitCookieManagerProxyProvider = webkitCookieManagerProxyProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideWebCookiesOkHttpClient(clientProvider.get(), webkitCookieManagerProxyProvider.get());
  }

  public static CookiesModule_ProvideWebCookiesOkHttpClientFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CookiesModule_ProvideWebCookiesOkHttpClientFactory(clientProvider, webkitCookieManagerProxyProvider);
  }

  public static OkHttpClient provideWebCookiesOkHttpClient(OkHttpClient client,
      WebkitCookieManagerProxy webkitCookieManagerProxy) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(CookiesModule.INSTANCE.provideWebCookiesOkHttpClient(client, webkitCookieManagerProxy));
  }
}
