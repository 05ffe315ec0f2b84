/*
 * Supplies an IAnalyticsSdk for injection by reading a UnityPreferenceUtils from its provider and
 * passing it to AppModule.provideIAnalyticsSDK. The module and the provider are fixed at
 * construction. Each get() repeats the provider lookup and the module call, and this class holds
 * no cached SDK.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.melrefen.analytics.IAnalyticsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideIAnalyticsSDKFactory implements Factory<IAnalyticsSdk> {
  private final AppModule module;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public AppModule_ProvideIAnalyticsSDKFactory(AppModule module,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.module = module;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public IAnalyticsSdk get() {
    // The preferences are fetched before the module method runs, so a failure inside that provider
    // surfaces here before any SDK is built.
    return provideIAnalyticsSDK(module, preferenceUtilsProvider.get());
  }

  public static AppModule_ProvideIAnalyticsSDKFactory create(AppModule module,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new AppModule_ProvideIAnalyticsSDKFactory(module, preferenceUtilsProvider);
  }

  public static IAnalyticsSdk provideIAnalyticsSDK(AppModule instance,
      UnityPreferenceUtils preferenceUtils) {
    // A null from the module becomes a NullPointerException at this point instead of reaching the
    // code that injects the SDK.
    return Preconditions.checkNotNullFromProvides(instance.provideIAnalyticsSDK(preferenceUtils));
  }
}
