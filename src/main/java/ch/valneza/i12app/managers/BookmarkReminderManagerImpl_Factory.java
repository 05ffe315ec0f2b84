/*
 * Builds BookmarkReminderManagerImpl for Dagger from five providers held as fields. The static
 * create wraps the providers in a factory. get pulls one value from each provider and passes them
 * to newInstance, which calls the constructor in its own parameter order. The ScopeMetadata
 * records AppScope, but the factory itself keeps no instance. Each get call therefore constructs a
 * new manager, which registers its listeners and starts a cache restore.
 */
package ch.valneza.i12app.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class BookmarkReminderManagerImpl_Factory implements Factory<BookmarkReminderManagerImpl> {
  private final Provider<EditionsReadManager> editionsReadManagerProvider;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<WorkManagerController> workManagerControllerProvider;

  private final Provider<AsyncManager> asyncManagerProvider;

  public BookmarkReminderManagerImpl_Factory(Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<WorkManagerController> workManagerControllerProvider,
      Provider<AsyncManager> asyncManagerProvider) {
    this.editionsReadManagerProvider = editionsReadManagerProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.workManagerControllerProvider = workManagerControllerProvider;
    this.asyncManagerProvider = asyncManagerProvider;
  }

  @Override
  public BookmarkReminderManagerImpl get() {
    // Every call asks each provider again; whether the same dependency objects come back depends
    // on each provider's own binding.
    return newInstance(editionsReadManagerProvider.get(), bookmarksManagerProvider.get(), cacheManagerProvider.get(), workManagerControllerProvider.get(), asyncManagerProvider.get());
  }

  public static BookmarkReminderManagerImpl_Factory create(
      Provider<EditionsReadManager> editionsReadManagerProvider,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<WorkManagerController> workManagerControllerProvider,
      Provider<AsyncManager> asyncManagerProvider) {
    return new BookmarkReminderManagerImpl_Factory(editionsReadManagerProvider, bookmarksManagerProvider, cacheManagerProvider, workManagerControllerProvider, asyncManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the five dependencies, bypassing the
   * providers.
   */
  public static BookmarkReminderManagerImpl newInstance(EditionsReadManager editionsReadManager,
      BookmarksManager bookmarksManager, CacheManager cacheManager,
      WorkManagerController workManagerController, AsyncManager asyncManager) {
    return new BookmarkReminderManagerImpl(editionsReadManager, bookmarksManager, cacheManager, workManagerController, asyncManager);
  }
}
