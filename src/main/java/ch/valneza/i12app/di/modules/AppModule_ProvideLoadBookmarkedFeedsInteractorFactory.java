/*
 * Builds a LoadBookmarkedFeedsInteractor for injection from four dependencies: the bookmarks DAO,
 * the network repository, the MetaFeedsManager and the RxUtil. Each comes from its own provider
 * and goes to AppModule.provideLoadBookmarkedFeedsInteractor. The MetaFeedsManager input is the
 * type that AppModule_ProvideMetaFeedsManagerFactory supplies. Nothing is cached here, so every
 * get() resolves all four providers and calls the module again.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.MetaFeedsManager;
import ch.valneza.i12app.models.LoadBookmarkedFeedsInteractor;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.interfaces.RxUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLoadBookmarkedFeedsInteractorFactory implements Factory<LoadBookmarkedFeedsInteractor> {
  private final AppModule module;

  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<MetaFeedsManager> metaFeedsManagerProvider;

  private final Provider<RxUtil> rxUtilProvider;

  /**
   * All five references are kept as given with no checks, so a null module or provider only fails
   * later, when get() uses it.
   */
  public AppModule_ProvideLoadBookmarkedFeedsInteractorFactory(AppModule module,
      Provider<BookmarksDao> bookmarksDaoProvider, Provider<Repository> repositoryProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider, Provider<RxUtil> rxUtilProvider) {
    this.module = module;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.metaFeedsManagerProvider = metaFeedsManagerProvider;
    this.rxUtilProvider = rxUtilProvider;
  }

  @Override
  public LoadBookmarkedFeedsInteractor get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order DAO,
    // repository, feeds manager, RxUtil. If one of them throws, the later ones are never asked.
    return provideLoadBookmarkedFeedsInteractor(module, bookmarksDaoProvider.get(), repositoryProvider.get(), metaFeedsManagerProvider.get(), rxUtilProvider.get());
  }

  /**
   * Does the same as the constructor and exists so callers can obtain the factory without naming
   * the constructor.
   */
  public static AppModule_ProvideLoadBookmarkedFeedsInteractorFactory create(AppModule module,
      Provider<BookmarksDao> bookmarksDaoProvider, Provider<Repository> repositoryProvider,
      Provider<MetaFeedsManager> metaFeedsManagerProvider, Provider<RxUtil> rxUtilProvider) {
    return new AppModule_ProvideLoadBookmarkedFeedsInteractorFactory(module, bookmarksDaoProvider, repositoryProvider, metaFeedsManagerProvider, rxUtilProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the providers entirely; get()
   * is just this method fed from the providers.
   */
  public static LoadBookmarkedFeedsInteractor provideLoadBookmarkedFeedsInteractor(AppModule instance,
      BookmarksDao bookmarksDao, Repository repository, MetaFeedsManager metaFeedsManager,
      RxUtil rxUtil) {
    // If the module returns null, this throws a NullPointerException rather than handing null to
    // the code that injects the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadBookmarkedFeedsInteractor(bookmarksDao, repository, metaFeedsManager, rxUtil));
  }
}
