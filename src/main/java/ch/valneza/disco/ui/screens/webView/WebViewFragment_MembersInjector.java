package ch.valneza.disco.ui.screens.webView;

import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so the target fields must stay non-private and reachable from this
 * package.
 */
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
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
