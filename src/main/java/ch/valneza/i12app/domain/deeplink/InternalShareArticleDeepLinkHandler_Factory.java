/*
 * Supplies InternalShareArticleDeepLinkHandler objects in the same way as the article handler
 * factory. A single EndpointConfigUtils Provider is stored at construction, resolved inside get(),
 * and forwarded through newInstance to the constructor. Callers that already have an
 * EndpointConfigUtils can call newInstance directly and bypass the provider.
 */
package ch.valneza.i12app.domain.deeplink;

import ch.valneza.unitysdk.config.EndpointConfigUtils;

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
public final class InternalShareArticleDeepLinkHandler_Factory implements Factory<InternalShareArticleDeepLinkHandler> {
  // The dependency is kept as a Provider rather than a value, so EndpointConfigUtils is looked up
  // only when a handler is requested.
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public InternalShareArticleDeepLinkHandler_Factory(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public InternalShareArticleDeepLinkHandler get() {
    return newInstance(endpointConfigUtilsProvider.get());
  }

  public static InternalShareArticleDeepLinkHandler_Factory create(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new InternalShareArticleDeepLinkHandler_Factory(endpointConfigUtilsProvider);
  }

  public static InternalShareArticleDeepLinkHandler newInstance(
      EndpointConfigUtils endpointConfigUtils) {
    return new InternalShareArticleDeepLinkHandler(endpointConfigUtils);
  }
}
