/*
 * Dagger field injector for WebViewFragment that fills its viewModel, userAgentUtils and
 * sharingDelegate fields. The three providers are captured once by the constructor or by create.
 * Each injectMembers call asks every provider for a value and passes it to the matching static
 * inject method, which assigns the field directly.
 */
package ch.valneza.i12app.ui.fragments.unity.webview;

import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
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

  public static MembersInjector<WebViewFragment> create(
      Provider<WebViewViewModel> viewModelProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<WebViewSharingDelegate> sharingDelegateProvider) {
    return new WebViewFragment_MembersInjector(viewModelProvider, userAgentUtilsProvider, sharingDelegateProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Providers are asked in field order, view model first, so any work their get() does happens
    // in that order. Each call can yield a new object unless the binding is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectUserAgentUtils(instance, userAgentUtilsProvider.get());
    injectSharingDelegate(instance, sharingDelegateProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.webview.WebViewFragment.viewModel")
  public static void injectViewModel(WebViewFragment instance, WebViewViewModel viewModel) {
    // Assigning the field directly from another class means the target field cannot be private.
    // The static setters let other generated code inject a single field without an injector
    // instance.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.webview.WebViewFragment.userAgentUtils")
  public static void injectUserAgentUtils(WebViewFragment instance,
      UserAgentUtils userAgentUtils) {
    instance.userAgentUtils = userAgentUtils;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.unity.webview.WebViewFragment.sharingDelegate")
  public static void injectSharingDelegate(WebViewFragment instance,
      WebViewSharingDelegate sharingDelegate) {
    instance.sharingDelegate = sharingDelegate;
  }
}
