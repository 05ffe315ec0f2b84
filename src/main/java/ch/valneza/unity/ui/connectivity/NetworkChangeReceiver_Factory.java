/*
 * Builds NetworkChangeReceiver objects for Dagger from providers of NetworkUtils, an Android
 * Context and ApplicationStateManager. get() takes one value from each provider and passes them to
 * newInstance, which calls the receiver constructor. The AppScope metadata marks the binding as
 * scoped, but get() itself constructs a new receiver on every call, so any sharing depends on what
 * wraps this factory.
 */
package ch.valneza.unity.ui.connectivity;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  // The binding behind this provider decides which Context is supplied; this factory only passes
  // it through.
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public NetworkChangeReceiver_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<Context> contextProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.contextProvider = contextProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // All three providers are read again on each call.
    return newInstance(networkUtilsProvider.get(), contextProvider.get(), applicationStateManagerProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(
      Provider<NetworkUtils> networkUtilsProvider, Provider<Context> contextProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new NetworkChangeReceiver_Factory(networkUtilsProvider, contextProvider, applicationStateManagerProvider);
  }

  public static NetworkChangeReceiver newInstance(NetworkUtils networkUtils, Context context,
      ApplicationStateManager applicationStateManager) {
    return new NetworkChangeReceiver(networkUtils, context, applicationStateManager);
  }
}
