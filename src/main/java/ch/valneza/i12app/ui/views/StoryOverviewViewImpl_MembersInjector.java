/*
 * Fills the two injected fields of StoryOverviewViewImpl from the providers given to the
 * constructor or to create. Each injectMembers call asks each provider once, then writes the
 * presenter first and the bookmark access manager second. The static inject methods can set a
 * single field on its own.
 */
package ch.valneza.i12app.ui.views;

import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryOverviewViewImpl_MembersInjector implements MembersInjector<StoryOverviewViewImpl> {
  private final Provider<StoryOverviewPresenter> presenterProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  public StoryOverviewViewImpl_MembersInjector(Provider<StoryOverviewPresenter> presenterProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
  }

  public static MembersInjector<StoryOverviewViewImpl> create(
      Provider<StoryOverviewPresenter> presenterProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    return new StoryOverviewViewImpl_MembersInjector(presenterProvider, bookmarkAccessManagerProvider);
  }

  @Override
  public void injectMembers(StoryOverviewViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
    injectBookmarkAccessManager(instance, bookmarkAccessManagerProvider.get());
  }

  // Direct assignment works because the fields are package-private and this class is in the same
  // package.
  @InjectedFieldSignature("ch.valneza.i12app.ui.views.StoryOverviewViewImpl.presenter")
  public static void injectPresenter(StoryOverviewViewImpl instance, StoryOverviewPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.views.StoryOverviewViewImpl.bookmarkAccessManager")
  public static void injectBookmarkAccessManager(StoryOverviewViewImpl instance,
      BookmarkAccessManager bookmarkAccessManager) {
    instance.bookmarkAccessManager = bookmarkAccessManager;
  }
}
