/*
 * Supplies WebViewUtils objects to Dagger from seven injected providers, including a
 * DefaultHostsChecker and a MultilingualHeaderProvider. The constructor only stores the providers
 * and resolves nothing. get asks each one for an instance and passes the results to newInstance,
 * which calls the WebViewUtils constructor in the same argument order. Whether those dependencies
 * are shared between WebViewUtils instances depends on how their own providers are scoped.
 */
package ch.valneza.unity.domain.usecases.app;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding has no scope, and this factory keeps no instance, so it builds a new WebViewUtils on
 * every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewUtils_Factory implements Factory<WebViewUtils> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<MultilingualHeaderProvider> multilingualHeaderProvider;

  private final Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider;

  private final Provider<DefaultHostsChecker> defaultHostsCheckerProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public WebViewUtils_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Context> contextProvider, Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    // No null checks are done, so a null provider shows up only later, as a NullPointerException
    // when get dereferences it.
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.multilingualHeaderProvider = multilingualHeaderProvider;
    this.tenantHeadersProvidesProvider = tenantHeadersProvidesProvider;
    this.defaultHostsCheckerProvider = defaultHostsCheckerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public WebViewUtils get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, the
    // domain config first and the config values provider last. If one of them throws, the later
    // ones are not called and no WebViewUtils is built.
    return newInstance(unityDomainConfigProvider.get(), contextProvider.get(),
        userSessionInfoProvider.get(), multilingualHeaderProvider.get(),
        tenantHeadersProvidesProvider.get(), defaultHostsCheckerProvider.get(),
        unityFBConfigValuesProvider.get());
  }

  /**
   * Every value is passed by position, so a new dependency must be added in matching places to the
   * fields, the constructor, create, get and newInstance.
   */
  public static WebViewUtils_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider, Provider<Context> contextProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new WebViewUtils_Factory(unityDomainConfigProvider, contextProvider, userSessionInfoProvider, multilingualHeaderProvider, tenantHeadersProvidesProvider, defaultHostsCheckerProvider, unityFBConfigValuesProvider);
  }

  /**
   * This path builds directly from already resolved values and bypasses the providers. The
   * arguments are forwarded positionally to the WebViewUtils constructor.
   */
  public static WebViewUtils newInstance(UnityDomainConfig unityDomainConfig, Context context,
      UnityUserSessionInfo userSessionInfo, MultilingualHeaderProvider multilingualHeaderProvider,
      TenantWebViewHeadersProvider tenantHeadersProvides,
      DefaultHostsChecker defaultHostsChecker,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    return new WebViewUtils(unityDomainConfig, context, userSessionInfo, multilingualHeaderProvider, tenantHeadersProvides, defaultHostsChecker, unityFBConfigValuesProvider);
  }
}
