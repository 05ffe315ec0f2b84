/*
 * Builds a UnityStoryUrlProvider for injection from three inputs, each from its own provider: a
 * UnityTargetConfig, UnityPreferenceUtils and UnityFBConfigValuesProvider. They go to
 * AppModule.provideUnityStoryUrlProvider.
 * AppModule_ProvideLoadBookmarkedUnityArticlesInteractorFactory takes this type as an input. The
 * providers are stored at construction, and every get() resolves all three again and calls the
 * module, with no caching here.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideUnityStoryUrlProviderFactory implements Factory<UnityStoryUrlProvider> {
  private final AppModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  /**
   * This field shares its name with its element type, but it is a Provider wrapping a
   * UnityFBConfigValuesProvider and must be unwrapped with get().
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  /**
   * The references are stored unchecked, so a null provider only fails when get() dereferences it.
   */
  public AppModule_ProvideUnityStoryUrlProviderFactory(AppModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public UnityStoryUrlProvider get() {
    // The arguments are evaluated left to right: target config, then preferences, then the remote
    // config values. An exception in one skips the rest and the module call.
    return provideUnityStoryUrlProvider(module, unityTargetConfigProvider.get(), unityPreferenceUtilsProvider.get(), unityFBConfigValuesProvider.get());
  }

  public static AppModule_ProvideUnityStoryUrlProviderFactory create(AppModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    // Same as calling the constructor, with the three providers in the same order after the
    // module.
    return new AppModule_ProvideUnityStoryUrlProviderFactory(module, unityTargetConfigProvider, unityPreferenceUtilsProvider, unityFBConfigValuesProvider);
  }

  /**
   * Takes resolved objects directly, so the URL provider can be built through the module without
   * providers. Here the parameter named unityFBConfigValuesProvider is the plain value, not a
   * Provider.
   */
  public static UnityStoryUrlProvider provideUnityStoryUrlProvider(AppModule instance,
      UnityTargetConfig unityTargetConfig, UnityPreferenceUtils unityPreferenceUtils,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null, so the articles interactor never receives a null URL provider.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityStoryUrlProvider(unityTargetConfig, unityPreferenceUtils, unityFBConfigValuesProvider));
  }
}
