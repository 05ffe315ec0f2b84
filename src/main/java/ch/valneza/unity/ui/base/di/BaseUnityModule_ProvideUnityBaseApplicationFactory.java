/*
 * Supplies UnityBaseApplication by delegating to BaseUnityModule.provideUnityBaseApplication.
 * get() goes through the static provideUnityBaseApplication, which casts the module's result to
 * UnityBaseApplication and passes it to checkNotNullFromProvides. A null from the module throws a
 * NullPointerException rather than reaching injection targets.
 */
package ch.valneza.unity.ui.base.di;

import ch.valneza.unity.ui.base.UnityBaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class BaseUnityModule_ProvideUnityBaseApplicationFactory implements Factory<UnityBaseApplication> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideUnityBaseApplicationFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public UnityBaseApplication get() {
    return provideUnityBaseApplication(module);
  }

  // Needs no providers because the module method takes no arguments.
  public static BaseUnityModule_ProvideUnityBaseApplicationFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideUnityBaseApplicationFactory(module);
  }

  public static UnityBaseApplication provideUnityBaseApplication(BaseUnityModule instance) {
    return Preconditions.checkNotNullFromProvides((UnityBaseApplication) instance.provideUnityBaseApplication());
  }
}
