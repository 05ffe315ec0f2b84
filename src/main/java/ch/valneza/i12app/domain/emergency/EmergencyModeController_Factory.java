/*
 * Produces EmergencyModeController objects from a PianoEntitlementController. get() resolves that
 * dependency from its Provider and passes it through newInstance to the constructor. create() only
 * wraps the provider in a new factory.
 */
package ch.valneza.i12app.domain.emergency;

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope metadata marks EmergencyModeController as app-scoped, yet this factory holds no
 * instance and builds a new controller on each get(), so single-instance behaviour is not provided
 * by this class.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmergencyModeController_Factory implements Factory<EmergencyModeController> {
  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  public EmergencyModeController_Factory(
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
  }

  @Override
  public EmergencyModeController get() {
    return newInstance(pianoEntitlementControllerProvider.get());
  }

  public static EmergencyModeController_Factory create(
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    return new EmergencyModeController_Factory(pianoEntitlementControllerProvider);
  }

  public static EmergencyModeController newInstance(
      PianoEntitlementController pianoEntitlementController) {
    return new EmergencyModeController(pianoEntitlementController);
  }
}
