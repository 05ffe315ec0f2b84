/*
 * Fills the view model, user agent helper and sharing delegate fields of a WebViewFragment from
 * three providers. injectMembers pulls one object from each provider at call time and assigns it,
 * so the fields stay unset until it runs. The static setters let other wiring code assign a single
 * field directly, and they need those fields to be reachable from this package.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<WebViewViewModel> viewModelProvider;

  private final Provider<UserAgentUtils> userAgentUtilsProvider;

  private final Provider<WebViewSharingDelegate> sharingDelegateProvider;

  public WebViewFragment_MembersInjector(Provider<WebViewViewModel> viewModelProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<WebViewSharingDelegate> sharingDelegateProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userAgentUtilsProvider = userAgentUtilsProvider;
    this.sharingDelegateProvider = sharingDelegateProvider;
  }

  /**
   * Each call asks the providers again, so injecting twice can replace the fields with new objects
   * unless the providers reuse instances.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectUserAgentUtils(instance, userAgentUtilsProvider.get());
    injectSharingDelegate(instance, sharingDelegateProvider.get());
  }

  public static void injectViewModel(WebViewFragment instance, WebViewViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectUserAgentUtils(WebViewFragment instance, UserAgentUtils userAgentUtils) {
    instance.userAgentUtils = userAgentUtils;
  }

  public static void injectSharingDelegate(WebViewFragment instance,
      WebViewSharingDelegate sharingDelegate) {
    instance.sharingDelegate = sharingDelegate;
  }
}
