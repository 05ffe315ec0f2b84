/*
 * Dagger factory for UnityStoryUrlProvider, backed by three providers: the target config, the
 * preference utils and the remote config values. get pulls one value from each provider in
 * constructor order and passes them to newInstance, so each call gives a new
 * UnityStoryUrlProvider; no scope is declared. The constructor and create are two equivalent ways
 * to build the factory, and newInstance builds the product directly from values that are already
 * resolved. Providers are read only at get time, not when the factory is created.
 */
package ch.valneza.i12app.utils.unity;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryUrlProvider_Factory implements Factory<UnityStoryUrlProvider> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public UnityStoryUrlProvider_Factory(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public UnityStoryUrlProvider get() {
    // The argument order must match UnityStoryUrlProvider's constructor, which takes the target
    // config, then the preferences, then the config values.
    return newInstance(unityTargetConfigProvider.get(), unityPreferenceUtilsProvider.get(), unityFBConfigValuesProvider.get());
  }

  public static UnityStoryUrlProvider_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityStoryUrlProvider_Factory(unityTargetConfigProvider, unityPreferenceUtilsProvider, unityFBConfigValuesProvider);
  }

  /**
   * Skips the providers and constructs the product straight from the given instances.
   */
  public static UnityStoryUrlProvider newInstance(UnityTargetConfig unityTargetConfig,
      UnityPreferenceUtils unityPreferenceUtils,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    return new UnityStoryUrlProvider(unityTargetConfig, unityPreferenceUtils, unityFBConfigValuesProvider);
  }
}
