/*
 * Supplies BookmarksManager by taking a CustomBookmarksManagerImpl from bookmarksManagerProvider
 * and passing it to AppModule.provideBookmarksManager, which returns that object typed as the
 * interface. Each get() repeats both steps and keeps nothing, and the static method does the
 * module call for a caller's own instances.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.BookmarksManager;
import ch.valneza.i12app.managers.CustomBookmarksManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideBookmarksManagerFactory implements Factory<BookmarksManager> {
  private final AppModule module;

  private final Provider<CustomBookmarksManagerImpl> bookmarksManagerProvider;

  public AppModule_ProvideBookmarksManagerFactory(AppModule module,
      Provider<CustomBookmarksManagerImpl> bookmarksManagerProvider) {
    this.module = module;
    this.bookmarksManagerProvider = bookmarksManagerProvider;
  }

  @Override
  public BookmarksManager get() {
    return provideBookmarksManager(module, bookmarksManagerProvider.get());
  }

  public static AppModule_ProvideBookmarksManagerFactory create(AppModule module,
      Provider<CustomBookmarksManagerImpl> bookmarksManagerProvider) {
    return new AppModule_ProvideBookmarksManagerFactory(module, bookmarksManagerProvider);
  }

  public static BookmarksManager provideBookmarksManager(AppModule instance,
      CustomBookmarksManagerImpl manager) {
    // If the module ever returns null, the check throws here instead of letting null reach code
    // that asked for BookmarksManager.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksManager(manager));
  }
}
