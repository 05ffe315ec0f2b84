/*
 * Dagger factory that builds a ToolbarViewPresenterImpl from seven dependencies. Providers are
 * stored at construction time. Each get() resolves all of them once and passes the results in
 * order to newInstance, which calls the presenter's @Inject constructor. A fresh presenter is
 * produced on every call.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.bookmark.BookmarkAccessManager;
import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.interfaces.ShareManager;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata annotations tell Dagger that the presenter is unscoped and that its
 * constructor parameters have no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarViewPresenterImpl_Factory implements Factory<ToolbarViewPresenterImpl> {
  // Each field holds a Provider rather than an instance, so dependencies are only obtained when a
  // presenter is requested.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<FirebaseDBManager> firebaseDBManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  // Stores the providers without validation. A null provider fails later, inside get().
  public ToolbarViewPresenterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.firebaseDBManagerProvider = firebaseDBManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
  }

  @Override
  public ToolbarViewPresenterImpl get() {
    // The argument order mirrors the presenter constructor: navigator, bookmarks, share, database,
    // dialog, events tracker, access manager.
    return newInstance(navigatorProvider.get(), bookmarksManagerProvider.get(), shareManagerProvider.get(), firebaseDBManagerProvider.get(), dialogHelperProvider.get(), firebaseEventsTrackerProvider.get(), bookmarkAccessManagerProvider.get());
  }

  // A static creation path for generated component code, equivalent to the constructor.
  public static ToolbarViewPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider, Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<ShareManager> shareManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    return new ToolbarViewPresenterImpl_Factory(navigatorProvider, bookmarksManagerProvider, shareManagerProvider, firebaseDBManagerProvider, dialogHelperProvider, firebaseEventsTrackerProvider, bookmarkAccessManagerProvider);
  }

  // Builds the presenter from already-resolved instances, bypassing the providers.
  public static ToolbarViewPresenterImpl newInstance(Navigator navigator,
      BookmarksManager bookmarksManager, ShareManager shareManager,
      FirebaseDBManager firebaseDBManager, DialogHelper dialogHelper,
      FirebaseEventsTracker firebaseEventsTracker, BookmarkAccessManager bookmarkAccessManager) {
    return new ToolbarViewPresenterImpl(navigator, bookmarksManager, shareManager, firebaseDBManager, dialogHelper, firebaseEventsTracker, bookmarkAccessManager);
  }
}
