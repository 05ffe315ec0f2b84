/*
 * Dagger factory for MonthlyPassChecker, which needs no dependencies. create returns one shared
 * factory held lazily by InstanceHolder, while get and newInstance build a new checker on each
 * call, leaving singleton caching to the component.
 */
package ch.valneza.i12app.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MonthlyPassChecker_Factory implements Factory<MonthlyPassChecker> {
  @Override
  public MonthlyPassChecker get() {
    return newInstance();
  }

  public static MonthlyPassChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonthlyPassChecker newInstance() {
    return new MonthlyPassChecker();
  }

  private static final class InstanceHolder {
    private static final MonthlyPassChecker_Factory INSTANCE = new MonthlyPassChecker_Factory();
  }
}
