/*
 * Produces FirebaseDBLegacyIdsSync instances for Dagger from providers of FirebaseDBManager and
 * BookmarksManager. get pulls one value from each provider and passes both to the constructor
 * through newInstance, while create only wraps the providers. The scope metadata is empty, so the
 * class is unscoped and every get call builds a new object.
 */
package ch.valneza.i12app.managers.firebase;

import ch.valneza.i12app.managers.BookmarksManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseDBLegacyIdsSync_Factory implements Factory<FirebaseDBLegacyIdsSync> {
  private final Provider<FirebaseDBManager> firebaseDBManagerProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  public FirebaseDBLegacyIdsSync_Factory(Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider) {
    this.firebaseDBManagerProvider = firebaseDBManagerProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
  }

  @Override
  public FirebaseDBLegacyIdsSync get() {
    // Arguments are drawn in constructor order, the database manager first and the bookmarks
    // manager second.
    return newInstance(firebaseDBManagerProvider.get(), bookmarksManagerProvider.get());
  }

  public static FirebaseDBLegacyIdsSync_Factory create(
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider) {
    return new FirebaseDBLegacyIdsSync_Factory(firebaseDBManagerProvider, bookmarksManagerProvider);
  }

  public static FirebaseDBLegacyIdsSync newInstance(FirebaseDBManager firebaseDBManager,
      BookmarksManager bookmarksManager) {
    return new FirebaseDBLegacyIdsSync(firebaseDBManager, bookmarksManager);
  }
}
