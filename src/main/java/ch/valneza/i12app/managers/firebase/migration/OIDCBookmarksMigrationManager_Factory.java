/*
 * Supplies OIDCBookmarksMigrationManager to Dagger, with a BookmarksLogger as its only dependency.
 * The logger provider is stored at construction and read on each get(). The binding is marked
 * AppScope, but the factory builds a new manager on every call, so any reuse of a single instance
 * is left to the wrapping component.
 */
package ch.valneza.i12app.managers.firebase.migration;

import ch.valneza.i12app.misc.log.BookmarksLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class OIDCBookmarksMigrationManager_Factory implements Factory<OIDCBookmarksMigrationManager> {
  private final Provider<BookmarksLogger> bookmarksLoggerProvider;

  public OIDCBookmarksMigrationManager_Factory(
      Provider<BookmarksLogger> bookmarksLoggerProvider) {
    this.bookmarksLoggerProvider = bookmarksLoggerProvider;
  }

  @Override
  public OIDCBookmarksMigrationManager get() {
    return newInstance(bookmarksLoggerProvider.get());
  }

  public static OIDCBookmarksMigrationManager_Factory create(
      Provider<BookmarksLogger> bookmarksLoggerProvider) {
    return new OIDCBookmarksMigrationManager_Factory(bookmarksLoggerProvider);
  }

  public static OIDCBookmarksMigrationManager newInstance(BookmarksLogger bookmarksLogger) {
    return new OIDCBookmarksMigrationManager(bookmarksLogger);
  }
}
