/*
 * Exposes a GoogleAnalyticsStatisticsManager by passing the GoogleAnalyticsStatisticsManagerImpl
 * from implProvider through AppModule.provideGoogleAnalyticsStatisticsManager. The ScopeMetadata
 * annotation only records a scope name; nothing in this class caches, so each get() runs the
 * module method again.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.GoogleAnalyticsStatisticsManager;
import ch.valneza.i12app.managers.GoogleAnalyticsStatisticsManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppModule_ProvideGoogleAnalyticsStatisticsManagerFactory implements Factory<GoogleAnalyticsStatisticsManager> {
  private final AppModule module;

  // Source of the concrete implementation; its own scoping decides whether successive get() calls
  // see the same impl object.
  private final Provider<GoogleAnalyticsStatisticsManagerImpl> implProvider;

  public AppModule_ProvideGoogleAnalyticsStatisticsManagerFactory(AppModule module,
      Provider<GoogleAnalyticsStatisticsManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GoogleAnalyticsStatisticsManager get() {
    // Resolves the impl first, then delegates to the static method so both entry points share the
    // null check.
    return provideGoogleAnalyticsStatisticsManager(module, implProvider.get());
  }

  public static AppModule_ProvideGoogleAnalyticsStatisticsManagerFactory create(AppModule module,
      Provider<GoogleAnalyticsStatisticsManagerImpl> implProvider) {
    return new AppModule_ProvideGoogleAnalyticsStatisticsManagerFactory(module, implProvider);
  }

  public static GoogleAnalyticsStatisticsManager provideGoogleAnalyticsStatisticsManager(
      AppModule instance, GoogleAnalyticsStatisticsManagerImpl impl) {
    // A module method returning null triggers a NullPointerException from Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalyticsStatisticsManager(impl));
  }
}
