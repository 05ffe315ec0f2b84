/*
 * Supplies DiscoCrossHeadBuilder objects; its only dependency is a Context, taken from a provider
 * on each get() and handed to newInstance.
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
public final class DiscoCrossHeadBuilder_Factory implements Factory<DiscoCrossHeadBuilder> {
  /**
   * Kept unresolved so that each get() call reads whatever the provider returns at that moment,
   * rather than a value captured at construction.
   */
  private final Provider<Context> ctxProvider;

  public DiscoCrossHeadBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoCrossHeadBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static DiscoCrossHeadBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoCrossHeadBuilder_Factory(ctxProvider);
  }

  public static DiscoCrossHeadBuilder newInstance(Context ctx) {
    return new DiscoCrossHeadBuilder(ctx);
  }
}
