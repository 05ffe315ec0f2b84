/*
 * Builds FirebaseDBSyncManager for Dagger from seven providers: the database manager, bookmarks,
 * bookmarked-article loading, accounts, the sync helper, legacy id sync and logging. The
 * constructor only stores the providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and hands them to newInstance. The scope metadata names AppScope, but
 * the factory itself keeps no instance. Sharing one manager across the app therefore depends on
 * the component that wraps this factory.
 */
package ch.valneza.i12app.managers.firebase;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.models.LoadBookmarkedUnityArticlesInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class FirebaseDBSyncManager_Factory implements Factory<FirebaseDBSyncManager> {
  private final Provider<FirebaseDBManager> firebaseDBManagerProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<LoadBookmarkedUnityArticlesInteractor> loadBookmarkedUnityArticlesInteractorProvider;

  private final Provider<AccountsProvider> accountProvider;

  /**
   * The helper's own factory also takes a BookmarksManager and a FirebaseDBManager. Those two
   * types therefore reach the sync manager both directly and inside the helper, and whether they
   * are the same objects depends on how those bindings are scoped.
   */
  private final Provider<FirebaseDBSyncHelper> firebaseDBSyncHelperProvider;

  private final Provider<FirebaseDBLegacyIdsSync> firebaseDBLegacyIdsSyncProvider;

  private final Provider<BookmarksLogger> bookmarksLoggerProvider;

  public FirebaseDBSyncManager_Factory(Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<LoadBookmarkedUnityArticlesInteractor> loadBookmarkedUnityArticlesInteractorProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<FirebaseDBSyncHelper> firebaseDBSyncHelperProvider,
      Provider<FirebaseDBLegacyIdsSync> firebaseDBLegacyIdsSyncProvider,
      Provider<BookmarksLogger> bookmarksLoggerProvider) {
    this.firebaseDBManagerProvider = firebaseDBManagerProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.loadBookmarkedUnityArticlesInteractorProvider = loadBookmarkedUnityArticlesInteractorProvider;
    this.accountProvider = accountProvider;
    this.firebaseDBSyncHelperProvider = firebaseDBSyncHelperProvider;
    this.firebaseDBLegacyIdsSyncProvider = firebaseDBLegacyIdsSyncProvider;
    this.bookmarksLoggerProvider = bookmarksLoggerProvider;
  }

  @Override
  public FirebaseDBSyncManager get() {
    // Providers are queried left to right in constructor order. A failure in one leaves the later
    // ones untouched, and no manager is built.
    return newInstance(firebaseDBManagerProvider.get(), bookmarksManagerProvider.get(), loadBookmarkedUnityArticlesInteractorProvider.get(), accountProvider.get(), firebaseDBSyncHelperProvider.get(), firebaseDBLegacyIdsSyncProvider.get(), bookmarksLoggerProvider.get());
  }

  public static FirebaseDBSyncManager_Factory create(
      Provider<FirebaseDBManager> firebaseDBManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<LoadBookmarkedUnityArticlesInteractor> loadBookmarkedUnityArticlesInteractorProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<FirebaseDBSyncHelper> firebaseDBSyncHelperProvider,
      Provider<FirebaseDBLegacyIdsSync> firebaseDBLegacyIdsSyncProvider,
      Provider<BookmarksLogger> bookmarksLoggerProvider) {
    return new FirebaseDBSyncManager_Factory(firebaseDBManagerProvider, bookmarksManagerProvider, loadBookmarkedUnityArticlesInteractorProvider, accountProvider, firebaseDBSyncHelperProvider, firebaseDBLegacyIdsSyncProvider, bookmarksLoggerProvider);
  }

  /**
   * Takes instances that are already resolved and calls the constructor directly, without any
   * provider lookup or scoping.
   */
  public static FirebaseDBSyncManager newInstance(FirebaseDBManager firebaseDBManager,
      BookmarksManager bookmarksManager,
      LoadBookmarkedUnityArticlesInteractor loadBookmarkedUnityArticlesInteractor,
      AccountsProvider accountProvider, FirebaseDBSyncHelper firebaseDBSyncHelper,
      FirebaseDBLegacyIdsSync firebaseDBLegacyIdsSync, BookmarksLogger bookmarksLogger) {
    return new FirebaseDBSyncManager(firebaseDBManager, bookmarksManager, loadBookmarkedUnityArticlesInteractor, accountProvider, firebaseDBSyncHelper, firebaseDBLegacyIdsSync, bookmarksLogger);
  }
}
