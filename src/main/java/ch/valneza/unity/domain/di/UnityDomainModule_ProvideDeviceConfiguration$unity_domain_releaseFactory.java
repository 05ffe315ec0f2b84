/*
 * Builds the DeviceConfiguration binding from the Android Application, forwarding it to
 * UnityDomainModule and rejecting a null result.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory implements Factory<DeviceConfiguration> {
  /**
   * Read only in get(), so creating the factory does not touch the Application.
   */
  private final Provider<Application> applicationProvider;

  public UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceConfiguration get() {
    // Each call reaches the module method again; the factory keeps no reference to the
    // DeviceConfiguration it returns.
    return provideDeviceConfiguration$unity_domain_release(applicationProvider.get());
  }

  public static UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory create(
      Provider<Application> applicationProvider) {
    return new UnityDomainModule_ProvideDeviceConfiguration$unity_domain_releaseFactory(applicationProvider);
  }

  public static DeviceConfiguration provideDeviceConfiguration$unity_domain_release(
      Application application) {
    // Throws NullPointerException instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideDeviceConfiguration$unity_domain_release(application));
  }
}
