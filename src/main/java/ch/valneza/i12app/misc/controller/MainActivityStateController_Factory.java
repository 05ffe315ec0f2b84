/*
 * Dagger Factory for MainActivityStateController. It asks its Provider for an
 * ApplicationStateController on each get() and passes that to the constructor. Because it holds
 * that Provider, create() returns a new factory for each call instead of a shared instance.
 */
package ch.valneza.i12app.misc.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityStateController_Factory implements Factory<MainActivityStateController> {
  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  public MainActivityStateController_Factory(
      Provider<ApplicationStateController> applicationStateControllerProvider) {
    this.applicationStateControllerProvider = applicationStateControllerProvider;
  }

  @Override
  public MainActivityStateController get() {
    // Each call builds a new controller, and that controller's constructor registers it as a
    // listener on the supplied ApplicationStateController.
    return newInstance(applicationStateControllerProvider.get());
  }

  public static MainActivityStateController_Factory create(
      Provider<ApplicationStateController> applicationStateControllerProvider) {
    return new MainActivityStateController_Factory(applicationStateControllerProvider);
  }

  public static MainActivityStateController newInstance(
      ApplicationStateController applicationStateController) {
    // Lets callers pass the dependency directly, bypassing the Provider.
    return new MainActivityStateController(applicationStateController);
  }
}
