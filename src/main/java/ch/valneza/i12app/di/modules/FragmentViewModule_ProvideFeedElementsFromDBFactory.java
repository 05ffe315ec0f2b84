/*
 * Supplies a FeedElementsDBInteractor by passing a GetFeedsElementsDBInteractor from its provider
 * to the fragment view module's provideFeedElementsFromDB. Nothing is stored between calls.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.models.FeedElementsDBInteractor;
import ch.valneza.i12app.models.GetFeedsElementsDBInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentViewModule_ProvideFeedElementsFromDBFactory implements Provider<FeedElementsDBInteractor> {
  private final FragmentViewModule module;

  private final Provider<GetFeedsElementsDBInteractor> interactorProvider;

  public FragmentViewModule_ProvideFeedElementsFromDBFactory(FragmentViewModule module,
      Provider<GetFeedsElementsDBInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call resolves the interactor again and calls the module again, so whether instances are
   * shared depends on the providers passed in.
   */
  @Override
  public FeedElementsDBInteractor get() {
    return provideFeedElementsFromDB(module, interactorProvider.get());
  }

  public static FragmentViewModule_ProvideFeedElementsFromDBFactory create(
      FragmentViewModule module,
      Provider<GetFeedsElementsDBInteractor> interactorProvider) {
    return new FragmentViewModule_ProvideFeedElementsFromDBFactory(module, interactorProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException
   * instead of returning it.
   */
  public static FeedElementsDBInteractor provideFeedElementsFromDB(FragmentViewModule instance,
      GetFeedsElementsDBInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedElementsFromDB(interactor));
  }
}
