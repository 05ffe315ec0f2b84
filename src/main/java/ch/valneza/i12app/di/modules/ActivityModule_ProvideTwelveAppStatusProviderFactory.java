/*
 * Supplies the AppStatusProvider binding, the only factory here that combines two dependencies:
 * get() resolves a MonthlyPassChecker and a UnityPreferenceUtils and passes both to
 * ActivityModule.provideTwelveAppStatusProvider. The module method builds the status provider from
 * them, and the static helpers expose construction and the module call directly.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideTwelveAppStatusProviderFactory
    implements Factory<AppStatusProvider> {
  private final ActivityModule module;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public ActivityModule_ProvideTwelveAppStatusProviderFactory(
      ActivityModule module,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.module = module;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AppStatusProvider get() {
    // Java evaluates arguments left to right, so the monthly pass checker is resolved before the
    // preference utilities on each call.
    return provideTwelveAppStatusProvider(
        module, monthlyPassCheckerProvider.get(), preferenceUtilsProvider.get());
  }

  public static ActivityModule_ProvideTwelveAppStatusProviderFactory create(
      ActivityModule module,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    // The provider arguments must be given in this order; both have distinct types, so swapping
    // them would not compile.
    return new ActivityModule_ProvideTwelveAppStatusProviderFactory(
        module, monthlyPassCheckerProvider, preferenceUtilsProvider);
  }

  public static AppStatusProvider provideTwelveAppStatusProvider(
      ActivityModule instance,
      MonthlyPassChecker monthlyPassChecker,
      UnityPreferenceUtils preferenceUtils) {
    // checkNotNullFromProvides throws when the module returns null, so the status provider
    // reaching consumers is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTwelveAppStatusProvider(monthlyPassChecker, preferenceUtils));
  }
}
