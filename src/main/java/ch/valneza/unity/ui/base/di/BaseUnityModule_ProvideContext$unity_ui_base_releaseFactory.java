/*
 * Binds a Context by calling provideContext$unity_ui_base_release on the stored BaseUnityModule
 * each time get() runs. The static helper of the same name makes the call and rejects a null
 * result through checkNotNullFromProvides, which throws a NullPointerException. Nothing is cached,
 * so the module method runs on every get().
 */
package ch.valneza.unity.ui.base.di;

import android.content.Context;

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
public final class BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory implements Factory<Context> {
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext$unity_ui_base_release(module);
  }

  // Only stores the module; the module method is not called until get().
  public static BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory create(
      BaseUnityModule module) {
    return new BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory(module);
  }

  public static Context provideContext$unity_ui_base_release(BaseUnityModule instance) {
    return Preconditions.checkNotNullFromProvides((Context) instance.provideContext$unity_ui_base_release());
  }
}
