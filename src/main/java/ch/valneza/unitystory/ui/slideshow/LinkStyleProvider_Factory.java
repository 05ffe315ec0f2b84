/*
 * Builds LinkStyleProvider objects from a target-config provider. create only stores the provider.
 * get resolves the config at call time and passes it to newInstance, which calls the constructor.
 */
package ch.valneza.unitystory.ui.slideshow;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkStyleProvider_Factory implements Factory<LinkStyleProvider> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public LinkStyleProvider_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  // Each call constructs a new LinkStyleProvider, and this factory caches nothing.
  @Override
  public LinkStyleProvider get() {
    return newInstance(unityTargetConfigProvider.get());
  }

  public static LinkStyleProvider_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new LinkStyleProvider_Factory(unityTargetConfigProvider);
  }

  public static LinkStyleProvider newInstance(UnityTargetConfig unityTargetConfig) {
    return new LinkStyleProvider(unityTargetConfig);
  }
}
