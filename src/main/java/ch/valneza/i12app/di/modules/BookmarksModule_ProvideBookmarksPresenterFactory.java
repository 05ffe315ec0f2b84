/*
 * Supplies BookmarksViewPresenter by fetching a BookmarksViewPresenterImpl from its provider and
 * passing it through BookmarksModule.provideBookmarksPresenter, which returns it as the interface.
 * The factory keeps no instance between get calls.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.BookmarksViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, so each get yields whatever the
 * implementation provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookmarksModule_ProvideBookmarksPresenterFactory implements Factory<BookmarksViewPresenter> {
  private final BookmarksModule module;

  private final Provider<BookmarksViewPresenterImpl> presenterProvider;

  public BookmarksModule_ProvideBookmarksPresenterFactory(BookmarksModule module,
      Provider<BookmarksViewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BookmarksViewPresenter get() {
    // The implementation is resolved first and then handed to the module, which performs the
    // interface mapping.
    return provideBookmarksPresenter(module, presenterProvider.get());
  }

  public static BookmarksModule_ProvideBookmarksPresenterFactory create(BookmarksModule module,
      Provider<BookmarksViewPresenterImpl> presenterProvider) {
    return new BookmarksModule_ProvideBookmarksPresenterFactory(module, presenterProvider);
  }

  public static BookmarksViewPresenter provideBookmarksPresenter(BookmarksModule instance,
      BookmarksViewPresenterImpl bookmarksViewPresenter) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksPresenter(bookmarksViewPresenter));
  }
}
