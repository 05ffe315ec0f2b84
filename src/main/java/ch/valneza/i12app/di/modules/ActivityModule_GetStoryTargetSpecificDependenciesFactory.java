/*
 * Wraps ActivityModule.getStoryTargetSpecificDependencies as a Factory. Each get() takes one
 * StoryTargetSpecificAPIImpl from its provider, passes it to the module method and rejects a null
 * result. Any reuse comes from the ActivityScope wrapper in the component.
 */
package ch.valneza.i12app.di.modules;

import ch.valneza.i12app.domain.story.StoryTargetSpecificAPIImpl;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ActivityModule_GetStoryTargetSpecificDependenciesFactory implements Factory<StoryTargetSpecificDependencies> {
  private final ActivityModule module;

  private final Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificParamsProvider;

  public ActivityModule_GetStoryTargetSpecificDependenciesFactory(ActivityModule module,
      Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificParamsProvider) {
    this.module = module;
    // The provider is kept rather than a value, so the implementation object is resolved only when
    // get() runs.
    this.storyTargetSpecificParamsProvider = storyTargetSpecificParamsProvider;
  }

  @Override
  public StoryTargetSpecificDependencies get() {
    // A new StoryTargetSpecificDependencies is constructed on every call, because the module
    // method always uses new.
    return getStoryTargetSpecificDependencies(module, storyTargetSpecificParamsProvider.get());
  }

  public static ActivityModule_GetStoryTargetSpecificDependenciesFactory create(
      ActivityModule module,
      Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificParamsProvider) {
    return new ActivityModule_GetStoryTargetSpecificDependenciesFactory(module, storyTargetSpecificParamsProvider);
  }

  public static StoryTargetSpecificDependencies getStoryTargetSpecificDependencies(
      ActivityModule instance, StoryTargetSpecificAPIImpl storyTargetSpecificParams) {
    // Callers that already hold the implementation can use this static method directly and skip
    // the provider.
    return Preconditions.checkNotNullFromProvides(instance.getStoryTargetSpecificDependencies(storyTargetSpecificParams));
  }
}
