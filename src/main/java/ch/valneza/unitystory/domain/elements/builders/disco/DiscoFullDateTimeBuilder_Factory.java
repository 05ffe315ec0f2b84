/*
 * Supplies DiscoFullDateTimeBuilder objects: get() takes a Context from the stored provider and
 * forwards it to newInstance, which calls the builder's one-argument constructor.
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
public final class DiscoFullDateTimeBuilder_Factory implements Factory<DiscoFullDateTimeBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoFullDateTimeBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoFullDateTimeBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static DiscoFullDateTimeBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoFullDateTimeBuilder_Factory(ctxProvider);
  }

  /**
   * Builds directly from a given Context with no provider involved; a null Context is passed on as
   * is.
   */
  public static DiscoFullDateTimeBuilder newInstance(Context ctx) {
    return new DiscoFullDateTimeBuilder(ctx);
  }
}
