/*
 * Dagger factory for DialogHelperImpl. create stores Providers for the Activity and the Navigator,
 * and each get pulls both and calls newInstance, which runs the constructor. The empty
 * @ScopeMetadata means DialogHelperImpl carries no scope, so this factory builds a new helper,
 * with its own dialog fields, on every request.
 */
package ch.valneza.i12app.ui;

import android.app.Activity;

import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogHelperImpl_Factory implements Factory<DialogHelperImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<Navigator> navigatorProvider;

  public DialogHelperImpl_Factory(Provider<Activity> activityProvider,
      Provider<Navigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DialogHelperImpl get() {
    return newInstance(activityProvider.get(), navigatorProvider.get());
  }

  public static DialogHelperImpl_Factory create(Provider<Activity> activityProvider,
      Provider<Navigator> navigatorProvider) {
    return new DialogHelperImpl_Factory(activityProvider, navigatorProvider);
  }

  /**
   * Static path for callers that already hold the Activity and Navigator.
   */
  public static DialogHelperImpl newInstance(Activity activity, Navigator navigator) {
    return new DialogHelperImpl(activity, navigator);
  }
}
