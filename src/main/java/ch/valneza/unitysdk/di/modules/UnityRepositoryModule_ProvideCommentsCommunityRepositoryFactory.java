/*
 * Provides the CommentsCommunityLocalRepository by combining a CommentLikesDao, the UnityDatabase
 * and AppDispatchers, each fetched from its provider when get runs. The static provide method
 * forwards the three values to the UnityRepositoryModule singleton and turns a null result into an
 * exception, so it serves both the factory and direct callers that already hold the dependencies.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory implements Factory<CommentsCommunityLocalRepository> {
  private final Provider<CommentLikesDao> commentLikesDaoProvider;

  private final Provider<UnityDatabase> dbProvider;

  /**
   * Called dispatcherProvider, yet it yields the AppDispatchers object that the module receives as
   * its dispatcher argument.
   */
  private final Provider<AppDispatchers> dispatcherProvider;

  public UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory(
      Provider<CommentLikesDao> commentLikesDaoProvider, Provider<UnityDatabase> dbProvider,
      Provider<AppDispatchers> dispatcherProvider) {
    this.commentLikesDaoProvider = commentLikesDaoProvider;
    this.dbProvider = dbProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CommentsCommunityLocalRepository get() {
    // The DAO is obtained first, then the database, then the dispatchers. This factory does not
    // cache, so every call repeats these three lookups and the module call.
    return provideCommentsCommunityRepository(commentLikesDaoProvider.get(), dbProvider.get(), dispatcherProvider.get());
  }

  public static UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory create(
      Provider<CommentLikesDao> commentLikesDaoProvider, Provider<UnityDatabase> dbProvider,
      Provider<AppDispatchers> dispatcherProvider) {
    return new UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory(commentLikesDaoProvider, dbProvider, dispatcherProvider);
  }

  public static CommentsCommunityLocalRepository provideCommentsCommunityRepository(
      CommentLikesDao commentLikesDao, UnityDatabase db, AppDispatchers dispatcher) {
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideCommentsCommunityRepository(commentLikesDao, db, dispatcher));
  }
}
