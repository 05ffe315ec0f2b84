/*
 * Produces CacheManagerImpl for Dagger from a single Context provider; get reads the provider on
 * each call and passes the Context to newInstance, and the AppScope metadata is the only scoping
 * shown.
 */
package ch.valneza.i12app.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class CacheManagerImpl_Factory implements Factory<CacheManagerImpl> {
  private final Provider<Context> contextProvider;

  public CacheManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheManagerImpl get() {
    // Each call constructs a new CacheManagerImpl with its own empty lock map.
    return newInstance(contextProvider.get());
  }

  public static CacheManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new CacheManagerImpl_Factory(contextProvider);
  }

  public static CacheManagerImpl newInstance(Context context) {
    return new CacheManagerImpl(context);
  }
}
