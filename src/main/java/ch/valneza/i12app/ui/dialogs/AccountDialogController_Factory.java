/*
 * Creates AccountDialogController instances for Dagger from a Provider of the current Activity.
 * get asks the provider for an Activity on each call and passes it to newInstance, which just
 * calls the constructor; create only wraps the provider. The ScopeMetadata records the activity
 * scope, so the component, not this class, decides how long one controller is reused.
 */
package ch.valneza.i12app.ui.dialogs;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDialogController_Factory implements Factory<AccountDialogController> {
  private final Provider<Activity> activityContextProvider;

  public AccountDialogController_Factory(Provider<Activity> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public AccountDialogController get() {
    return newInstance(activityContextProvider.get());
  }

  public static AccountDialogController_Factory create(
      Provider<Activity> activityContextProvider) {
    return new AccountDialogController_Factory(activityContextProvider);
  }

  public static AccountDialogController newInstance(Activity activityContext) {
    return new AccountDialogController(activityContext);
  }
}
