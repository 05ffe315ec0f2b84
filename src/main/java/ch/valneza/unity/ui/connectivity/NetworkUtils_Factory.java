package ch.valneza.unity.ui.connectivity;

import android.app.Application;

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
    "rawtypes"
})
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Application> applicationProvider;

  public NetworkUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkUtils get() {
    return newInstance(applicationProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<Application> applicationProvider) {
    return new NetworkUtils_Factory(applicationProvider);
  }

  public static NetworkUtils newInstance(Application application) {
    return new NetworkUtils(application);
  }
}
