/*
 * Supplies the FeedsElementsInteractor binding by resolving a GetFeedsElementsInteractor from its
 * provider and passing it through ActivityModule.provideFeedElements. The module instance is held
 * for the factory's lifetime, and the static helpers expose construction and the module call
 * without needing a factory object.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.models.FeedsElementsInteractor;
import ch.valneza.i12app.models.GetFeedsElementsInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideFeedElementsFactory
    implements Factory<FeedsElementsInteractor> {
  private final ActivityModule module;

  private final Provider<GetFeedsElementsInteractor> interactorProvider;

  public ActivityModule_ProvideFeedElementsFactory(
      ActivityModule module, Provider<GetFeedsElementsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedsElementsInteractor get() {
    // The interactor is resolved before the module method runs, so any failure while building it
    // surfaces from this call.
    return provideFeedElements(module, interactorProvider.get());
  }

  public static ActivityModule_ProvideFeedElementsFactory create(
      ActivityModule module, Provider<GetFeedsElementsInteractor> interactorProvider) {
    return new ActivityModule_ProvideFeedElementsFactory(module, interactorProvider);
  }

  public static FeedsElementsInteractor provideFeedElements(
      ActivityModule instance, GetFeedsElementsInteractor interactor) {
    // A null return from the module method is turned into an exception at this point rather than
    // reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedElements(interactor));
  }
}
