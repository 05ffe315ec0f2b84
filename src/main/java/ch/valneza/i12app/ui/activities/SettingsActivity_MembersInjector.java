/*
 * Fills the three dependency fields of a SettingsActivity for Dagger. The providers are stored at
 * construction. injectMembers calls get() on each provider in turn and passes the result to a
 * static method that writes the field directly, which works because the fields are not private and
 * this class shares the activity's package.
 */
package ch.valneza.i12app.ui.activities;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.i12app.ui.activities.navigation.TwelveAppNavigator;
import ch.valneza.i12app.ui.dialogs.AccountDialogController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AccountDialogController> accountDialogControllerProvider;

  private final Provider<TwelveAppNavigator> appNavigatorProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  /**
   * Stores the providers only; no instance is requested until injectMembers runs.
   */
  public SettingsActivity_MembersInjector(
      Provider<AccountDialogController> accountDialogControllerProvider,
      Provider<TwelveAppNavigator> appNavigatorProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider) {
    this.accountDialogControllerProvider = accountDialogControllerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<AccountDialogController> accountDialogControllerProvider,
      Provider<TwelveAppNavigator> appNavigatorProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider) {
    return new SettingsActivity_MembersInjector(accountDialogControllerProvider, appNavigatorProvider, firebaseScreenViewTrackerProvider);
  }

  /**
   * Each get() runs on every call, and the writes are independent, so their order matters only if
   * a provider throws: fields written before the failing one stay set.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    injectAccountDialogController(instance, accountDialogControllerProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
  }

  /**
   * Each inject method writes its argument as is, with no null check, so passing null clears the
   * field.
   */
  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.SettingsActivity.accountDialogController")
  public static void injectAccountDialogController(SettingsActivity instance,
      AccountDialogController accountDialogController) {
    instance.accountDialogController = accountDialogController;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.SettingsActivity.appNavigator")
  public static void injectAppNavigator(SettingsActivity instance, TwelveAppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.activities.SettingsActivity.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(SettingsActivity instance,
      FirebaseScreenViewTracker firebaseScreenViewTracker) {
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }
}
