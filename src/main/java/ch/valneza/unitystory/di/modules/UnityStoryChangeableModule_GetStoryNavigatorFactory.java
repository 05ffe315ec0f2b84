package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.navigation.StoryNavigator;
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
public final class UnityStoryChangeableModule_GetStoryNavigatorFactory implements Factory<StoryNavigator> {
  private final UnityStoryChangeableModule module;

  private final Provider<StorySlideNavigator> storySlideNavigatorProvider;

  public UnityStoryChangeableModule_GetStoryNavigatorFactory(UnityStoryChangeableModule module, Provider<StorySlideNavigator> storySlideNavigatorProvider) {
    this.module = module;
    this.storySlideNavigatorProvider = storySlideNavigatorProvider;
  }

  @Override
  public StoryNavigator get() {
    return getStoryNavigator(module, storySlideNavigatorProvider.get());
  }

  public static UnityStoryChangeableModule_GetStoryNavigatorFactory create(UnityStoryChangeableModule module, Provider<StorySlideNavigator> storySlideNavigatorProvider) {
    return new UnityStoryChangeableModule_GetStoryNavigatorFactory(module, storySlideNavigatorProvider);
  }

  public static StoryNavigator getStoryNavigator(UnityStoryChangeableModule instance, StorySlideNavigator storySlideNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.getStoryNavigator(storySlideNavigator));
  }
}
