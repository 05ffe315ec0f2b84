/*
 * Supplies the BookmarksDao binding by resolving the AppDatabase and calling
 * AppDBModule.provideUserDao, which returns the database's bookmark DAO. The DAO can only be
 * produced after the database, so this factory always depends on the database binding.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.services.db.AppDatabase;
import ch.valneza.i12app.services.db.BookmarksDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppDBModule_ProvideUserDaoFactory implements Factory<BookmarksDao> {
  private final AppDBModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppDBModule_ProvideUserDaoFactory(
      AppDBModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarksDao get() {
    // Resolving dbProvider may trigger building the database if it does not exist yet.
    return provideUserDao(module, dbProvider.get());
  }

  public static AppDBModule_ProvideUserDaoFactory create(
      AppDBModule module, Provider<AppDatabase> dbProvider) {
    return new AppDBModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static BookmarksDao provideUserDao(AppDBModule instance, AppDatabase db) {
    // Rejects a null DAO from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }
}
