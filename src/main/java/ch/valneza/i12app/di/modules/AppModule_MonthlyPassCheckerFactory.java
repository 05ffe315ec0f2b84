/*
 * Supplies MonthlyPassChecker by calling AppModule's method of the same name on each get(),
 * keeping no instance of its own. The static method of that name performs the call for any module
 * instance it is handed.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.MonthlyPassChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_MonthlyPassCheckerFactory implements Factory<MonthlyPassChecker> {
  private final AppModule module;

  public AppModule_MonthlyPassCheckerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MonthlyPassChecker get() {
    return MonthlyPassChecker(module);
  }

  public static AppModule_MonthlyPassCheckerFactory create(AppModule module) {
    return new AppModule_MonthlyPassCheckerFactory(module);
  }

  public static MonthlyPassChecker MonthlyPassChecker(AppModule instance) {
    // A null from the module becomes an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.MonthlyPassChecker());
  }
}
