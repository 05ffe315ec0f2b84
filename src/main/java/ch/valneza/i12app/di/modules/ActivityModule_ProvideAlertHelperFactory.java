/*
 * Supplies the DialogHelper binding: each get() asks the injected provider for a DialogHelperImpl
 * and hands it to ActivityModule.provideAlertHelper, which returns it as the DialogHelper
 * interface. The static create and provideAlertHelper methods let a caller build the factory or
 * run the module method directly.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.DialogHelperImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideAlertHelperFactory implements Factory<DialogHelper> {
  private final ActivityModule module;

  private final Provider<DialogHelperImpl> alertHelperProvider;

  public ActivityModule_ProvideAlertHelperFactory(
      ActivityModule module, Provider<DialogHelperImpl> alertHelperProvider) {
    this.module = module;
    this.alertHelperProvider = alertHelperProvider;
  }

  @Override
  public DialogHelper get() {
    // Nothing is cached in this factory, so every call resolves the impl again and calls the
    // module again.
    return provideAlertHelper(module, alertHelperProvider.get());
  }

  public static ActivityModule_ProvideAlertHelperFactory create(
      ActivityModule module, Provider<DialogHelperImpl> alertHelperProvider) {
    return new ActivityModule_ProvideAlertHelperFactory(module, alertHelperProvider);
  }

  public static DialogHelper provideAlertHelper(
      ActivityModule instance, DialogHelperImpl alertHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so a null binding fails
    // here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertHelper(alertHelper));
  }
}
