/*
 * Supplies a DetailsViewPresenter by fetching a DetailsViewPresenterImpl from its provider and
 * passing it to the fragment view module, which returns the value exposed under the presenter
 * interface.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.presenters.DetailsViewPresenterImpl;
import ch.valneza.i12app.presenters.interfaces.DetailsViewPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentViewModule_ProvidesDetailsViewPresenterFactory implements Provider<DetailsViewPresenter> {
  private final FragmentViewModule module;

  private final Provider<DetailsViewPresenterImpl> presenterProvider;

  public FragmentViewModule_ProvidesDetailsViewPresenterFactory(FragmentViewModule module,
      Provider<DetailsViewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call fetches a presenter and calls the module again, so reuse of instances depends on the
   * provider passed in.
   */
  @Override
  public DetailsViewPresenter get() {
    return providesDetailsViewPresenter(module, presenterProvider.get());
  }

  public static FragmentViewModule_ProvidesDetailsViewPresenterFactory create(
      FragmentViewModule module, Provider<DetailsViewPresenterImpl> presenterProvider) {
    return new FragmentViewModule_ProvidesDetailsViewPresenterFactory(module, presenterProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException instead of being handed to
   * callers.
   */
  public static DetailsViewPresenter providesDetailsViewPresenter(FragmentViewModule instance,
      DetailsViewPresenterImpl presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providesDetailsViewPresenter(presenter));
  }
}
