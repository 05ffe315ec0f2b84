/*
 * Assigns two fields of an existing UnityBbwAdView from Dagger providers: a UnityTargetConfig and
 * a ViewModelProvider.Factory. The constructor or create only stores the providers. Each later
 * injectMembers call pulls one value from each provider and hands it to a public static setter,
 * which writes it straight into the target field.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityBbwAdView_MembersInjector implements MembersInjector<UnityBbwAdView> {
  /**
   * Stored as a Provider rather than a value, so get() is called on each injectMembers call and
   * never during construction.
   */
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnityBbwAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnityBbwAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnityBbwAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnityBbwAdView instance) {
    // The config is fetched and assigned before the factory, so if this get() throws,
    // viewModelFactory is left as it was.
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityBbwAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityBbwAdView instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  /**
   * Can be called on its own to replace only the factory, leaving unityTargetConfig untouched.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityBbwAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityBbwAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
