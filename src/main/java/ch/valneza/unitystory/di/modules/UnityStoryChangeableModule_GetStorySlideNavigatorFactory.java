package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.navigation.StorySlideNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnityStoryChangeableModule_GetStorySlideNavigatorFactory implements Factory<StorySlideNavigator> {
  private final UnityStoryChangeableModule module;

  public UnityStoryChangeableModule_GetStorySlideNavigatorFactory(UnityStoryChangeableModule module) {
    this.module = module;
  }

  @Override
  public StorySlideNavigator get() {
    return getStorySlideNavigator(module);
  }

  public static UnityStoryChangeableModule_GetStorySlideNavigatorFactory create(UnityStoryChangeableModule module) {
    return new UnityStoryChangeableModule_GetStorySlideNavigatorFactory(module);
  }

  public static StorySlideNavigator getStorySlideNavigator(UnityStoryChangeableModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStorySlideNavigator());
  }
}
