/*
 * Builds AdConfigViewModel objects for Dagger from four providers: a UnityAdsManager,
 * UnityTargetConfig, UnityPreferenceUtils and a second UnityAdsManager. get() reads each provider
 * once, in constructor order, and passes the values to newInstance, which calls the constructor.
 * No scope is declared, so each get() yields a new view model.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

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
public final class AdConfigViewModel_Factory implements Factory<AdConfigViewModel> {
  private final Provider<UnityAdsManager> adManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  // This provider has the same type as adManagerProvider, and the two are told apart only by
  // position. Swapping them in get(), create or newInstance still compiles but hands each manager
  // to the other constructor parameter.
  private final Provider<UnityAdsManager> agpAdsManagerProvider;

  public AdConfigViewModel_Factory(Provider<UnityAdsManager> adManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> agpAdsManagerProvider) {
    this.adManagerProvider = adManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.agpAdsManagerProvider = agpAdsManagerProvider;
  }

  @Override
  public AdConfigViewModel get() {
    return newInstance(adManagerProvider.get(), unityTargetConfigProvider.get(), preferenceUtilsProvider.get(), agpAdsManagerProvider.get());
  }

  public static AdConfigViewModel_Factory create(Provider<UnityAdsManager> adManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> agpAdsManagerProvider) {
    return new AdConfigViewModel_Factory(adManagerProvider, unityTargetConfigProvider, preferenceUtilsProvider, agpAdsManagerProvider);
  }

  // The parameter order here decides which UnityAdsManager becomes adManager and which becomes
  // agpAdsManager.
  public static AdConfigViewModel newInstance(UnityAdsManager adManager,
      UnityTargetConfig unityTargetConfig, UnityPreferenceUtils preferenceUtils,
      UnityAdsManager agpAdsManager) {
    return new AdConfigViewModel(adManager, unityTargetConfig, preferenceUtils, agpAdsManager);
  }
}
