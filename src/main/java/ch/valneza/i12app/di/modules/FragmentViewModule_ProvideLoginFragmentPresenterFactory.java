/*
 * Supplies a LoginFragmentPresenter by fetching a LoginFragmentPresenterImpl from its provider and
 * passing it to the fragment view module, which returns the value exposed under the presenter
 * interface.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.LoginFragmentPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.LoginFragmentPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentViewModule_ProvideLoginFragmentPresenterFactory implements Provider<LoginFragmentPresenter> {
  private final FragmentViewModule module;

  private final Provider<LoginFragmentPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideLoginFragmentPresenterFactory(FragmentViewModule module,
      Provider<LoginFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The presenter and the module call are resolved anew on every call, so whether one presenter is
   * shared depends on the provider passed in.
   */
  @Override
  public LoginFragmentPresenter get() {
    return provideLoginFragmentPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideLoginFragmentPresenterFactory create(
      FragmentViewModule module, Provider<LoginFragmentPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideLoginFragmentPresenterFactory(module, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null rather than
   * letting null reach the fragment.
   */
  public static LoginFragmentPresenter provideLoginFragmentPresenter(FragmentViewModule instance,
      LoginFragmentPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginFragmentPresenter(presenter));
  }
}
