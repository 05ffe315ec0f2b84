/*
 * Provider for BaseStatisticsManager that takes its StatisticsManager from managerProvider; create
 * builds the factory and newInstance builds the manager directly.
 */
package ch.valneza.i12app.managers.analytics;

import ch.valneza.i12app.managers.StatisticsManager;

import javax.inject.Provider;

public final class BaseStatisticsManager_Factory implements Provider<BaseStatisticsManager> {
  private final Provider<StatisticsManager> managerProvider;

  public BaseStatisticsManager_Factory(Provider<StatisticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public BaseStatisticsManager get() {
    // managerProvider.get() runs on every call, so whether the managers share one
    // StatisticsManager depends on the provider passed to create.
    return newInstance(managerProvider.get());
  }

  public static BaseStatisticsManager_Factory create(Provider<StatisticsManager> managerProvider) {
    return new BaseStatisticsManager_Factory(managerProvider);
  }

  public static BaseStatisticsManager newInstance(StatisticsManager manager) {
    return new BaseStatisticsManager(manager);
  }
}
