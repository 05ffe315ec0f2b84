/*
 * Supplies the Singleton-scoped okhttp3 CookieJar from UnityDataMiscModule.provideCookieJar, which
 * takes no inputs. Callers get one shared, stateless factory object from InstanceHolder.
 */
package ch.valneza.unitysdk.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityDataMiscModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  @Override
  public CookieJar get() {
    return provideCookieJar();
  }

  public static UnityDataMiscModule_ProvideCookieJarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookieJar provideCookieJar() {
    // Fails with NullPointerException if the module returns null, rather than passing a null jar
    // on to the OkHttpClient that takes it.
    return Preconditions.checkNotNullFromProvides(UnityDataMiscModule.INSTANCE.provideCookieJar());
  }

  private static final class InstanceHolder {
    private static final UnityDataMiscModule_ProvideCookieJarFactory INSTANCE = new UnityDataMiscModule_ProvideCookieJarFactory();
  }
}
