/*
 * Builds the SearchRepository from four dependencies: AppExecutors, a SearchService, a
 * SearchTotalHits object and a BookmarkDao. The constructor and create only store their providers.
 * get resolves all four in that order and passes them to the static provide method, which forwards
 * them to the UnityRepositoryModule singleton and refuses a null result. Code that already holds
 * the four values can also call the static method directly.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.remote.SearchService;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.misc.executors.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SearchService> searchServiceProvider;

  /**
   * SearchTotalHits also comes from the graph, so on each call the repository gets whatever
   * instance that provider yields at that moment.
   */
  private final Provider<SearchTotalHits> searchTotalHitsProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  public UnityRepositoryModule_ProvideSearchRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.searchTotalHitsProvider = searchTotalHitsProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call builds through the module again with freshly requested dependencies. If any
    // provider throws, the later ones are not called and no repository is made.
    return provideSearchRepository(appExecutorsProvider.get(), searchServiceProvider.get(), searchTotalHitsProvider.get(), bookmarkDaoProvider.get());
  }

  public static UnityRepositoryModule_ProvideSearchRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<BookmarkDao> bookmarkDaoProvider) {
    return new UnityRepositoryModule_ProvideSearchRepositoryFactory(appExecutorsProvider, searchServiceProvider, searchTotalHitsProvider, bookmarkDaoProvider);
  }

  public static SearchRepository provideSearchRepository(AppExecutors appExecutors,
      SearchService searchService, SearchTotalHits searchTotalHits, BookmarkDao bookmarkDao) {
    return Preconditions.checkNotNullFromProvides(
        UnityRepositoryModule.INSTANCE.provideSearchRepository(appExecutors, searchService, searchTotalHits, bookmarkDao));
  }
}
