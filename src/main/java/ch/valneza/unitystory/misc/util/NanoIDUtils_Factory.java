/*
 * Produces NanoIDUtils objects that depend on a UnityStoryPreferenceUtils. get() pulls that
 * dependency from the stored provider and passes it to newInstance, which calls the constructor.
 * One provider lookup and one new object happen per call.
 */
package ch.valneza.unitystory.misc.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records AppScope as metadata. get() in this class still constructs a
 * new NanoIDUtils every time it is called.
 */
@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NanoIDUtils_Factory implements Factory<NanoIDUtils> {
  // This is the sole input. Whatever UnityStoryPreferenceUtils it returns at get() time is handed
  // to the new NanoIDUtils.
  private final Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider;

  public NanoIDUtils_Factory(
      Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    this.unityStoryPreferenceUtilsProvider = unityStoryPreferenceUtilsProvider;
  }

  @Override
  public NanoIDUtils get() {
    return newInstance(unityStoryPreferenceUtilsProvider.get());
  }

  public static NanoIDUtils_Factory create(
      Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider) {
    return new NanoIDUtils_Factory(unityStoryPreferenceUtilsProvider);
  }

  public static NanoIDUtils newInstance(UnityStoryPreferenceUtils unityStoryPreferenceUtils) {
    return new NanoIDUtils(unityStoryPreferenceUtils);
  }
}
