/*
 * Produces UnityStoryPreferenceUtils objects from the Application. get() asks the stored provider
 * for the Application and passes it to newInstance, which constructs the utility. Each call
 * creates a new instance, because no object is held here.
 */
package ch.valneza.unitystory.misc.util;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope name is stored only as annotation metadata. Nothing in this class limits how many
 * instances get() creates.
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
public final class UnityStoryPreferenceUtils_Factory implements Factory<UnityStoryPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  public UnityStoryPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnityStoryPreferenceUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static UnityStoryPreferenceUtils_Factory create(
      Provider<Application> applicationProvider) {
    return new UnityStoryPreferenceUtils_Factory(applicationProvider);
  }

  // This needs only the Application, so callers holding one can build the utility without a
  // provider.
  public static UnityStoryPreferenceUtils newInstance(Application application) {
    return new UnityStoryPreferenceUtils(application);
  }
}
