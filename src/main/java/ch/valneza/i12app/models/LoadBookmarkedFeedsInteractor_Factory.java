/*
 * Dagger-generated factory that creates LoadBookmarkedFeedsInteractor instances from providers of
 * BookmarksDao, Repository, MetaFeedsManager and RxUtil. get() resolves all four providers at call
 * time and passes the results to newInstance, which calls the @Inject constructor. create wraps
 * the providers in a new factory for component code. The factory caches no instance, so each get()
 * returns a new interactor.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.interfaces.RxUtil;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadBookmarkedFeedsInteractor_Factory implements Factory<LoadBookmarkedFeedsInteractor> {
  // There is one provider per constructor parameter, and all stay unresolved until get() is
  // called.
  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<RxUtil> rxUtilProvider;

  public LoadBookmarkedFeedsInteractor_Factory(Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<Repository> repositoryProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider, Provider<RxUtil> rxUtilProvider) {
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.rxUtilProvider = rxUtilProvider;
  }

  @Override
  public LoadBookmarkedFeedsInteractor get() {
    // The provider results follow the constructor's parameter order: DAO, repository, metafeed
    // manager, then RxUtil.
    return newInstance(bookmarksDaoProvider.get(), repositoryProvider.get(), metaFeedsManagerProvider.get(), rxUtilProvider.get());
  }

  public static LoadBookmarkedFeedsInteractor_Factory create(
      Provider<BookmarksDao> bookmarksDaoProvider, Provider<Repository> repositoryProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider, Provider<RxUtil> rxUtilProvider) {
    return new LoadBookmarkedFeedsInteractor_Factory(bookmarksDaoProvider, repositoryProvider, metaFeedsManagerProvider, rxUtilProvider);
  }

  public static LoadBookmarkedFeedsInteractor newInstance(BookmarksDao bookmarksDao,
      Repository repository, MetaFeedsManager metaFeedsManager, RxUtil rxUtil) {
    // This calls the same constructor the @Inject annotation marks, so instances built here and
    // instances built by injection are set up the same way.
    return new LoadBookmarkedFeedsInteractor(bookmarksDao, repository, metaFeedsManager, rxUtil);
  }
}
