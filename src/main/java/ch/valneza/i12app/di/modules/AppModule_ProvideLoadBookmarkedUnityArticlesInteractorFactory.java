/*
 * Builds a LoadBookmarkedUnityArticlesInteractor for injection from seven dependencies passed to
 * AppModule.provideLoadBookmarkedUnityArticlesInteractor. They are two bookmark DAOs, the
 * repository, a UnityStoryUrlProvider, RxUtil, an object-to-string converter and a bookmarks
 * logger. The UnityStoryUrlProvider input is the type built by
 * AppModule_ProvideUnityStoryUrlProviderFactory. The constructor only stores the providers, and
 * every get() pulls all seven afresh and calls the module with no caching in this class.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.models.LoadBookmarkedUnityArticlesInteractor;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideLoadBookmarkedUnityArticlesInteractorFactory implements Factory<LoadBookmarkedUnityArticlesInteractor> {
  private final AppModule module;

  /**
   * This DAO and the BookmarkDetailsDao on the next field are distinct types from different
   * packages, and the module receives both.
   */
  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<BookmarkDetailsDao> bookmarkDetailsDaoProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * Despite its name, this field holds a javax.inject.Provider that yields a
   * UnityStoryUrlProvider, not the URL provider itself. It must be unwrapped with get(), as done
   * below.
   */
  private final Provider<UnityStoryUrlProvider> unityStoryUrlProvider;

  private final Provider<RxUtil> rxUtilProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<BookmarksLogger> bookmarksLoggerProvider;

  /**
   * The parameter order here must match the order create and get() use. Swapping two providers of
   * the same declared type would compile, though here every type differs.
   */
  public AppModule_ProvideLoadBookmarkedUnityArticlesInteractorFactory(AppModule module,
      Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<BookmarkDetailsDao> bookmarkDetailsDaoProvider,
      Provider<Repository> repositoryProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider, Provider<RxUtil> rxUtilProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<BookmarksLogger> bookmarksLoggerProvider) {
    this.module = module;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.bookmarkDetailsDaoProvider = bookmarkDetailsDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.unityStoryUrlProvider = unityStoryUrlProvider;
    this.rxUtilProvider = rxUtilProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.bookmarksLoggerProvider = bookmarksLoggerProvider;
  }

  @Override
  public LoadBookmarkedUnityArticlesInteractor get() {
    // The seven providers are resolved left to right in parameter order. An exception from any one
    // stops the rest from being asked and prevents the module call.
    return provideLoadBookmarkedUnityArticlesInteractor(module, bookmarksDaoProvider.get(), bookmarkDetailsDaoProvider.get(), repositoryProvider.get(), unityStoryUrlProvider.get(), rxUtilProvider.get(), objectToStringConverterProvider.get(), bookmarksLoggerProvider.get());
  }

  /**
   * Wraps the constructor one to one, so it takes the same seven providers plus the module in the
   * same order.
   */
  public static AppModule_ProvideLoadBookmarkedUnityArticlesInteractorFactory create(
      AppModule module, Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<BookmarkDetailsDao> bookmarkDetailsDaoProvider,
      Provider<Repository> repositoryProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider, Provider<RxUtil> rxUtilProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<BookmarksLogger> bookmarksLoggerProvider) {
    return new AppModule_ProvideLoadBookmarkedUnityArticlesInteractorFactory(module, bookmarksDaoProvider, bookmarkDetailsDaoProvider, repositoryProvider, unityStoryUrlProvider, rxUtilProvider, objectToStringConverterProvider, bookmarksLoggerProvider);
  }

  /**
   * Accepts already-resolved objects, so tests or other code can build the interactor through the
   * module without setting up providers.
   */
  public static LoadBookmarkedUnityArticlesInteractor provideLoadBookmarkedUnityArticlesInteractor(
      AppModule instance, BookmarksDao bookmarksDao, BookmarkDetailsDao bookmarkDetailsDao,
      Repository repository, UnityStoryUrlProvider unityStoryUrlProvider, RxUtil rxUtil,
      ObjectToStringConverter objectToStringConverter, BookmarksLogger bookmarksLogger) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module yields
    // null, so injected code can rely on a non-null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadBookmarkedUnityArticlesInteractor(bookmarksDao, bookmarkDetailsDao, repository, unityStoryUrlProvider, rxUtil, objectToStringConverter, bookmarksLogger));
  }
}
