/*
 * Fills four fields of an existing UnityHybridAdView from Dagger providers: a UnityAdViewModel, a
 * UnityAdTrackingManager, a ViewModelProvider.Factory and a UnityFBConfigValuesProvider. The
 * providers are held from construction and are read only inside injectMembers. That method calls
 * get() once on each, in a fixed order, and passes each result to one public static setter per
 * field. The setters assign without any check, so they accept any value, null included, when
 * called directly.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityHybridAdView_MembersInjector implements MembersInjector<UnityHybridAdView> {
  private final Provider<UnityAdViewModel> adViewModelProvider;

  /**
   * Yields a UnityAdTrackingManager, which goes into the field named adTrackingViewModel.
   */
  private final Provider<UnityAdTrackingManager> adTrackingViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigProvider;

  public UnityHybridAdView_MembersInjector(Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdTrackingManager> adTrackingViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigProvider) {
    this.adViewModelProvider = adViewModelProvider;
    this.adTrackingViewModelProvider = adTrackingViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fbConfigProvider = fbConfigProvider;
  }

  public static MembersInjector<UnityHybridAdView> create(
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityAdTrackingManager> adTrackingViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigProvider) {
    return new UnityHybridAdView_MembersInjector(adViewModelProvider, adTrackingViewModelProvider, viewModelFactoryProvider, fbConfigProvider);
  }

  @Override
  public void injectMembers(UnityHybridAdView instance) {
    // The order is adViewModel, adTrackingViewModel, viewModelFactory, fbConfig; an exception from
    // any get() stops the sequence and leaves the later fields at their previous values.
    injectAdViewModel(instance, adViewModelProvider.get());
    injectAdTrackingViewModel(instance, adTrackingViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFbConfig(instance, fbConfigProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.adViewModel")
  public static void injectAdViewModel(UnityHybridAdView instance, UnityAdViewModel adViewModel) {
    instance.adViewModel = adViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.adTrackingViewModel")
  public static void injectAdTrackingViewModel(UnityHybridAdView instance,
      UnityAdTrackingManager adTrackingViewModel) {
    instance.adTrackingViewModel = adTrackingViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityHybridAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation names the field this setter writes, given as package, class and field name.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.fbConfig")
  public static void injectFbConfig(UnityHybridAdView instance, UnityFBConfigValuesProvider fbConfig) {
    instance.fbConfig = fbConfig;
  }
}
