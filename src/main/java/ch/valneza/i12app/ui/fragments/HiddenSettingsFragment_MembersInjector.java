/*
 * Fills the three injectable fields of HiddenSettingsFragment for Dagger. The constructor or
 * create keeps one Provider per dependency. injectMembers asks each provider for a value and
 * passes it to the matching static inject method, which assigns the fragment's field directly. The
 * static methods can also be called alone to set one field, so the fragment's fields must stay
 * visible within this package.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.melrefen.analytics.IAnalyticsSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HiddenSettingsFragment_MembersInjector implements MembersInjector<HiddenSettingsFragment> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityTamediaManager> unityTamediaManagerProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  public HiddenSettingsFragment_MembersInjector(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityTamediaManagerProvider = unityTamediaManagerProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
  }

  public static MembersInjector<HiddenSettingsFragment> create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityTamediaManager> unityTamediaManagerProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider) {
    return new HiddenSettingsFragment_MembersInjector(preferenceUtilsProvider, unityTamediaManagerProvider, iAnalyticsSdkProvider);
  }

  /**
   * Calls get once on each provider per call, in the order preference utils, manager, analytics.
   * If a provider throws, the fields after it keep their old values. Whatever a provider returns,
   * null included, is stored unchanged.
   */
  @Override
  public void injectMembers(HiddenSettingsFragment instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectUnityTamediaManager(instance, unityTamediaManagerProvider.get());
    injectIAnalyticsSdk(instance, iAnalyticsSdkProvider.get());
  }

  /**
   * The annotation string names the field this method writes, so it must match the assignment
   * below whenever that field is renamed or moved.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.HiddenSettingsFragment.preferenceUtils")
  public static void injectPreferenceUtils(HiddenSettingsFragment instance,
      UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.HiddenSettingsFragment.unityTamediaManager")
  public static void injectUnityTamediaManager(HiddenSettingsFragment instance,
      UnityTamediaManager unityTamediaManager) {
    instance.unityTamediaManager = unityTamediaManager;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.HiddenSettingsFragment.iAnalyticsSdk")
  public static void injectIAnalyticsSdk(HiddenSettingsFragment instance,
      IAnalyticsSdk iAnalyticsSdk) {
    instance.iAnalyticsSdk = iAnalyticsSdk;
  }
}
