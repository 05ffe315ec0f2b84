/*
 * Supplies LiveStreamBuilder objects to Dagger from a single Context provider. get resolves the
 * provider and passes its value through newInstance to the builder's constructor.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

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
public final class LiveStreamBuilder_Factory implements Factory<LiveStreamBuilder> {
  private final Provider<Context> ctxProvider;

  public LiveStreamBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LiveStreamBuilder get() {
    // The Context provider is asked again on each call, so every get returns a new
    // LiveStreamBuilder.
    return newInstance(ctxProvider.get());
  }

  public static LiveStreamBuilder_Factory create(Provider<Context> ctxProvider) {
    return new LiveStreamBuilder_Factory(ctxProvider);
  }

  public static LiveStreamBuilder newInstance(Context ctx) {
    return new LiveStreamBuilder(ctx);
  }
}
