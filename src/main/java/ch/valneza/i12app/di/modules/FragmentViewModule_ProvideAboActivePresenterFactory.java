/*
 * Supplies AboActivePresenter by resolving an AboActivePresenterImpl from its provider and passing
 * it through FragmentViewModule.provideAboActivePresenter, which returns it as the interface. The
 * component builds the factory once with create and calls get for each request.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.AboActivePresenterImpl;
import ch.valneza.i12app.presenters.interfaces.AboActivePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the PerFragment scope. get itself keeps nothing, so reusing one presenter per fragment
 * component depends on the component wrapping this factory.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_ProvideAboActivePresenterFactory implements Factory<AboActivePresenter> {
  private final FragmentViewModule module;

  private final Provider<AboActivePresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideAboActivePresenterFactory(FragmentViewModule module,
      Provider<AboActivePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboActivePresenter get() {
    // The implementation provider is consulted on every call before the module method runs.
    return provideAboActivePresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideAboActivePresenterFactory create(FragmentViewModule module,
      Provider<AboActivePresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideAboActivePresenterFactory(module, presenterProvider);
  }

  public static AboActivePresenter provideAboActivePresenter(FragmentViewModule instance,
      AboActivePresenterImpl aboActivePresenter) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAboActivePresenter(aboActivePresenter));
  }
}
