/*
 * Supplies BookmarkReminderManager, the interface from the interfaces package, by pulling a
 * BookmarkReminderManagerImpl from its provider and handing it to
 * AppModule.provideBookmarkReminderManager, which returns it as is. Nothing is cached here; the
 * static method lets a caller run the module step directly and rejects a null result with an
 * exception.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.BookmarkReminderManagerImpl;
import ch.valneza.i12app.managers.interfaces.BookmarkReminderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.AppScope")
public final class AppModule_ProvideBookmarkReminderManagerFactory implements Factory<BookmarkReminderManager> {
  private final AppModule module;

  private final Provider<BookmarkReminderManagerImpl> managerProvider;

  public AppModule_ProvideBookmarkReminderManagerFactory(AppModule module,
      Provider<BookmarkReminderManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BookmarkReminderManager get() {
    // The provider is asked on every get(), so a provider that builds new objects gives a new
    // manager each time.
    return provideBookmarkReminderManager(module, managerProvider.get());
  }

  public static AppModule_ProvideBookmarkReminderManagerFactory create(AppModule module,
      Provider<BookmarkReminderManagerImpl> managerProvider) {
    return new AppModule_ProvideBookmarkReminderManagerFactory(module, managerProvider);
  }

  public static BookmarkReminderManager provideBookmarkReminderManager(AppModule instance,
      BookmarkReminderManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkReminderManager(manager));
  }
}
