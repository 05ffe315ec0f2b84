/*
 * Supplies WorkManagerController instances by delegating to
 * AppModule.provideWorkManagerController, which takes no dependencies, so the factory holds only
 * the module. Each get calls the module again, and any sharing of one instance relies on the
 * AppScope the component applies.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.WorkManagerController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideWorkManagerControllerFactory implements Factory<WorkManagerController> {
  private final AppModule module;

  public AppModule_ProvideWorkManagerControllerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorkManagerController get() {
    return provideWorkManagerController(module);
  }

  public static AppModule_ProvideWorkManagerControllerFactory create(AppModule module) {
    return new AppModule_ProvideWorkManagerControllerFactory(module);
  }

  public static WorkManagerController provideWorkManagerController(AppModule instance) {
    // A null return from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerController());
  }
}
