/*
 * Supplies a CommentLikesDao from UnityDatabase. get() fetches the database through dbProvider and
 * hands it to the module method named provideCommentsLikesDao$unity_data_release. Its result is
 * null-checked, and the factory keeps nothing between calls.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory implements Factory<CommentLikesDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CommentLikesDao get() {
    // A new provider lookup and module call happen on every get().
    return provideCommentsLikesDao$unity_data_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory(dbProvider);
  }

  public static CommentLikesDao provideCommentsLikesDao$unity_data_release(UnityDatabase db) {
    // checkNotNullFromProvides throws when the module yields null for this DAO.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCommentsLikesDao$unity_data_release(db));
  }
}
