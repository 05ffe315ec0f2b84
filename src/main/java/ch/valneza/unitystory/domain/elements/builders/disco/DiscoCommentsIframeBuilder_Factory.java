/*
 * Supplies DiscoCommentsIframeBuilder objects, pairing a Context with an EndpointConfigUtils
 * instance. Both come from providers kept as fields, are looked up afresh on every get() call, and
 * go through newInstance to the builder's constructor.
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
public final class DiscoCommentsIframeBuilder_Factory implements Factory<DiscoCommentsIframeBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoCommentsIframeBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    // The constructor only stores the providers; nothing is resolved until get() runs, so creating
    // this factory triggers no lookups.
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoCommentsIframeBuilder get() {
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoCommentsIframeBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoCommentsIframeBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  /**
   * Lets callers that already hold a Context and an EndpointConfigUtils build the object without
   * providers; the arguments pass through unchecked.
   */
  public static DiscoCommentsIframeBuilder newInstance(Context ctx,
      EndpointConfigUtils endpointConfigUtils) {
    return new DiscoCommentsIframeBuilder(ctx, endpointConfigUtils);
  }
}
