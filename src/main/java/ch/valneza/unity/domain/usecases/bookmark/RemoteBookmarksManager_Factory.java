/*
 * Supplies the singleton-scoped RemoteBookmarksManager from six dependencies. Three of them are
 * RemoteBookmarksLoader, BookmarkManager and BookmarkSyncPreferenceUtils, whose factories sit
 * alongside this one. get resolves each provider in parameter order and hands the values to
 * newInstance. If those providers are backed by the sibling factories, a single get here also
 * constructs a new loader, bookmark manager and preference helper, since those bindings are
 * unscoped.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory does not cache; the Singleton scope only takes effect if the caller wraps it,
 * otherwise each get builds a separate manager with its own set of dependencies.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteBookmarksManager_Factory implements Factory<RemoteBookmarksManager> {
  private final Provider<UnityUserStatusProvider> userStatusProvider;

  /**
   * Despite its name, this supplies a RemoteBookmarksLoader, which newInstance receives as its
   * remoteBookmarks parameter.
   */
  private final Provider<RemoteBookmarksLoader> remoteBookmarksProvider;

  private final Provider<BookmarkManager> bookmarksManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<BookmarkSyncPreferenceUtils> bookmarksSyncPreferenceUtilsProvider;

  public RemoteBookmarksManager_Factory(Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksProvider,
      Provider<BookmarkManager> bookmarksManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarksSyncPreferenceUtilsProvider) {
    this.userStatusProvider = userStatusProvider;
    this.remoteBookmarksProvider = remoteBookmarksProvider;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bookmarksSyncPreferenceUtilsProvider = bookmarksSyncPreferenceUtilsProvider;
  }

  @Override
  public RemoteBookmarksManager get() {
    // Resolution order is user status, loader, bookmark manager, application state, dispatchers,
    // then sync preferences; an exception from any of them stops the rest and nothing is built.
    return newInstance(userStatusProvider.get(), remoteBookmarksProvider.get(), bookmarksManagerProvider.get(), applicationStateManagerProvider.get(), dispatchersProvider.get(), bookmarksSyncPreferenceUtilsProvider.get());
  }

  public static RemoteBookmarksManager_Factory create(
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksProvider,
      Provider<BookmarkManager> bookmarksManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<BookmarkSyncPreferenceUtils> bookmarksSyncPreferenceUtilsProvider) {
    return new RemoteBookmarksManager_Factory(userStatusProvider, remoteBookmarksProvider, bookmarksManagerProvider, applicationStateManagerProvider, dispatchersProvider, bookmarksSyncPreferenceUtilsProvider);
  }

  /**
   * All six parameter types differ, so a reordered call will not compile; the values go to the
   * constructor unchanged.
   */
  public static RemoteBookmarksManager newInstance(UnityUserStatusProvider userStatusProvider,
      RemoteBookmarksLoader remoteBookmarks, BookmarkManager bookmarksManager,
      ApplicationStateManager applicationStateManager, AppDispatchers dispatchers,
      BookmarkSyncPreferenceUtils bookmarksSyncPreferenceUtils) {
    return new RemoteBookmarksManager(userStatusProvider, remoteBookmarks, bookmarksManager, applicationStateManager, dispatchers, bookmarksSyncPreferenceUtils);
  }
}
