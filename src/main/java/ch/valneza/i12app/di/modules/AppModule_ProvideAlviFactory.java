/*
 * Supplies Alvi by forwarding each get() to AppModule.provideAlvi, which returns the library's
 * shared instance, so repeated calls yield that same object even though this factory stores
 * nothing but the module. A null result raises an exception instead of being returned.
 */
package ch.valneza.i12app.di.modules;

import com.melrefen.Alvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideAlviFactory implements Factory<Alvi> {
  private final AppModule module;

  public AppModule_ProvideAlviFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Alvi get() {
    return provideAlvi(module);
  }

  public static AppModule_ProvideAlviFactory create(AppModule module) {
    return new AppModule_ProvideAlviFactory(module);
  }

  public static Alvi provideAlvi(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlvi());
  }
}
