/*
 * Builds SocialNetworksDeepLinkHandler objects that receive WhatsAppUtils behind a Lazy. get()
 * does not resolve the utility; it wraps the provider so the handler decides whether and when to
 * obtain it.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import ch.valneza.unity.ui.misc.share.WhatsAppUtils;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class SocialNetworksDeepLinkHandler_Factory implements Factory<SocialNetworksDeepLinkHandler> {
  private final Provider<WhatsAppUtils> whatsAppUtilsProvider;

  public SocialNetworksDeepLinkHandler_Factory(Provider<WhatsAppUtils> whatsAppUtilsProvider) {
    this.whatsAppUtilsProvider = whatsAppUtilsProvider;
  }

  @Override
  public SocialNetworksDeepLinkHandler get() {
    // The Lazy from DoubleCheck calls the provider at most once, on its first get(), and then
    // returns the same object. Each handler built here gets its own Lazy, so if the provider is
    // the unscoped WhatsAppUtils factory, each handler ends up with its own WhatsAppUtils.
    return newInstance(DoubleCheck.lazy(whatsAppUtilsProvider));
  }

  public static SocialNetworksDeepLinkHandler_Factory create(
      Provider<WhatsAppUtils> whatsAppUtilsProvider) {
    return new SocialNetworksDeepLinkHandler_Factory(whatsAppUtilsProvider);
  }

  public static SocialNetworksDeepLinkHandler newInstance(Lazy<WhatsAppUtils> whatsAppUtils) {
    return new SocialNetworksDeepLinkHandler(whatsAppUtils);
  }
}
