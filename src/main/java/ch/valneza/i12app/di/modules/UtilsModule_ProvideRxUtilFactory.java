/*
 * Supplies the RxUtil binding by calling provideRxUtil on the module instance it holds. Unlike the
 * other factories, it has no Provider dependencies, because the module method takes no arguments.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.utils.interfaces.RxUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideRxUtilFactory implements Factory<RxUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvideRxUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public RxUtil get() {
    // Calls the module on every invocation; one RxUtil per component comes from the AppScope
    // applied outside this factory.
    return provideRxUtil(module);
  }

  public static UtilsModule_ProvideRxUtilFactory create(UtilsModule module) {
    return new UtilsModule_ProvideRxUtilFactory(module);
  }

  public static RxUtil provideRxUtil(UtilsModule instance) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRxUtil());
  }
}
