/*
 * Creates a UserAgentUtils from the Application, a DeviceConfiguration and a UnityDomainConfig,
 * delegating construction to
 * UnityDomainModule.INSTANCE.provideUserAgentUtils$unity_domain_release. get() fetches the three
 * dependencies from their providers, application first, and passes them to the static provide
 * method, which can also be used on its own with already built objects. The static method turns a
 * null from the module into an exception. This class keeps no result, so every get() call yields
 * whatever the module returns on that call.
 */
package ch.valneza.unity.domain.di;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears here only as scope metadata; reusing a single UserAgentUtils depends on
 * caching outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory implements Factory<UserAgentUtils> {
  // Typed as Application rather than Context, so only an application-level object can be supplied
  // here.
  private final Provider<Application> applicationProvider;

  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory(
      Provider<Application> applicationProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public UserAgentUtils get() {
    return provideUserAgentUtils$unity_domain_release(applicationProvider.get(), deviceConfigurationProvider.get(), unityDomainConfigProvider.get());
  }

  public static UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory create(
      Provider<Application> applicationProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new UnityDomainModule_ProvideUserAgentUtils$unity_domain_releaseFactory(applicationProvider, deviceConfigurationProvider, unityDomainConfigProvider);
  }

  public static UserAgentUtils provideUserAgentUtils$unity_domain_release(Application application,
      DeviceConfiguration deviceConfiguration, UnityDomainConfig unityDomainConfig) {
    return Preconditions.checkNotNullFromProvides(UnityDomainModule.INSTANCE.provideUserAgentUtils$unity_domain_release(application, deviceConfiguration, unityDomainConfig));
  }
}
