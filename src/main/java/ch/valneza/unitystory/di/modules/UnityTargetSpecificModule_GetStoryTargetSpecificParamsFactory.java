package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory implements Factory<StoryTargetSpecificAPI> {
  private final UnityTargetSpecificModule module;

  public UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory(UnityTargetSpecificModule module) {
    this.module = module;
  }

  @Override
  public StoryTargetSpecificAPI get() {
    return getStoryTargetSpecificParams(module);
  }

  public static UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory create(UnityTargetSpecificModule module) {
    return new UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory(module);
  }

  public static StoryTargetSpecificAPI getStoryTargetSpecificParams(UnityTargetSpecificModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStoryTargetSpecificParams());
  }
}
