/*
 * Supplies the AppScope AppDatabase binding by resolving a Context and passing it to
 * AppDBModule.provideAppDatabase, which builds the Room database with its migration. The static
 * helpers allow factory creation or a direct call to the module method.
 */
package ch.valneza.i12app.di.modules;

import android.content.Context;

import ch.valneza.i12app.services.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppDBModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppDBModule module;

  private final Provider<Context> appProvider;

  public AppDBModule_ProvideAppDatabaseFactory(
      AppDBModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    // The context is resolved first; the database is built again on each get() unless an outer
    // AppScope cache holds it.
    return provideAppDatabase(module, appProvider.get());
  }

  public static AppDBModule_ProvideAppDatabaseFactory create(
      AppDBModule module, Provider<Context> appProvider) {
    return new AppDBModule_ProvideAppDatabaseFactory(module, appProvider);
  }

  public static AppDatabase provideAppDatabase(AppDBModule instance, Context app) {
    // Throws if the database builder path yields null, so injection of AppDatabase never sees
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(app));
  }
}
