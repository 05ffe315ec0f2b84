/*
 * Dagger factory for ReminderDialogFragmentPresenterImpl. create wraps a Navigator provider; each
 * get asks that provider for a Navigator and passes it to newInstance, which calls the injected
 * constructor, so every call produces a new presenter.
 */
package ch.valneza.i12app.presenters;

import ch.valneza.i12app.ui.activities.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReminderDialogFragmentPresenterImpl_Factory implements Factory<ReminderDialogFragmentPresenterImpl> {
  private final Provider<Navigator> navigatorProvider;

  public ReminderDialogFragmentPresenterImpl_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ReminderDialogFragmentPresenterImpl get() {
    // The Navigator is fetched anew from the provider on each get.
    return newInstance(navigatorProvider.get());
  }

  public static ReminderDialogFragmentPresenterImpl_Factory create(
      Provider<Navigator> navigatorProvider) {
    return new ReminderDialogFragmentPresenterImpl_Factory(navigatorProvider);
  }

  /**
   * Creates a presenter from a Navigator the caller already has.
   */
  public static ReminderDialogFragmentPresenterImpl newInstance(Navigator navigator) {
    return new ReminderDialogFragmentPresenterImpl(navigator);
  }
}
