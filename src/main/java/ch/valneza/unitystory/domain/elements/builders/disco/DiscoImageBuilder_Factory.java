/*
 * Supplies DiscoImageBuilder objects: the factory stores a Context provider, and get() resolves it
 * and constructs one new builder per call through newInstance.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoImageBuilder_Factory implements Factory<DiscoImageBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoImageBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoImageBuilder get() {
    return newInstance(ctxProvider.get());
  }

  /**
   * Same as the public constructor; the provider is stored and not yet called.
   */
  public static DiscoImageBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoImageBuilder_Factory(ctxProvider);
  }

  public static DiscoImageBuilder newInstance(Context ctx) {
    return new DiscoImageBuilder(ctx);
  }
}
