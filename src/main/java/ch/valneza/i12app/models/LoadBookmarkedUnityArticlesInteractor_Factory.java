/*
 * Dagger-generated factory for LoadBookmarkedUnityArticlesInteractor. It gathers seven
 * dependencies: a BookmarksDao, a BookmarkDetailsDao, a Repository, a UnityStoryUrlProvider, an
 * RxUtil, an ObjectToStringConverter and a BookmarksLogger. Each one is stored as a javax.inject
 * Provider and resolved only when get() runs, which then delegates to newInstance. The static
 * create and newInstance methods give component code either the factory or a directly built
 * interactor, and neither of them keeps an instance.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.interfaces.RxUtil;
import ch.valneza.i12app.utils.unity.UnityStoryUrlProvider;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;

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
public final class LoadBookmarkedUnityArticlesInteractor_Factory implements Factory<LoadBookmarkedUnityArticlesInteractor> {
  // The providers are stored unresolved, so nothing is fetched from them while the factory is
  // being built.
  private final Provider<BookmarksDao> bookmarksDaoProvider;

  private final Provider<BookmarkDetailsDao> detailsDaoProvider;

  private final Provider<Repository> repositoryProvider;

  // Holds a Provider that wraps a UnityStoryUrlProvider; get() calls it to obtain the
  // UnityStoryUrlProvider instance.
  private final Provider<UnityStoryUrlProvider> unityStoryUrlProvider;

  private final Provider<RxUtil> rxUtilProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  // boolmarkLoggerProvider supplies the BookmarksLogger that is passed last to the constructor.
  private final Provider<BookmarksLogger> boolmarkLoggerProvider;

  public LoadBookmarkedUnityArticlesInteractor_Factory(Provider<BookmarksDao> bookmarksDaoProvider,
      Provider<BookmarkDetailsDao> detailsDaoProvider, Provider<Repository> repositoryProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider, Provider<RxUtil> rxUtilProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<BookmarksLogger> boolmarkLoggerProvider) {
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.detailsDaoProvider = detailsDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.unityStoryUrlProvider = unityStoryUrlProvider;
    this.rxUtilProvider = rxUtilProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.boolmarkLoggerProvider = boolmarkLoggerProvider;
  }

  @Override
  public LoadBookmarkedUnityArticlesInteractor get() {
    // Each call resolves all seven providers again and builds a new interactor, passing the
    // results in the exact parameter order newInstance expects.
    return newInstance(bookmarksDaoProvider.get(), detailsDaoProvider.get(), repositoryProvider.get(), unityStoryUrlProvider.get(), rxUtilProvider.get(), objectToStringConverterProvider.get(), boolmarkLoggerProvider.get());
  }

  public static LoadBookmarkedUnityArticlesInteractor_Factory create(
      Provider<BookmarksDao> bookmarksDaoProvider, Provider<BookmarkDetailsDao> detailsDaoProvider,
      Provider<Repository> repositoryProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider, Provider<RxUtil> rxUtilProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<BookmarksLogger> boolmarkLoggerProvider) {
    // Only wraps the given providers; no dependency is resolved here.
    return new LoadBookmarkedUnityArticlesInteractor_Factory(bookmarksDaoProvider, detailsDaoProvider, repositoryProvider, unityStoryUrlProvider, rxUtilProvider, objectToStringConverterProvider, boolmarkLoggerProvider);
  }

  public static LoadBookmarkedUnityArticlesInteractor newInstance(BookmarksDao bookmarksDao,
      BookmarkDetailsDao detailsDao, Repository repository,
      UnityStoryUrlProvider unityStoryUrlProvider, RxUtil rxUtil,
      ObjectToStringConverter objectToStringConverter, BookmarksLogger boolmarkLogger) {
    // The arguments reach the constructor unchanged and in the same order, so this call has to
    // follow any change to that constructor's parameters.
    return new LoadBookmarkedUnityArticlesInteractor(bookmarksDao, detailsDao, repository, unityStoryUrlProvider, rxUtil, objectToStringConverter, boolmarkLogger);
  }
}
