/*
 * Supplies AboBasePresenter by taking an AboBasePresenterImpl from its provider and routing it
 * through FragmentViewModule.provideAboBasePresenter, which returns the same object typed as the
 * interface. create builds the factory, and get runs once per request.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.AboBasePresenterImpl;
import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The PerFragment scope is only recorded here. This class does no caching, so per-fragment sharing
 * is applied by the component around it.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_ProvideAboBasePresenterFactory implements Factory<AboBasePresenter> {
  private final FragmentViewModule module;

  private final Provider<AboBasePresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideAboBasePresenterFactory(FragmentViewModule module,
      Provider<AboBasePresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboBasePresenter get() {
    // Resolves the implementation afresh each time and then delegates the mapping to the module.
    return provideAboBasePresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideAboBasePresenterFactory create(FragmentViewModule module,
      Provider<AboBasePresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideAboBasePresenterFactory(module, presenterProvider);
  }

  public static AboBasePresenter provideAboBasePresenter(FragmentViewModule instance,
      AboBasePresenterImpl aboBasePresenter) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAboBasePresenter(aboBasePresenter));
  }
}
