/*
 * Fills two fields of an existing UnityNativeAdView, a UnityAdViewModel and a
 * UnityFBConfigValuesProvider, from Dagger providers. injectMembers reads each provider once, view
 * model first, and hands the values to static setters that assign them directly.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityNativeAdView_MembersInjector implements MembersInjector<UnityNativeAdView> {
  private final Provider<UnityAdViewModel> adViewModelProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public UnityNativeAdView_MembersInjector(Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.adViewModelProvider = adViewModelProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  /**
   * Static factory equal to the constructor; it stores the providers without calling them.
   */
  public static MembersInjector<UnityNativeAdView> create(
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    return new UnityNativeAdView_MembersInjector(adViewModelProvider, fbConfigValuesProvider);
  }

  @Override
  public void injectMembers(UnityNativeAdView instance) {
    // If this get() throws, fbConfigValuesProvider is not assigned on this call.
    injectAdViewModel(instance, adViewModelProvider.get());
    injectFbConfigValuesProvider(instance, fbConfigValuesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityNativeAdView.adViewModel")
  public static void injectAdViewModel(UnityNativeAdView instance,
      UnityAdViewModel adViewModel) {
    instance.adViewModel = adViewModel;
  }

  /**
   * Can be called directly to swap only this field, leaving adViewModel as it is.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityNativeAdView.fbConfigValuesProvider")
  public static void injectFbConfigValuesProvider(UnityNativeAdView instance,
      UnityFBConfigValuesProvider fbConfigValuesProvider) {
    instance.fbConfigValuesProvider = fbConfigValuesProvider;
  }
}
