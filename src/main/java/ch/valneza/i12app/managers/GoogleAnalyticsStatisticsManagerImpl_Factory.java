/*
 * Dagger factory for GoogleAnalyticsStatisticsManagerImpl, which needs no dependencies. create
 * hands out one shared factory, while get and newInstance build a new manager on every call.
 */
package ch.valneza.i12app.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleAnalyticsStatisticsManagerImpl_Factory implements Factory<GoogleAnalyticsStatisticsManagerImpl> {
  @Override
  public GoogleAnalyticsStatisticsManagerImpl get() {
    return newInstance();
  }

  public static GoogleAnalyticsStatisticsManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleAnalyticsStatisticsManagerImpl newInstance() {
    return new GoogleAnalyticsStatisticsManagerImpl();
  }

  // The holder class is initialized only on first access, so the shared factory is created lazily
  // and thread-safely by class initialization.
  private static final class InstanceHolder {
    private static final GoogleAnalyticsStatisticsManagerImpl_Factory INSTANCE = new GoogleAnalyticsStatisticsManagerImpl_Factory();
  }
}
