/*
 * Produces ArticleUseCase through a method on an ArticleModule instance rather than a constructor,
 * so the module decides how the use case is put together from nine dependencies: the unity,
 * community, article activity and content rating repositories, remote config values, an assets
 * manager, in-memory article details storage, target config and the bookmark manager. The factory
 * holds the module plus one Provider per dependency. get resolves every provider in declaration
 * order and hands the values, with the module, to the static
 * provideArticleUseCase$unity_ui_release. That method calls the module and rejects a null result,
 * so callers never receive null from this binding.
 */
package ch.valneza.unity.ui.feature.articles.di;

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope name and no qualifiers are recorded, and the class stores no result, so every get asks
 * the module again, which yields a new use case unless the module method itself returns a shared
 * object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory implements Factory<ArticleUseCase> {
  /**
   * The module is kept as a plain reference rather than a Provider because the provides method is
   * an instance method and needs the same module object on every call.
   */
  private final ArticleModule module;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AssetsDataManager> assetsDataManagerProvider;

  private final Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ContentRatingRepository> contentRatingRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Nothing is resolved at construction; the ten arguments are only stored, so building this
   * factory cannot fail because of a dependency.
   */
  public ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory(ArticleModule module,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.module = module;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.assetsDataManagerProvider = assetsDataManagerProvider;
    this.inMemoryArticleDetailsStorageProvider = inMemoryArticleDetailsStorageProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contentRatingRepositoryProvider = contentRatingRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public ArticleUseCase get() {
    // Arguments are evaluated left to right, so the unity repository is fetched first and the
    // bookmark manager last; an exception from any provider aborts the call before the module is
    // invoked.
    return provideArticleUseCase$unity_ui_release(module, unityRepositoryProvider.get(), communityRepositoryProvider.get(), articleActivityRepositoryProvider.get(), unityFBConfigValuesProvider.get(), assetsDataManagerProvider.get(), inMemoryArticleDetailsStorageProvider.get(), unityTargetConfigProvider.get(), contentRatingRepositoryProvider.get(), bookmarkManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same module and nine providers in the same
   * order.
   */
  public static ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory create(
      ArticleModule module, Provider<UnityRepository> unityRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ContentRatingRepository> contentRatingRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory(module, unityRepositoryProvider, communityRepositoryProvider, articleActivityRepositoryProvider, unityFBConfigValuesProvider, assetsDataManagerProvider, inMemoryArticleDetailsStorageProvider, unityTargetConfigProvider, contentRatingRepositoryProvider, bookmarkManagerProvider);
  }

  /**
   * Callable with values that are already resolved, so code can skip the providers and still get
   * the null check below.
   */
  public static ArticleUseCase provideArticleUseCase$unity_ui_release(ArticleModule instance,
      UnityRepository unityRepository, CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      UnityFBConfigValuesProvider unityFirebaseConfigProvider,
      AssetsDataManager assetsDataManager,
      InMemoryArticleDetailsStorage inMemoryArticleDetailsStorage,
      UnityTargetConfig unityTargetConfig, ContentRatingRepository contentRatingRepository,
      BookmarkManager bookmarkManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a module that yields null fails here instead of passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleUseCase$unity_ui_release(unityRepository, communityRepository, articleActivityRepository, unityFirebaseConfigProvider, assetsDataManager, inMemoryArticleDetailsStorage, unityTargetConfig, contentRatingRepository, bookmarkManager));
  }
}
