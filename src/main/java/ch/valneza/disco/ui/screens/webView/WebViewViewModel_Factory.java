/*
 * Builds WebViewViewModel instances for Dagger, giving each one the NetworkUtils value taken from
 * a provider. The provider is stored once at construction and queried again inside every get, so
 * whether view models share a NetworkUtils depends on that provider.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public WebViewViewModel_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public WebViewViewModel get() {
    // The provider is asked afresh on each call instead of its value being cached.
    return newInstance(networkUtilsProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<NetworkUtils> networkUtilsProvider) {
    return new WebViewViewModel_Factory(networkUtilsProvider);
  }

  public static WebViewViewModel newInstance(NetworkUtils networkUtils) {
    return new WebViewViewModel(networkUtils);
  }
}
