/*
 * A Dagger factory that builds a TwelveAppEmailUtils from a FragmentActivity and a
 * FirebaseConfigValuesProvider. It takes each dependency from its Provider every time get is
 * called. The empty scope metadata marks the binding as unscoped, so each get returns a new
 * instance.
 */
package ch.valneza.i12app.utils;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwelveAppEmailUtils_Factory implements Factory<TwelveAppEmailUtils> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  public TwelveAppEmailUtils_Factory(Provider<FragmentActivity> activityProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    this.activityProvider = activityProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public TwelveAppEmailUtils get() {
    // Both providers are asked on every call and nothing is cached, so each result uses the
    // activity the provider gives at that moment.
    return newInstance(activityProvider.get(), firebaseConfigValuesProvider.get());
  }

  public static TwelveAppEmailUtils_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    // Static creator used by the component in place of the constructor; it only stores the two
    // providers.
    return new TwelveAppEmailUtils_Factory(activityProvider, firebaseConfigValuesProvider);
  }

  /**
   * Builds the object straight from given dependencies, without going through any provider.
   */
  public static TwelveAppEmailUtils newInstance(FragmentActivity activity,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new TwelveAppEmailUtils(activity, firebaseConfigValuesProvider);
  }
}
