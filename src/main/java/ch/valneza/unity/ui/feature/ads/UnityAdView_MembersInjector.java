/*
 * Fills the injectable fields of an existing UnityAdView instead of constructing one. create
 * stores six providers, and injectMembers reads each one once, in a fixed order, and writes each
 * value into its field through a static inject method, one per field. The static methods assign
 * the fields directly, so those fields must be visible from this package. Each method can also be
 * called on its own to set a single field.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unitysdk.data.AppDispatchers;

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
public final class UnityAdView_MembersInjector implements MembersInjector<UnityAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdStatusController> adStatusControllerProvider;

  // Supplies a ready view model, while viewModelFactoryProvider supplies a
  // ViewModelProvider.Factory, so the view receives both a UnityAdViewModel and a factory.
  private final Provider<UnityAdViewModel> adViewModelProvider;

  private final Provider<UnityAdsManager> unityAdsManagerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  public UnityAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.adViewModelProvider = adViewModelProvider;
    this.unityAdsManagerProvider = unityAdsManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static MembersInjector<UnityAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdsManager> unityAdsManagerProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new UnityAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, adStatusControllerProvider, adViewModelProvider, unityAdsManagerProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(UnityAdView instance) {
    // Each provider is read once per injectMembers call. Calling this again on the same view
    // overwrites every field with whatever the providers return at that time.
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdStatusController(instance, adStatusControllerProvider.get());
    injectAdViewModel(instance, adViewModelProvider.get());
    injectUnityAdsManager(instance, unityAdsManagerProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  // The annotation names the UnityAdView field this method writes. Renaming or moving that field
  // means this string and the assignment must change with it.
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityAdView instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.adStatusController")
  public static void injectAdStatusController(UnityAdView instance,
      AdStatusController adStatusController) {
    instance.adStatusController = adStatusController;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.adViewModel")
  public static void injectAdViewModel(UnityAdView instance, UnityAdViewModel adViewModel) {
    instance.adViewModel = adViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.unityAdsManager")
  public static void injectUnityAdsManager(UnityAdView instance, UnityAdsManager unityAdsManager) {
    instance.unityAdsManager = unityAdsManager;
  }

  // Like the other inject methods, this sets the field without reading it first, so it overwrites
  // any value the view already held.
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.dispatchers")
  public static void injectDispatchers(UnityAdView instance, AppDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
