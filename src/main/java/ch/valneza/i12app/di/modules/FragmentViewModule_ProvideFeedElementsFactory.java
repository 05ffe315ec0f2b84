/*
 * Supplies a FeedsElementsInteractor by passing a GetFeedsElementsInteractor from its provider to
 * the fragment view module, which returns the value to use. Nothing is stored between calls.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.models.FeedsElementsInteractor;
import ch.valneza.i12app.models.GetFeedsElementsInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentViewModule_ProvideFeedElementsFactory implements Provider<FeedsElementsInteractor> {
  private final FragmentViewModule module;

  private final Provider<GetFeedsElementsInteractor> interactorProvider;

  public FragmentViewModule_ProvideFeedElementsFactory(FragmentViewModule module,
      Provider<GetFeedsElementsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call resolves the interactor anew and calls the module again, so any reuse of instances
   * depends on the providers passed in.
   */
  @Override
  public FeedsElementsInteractor get() {
    return provideFeedElements(module, interactorProvider.get());
  }

  public static FragmentViewModule_ProvideFeedElementsFactory create(FragmentViewModule module,
      Provider<GetFeedsElementsInteractor> interactorProvider) {
    return new FragmentViewModule_ProvideFeedElementsFactory(module, interactorProvider);
  }

  /**
   * Static so wiring code can reach the module method without a factory; a null from the module
   * becomes a NullPointerException.
   */
  public static FeedsElementsInteractor provideFeedElements(FragmentViewModule instance,
      GetFeedsElementsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedElements(interactor));
  }
}
