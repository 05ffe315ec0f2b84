/*
 * Dagger-generated factory that builds EndStoryOverviewPresenterImpl from a Navigator provider and
 * a BookmarksManager provider. Callers get an instance through create and then call get each time
 * they need a presenter.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndStoryOverviewPresenterImpl_Factory implements Factory<EndStoryOverviewPresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  public EndStoryOverviewPresenterImpl_Factory(
      Provider<Navigator> navigatorProvider, Provider<BookmarksManager> bookmarksManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
  }

  @Override
  public EndStoryOverviewPresenterImpl get() {
    // Asks each provider for a value on every call, so whether presenters share a navigator or
    // manager depends on how those providers are scoped.
    return newInstance(navigatorProvider.get(), bookmarksManagerProvider.get());
  }

  public static EndStoryOverviewPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider, Provider<BookmarksManager> bookmarksManagerProvider) {
    return new EndStoryOverviewPresenterImpl_Factory(navigatorProvider, bookmarksManagerProvider);
  }

  /**
   * Builds the presenter directly from dependencies already in hand and skips the providers.
   */
  public static EndStoryOverviewPresenterImpl newInstance(
      Navigator navigator, BookmarksManager bookmarksManager) {
    return new EndStoryOverviewPresenterImpl(navigator, bookmarksManager);
  }
}
