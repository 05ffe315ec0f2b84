/*
 * Supplies FeedsViewPresenter by taking a FeedsViewPresenterImpl from its provider and routing it
 * through FragmentViewModule.provideFeedsViewPresenter, which returns it as the interface. create
 * builds the factory once, and get is called per request.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.FeedsViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.FeedsViewPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the PerFragment scope. get caches nothing, so sharing one presenter per fragment
 * component is up to the component that wraps this factory.
 */
@ScopeMetadata("ch.valneza.i12app.di.PerFragment")
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModule_ProvideFeedsViewPresenterFactory implements Factory<FeedsViewPresenter> {
  private final FragmentViewModule module;

  private final Provider<FeedsViewPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvideFeedsViewPresenterFactory(FragmentViewModule module,
      Provider<FeedsViewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedsViewPresenter get() {
    // Asks the provider for a fresh implementation lookup on each call before delegating to the
    // module.
    return provideFeedsViewPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvideFeedsViewPresenterFactory create(FragmentViewModule module,
      Provider<FeedsViewPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvideFeedsViewPresenterFactory(module, presenterProvider);
  }

  public static FeedsViewPresenter provideFeedsViewPresenter(FragmentViewModule instance,
      FeedsViewPresenterImpl feedsViewPresenter) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedsViewPresenter(feedsViewPresenter));
  }
}
