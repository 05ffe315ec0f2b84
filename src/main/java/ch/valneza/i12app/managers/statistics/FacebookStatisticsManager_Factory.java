/*
 * Dagger factory that builds FacebookStatisticsManager from a Context provider. get asks the
 * provider for a Context on every call and hands it to newInstance, so this factory caches nothing
 * and each call yields a new manager. create wraps a provider in a new factory, and newInstance
 * calls the constructor directly.
 */
package ch.valneza.i12app.managers.statistics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookStatisticsManager_Factory implements Factory<FacebookStatisticsManager> {
  private final Provider<Context> contextProvider;

  public FacebookStatisticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookStatisticsManager get() {
    return newInstance(contextProvider.get());
  }

  public static FacebookStatisticsManager_Factory create(Provider<Context> contextProvider) {
    return new FacebookStatisticsManager_Factory(contextProvider);
  }

  public static FacebookStatisticsManager newInstance(Context context) {
    return new FacebookStatisticsManager(context);
  }
}
