/*
 * Dagger factory that builds CustomBookmarksManagerImpl from nine providers, one for each
 * constructor dependency. The fields keep the providers unresolved until get() is called. get()
 * then pulls one value from each provider and passes them to newInstance in constructor order.
 * Because the constructor starts the async load at once, every built instance begins reading the
 * bookmarks DB as soon as it exists. The static create() and newInstance() methods let generated
 * components either keep a factory or build the manager directly.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.log.BookmarksLogger;
import ch.valneza.i12app.services.db.BookmarksDao;
import ch.valneza.i12app.services.network.Repository;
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
    "rawtypes"
})
public final class CustomBookmarksManagerImpl_Factory implements Factory<CustomBookmarksManagerImpl> {
  private final Provider<AsyncManager> asyncManagerProvider;

  // Supplies the BookmarksDao; the provider keeps the constructor parameter's name,
  // bookmarksViewModel.
  private final Provider<BookmarksDao> bookmarksViewModelProvider;

  private final Provider<BookmarkDetailsDao> detailsDaoProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  // Supplies the story URL provider used to fetch article details that are not already loaded.
  private final Provider<UnityStoryUrlProvider> unityStoryUrlProvider;

  private final Provider<TDATracker> tdaTrackerProvider;

  private final Provider<BookmarksLogger> loggerProvider;

  // Stores the providers only; no dependency is resolved and no manager is built here.
  public CustomBookmarksManagerImpl_Factory(Provider<AsyncManager> asyncManagerProvider,
      Provider<BookmarksDao> bookmarksViewModelProvider,
      Provider<BookmarkDetailsDao> detailsDaoProvider, Provider<Repository> repositoryProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider,
      Provider<TDATracker> tdaTrackerProvider, Provider<BookmarksLogger> loggerProvider) {
    this.asyncManagerProvider = asyncManagerProvider;
    this.bookmarksViewModelProvider = bookmarksViewModelProvider;
    this.detailsDaoProvider = detailsDaoProvider;
    this.repositoryProvider = repositoryProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
    this.unityStoryUrlProvider = unityStoryUrlProvider;
    this.tdaTrackerProvider = tdaTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  // Asks every provider for a value on each call, so each get() returns a new manager with its own
  // async load and its own listener list.
  @Override
  public CustomBookmarksManagerImpl get() {
    return newInstance(asyncManagerProvider.get(), bookmarksViewModelProvider.get(), detailsDaoProvider.get(), repositoryProvider.get(), objectToStringConverterProvider.get(), unityLoadedFeedsProvider.get(), unityStoryUrlProvider.get(), tdaTrackerProvider.get(), loggerProvider.get());
  }

  // Static wrapper around the constructor, taking the providers in the same order as the fields.
  public static CustomBookmarksManagerImpl_Factory create(Provider<AsyncManager> asyncManagerProvider,
      Provider<BookmarksDao> bookmarksViewModelProvider,
      Provider<BookmarkDetailsDao> detailsDaoProvider, Provider<Repository> repositoryProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider,
      Provider<UnityStoryUrlProvider> unityStoryUrlProvider,
      Provider<TDATracker> tdaTrackerProvider, Provider<BookmarksLogger> loggerProvider) {
    return new CustomBookmarksManagerImpl_Factory(asyncManagerProvider, bookmarksViewModelProvider, detailsDaoProvider, repositoryProvider, objectToStringConverterProvider, unityLoadedFeedsProvider, unityStoryUrlProvider, tdaTrackerProvider, loggerProvider);
  }

  // The arguments are passed straight to the package-private constructor in the same order;
  // swapping two of the same type, such as the DAOs, would not be caught by the compiler, so the
  // order must match.
  public static CustomBookmarksManagerImpl newInstance(AsyncManager asyncManager,
      BookmarksDao bookmarksViewModel, BookmarkDetailsDao detailsDao, Repository repository,
      ObjectToStringConverter objectToStringConverter, UnityLoadedFeeds unityLoadedFeeds,
      UnityStoryUrlProvider unityStoryUrlProvider, TDATracker tdaTracker, BookmarksLogger logger) {
    return new CustomBookmarksManagerImpl(asyncManager, bookmarksViewModel, detailsDao, repository, objectToStringConverter, unityLoadedFeeds, unityStoryUrlProvider, tdaTracker, logger);
  }
}
