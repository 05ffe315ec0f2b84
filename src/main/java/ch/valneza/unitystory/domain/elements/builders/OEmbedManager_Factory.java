/*
 * Supplies OEmbedManager objects to Dagger, each built around the UnityStoryService returned by a
 * single provider. get resolves that provider and forwards the service to newInstance, which
 * invokes the OEmbedManager constructor.
 */
package ch.valneza.unitystory.domain.elements.builders;

import ch.valneza.unitystory.data.remote.UnityStoryService;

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
public final class OEmbedManager_Factory implements Factory<OEmbedManager> {
  private final Provider<UnityStoryService> unityStoryServiceProvider;

  public OEmbedManager_Factory(Provider<UnityStoryService> unityStoryServiceProvider) {
    this.unityStoryServiceProvider = unityStoryServiceProvider;
  }

  @Override
  public OEmbedManager get() {
    // Nothing is cached in this class, so each call creates a separate OEmbedManager, even if the
    // provider hands back the same service.
    return newInstance(unityStoryServiceProvider.get());
  }

  public static OEmbedManager_Factory create(
      Provider<UnityStoryService> unityStoryServiceProvider) {
    return new OEmbedManager_Factory(unityStoryServiceProvider);
  }

  public static OEmbedManager newInstance(UnityStoryService unityStoryService) {
    return new OEmbedManager(unityStoryService);
  }
}
