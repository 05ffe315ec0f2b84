/*
 * Supplies a BookmarkDao by taking a UnityBookmarkDatabase from dbProvider and passing it to
 * UnityDatabaseModule.INSTANCE. The instance get() and the static provide method follow the same
 * path, so both apply the same non-null check. The factory stores nothing except its provider, so
 * every request goes back to the module.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory implements Factory<BookmarkDao> {
  private final Provider<UnityBookmarkDatabase> dbProvider;

  public UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory(
      Provider<UnityBookmarkDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    // The database is fetched from the provider on each call, and nothing in this class caches the
    // DAO it returns.
    return provideBookmarkDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory create(
      Provider<UnityBookmarkDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory(dbProvider);
  }

  public static BookmarkDao provideBookmarkDao$unity_data_release(UnityBookmarkDatabase db) {
    // If the module method returns null, checkNotNullFromProvides throws, so a caller never gets a
    // null DAO.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideBookmarkDao$unity_data_release(db));
  }
}
