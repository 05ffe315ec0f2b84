/*
 * Supplies a BookmarkDetailsDao from the same UnityBookmarkDatabase type that the BookmarkDao
 * factory uses. get() pulls the database from dbProvider and hands it to
 * UnityDatabaseModule.INSTANCE, and the result must be non-null. The static method lets code that
 * already holds a database skip the Provider, while still getting the same null check.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory implements Factory<BookmarkDetailsDao> {
  private final Provider<UnityBookmarkDatabase> dbProvider;

  public UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory(
      Provider<UnityBookmarkDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDetailsDao get() {
    // Each call asks the provider again, and the DAO is not kept between calls.
    return provideBookmarkDetailsDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory create(
      Provider<UnityBookmarkDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory(dbProvider);
  }

  public static BookmarkDetailsDao provideBookmarkDetailsDao$unity_data_release(
      UnityBookmarkDatabase db) {
    // Throws from checkNotNullFromProvides if the module returns null for this DAO.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideBookmarkDetailsDao$unity_data_release(db));
  }
}
