/*
 * Fills AccountInfoFragment's two presenter fields: first the base class's AboBasePresenter
 * through AboBaseFragment_MembersInjector, then the fragment's own AccountInfoPresenter. Each
 * injectMembers call takes one instance from each provider.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;
import ch.valneza.i12app.presenters.interfaces.AccountInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<AboBasePresenter> basePresenterProvider;

  private final Provider<AccountInfoPresenter> accountInfoPresenterProvider;

  public AccountInfoFragment_MembersInjector(Provider<AboBasePresenter> basePresenterProvider,
      Provider<AccountInfoPresenter> accountInfoPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.accountInfoPresenterProvider = accountInfoPresenterProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(
      Provider<AboBasePresenter> basePresenterProvider,
      Provider<AccountInfoPresenter> accountInfoPresenterProvider) {
    return new AccountInfoFragment_MembersInjector(basePresenterProvider, accountInfoPresenterProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // Base before subclass, as in AboFragment's injector. The two fields share the name presenter
    // but hold different types.
    AboBaseFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, accountInfoPresenterProvider.get());
  }

  // Binds this setter to AccountInfoFragment.presenter and not to the inherited field of the same
  // name.
  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AccountInfoFragment.presenter")
  public static void injectPresenter(AccountInfoFragment instance,
      AccountInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
