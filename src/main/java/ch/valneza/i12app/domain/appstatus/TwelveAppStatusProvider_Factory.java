/*
 * Creates TwelveAppStatusProvider objects from an Activity, a MonthlyPassChecker and
 * UnityPreferenceUtils. The three providers are stored at construction and queried only inside
 * get(), so the dependencies are resolved when an instance is requested rather than when the
 * factory is built. newInstance takes already resolved values and forwards them to the constructor
 * in the same order in which get() obtains them.
 */
package ch.valneza.i12app.domain.appstatus;

import android.app.Activity;

import ch.valneza.i12app.managers.MonthlyPassChecker;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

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
    "rawtypes"
})
public final class TwelveAppStatusProvider_Factory implements Factory<TwelveAppStatusProvider> {
  // Because the Activity comes from a Provider read inside get(), each TwelveAppStatusProvider
  // built here receives whatever activity this provider yields at the moment get() runs.
  private final Provider<Activity> activityProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public TwelveAppStatusProvider_Factory(Provider<Activity> activityProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.activityProvider = activityProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public TwelveAppStatusProvider get() {
    return newInstance(activityProvider.get(), monthlyPassCheckerProvider.get(), preferenceUtilsProvider.get());
  }

  public static TwelveAppStatusProvider_Factory create(Provider<Activity> activityProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new TwelveAppStatusProvider_Factory(activityProvider, monthlyPassCheckerProvider, preferenceUtilsProvider);
  }

  public static TwelveAppStatusProvider newInstance(Activity activity,
      MonthlyPassChecker monthlyPassChecker, UnityPreferenceUtils preferenceUtils) {
    return new TwelveAppStatusProvider(activity, monthlyPassChecker, preferenceUtils);
  }
}
