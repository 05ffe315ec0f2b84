/*
 * Supplies AccountInfoPresenter by resolving an AccountInfoPresenterImpl from its provider and
 * passing it through FragmentViewModule.provideAccountInfoPresenter, which returns it unchanged as
 * the interface type. The component builds the factory with create and calls get for each
 * injection.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.AccountInfoPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.AccountInfoPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as PerFragment. No instance is held in this class, so reuse within a fragment
 * component comes from the component wrapping the factory.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_ProvideAccountInfoPresenterFactory implements Factory<AccountInfoPresenter> {
  private final FragmentViewModule module;

  private final Provider<AccountInfoPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideAccountInfoPresenterFactory(FragmentViewModule module,
      Provider<AccountInfoPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // The implementation is fetched from its provider on every call, then mapped by the module.
    return provideAccountInfoPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideAccountInfoPresenterFactory create(FragmentViewModule module,
      Provider<AccountInfoPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideAccountInfoPresenterFactory(module, presenterProvider);
  }

  public static AccountInfoPresenter provideAccountInfoPresenter(FragmentViewModule instance,
      AccountInfoPresenterImpl accountInfoPresenter) {
    // Throws a NullPointerException if the module method returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountInfoPresenter(accountInfoPresenter));
  }
}
