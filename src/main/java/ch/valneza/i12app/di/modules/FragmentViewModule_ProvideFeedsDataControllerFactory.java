/*
 * Supplies the FeedsDataController type by fetching a FeedsDataControllerImpl from its provider
 * and handing it to the fragment view module, which returns the value exposed under the interface.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.controllers.FeedsDataControllerImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentViewModule_ProvideFeedsDataControllerFactory implements Provider<FeedsDataController> {
  private final FragmentViewModule module;

  private final Provider<FeedsDataControllerImpl> controllerProvider;

  public FragmentViewModule_ProvideFeedsDataControllerFactory(FragmentViewModule module,
      Provider<FeedsDataControllerImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Nothing is cached here: every call fetches a controller and calls the module again, so any
   * sharing depends on the providers passed in.
   */
  @Override
  public FeedsDataController get() {
    return provideFeedsDataController(module, controllerProvider.get());
  }

  public static FragmentViewModule_ProvideFeedsDataControllerFactory create(
      FragmentViewModule module, Provider<FeedsDataControllerImpl> controllerProvider) {
    return new FragmentViewModule_ProvideFeedsDataControllerFactory(module, controllerProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException, so callers
   * never see null.
   */
  public static FeedsDataController provideFeedsDataController(FragmentViewModule instance,
      FeedsDataControllerImpl controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsDataController(controller));
  }
}
