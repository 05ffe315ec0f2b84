/*
 * Dagger factory that builds StatisticsManager from a provider of its Alvi dependency. get asks
 * the provider for a dependency and constructs a new manager on each call, while create and
 * newInstance let generated components build the factory or the manager directly.
 */
package ch.valneza.i12app.managers;

import com.melrefen.Alvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsManager_Factory implements Factory<StatisticsManager> {
  private final Provider<Alvi> alviProvider;

  public StatisticsManager_Factory(Provider<Alvi> alviProvider) {
    this.alviProvider = alviProvider;
  }

  @Override
  public StatisticsManager get() {
    return newInstance(alviProvider.get());
  }

  public static StatisticsManager_Factory create(Provider<Alvi> alviProvider) {
    return new StatisticsManager_Factory(alviProvider);
  }

  public static StatisticsManager newInstance(Alvi alvi) {
    return new StatisticsManager(alvi);
  }
}
