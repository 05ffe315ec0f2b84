/*
 * Fills the three @Inject fields of CustomBookmarkViewImpl from Dagger Providers. The providers
 * are passed in through create or the constructor. Each injectMembers call then asks every
 * provider for a value and writes it straight into the view, in this order: presenter, view model,
 * access manager. Whether get() returns a new or a shared object depends on each provider's scope.
 * The static inject methods assign the fields directly from the same package, so those fields
 * cannot be private.
 */
package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.presenters.interfaces.BookmarksViewPresenter;
import ch.valneza.i12app.services.db.BookmarksViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomBookmarkViewImpl_MembersInjector implements MembersInjector<CustomBookmarkViewImpl> {
  private final Provider<BookmarksViewPresenter> bookmarksViewPresenterProvider;

  private final Provider<BookmarksViewModel> bookmarksViewModelProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  public CustomBookmarkViewImpl_MembersInjector(
      Provider<BookmarksViewPresenter> bookmarksViewPresenterProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    this.bookmarksViewPresenterProvider = bookmarksViewPresenterProvider;
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
  }

  /**
   * Same as calling the constructor; the injector holds no state besides the three providers.
   */
  public static MembersInjector<CustomBookmarkViewImpl> create(
      Provider<BookmarksViewPresenter> bookmarksViewPresenterProvider,
      Provider<BookmarksViewModel> bookmarksViewModelProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    return new CustomBookmarkViewImpl_MembersInjector(bookmarksViewPresenterProvider, bookmarksViewModelProvider, bookmarkAccessManagerProvider);
  }

  @Override
  public void injectMembers(CustomBookmarkViewImpl instance) {
    // The providers are read again on each call, so injecting the same view twice may replace its
    // objects.
    injectBookmarksViewPresenter(instance, bookmarksViewPresenterProvider.get());
    injectBookmarksViewModel(instance, bookmarksViewModelProvider.get());
    injectBookmarkAccessManager(instance, bookmarkAccessManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The instance must not be null.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.views.CustomBookmarkViewImpl.bookmarksViewPresenter")
  public static void injectBookmarksViewPresenter(CustomBookmarkViewImpl instance,
      BookmarksViewPresenter bookmarksViewPresenter) {
    instance.bookmarksViewPresenter = bookmarksViewPresenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.CustomBookmarkViewImpl.bookmarksViewModel")
  public static void injectBookmarksViewModel(CustomBookmarkViewImpl instance,
      BookmarksViewModel bookmarksViewModel) {
    instance.bookmarksViewModel = bookmarksViewModel;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.CustomBookmarkViewImpl.bookmarkAccessManager")
  public static void injectBookmarkAccessManager(CustomBookmarkViewImpl instance,
      BookmarkAccessManager bookmarkAccessManager) {
    instance.bookmarkAccessManager = bookmarkAccessManager;
  }
}
