/*
 * Supplies DiscoCommentsButtonBuilder objects from two providers, one for a Context and one for
 * EndpointConfigUtils. Each get() fetches both values and passes them, in that order, to
 * newInstance, which calls the builder's two-argument constructor, giving a new builder per call.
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
public final class DiscoCommentsButtonBuilder_Factory implements Factory<DiscoCommentsButtonBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoCommentsButtonBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoCommentsButtonBuilder get() {
    // Java evaluates the arguments left to right, so the Context provider is queried before the
    // EndpointConfigUtils provider.
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoCommentsButtonBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoCommentsButtonBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  /**
   * Whatever values are passed, null included, go straight to the constructor without checks.
   */
  public static DiscoCommentsButtonBuilder newInstance(Context ctx,
      EndpointConfigUtils endpointConfigUtils) {
    return new DiscoCommentsButtonBuilder(ctx, endpointConfigUtils);
  }
}
