/*
 * Supplies DiscoDynamicTeaserBuilder objects built from a Context and an EndpointConfigUtils, the
 * latter held under the name endpointsProvider. Each get() queries both providers and passes the
 * results through newInstance to the constructor, so a new builder is made per call.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoDynamicTeaserBuilder_Factory implements Factory<DiscoDynamicTeaserBuilder> {
  private final Provider<Context> ctxProvider;

  /**
   * Yields the EndpointConfigUtils that newInstance receives as its endpoints argument.
   */
  private final Provider<EndpointConfigUtils> endpointsProvider;

  public DiscoDynamicTeaserBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public DiscoDynamicTeaserBuilder get() {
    return newInstance(ctxProvider.get(), endpointsProvider.get());
  }

  /**
   * Equivalent to the constructor; neither provider is called here.
   */
  public static DiscoDynamicTeaserBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointsProvider) {
    return new DiscoDynamicTeaserBuilder_Factory(ctxProvider, endpointsProvider);
  }

  public static DiscoDynamicTeaserBuilder newInstance(Context ctx, EndpointConfigUtils endpoints) {
    return new DiscoDynamicTeaserBuilder(ctx, endpoints);
  }
}
