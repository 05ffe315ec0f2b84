/*
 * Dagger factory that builds a WebViewViewModel from a NetworkUtils. The provider is kept from
 * construction and read again on every get.
 */
package ch.valneza.i12app.ui.fragments.unity.webview;

import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public WebViewViewModel_Factory(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Nothing is cached here, so each get() constructs a new view model with whatever NetworkUtils
    // the provider returns at that moment.
    return newInstance(networkUtilsProvider.get());
  }

  public static WebViewViewModel_Factory create(Provider<NetworkUtils> networkUtilsProvider) {
    return new WebViewViewModel_Factory(networkUtilsProvider);
  }

  /**
   * Builds directly from a supplied NetworkUtils, for callers that already hold one and need no
   * provider.
   */
  public static WebViewViewModel newInstance(NetworkUtils networkUtils) {
    return new WebViewViewModel(networkUtils);
  }
}
