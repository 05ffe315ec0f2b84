/*
 * Supplies the Singleton-scoped WebkitCookieManagerProxy by passing the Application from its
 * provider to CookiesModule.provideWebkitCookieManagerProxy. The Application is resolved on every
 * get(), and the module's result goes through a null check before it is returned.
 */
package ch.valneza.unitysdk.di.modules;

import android.app.Application;

import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;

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
public final class CookiesModule_ProvideWebkitCookieManagerProxyFactory implements Factory<WebkitCookieManagerProxy> {
  private final Provider<Application> applicationProvider;

  public CookiesModule_ProvideWebkitCookieManagerProxyFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebkitCookieManagerProxy get() {
    return provideWebkitCookieManagerProxy(applicationProvider.get());
  }

  public static CookiesModule_ProvideWebkitCookieManagerProxyFactory create(
      Provider<Application> applicationProvider) {
    return new CookiesModule_ProvideWebkitCookieManagerProxyFactory(applicationProvider);
  }

  public static WebkitCookieManagerProxy provideWebkitCookieManagerProxy(Application application) {
    // A null return from the module method fails here with NullPointerException instead of
    // reaching the injected code. CookiesModule.INSTANCE is the module's single shared object, so
    // no module instance is passed in.
    return Preconditions.checkNotNullFromProvides(CookiesModule.INSTANCE.provideWebkitCookieManagerProxy(application));
  }
}
