package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory implements Factory<UnityRepository> {
  private final Provider<UnityService> unityServiceProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<ArticleDetailDao> articleDetailDaoProvider;

  private final Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BookmarkDao> bookmarksDaoProvider;

  private final Provider<BookmarkDetailsDao> bookmarksDetailsDaoProvider;

  private final Provider<UnityDatabase> unityDatabaseProvider;

  public UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory(Provider<UnityService> unityServiceProvider, Provider<CacheDaoWrapper> cacheDaoWrapperProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<UnityDataConfig> unityDataConfigProvider, Provider<ArticleDetailDao> articleDetailDaoProvider, Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<BookmarkDao> bookmarksDaoProvider, Provider<BookmarkDetailsDao> bookmarksDetailsDaoProvider, Provider<UnityDatabase> unityDatabaseProvider) {
    this.unityServiceProvider = unityServiceProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.articleDetailDaoProvider = articleDetailDaoProvider;
    this.inMemoryArticleDetailsStorageProvider = inMemoryArticleDetailsStorageProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.bookmarksDetailsDaoProvider = bookmarksDetailsDaoProvider;
    this.unityDatabaseProvider = unityDatabaseProvider;
  }

  @Override
  public UnityRepository get() {
    return provideUnityRepository$unity_data_release(unityServiceProvider.get(), cacheDaoWrapperProvider.get(), communityRepositoryProvider.get(), unityDataConfigProvider.get(), articleDetailDaoProvider.get(), inMemoryArticleDetailsStorageProvider.get(), objectToStringConverterProvider.get(), appDispatchersProvider.get(), bookmarksDaoProvider.get(), bookmarksDetailsDaoProvider.get(), unityDatabaseProvider.get());
  }

  public static UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory create(Provider<UnityService> unityServiceProvider, Provider<CacheDaoWrapper> cacheDaoWrapperProvider, Provider<CommunityRepository> communityRepositoryProvider, Provider<UnityDataConfig> unityDataConfigProvider, Provider<ArticleDetailDao> articleDetailDaoProvider, Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider, Provider<ObjectToStringConverter> objectToStringConverterProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<BookmarkDao> bookmarksDaoProvider, Provider<BookmarkDetailsDao> bookmarksDetailsDaoProvider, Provider<UnityDatabase> unityDatabaseProvider) {
    return new UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory(unityServiceProvider, cacheDaoWrapperProvider, communityRepositoryProvider, unityDataConfigProvider, articleDetailDaoProvider, inMemoryArticleDetailsStorageProvider, objectToStringConverterProvider, appDispatchersProvider, bookmarksDaoProvider, bookmarksDetailsDaoProvider, unityDatabaseProvider);
  }

  public static UnityRepository provideUnityRepository$unity_data_release(UnityService unityService, CacheDaoWrapper cacheDaoWrapper, CommunityRepository communityRepository, UnityDataConfig unityDataConfig, ArticleDetailDao articleDetailDao, InMemoryArticleDetailsStorage inMemoryArticleDetailsStorage, ObjectToStringConverter objectToStringConverter, AppDispatchers appDispatchers, BookmarkDao bookmarksDao, BookmarkDetailsDao bookmarksDetailsDao, UnityDatabase unityDatabase) {
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideUnityRepository$unity_data_release(unityService, cacheDaoWrapper, communityRepository, unityDataConfig, articleDetailDao, inMemoryArticleDetailsStorage, objectToStringConverter, appDispatchers, bookmarksDao, bookmarksDetailsDao, unityDatabase));
  }
}
