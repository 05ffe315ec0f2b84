/*
 * Supplies AsyncManager by asking its provider for an AsyncManagerImpl and passing it to
 * AppModule.provideAsyncManager, which returns it unchanged under the interface type. The factory
 * keeps no result between calls, so whether get() yields one shared instance depends on the
 * provider it was given and on whoever holds this factory. The constructor and create take the
 * same two arguments, and the static method throws if the module returns null.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.AsyncManager;
import ch.valneza.i12app.managers.AsyncManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideAsyncManagerFactory implements Factory<AsyncManager> {
  private final AppModule module;

  private final Provider<AsyncManagerImpl> managerProvider;

  public AppModule_ProvideAsyncManagerFactory(AppModule module,
      Provider<AsyncManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public AsyncManager get() {
    return provideAsyncManager(module, managerProvider.get());
  }

  public static AppModule_ProvideAsyncManagerFactory create(AppModule module,
      Provider<AsyncManagerImpl> managerProvider) {
    return new AppModule_ProvideAsyncManagerFactory(module, managerProvider);
  }

  public static AsyncManager provideAsyncManager(AppModule instance, AsyncManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncManager(manager));
  }
}
