/*
 * Dagger factory for AsyncManagerImpl, which has no dependencies to inject.
 */
package ch.valneza.i12app.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AsyncManagerImpl_Factory implements Factory<AsyncManagerImpl> {
  @Override
  public AsyncManagerImpl get() {
    // Each get() builds a new AsyncManagerImpl with its own thread pool; caching for the app scope
    // is left to the component.
    return newInstance();
  }

  // The factory holds no state, so create returns one shared instance from InstanceHolder, created
  // on first use.
  public static AsyncManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AsyncManagerImpl newInstance() {
    return new AsyncManagerImpl();
  }

  private static final class InstanceHolder {
    private static final AsyncManagerImpl_Factory INSTANCE = new AsyncManagerImpl_Factory();
  }
}
