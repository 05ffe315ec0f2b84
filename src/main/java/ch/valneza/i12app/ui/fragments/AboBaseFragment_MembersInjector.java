/*
 * Sets AboBaseFragment's presenter field from a Provider of AboBasePresenter. injectMembers asks
 * the provider once and passes the result to the static injectPresenter.
 * AboActiveFragment_MembersInjector also calls that method, to fill the inherited field before its
 * own fields.
 */
package ch.valneza.i12app.ui.fragments;

import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;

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
public final class AboBaseFragment_MembersInjector implements MembersInjector<AboBaseFragment> {
  private final Provider<AboBasePresenter> presenterProvider;

  public AboBaseFragment_MembersInjector(Provider<AboBasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboBaseFragment> create(
      Provider<AboBasePresenter> presenterProvider) {
    return new AboBaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboBaseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.i12app.ui.fragments.AboBaseFragment.presenter")
  public static void injectPresenter(AboBaseFragment instance, AboBasePresenter presenter) {
    instance.presenter = presenter;
  }
}
