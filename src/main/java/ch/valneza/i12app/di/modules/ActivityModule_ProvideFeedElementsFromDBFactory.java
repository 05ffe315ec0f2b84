/*
 * Supplies the FeedElementsDBInteractor binding: get() resolves a GetFeedsElementsDBInteractor and
 * passes it to ActivityModule.provideFeedElementsFromDB. Its shape matches the plain feed
 * interactor factory, but the requested and returned types are the database variants, so the two
 * bindings stay separate.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.models.FeedElementsDBInteractor;
import ch.valneza.i12app.models.GetFeedsElementsDBInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideFeedElementsFromDBFactory
    implements Factory<FeedElementsDBInteractor> {
  private final ActivityModule module;

  private final Provider<GetFeedsElementsDBInteractor> interactorProvider;

  public ActivityModule_ProvideFeedElementsFromDBFactory(
      ActivityModule module, Provider<GetFeedsElementsDBInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedElementsDBInteractor get() {
    // A new module call happens on each get(); reuse across calls only comes from scoping applied
    // outside this class.
    return provideFeedElementsFromDB(module, interactorProvider.get());
  }

  public static ActivityModule_ProvideFeedElementsFromDBFactory create(
      ActivityModule module, Provider<GetFeedsElementsDBInteractor> interactorProvider) {
    return new ActivityModule_ProvideFeedElementsFromDBFactory(module, interactorProvider);
  }

  public static FeedElementsDBInteractor provideFeedElementsFromDB(
      ActivityModule instance, GetFeedsElementsDBInteractor interactor) {
    // Throws when provideFeedElementsFromDB yields null, so the database interactor binding is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedElementsFromDB(interactor));
  }
}
