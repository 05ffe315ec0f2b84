/*
 * Supplies AdStatusController objects to Dagger. get() asks the stored UnityPreferenceUtils
 * provider for a value and passes it to newInstance, which calls the constructor. get() builds a
 * new controller on each call, so any single-instance reuse implied by the Singleton scope
 * metadata has to come from whatever holds this factory.
 */
package ch.valneza.unity.ui.base.domain;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdStatusController_Factory implements Factory<AdStatusController> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public AdStatusController_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AdStatusController get() {
    return newInstance(preferenceUtilsProvider.get());
  }

  public static AdStatusController_Factory create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new AdStatusController_Factory(preferenceUtilsProvider);
  }

  // Lets a caller that already has a UnityPreferenceUtils build a controller without any Provider.
  public static AdStatusController newInstance(UnityPreferenceUtils preferenceUtils) {
    return new AdStatusController(preferenceUtils);
  }
}
