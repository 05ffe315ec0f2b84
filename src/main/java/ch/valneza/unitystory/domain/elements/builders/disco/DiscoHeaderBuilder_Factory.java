/*
 * Supplies DiscoHeaderBuilder objects, each made from a Context that get() fetches from the stored
 * provider and passes to newInstance.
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
public final class DiscoHeaderBuilder_Factory implements Factory<DiscoHeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoHeaderBuilder get() {
    // A fresh builder is created on every call; whether the Context is shared across builders
    // depends on what the provider returns.
    return newInstance(ctxProvider.get());
  }

  public static DiscoHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoHeaderBuilder_Factory(ctxProvider);
  }

  public static DiscoHeaderBuilder newInstance(Context ctx) {
    return new DiscoHeaderBuilder(ctx);
  }
}
