/*
 * Sets the dependencies of an existing UnityMelsadexAdView from four Dagger providers supplied
 * through the constructor or create. Nothing is read from the providers until injectMembers runs.
 * That method calls get() once per provider and passes each value to the matching static setter. A
 * second injectMembers call asks all four providers again and overwrites every field. Each static
 * setter writes a single field and can be used alone when only one dependency must be replaced.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills four package-visible fields of a UnityMelsadexAdView. It is the only ad view here that also
 * receives UnityPreferenceUtils.
 */
@QualifierMetadata
@DaggerGenerated
public final class UnityMelsadexAdView_MembersInjector implements MembersInjector<UnityMelsadexAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * Holds a Provider whose values are of type UnityFBConfigValuesProvider; the field it fills
   * carries the same name, unityFBConfigValuesProvider.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  /**
   * Only stores the four providers and calls none of them, so building the injector triggers no
   * provider work.
   */
  public UnityMelsadexAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  public static MembersInjector<UnityMelsadexAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityMelsadexAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, preferenceUtilsProvider, unityFBConfigValuesProvider);
  }

  @Override
  public void injectMembers(UnityMelsadexAdView instance) {
    // The order is target config, factory, preference utils, then config values; a failing get()
    // stops here and leaves the later fields untouched.
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityMelsadexAdView instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityMelsadexAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.preferenceUtils")
  public static void injectPreferenceUtils(UnityMelsadexAdView instance,
      UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * Writes whatever is passed, null included, with no check; a null instance makes the assignment
   * throw NullPointerException.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(UnityMelsadexAdView instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }
}
