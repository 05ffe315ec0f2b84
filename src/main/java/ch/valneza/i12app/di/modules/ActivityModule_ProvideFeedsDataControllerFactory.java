/*
 * Supplies the FeedsDataController binding by resolving a FeedsDataControllerImpl and passing it
 * through ActivityModule.provideFeedsDataController, which exposes it under the interface type.
 * Consumers ask for the interface, and this factory is the link from that request to the concrete
 * controller.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.ui.controllers.FeedsDataController;
import ch.valneza.i12app.ui.controllers.FeedsDataControllerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideFeedsDataControllerFactory
    implements Factory<FeedsDataController> {
  private final ActivityModule module;

  private final Provider<FeedsDataControllerImpl> controllerProvider;

  public ActivityModule_ProvideFeedsDataControllerFactory(
      ActivityModule module, Provider<FeedsDataControllerImpl> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FeedsDataController get() {
    // The concrete controller comes from controllerProvider on every call; this class holds no
    // instance of its own.
    return provideFeedsDataController(module, controllerProvider.get());
  }

  public static ActivityModule_ProvideFeedsDataControllerFactory create(
      ActivityModule module, Provider<FeedsDataControllerImpl> controllerProvider) {
    return new ActivityModule_ProvideFeedsDataControllerFactory(module, controllerProvider);
  }

  public static FeedsDataController provideFeedsDataController(
      ActivityModule instance, FeedsDataControllerImpl controller) {
    // Guards the binding against null: a null from the module method raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsDataController(controller));
  }
}
