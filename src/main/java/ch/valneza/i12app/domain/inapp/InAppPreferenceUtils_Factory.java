/*
 * Supplies InAppPreferenceUtils for Dagger by taking the Application from its single provider and
 * passing it to the constructor. No scope is recorded and get keeps nothing, so each call yields a
 * new instance built on the Application the provider returns at that moment.
 */
package ch.valneza.i12app.domain.inapp;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppPreferenceUtils_Factory implements Factory<InAppPreferenceUtils> {
  private final Provider<Application> applicationProvider;

  public InAppPreferenceUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InAppPreferenceUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static InAppPreferenceUtils_Factory create(Provider<Application> applicationProvider) {
    return new InAppPreferenceUtils_Factory(applicationProvider);
  }

  public static InAppPreferenceUtils newInstance(Application application) {
    return new InAppPreferenceUtils(application);
  }
}
