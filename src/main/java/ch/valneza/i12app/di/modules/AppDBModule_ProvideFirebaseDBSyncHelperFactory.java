/*
 * Supplies the FirebaseDBSyncHelper binding: get() resolves a BookmarksManager and a
 * FirebaseDBManager and passes both to AppDBModule.provideFirebaseDBSyncHelper, which constructs
 * the helper. The FirebaseDBManager it receives is whatever AppDBModule binds to that interface,
 * which is FirebaseDBManagerImpl. AppScope in the metadata marks the helper as shared across the
 * app.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBManager;
import ch.valneza.i12app.managers.firebase.FirebaseDBSyncHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppDBModule_ProvideFirebaseDBSyncHelperFactory
    implements Factory<FirebaseDBSyncHelper> {
  private final AppDBModule module;

  private final Provider<BookmarksManager> bookmarksManagerProvider;

  private final Provider<FirebaseDBManager> firebaseDBManagerProvider;

  public AppDBModule_ProvideFirebaseDBSyncHelperFactory(
      AppDBModule module,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider) {
    this.module = module;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
    this.firebaseDBManagerProvider = firebaseDBManagerProvider;
  }

  @Override
  public FirebaseDBSyncHelper get() {
    // Arguments are evaluated left to right, so the bookmarks manager is resolved before the
    // Firebase manager on each call.
    return provideFirebaseDBSyncHelper(
        module, bookmarksManagerProvider.get(), firebaseDBManagerProvider.get());
  }

  public static AppDBModule_ProvideFirebaseDBSyncHelperFactory create(
      AppDBModule module,
      Provider<BookmarksManager> bookmarksManagerProvider,
      Provider<FirebaseDBManager> firebaseDBManagerProvider) {
    // Provider order matters for readability only; the two types differ, so a swap would be a
    // compile error.
    return new AppDBModule_ProvideFirebaseDBSyncHelperFactory(
        module, bookmarksManagerProvider, firebaseDBManagerProvider);
  }

  public static FirebaseDBSyncHelper provideFirebaseDBSyncHelper(
      AppDBModule instance, BookmarksManager bookmarksManager, FirebaseDBManager firebaseDBManager) {
    // A null helper from the module method causes an exception here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFirebaseDBSyncHelper(bookmarksManager, firebaseDBManager));
  }
}
