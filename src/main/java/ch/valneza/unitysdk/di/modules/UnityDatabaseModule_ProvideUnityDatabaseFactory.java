/*
 * Builds the UnityDatabase from an Android Context. The CacheDao, CommentLikesDao, CommunityDao,
 * ArticleLikesDao, ArticleSharesDao and ArticleStateDao factories in this package all take this
 * type as their input. get() resolves the Context and calls the module's provideUnityDatabase on
 * each request.
 */
package ch.valneza.unitysdk.di.modules;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideUnityDatabaseFactory implements Factory<UnityDatabase> {
  private final Provider<Context> contextProvider;

  public UnityDatabaseModule_ProvideUnityDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UnityDatabase get() {
    // The Context is fetched only when get() runs, and this class does not keep the database it
    // returns.
    return provideUnityDatabase(contextProvider.get());
  }

  public static UnityDatabaseModule_ProvideUnityDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new UnityDatabaseModule_ProvideUnityDatabaseFactory(contextProvider);
  }

  public static UnityDatabase provideUnityDatabase(Context context) {
    // checkNotNullFromProvides throws if the module returns a null database.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideUnityDatabase(context));
  }
}
