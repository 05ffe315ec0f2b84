/*
 * Supplies the MainActivityPresenter binding: get() resolves a MainActivityPresenterImpl and
 * passes it to ActivityModule.provideMainPresenter, so consumers receive the presenter interface
 * while the impl's own dependencies come from its provider. The static create and
 * provideMainPresenter helpers cover construction and direct invocation.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.MainActivityPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.MainActivityPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideMainPresenterFactory
    implements Factory<MainActivityPresenter> {
  private final ActivityModule module;

  private final Provider<MainActivityPresenterImpl> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainActivityPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // The presenter impl is fetched first and then handed to the module; each get() repeats both
    // steps.
    return provideMainPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module, Provider<MainActivityPresenterImpl> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  public static MainActivityPresenter provideMainPresenter(
      ActivityModule instance, MainActivityPresenterImpl presenter) {
    // A null presenter from the module causes an exception here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(presenter));
  }
}
