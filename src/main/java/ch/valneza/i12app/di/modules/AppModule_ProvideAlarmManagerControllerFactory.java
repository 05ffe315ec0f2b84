/*
 * Supplies an AlarmManagerController by calling the app module's provider method on every get(),
 * with no inputs and nothing cached.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.AlarmManagerController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAlarmManagerControllerFactory implements Provider<AlarmManagerController> {
  private final AppModule module;

  public AppModule_ProvideAlarmManagerControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AlarmManagerController get() {
    return provideAlarmManagerController(module);
  }

  public static AppModule_ProvideAlarmManagerControllerFactory create(AppModule module) {
    return new AppModule_ProvideAlarmManagerControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * never receive null from here.
   */
  public static AlarmManagerController provideAlarmManagerController(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManagerController());
  }
}
