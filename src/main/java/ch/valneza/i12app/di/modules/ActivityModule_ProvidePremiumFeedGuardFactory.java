/*
 * Supplies the PremiumFeedGuard binding: get() resolves a DialogHelper and passes it to
 * ActivityModule.providePremiumFeedGuard, which builds the guard from it. Unlike its sibling
 * factories, the dependency requested here is the interface type DialogHelper, the same type
 * ActivityModule.provideAlertHelper returns, rather than an implementation class.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.PremiumFeedGuard;
import ch.valneza.i12app.ui.DialogHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvidePremiumFeedGuardFactory implements Factory<PremiumFeedGuard> {
  private final ActivityModule module;

  private final Provider<DialogHelper> dialogHelperProvider;

  public ActivityModule_ProvidePremiumFeedGuardFactory(
      ActivityModule module, Provider<DialogHelper> dialogHelperProvider) {
    this.module = module;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  @Override
  public PremiumFeedGuard get() {
    // The dialog helper is resolved on each call before the guard is built, so the guard receives
    // whatever that binding yields.
    return providePremiumFeedGuard(module, dialogHelperProvider.get());
  }

  public static ActivityModule_ProvidePremiumFeedGuardFactory create(
      ActivityModule module, Provider<DialogHelper> dialogHelperProvider) {
    return new ActivityModule_ProvidePremiumFeedGuardFactory(module, dialogHelperProvider);
  }

  public static PremiumFeedGuard providePremiumFeedGuard(
      ActivityModule instance, DialogHelper dialogHelper) {
    // Rejects a null guard from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePremiumFeedGuard(dialogHelper));
  }
}
