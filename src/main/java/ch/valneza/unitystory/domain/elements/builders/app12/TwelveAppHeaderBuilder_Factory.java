/*
 * Supplies TwelveAppHeaderBuilder objects to an injection graph. The factory holds a Context
 * provider, and each get() fetches a Context from it and hands it to newInstance, which calls the
 * builder's constructor.
 */
package ch.valneza.unitystory.domain.elements.builders.app12;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwelveAppHeaderBuilder_Factory implements Factory<TwelveAppHeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public TwelveAppHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TwelveAppHeaderBuilder get() {
    // The Context is fetched on every call rather than at construction, so each call builds a new
    // builder.
    return newInstance(ctxProvider.get());
  }

  public static TwelveAppHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new TwelveAppHeaderBuilder_Factory(ctxProvider);
  }

  public static TwelveAppHeaderBuilder newInstance(Context ctx) {
    return new TwelveAppHeaderBuilder(ctx);
  }
}
