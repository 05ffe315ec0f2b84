/*
 * A Dagger factory that builds BookmarksLogger. Each get call pulls a Context and an AsyncManager
 * from the two providers and passes them to the constructor. The scope named in ScopeMetadata is
 * recorded as metadata only; this class itself makes a new instance on every get.
 */
package ch.valneza.i12app.misc.log;

import android.content.Context;

import ch.valneza.i12app.managers.AsyncManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksLogger_Factory implements Factory<BookmarksLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  public BookmarksLogger_Factory(Provider<Context> contextProvider,
      Provider<AsyncManager> asyncManagerProvider) {
    this.contextProvider = contextProvider;
    this.asyncManagerProvider = asyncManagerProvider;
  }

  @Override
  public BookmarksLogger get() {
    // Both providers are queried on each call, in constructor-argument order.
    return newInstance(contextProvider.get(), asyncManagerProvider.get());
  }

  public static BookmarksLogger_Factory create(Provider<Context> contextProvider,
      Provider<AsyncManager> asyncManagerProvider) {
    return new BookmarksLogger_Factory(contextProvider, asyncManagerProvider);
  }

  // Static so the instance can be built without a factory when the dependencies are already at
  // hand.
  public static BookmarksLogger newInstance(Context context, AsyncManager asyncManager) {
    return new BookmarksLogger(context, asyncManager);
  }
}
