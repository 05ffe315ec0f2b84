/*
 * Dagger factory for RestRepository, which takes no arguments. create hands back one shared
 * factory held in a lazily loaded holder class. get and newInstance build a new RestRepository,
 * and with it a new HTTP client, on every call.
 */
package ch.valneza.i12app.services.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class RestRepository_Factory implements Factory<RestRepository> {
  @Override
  public RestRepository get() {
    return newInstance();
  }

  public static RestRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestRepository newInstance() {
    return new RestRepository();
  }

  private static final class InstanceHolder {
    private static final RestRepository_Factory INSTANCE = new RestRepository_Factory();
  }
}
