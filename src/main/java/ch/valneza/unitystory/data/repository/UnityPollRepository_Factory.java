/*
 * Supplies UnityPollRepository to Dagger from four providers: the story service, endpoint config
 * utils, target config and a UnityUserStatusProvider. Each get() resolves them in that order and
 * passes the results to the constructor via newInstance, building a new repository per call.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitystory.data.remote.UnityStoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityPollRepository_Factory implements Factory<UnityPollRepository> {
  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<EndpointConfigUtils> endPointsConfigUtilsProvider;

  private final Provider<UnityTargetConfig> targetConfigProvider;

  /**
   * Despite its name, this field is a Provider of UnityUserStatusProvider; get() calls get() on
   * it, so the repository receives a UnityUserStatusProvider object, not a javax.inject.Provider.
   */
  private final Provider<UnityUserStatusProvider> unityUserStatusProvider;

  public UnityPollRepository_Factory(Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider) {
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.endPointsConfigUtilsProvider = endPointsConfigUtilsProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.unityUserStatusProvider = unityUserStatusProvider;
  }

  @Override
  public UnityPollRepository get() {
    // Each provider is asked once per call, left to right; a provider that throws stops the build
    // and the exception propagates out of get() with no repository created.
    return newInstance(unityStoryServiceProvider.get(), endPointsConfigUtilsProvider.get(), targetConfigProvider.get(), unityUserStatusProvider.get());
  }

  public static UnityPollRepository_Factory create(
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider) {
    return new UnityPollRepository_Factory(unityStoryServiceProvider, endPointsConfigUtilsProvider, targetConfigProvider, unityUserStatusProvider);
  }

  /**
   * Takes already-resolved objects, so callers outside Dagger can build the repository without any
   * providers.
   */
  public static UnityPollRepository newInstance(UnityStoryService unityStoryService,
      EndpointConfigUtils endPointsConfigUtils, UnityTargetConfig targetConfig,
      UnityUserStatusProvider unityUserStatusProvider) {
    return new UnityPollRepository(unityStoryService, endPointsConfigUtils, targetConfig, unityUserStatusProvider);
  }
}
