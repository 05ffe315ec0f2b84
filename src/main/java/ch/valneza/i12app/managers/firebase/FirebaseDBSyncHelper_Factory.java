/*
 * Builds FirebaseDBSyncHelper for Dagger from two providers, a BookmarksManager and a
 * FirebaseDBManager. The factory stores both providers and asks them for values only when get()
 * runs.
 */
package ch.valneza.i12app.managers.firebase;

import ch.valneza.i12app.managers.BookmarksManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FirebaseDBSyncHelper_Factory implements Factory<FirebaseDBSyncHelper> {
  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<FirebaseDBManager> firebaseDBManagerProvider;

  public FirebaseDBSyncHelper_Factory(Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider) {
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.firebaseDBManagerProvider = firebaseDBManagerProvider;
  }

  @Override
  public FirebaseDBSyncHelper get() {
    // Each call fetches both dependencies again and returns a new helper. The bookmarks provider
    // is queried first, so if it throws, the FirebaseDBManager is never requested.
    return newInstance(bookmarksManagerProvider.get(), firebaseDBManagerProvider.get());
  }

  public static FirebaseDBSyncHelper_Factory create(
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider) {
    return new FirebaseDBSyncHelper_Factory(bookmarksManagerProvider, firebaseDBManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both instances.
   */
  public static FirebaseDBSyncHelper newInstance(BookmarksManager bookmarksManager,
      FirebaseDBManager firebaseDBManager) {
    return new FirebaseDBSyncHelper(bookmarksManager, firebaseDBManager);
  }
}
