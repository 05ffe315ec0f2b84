/*
 * Supplies ArticleSlideshowRepository instances for Dagger from a Provider of UnityService.
 * create() only stores the provider. get() resolves a UnityService at call time and forwards it to
 * newInstance, which calls the constructor. The binding is unscoped, so each get() builds a
 * separate repository.
 */
package ch.valneza.unitysdk.data.repository;

import ch.valneza.unitysdk.data.remote.UnityService;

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
    "rawtypes"
})
public final class ArticleSlideshowRepository_Factory implements Factory<ArticleSlideshowRepository> {
  private final Provider<UnityService> serviceProvider;

  public ArticleSlideshowRepository_Factory(Provider<UnityService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArticleSlideshowRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static ArticleSlideshowRepository_Factory create(Provider<UnityService> serviceProvider) {
    return new ArticleSlideshowRepository_Factory(serviceProvider);
  }

  // Static entry point for callers that already hold the service; it skips the provider entirely.
  public static ArticleSlideshowRepository newInstance(UnityService service) {
    return new ArticleSlideshowRepository(service);
  }
}
