/*
 * Supplies DiscoFullscreenIFrameBuilder objects from a Context provider and an EndpointConfigUtils
 * provider. On each get() both providers are called, Context first, and the two values reach the
 * builder's constructor through newInstance, so this factory neither caches nor reuses a builder.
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
public final class DiscoFullscreenIFrameBuilder_Factory implements Factory<DiscoFullscreenIFrameBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoFullscreenIFrameBuilder_Factory(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoFullscreenIFrameBuilder get() {
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory; each call returns a separate
   * factory instance.
   */
  public static DiscoFullscreenIFrameBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoFullscreenIFrameBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  /**
   * Parameter order matches the constructor's: Context, then EndpointConfigUtils.
   */
  public static DiscoFullscreenIFrameBuilder newInstance(Context ctx,
      EndpointConfigUtils endpointConfigUtils) {
    return new DiscoFullscreenIFrameBuilder(ctx, endpointConfigUtils);
  }
}
