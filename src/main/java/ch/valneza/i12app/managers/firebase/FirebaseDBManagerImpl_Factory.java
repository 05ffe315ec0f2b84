/*
 * Dagger factory that builds FirebaseDBManagerImpl. It pulls one instance from each of its seven
 * providers and passes them to the constructor in parameter order.
 */
package ch.valneza.i12app.managers.firebase;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.accounts.AccountsProvider;
import ch.valneza.i12app.managers.firebase.migration.OIDCBookmarksMigrationManager;
import ch.valneza.i12app.misc.log.BookmarksLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseDBManagerImpl_Factory implements Factory<FirebaseDBManagerImpl> {
  // Providers are stored unresolved here and are queried only when get runs.
  private final Provider<FirebaseAuthManager> firebaseAuthManagerProvider;

  private final Provider<AccountsProvider> accountProvider;

  private final Provider<FirebaseDBLoginMigrationManager> firebaseDBLoginMigrationManagerProvider;

  private final Provider<FirebaseDBMigrationManager> firebaseDBMigrationManagerProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<BookmarksLogger> bookmarksLoggerProvider;

  private final Provider<OIDCBookmarksMigrationManager> oidcBookmarksMigrationManagerProvider;

  public FirebaseDBManagerImpl_Factory(
      Provider<FirebaseAuthManager> firebaseAuthManagerProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<FirebaseDBLoginMigrationManager> firebaseDBLoginMigrationManagerProvider,
      Provider<FirebaseDBMigrationManager> firebaseDBMigrationManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<BookmarksLogger> bookmarksLoggerProvider,
      Provider<OIDCBookmarksMigrationManager> oidcBookmarksMigrationManagerProvider) {
    this.firebaseAuthManagerProvider = firebaseAuthManagerProvider;
    this.accountProvider = accountProvider;
    this.firebaseDBLoginMigrationManagerProvider = firebaseDBLoginMigrationManagerProvider;
    this.firebaseDBMigrationManagerProvider = firebaseDBMigrationManagerProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.bookmarksLoggerProvider = bookmarksLoggerProvider;
    this.oidcBookmarksMigrationManagerProvider = oidcBookmarksMigrationManagerProvider;
  }

  // Each call resolves every provider afresh and builds a new manager. That constructor registers
  // listeners with the bookmarks manager, the accounts provider and the connection node.
  @Override
  public FirebaseDBManagerImpl get() {
    return newInstance(firebaseAuthManagerProvider.get(), accountProvider.get(), firebaseDBLoginMigrationManagerProvider.get(), firebaseDBMigrationManagerProvider.get(), bookmarksManagerProvider.get(), bookmarksLoggerProvider.get(), oidcBookmarksMigrationManagerProvider.get());
  }

  // Static wrapper around the constructor; it stores the providers without resolving any of them.
  public static FirebaseDBManagerImpl_Factory create(
      Provider<FirebaseAuthManager> firebaseAuthManagerProvider,
      Provider<AccountsProvider> accountProvider,
      Provider<FirebaseDBLoginMigrationManager> firebaseDBLoginMigrationManagerProvider,
      Provider<FirebaseDBMigrationManager> firebaseDBMigrationManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<BookmarksLogger> bookmarksLoggerProvider,
      Provider<OIDCBookmarksMigrationManager> oidcBookmarksMigrationManagerProvider) {
    return new FirebaseDBManagerImpl_Factory(firebaseAuthManagerProvider, accountProvider, firebaseDBLoginMigrationManagerProvider, firebaseDBMigrationManagerProvider, bookmarksManagerProvider, bookmarksLoggerProvider, oidcBookmarksMigrationManagerProvider);
  }

  // Builds the manager directly from ready instances, skipping the providers; argument order must
  // match the manager's constructor exactly.
  public static FirebaseDBManagerImpl newInstance(FirebaseAuthManager authManager,
      AccountsProvider accountsProvider,
      FirebaseDBLoginMigrationManager firebaseDBLoginMigrationManager,
      FirebaseDBMigrationManager firebaseDBMigrationManager, BookmarksManager bookmarksManager,
      BookmarksLogger bookmarksLogger,
      OIDCBookmarksMigrationManager oidcBookmarksMigrationManager) {
    return new FirebaseDBManagerImpl(authManager, accountsProvider, firebaseDBLoginMigrationManager, firebaseDBMigrationManager, bookmarksManager, bookmarksLogger, oidcBookmarksMigrationManager);
  }
}
