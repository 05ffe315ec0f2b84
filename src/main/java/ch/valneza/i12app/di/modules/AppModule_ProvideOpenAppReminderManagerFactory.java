/*
 * Supplies an OpenAppReminderManager for injection by resolving a WorkManagerController and
 * passing it to AppModule.provideOpenAppReminderManager. Unlike the other single-input factories
 * here, the input type differs from the returned type rather than being its implementation, so the
 * module itself builds the manager. Each get() repeats the controller lookup and the module call.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.OpenAppReminderManager;
import ch.valneza.i12app.managers.WorkManagerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideOpenAppReminderManagerFactory implements Factory<OpenAppReminderManager> {
  private final AppModule module;

  /**
   * The WorkManagerController is the module method's only input, and the manager is derived from
   * it inside AppModule.
   */
  private final Provider<WorkManagerController> workManagerControllerProvider;

  public AppModule_ProvideOpenAppReminderManagerFactory(AppModule module,
      Provider<WorkManagerController> workManagerControllerProvider) {
    this.module = module;
    this.workManagerControllerProvider = workManagerControllerProvider;
  }

  @Override
  public OpenAppReminderManager get() {
    // A fresh controller lookup happens on each call, so the controller provider's own scoping
    // decides whether the same controller is reused.
    return provideOpenAppReminderManager(module, workManagerControllerProvider.get());
  }

  public static AppModule_ProvideOpenAppReminderManagerFactory create(AppModule module,
      Provider<WorkManagerController> workManagerControllerProvider) {
    // Static shortcut that does the same as the constructor, with the same two arguments.
    return new AppModule_ProvideOpenAppReminderManagerFactory(module, workManagerControllerProvider);
  }

  public static OpenAppReminderManager provideOpenAppReminderManager(AppModule instance,
      WorkManagerController workManagerController) {
    // The module result is checked for null before return, and a NullPointerException is thrown if
    // it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenAppReminderManager(workManagerController));
  }
}
