/*
 * Dagger-generated factory that builds a GetFeedsElementsDBInteractor from one injected
 * EditionsCacheManager. get() asks the provider for a manager on every call and passes it to
 * newInstance, so each call returns a new interactor. create and newInstance let component code
 * obtain either the factory or an instance directly.
 */
package ch.valneza.i12app.models;

import ch.valneza.i12app.managers.EditionsCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFeedsElementsDBInteractor_Factory implements Factory<GetFeedsElementsDBInteractor> {
  // The manager is fetched from this provider each time get() runs, not when the factory is built.
  private final Provider<EditionsCacheManager> cacheManagerProvider;

  public GetFeedsElementsDBInteractor_Factory(
      Provider<EditionsCacheManager> cacheManagerProvider) {
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public GetFeedsElementsDBInteractor get() {
    return newInstance(cacheManagerProvider.get());
  }

  public static GetFeedsElementsDBInteractor_Factory create(
      Provider<EditionsCacheManager> cacheManagerProvider) {
    return new GetFeedsElementsDBInteractor_Factory(cacheManagerProvider);
  }

  public static GetFeedsElementsDBInteractor newInstance(EditionsCacheManager cacheManager) {
    return new GetFeedsElementsDBInteractor(cacheManager);
  }
}
