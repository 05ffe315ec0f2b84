/*
 * Supplies a StatisticsManager by passing an Alvi instance, taken from its provider on each get(),
 * to the app module's provideStatisticsManagerImpl.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.StatisticsManager;

import com.melrefen.Alvi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStatisticsManagerImplFactory implements Provider<StatisticsManager> {
  private final AppModule module;

  private final Provider<Alvi> alviProvider;

  public AppModule_ProvideStatisticsManagerImplFactory(AppModule module,
      Provider<Alvi> alviProvider) {
    this.module = module;
    this.alviProvider = alviProvider;
  }

  @Override
  public StatisticsManager get() {
    return provideStatisticsManagerImpl(module, alviProvider.get());
  }

  public static AppModule_ProvideStatisticsManagerImplFactory create(AppModule module,
      Provider<Alvi> alviProvider) {
    return new AppModule_ProvideStatisticsManagerImplFactory(module, alviProvider);
  }

  /**
   * The module decides which StatisticsManager it returns. A null from it makes
   * checkNotNullFromProvides throw a NullPointerException.
   */
  public static StatisticsManager provideStatisticsManagerImpl(AppModule instance, Alvi alvi) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsManagerImpl(alvi));
  }
}
