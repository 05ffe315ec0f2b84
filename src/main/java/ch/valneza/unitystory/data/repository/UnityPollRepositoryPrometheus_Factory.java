/*
 * Supplies UnityPollRepositoryPrometheus to Dagger from five providers: the story service,
 * endpoint config utils, target config, preference utils and NanoIDUtils. Each get() resolves all
 * five in that order and passes them positionally through newInstance to the constructor, so a new
 * repository is built per call. It takes the same first three kinds of dependency as
 * UnityPollRepository_Factory but adds UnityPreferenceUtils and NanoIDUtils in place of a user
 * status provider.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityPollRepositoryPrometheus_Factory implements Factory<UnityPollRepositoryPrometheus> {
  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<EndpointConfigUtils> endPointsConfigUtilsProvider;

  private final Provider<UnityTargetConfig> targetConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * The same NanoIDUtils type that PollServiceHeaderProvider_Factory injects; each get() asks this
   * provider for one instance.
   */
  private final Provider<NanoIDUtils> nanoIDUtilsProvider;

  public UnityPollRepositoryPrometheus_Factory(
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider) {
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.endPointsConfigUtilsProvider = endPointsConfigUtilsProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
  }

  @Override
  public UnityPollRepositoryPrometheus get() {
    // Argument order must track the constructor's parameter list; because the five types differ, a
    // mismatch fails to compile rather than passing wrong objects.
    return newInstance(unityStoryServiceProvider.get(), endPointsConfigUtilsProvider.get(), targetConfigProvider.get(), preferenceUtilsProvider.get(), nanoIDUtilsProvider.get());
  }

  public static UnityPollRepositoryPrometheus_Factory create(
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<NanoIDUtils> nanoIDUtilsProvider) {
    return new UnityPollRepositoryPrometheus_Factory(unityStoryServiceProvider, endPointsConfigUtilsProvider, targetConfigProvider, preferenceUtilsProvider, nanoIDUtilsProvider);
  }

  /**
   * Static path for callers that already hold all five objects, with no provider involved.
   */
  public static UnityPollRepositoryPrometheus newInstance(UnityStoryService unityStoryService,
      EndpointConfigUtils endPointsConfigUtils, UnityTargetConfig targetConfig,
      UnityPreferenceUtils preferenceUtils, NanoIDUtils nanoIDUtils) {
    return new UnityPollRepositoryPrometheus(unityStoryService, endPointsConfigUtils, targetConfig, preferenceUtils, nanoIDUtils);
  }
}
