/*
 * Exposes ActivityModule.provideAccountDialogController as a Factory. Each get() calls the module,
 * which builds a new AccountDialogController around the module's activity, and the result is
 * null-checked. The factory keeps no instance; reuse under ActivityScope comes from the component.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.ui.dialogs.AccountDialogController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_ProvideAccountDialogControllerFactory implements Factory<AccountDialogController> {
  private final ActivityModule module;

  public ActivityModule_ProvideAccountDialogControllerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AccountDialogController get() {
    // With no other dependencies, get() just delegates to the static method using the stored
    // module.
    return provideAccountDialogController(module);
  }

  public static ActivityModule_ProvideAccountDialogControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideAccountDialogControllerFactory(module);
  }

  public static AccountDialogController provideAccountDialogController(ActivityModule instance) {
    // The static form lets a component call the module directly without holding a factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDialogController());
  }
}
