/*
 * Creates InternalArticleDeepLinkHandler objects whose only dependency is EndpointConfigUtils.
 * get() fetches that dependency from the stored Provider on each call and passes it to
 * newInstance, which calls the handler constructor. create() is a plain wrapper around the public
 * constructor.
 */
package ch.valneza.i12app.domain.deeplink;

import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With empty scope metadata the handler is unscoped, and each get() call yields a separate handler
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalArticleDeepLinkHandler_Factory implements Factory<InternalArticleDeepLinkHandler> {
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public InternalArticleDeepLinkHandler_Factory(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public InternalArticleDeepLinkHandler get() {
    return newInstance(endpointConfigUtilsProvider.get());
  }

  public static InternalArticleDeepLinkHandler_Factory create(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new InternalArticleDeepLinkHandler_Factory(endpointConfigUtilsProvider);
  }

  public static InternalArticleDeepLinkHandler newInstance(
      EndpointConfigUtils endpointConfigUtils) {
    return new InternalArticleDeepLinkHandler(endpointConfigUtils);
  }
}
