/*
 * Supplies AboScreenPresenter by obtaining an AboScreenPresenterImpl from its provider and passing
 * it to FragmentViewModule.provideAboScreenPresenter, which hands it back as the interface. The
 * component creates this factory through create and calls get whenever the presenter is needed.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.AboScreenPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.AboScreenPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries the PerFragment scope as metadata. Since get stores nothing, one instance per fragment
 * component only results from the component's own wrapping.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_ProvideAboScreenPresenterFactory implements Factory<AboScreenPresenter> {
  private final FragmentViewModule module;

  private final Provider<AboScreenPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideAboScreenPresenterFactory(FragmentViewModule module,
      Provider<AboScreenPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboScreenPresenter get() {
    // Each call asks the provider for the implementation before delegating to the module.
    return provideAboScreenPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideAboScreenPresenterFactory create(FragmentViewModule module,
      Provider<AboScreenPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideAboScreenPresenterFactory(module, presenterProvider);
  }

  public static AboScreenPresenter provideAboScreenPresenter(FragmentViewModule instance,
      AboScreenPresenterImpl aboScreenPresenter) {
    // A null presenter from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAboScreenPresenter(aboScreenPresenter));
  }
}
