package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryBaseModelModule_ProvideOEmbedManagerFactory implements Factory<OEmbedManager> {
  private final UnityStoryBaseModelModule module;

  private final Provider<UnityStoryService> unityStoryServiceProvider;

  public UnityStoryBaseModelModule_ProvideOEmbedManagerFactory(UnityStoryBaseModelModule module, Provider<UnityStoryService> unityStoryServiceProvider) {
    this.module = module;
    this.unityStoryServiceProvider = unityStoryServiceProvider;
  }

  @Override
  public OEmbedManager get() {
    return provideOEmbedManager(module, unityStoryServiceProvider.get());
  }

  public static UnityStoryBaseModelModule_ProvideOEmbedManagerFactory create(UnityStoryBaseModelModule module, Provider<UnityStoryService> unityStoryServiceProvider) {
    return new UnityStoryBaseModelModule_ProvideOEmbedManagerFactory(module, unityStoryServiceProvider);
  }

  public static OEmbedManager provideOEmbedManager(UnityStoryBaseModelModule instance, UnityStoryService unityStoryService) {
    return Preconditions.checkNotNullFromProvides(instance.provideOEmbedManager(unityStoryService));
  }
}
