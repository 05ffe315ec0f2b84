/*
 * Exposes the Application returned by BaseUnityModule.provideApplication as a Dagger binding.
 * get() delegates to the static provideApplication, which calls the module method and passes the
 * result through checkNotNullFromProvides. A null return therefore fails with a
 * NullPointerException instead of being injected.
 */
package ch.valneza.unity.ui.base.di;

import android.app.Application;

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
public final class BaseUnityModule_ProvideApplicationFactory implements Factory<Application> {
  // The module instance whose method is called on every get().
  private final BaseUnityModule module;

  public BaseUnityModule_ProvideApplicationFactory(BaseUnityModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static BaseUnityModule_ProvideApplicationFactory create(BaseUnityModule module) {
    return new BaseUnityModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(BaseUnityModule instance) {
    return Preconditions.checkNotNullFromProvides((Application) instance.provideApplication());
  }
}
