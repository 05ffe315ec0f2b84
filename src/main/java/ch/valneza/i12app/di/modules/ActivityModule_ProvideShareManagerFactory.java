/*
 * Supplies the ShareManager binding by resolving a ShareManagerImpl and passing it through
 * ActivityModule.provideShareManager, so code that asks for the ShareManager interface receives
 * the concrete manager. The static helpers allow building the factory or calling the module method
 * without an instance.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.ShareManagerImpl;
import ch.valneza.i12app.managers.interfaces.ShareManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideShareManagerFactory implements Factory<ShareManager> {
  private final ActivityModule module;

  private final Provider<ShareManagerImpl> shareManagerProvider;

  public ActivityModule_ProvideShareManagerFactory(
      ActivityModule module, Provider<ShareManagerImpl> shareManagerProvider) {
    this.module = module;
    this.shareManagerProvider = shareManagerProvider;
  }

  @Override
  public ShareManager get() {
    // Each call resolves the impl from shareManagerProvider; no instance is kept between calls.
    return provideShareManager(module, shareManagerProvider.get());
  }

  public static ActivityModule_ProvideShareManagerFactory create(
      ActivityModule module, Provider<ShareManagerImpl> shareManagerProvider) {
    return new ActivityModule_ProvideShareManagerFactory(module, shareManagerProvider);
  }

  public static ShareManager provideShareManager(
      ActivityModule instance, ShareManagerImpl shareManager) {
    // Throws if provideShareManager returns null, so the ShareManager binding is always non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareManager(shareManager));
  }
}
