/*
 * Dagger factory that builds a BookmarksViewModel from providers of a Context, a BookmarksDao and
 * a BookmarksManager. get pulls one value from each provider on every call and passes them to
 * newInstance, which constructs a new view model each time. create only wraps the three providers
 * in a factory.
 */
package ch.valneza.i12app.services.db;

import android.content.Context;

import ch.valneza.i12app.managers.BookmarksManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BookmarksDao> daoProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  public BookmarksViewModel_Factory(Provider<Context> contextProvider,
      Provider<BookmarksDao> daoProvider, Provider<BookmarksManager> bookmarksManagerProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // Providers are read when get runs, not in the constructor, so each call uses whatever
    // instances the providers return at that moment.
    return newInstance(contextProvider.get(), daoProvider.get(), bookmarksManagerProvider.get());
  }

  public static BookmarksViewModel_Factory create(Provider<Context> contextProvider,
      Provider<BookmarksDao> daoProvider, Provider<BookmarksManager> bookmarksManagerProvider) {
    return new BookmarksViewModel_Factory(contextProvider, daoProvider, bookmarksManagerProvider);
  }

  public static BookmarksViewModel newInstance(Context applicationContext, BookmarksDao bookmarksDao,
      BookmarksManager bookmarksManager) {
    return new BookmarksViewModel(applicationContext, bookmarksDao, bookmarksManager);
  }
}
