/*
 * Dagger factory that builds a CustomCookiesManager from a Context and a WebkitCookieManagerProxy.
 * Its ScopeMetadata is empty. Each get() resolves both providers and constructs a new manager, so
 * nothing is cached here. create() wires the providers in, and newInstance() is the shared
 * construction step for callers that already hold the dependencies.
 */
package ch.valneza.unity.domain.misc.cookies;

import android.content.Context;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomCookiesManager_Factory implements Factory<CustomCookiesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider;

  public CustomCookiesManager_Factory(Provider<Context> contextProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    this.contextProvider = contextProvider;
    this.webkitCookieManagerProxyProvider = webkitCookieManagerProxyProvider;
  }

  @Override
  public CustomCookiesManager get() {
    // Providers are resolved in constructor-argument order, context first.
    return newInstance(contextProvider.get(), webkitCookieManagerProxyProvider.get());
  }

  public static CustomCookiesManager_Factory create(
      Provider<Context> contextProvider,
      Provider<WebkitCookieManagerProxy> webkitCookieManagerProxyProvider) {
    return new CustomCookiesManager_Factory(contextProvider, webkitCookieManagerProxyProvider);
  }

  // get() delegates here, so both paths build the manager the same way.
  public static CustomCookiesManager newInstance(Context context,
      WebkitCookieManagerProxy webkitCookieManagerProxy) {
    return new CustomCookiesManager(context, webkitCookieManagerProxy);
  }
}
