/*
 * Supplies BookmarksViewModel objects by resolving a Context, a BookmarksDao and a
 * BookmarksManager from their providers. These are passed to
 * BookmarksModule.provideBookmarksViewModel, which constructs the view model. The component
 * creates this factory once through create and calls get for each injection.
 */
package ch.valneza.i12app.di.modules;

import android.content.Context;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.db.BookmarksViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding: neither this class nor the module method caches, so every get constructs a new
 * view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarksModule_ProvideBookmarksViewModelFactory implements Factory<BookmarksViewModel> {
  private final BookmarksModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BookmarksDao> daoProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  public BookmarksModule_ProvideBookmarksViewModelFactory(BookmarksModule module,
      Provider<Context> contextProvider, Provider<BookmarksDao> daoProvider,
      Provider<BookmarksManager> bookmarksManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // All three providers are resolved on each call, in the order the module method expects its
    // arguments.
    return provideBookmarksViewModel(module, contextProvider.get(), daoProvider.get(), bookmarksManagerProvider.get());
  }

  public static BookmarksModule_ProvideBookmarksViewModelFactory create(BookmarksModule module,
      Provider<Context> contextProvider, Provider<BookmarksDao> daoProvider,
      Provider<BookmarksManager> bookmarksManagerProvider) {
    return new BookmarksModule_ProvideBookmarksViewModelFactory(module, contextProvider, daoProvider, bookmarksManagerProvider);
  }

  public static BookmarksViewModel provideBookmarksViewModel(BookmarksModule instance,
      Context context, BookmarksDao bookmarksDao, BookmarksManager bookmarksManager) {
    // A null view model from the module causes a NullPointerException here rather than later at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksViewModel(context, bookmarksDao, bookmarksManager));
  }
}
