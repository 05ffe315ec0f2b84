/*
 * Fills the injectable fields of a UnityStoryDetailFragment that already exists, rather than
 * constructing one. Eight providers are captured at construction. injectMembers asks each provider
 * for a value and hands it to a matching static inject method, which writes one field directly on
 * the fragment. The fragment must be created first and then passed in. Every call re-queries all
 * providers, so injecting the same fragment twice overwrites all eight fields.
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityStoryDetailFragment_MembersInjector implements MembersInjector<UnityStoryDetailFragment> {
  // Feeds the fragment's remoteConfigValues field. It is kept separate from
  // unityFBConfigValuesProvider below, even though both are providers of the same type, so each
  // field receives whatever its own provider returns.
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityTamediaManager> unityTamediaManagerProvider;

  private final Provider<VideoPortalUseCase> videoPortalUseCaseProvider;

  private final Provider<AdStatusController> adStatusControllerProvider;

  // Feeds the fragment's unityFBConfigValuesProvider field and is queried last in injectMembers.
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  // The parameter order here, in create, and in the field assignments must stay aligned. The two
  // UnityFBConfigValuesProvider providers share a type, so swapping them would still compile but
  // would send each value to the other field.
  public UnityStoryDetailFragment_MembersInjector(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityTamediaManagerProvider = unityTamediaManagerProvider;
    this.videoPortalUseCaseProvider = videoPortalUseCaseProvider;
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  // Returns the injector typed as the MembersInjector interface, so callers depend only on
  // injectMembers and not on the static per-field methods.
  public static MembersInjector<UnityStoryDetailFragment> create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityStoryDetailFragment_MembersInjector(remoteConfigValuesProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, trackingManagerProvider, unityTamediaManagerProvider, videoPortalUseCaseProvider, adStatusControllerProvider, unityFBConfigValuesProvider);
  }

  // Resolves each provider at call time, not at construction, and assigns the result immediately.
  // The order runs from remoteConfigValues first to unityFBConfigValuesProvider last. If a
  // provider throws midway, fields already set stay assigned and the remaining fields are left
  // untouched.
  @Override
  public void injectMembers(UnityStoryDetailFragment instance) {
    injectRemoteConfigValues(instance, remoteConfigValuesProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectUnityTamediaManager(instance, unityTamediaManagerProvider.get());
    injectVideoPortalUseCase(instance, videoPortalUseCaseProvider.get());
    injectAdStatusController(instance, adStatusControllerProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
  }

  // Writes the field by plain assignment, which compiles only because the fragment field is
  // visible from this package. The annotation records the target field's fully qualified name.
  // Being static, the method can also be called on its own to set just this one field.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.remoteConfigValues")
  public static void injectRemoteConfigValues(UnityStoryDetailFragment instance,
      UnityFBConfigValuesProvider remoteConfigValues) {
    instance.remoteConfigValues = remoteConfigValues;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityStoryDetailFragment instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(UnityStoryDetailFragment instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.trackingManager")
  public static void injectTrackingManager(UnityStoryDetailFragment instance,
      UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  // Like the other inject methods, this stores its argument as is without a null check, so a null
  // value leaves the field null.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityTamediaManager")
  public static void injectUnityTamediaManager(UnityStoryDetailFragment instance,
      UnityTamediaManager unityTamediaManager) {
    instance.unityTamediaManager = unityTamediaManager;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.videoPortalUseCase")
  public static void injectVideoPortalUseCase(UnityStoryDetailFragment instance,
      VideoPortalUseCase videoPortalUseCase) {
    instance.videoPortalUseCase = videoPortalUseCase;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.adStatusController")
  public static void injectAdStatusController(UnityStoryDetailFragment instance,
      AdStatusController adStatusController) {
    instance.adStatusController = adStatusController;
  }

  // Sets the second field of type UnityFBConfigValuesProvider. Its value comes from
  // unityFBConfigValuesProvider, not from remoteConfigValuesProvider, which serves
  // injectRemoteConfigValues.
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(UnityStoryDetailFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }
}
