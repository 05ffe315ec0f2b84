/*
 * Builds PollsHandlingHelper objects from a Context and a StoryTargetSpecificAPI. Each dependency
 * has its own stored provider. get() resolves both and forwards them through newInstance to the
 * helper's constructor. Every call creates a new helper, because this class keeps no instance of
 * its own.
 */
package ch.valneza.unitystory.domain.elements.builders.helper;

import android.content.Context;

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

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
public final class PollsHandlingHelper_Factory implements Factory<PollsHandlingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider;

  public PollsHandlingHelper_Factory(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    this.contextProvider = contextProvider;
    this.storyTargetSpecificAPIProvider = storyTargetSpecificAPIProvider;
  }

  @Override
  public PollsHandlingHelper get() {
    // Both providers are queried anew on each call, with the Context first. An exception from
    // either provider stops construction before the helper exists.
    return newInstance(contextProvider.get(), storyTargetSpecificAPIProvider.get());
  }

  public static PollsHandlingHelper_Factory create(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    return new PollsHandlingHelper_Factory(contextProvider, storyTargetSpecificAPIProvider);
  }

  // The argument order must match the helper's constructor. Because both parameter types differ, a
  // swap here would fail to compile rather than misroute values.
  public static PollsHandlingHelper newInstance(Context context,
      StoryTargetSpecificAPI storyTargetSpecificAPI) {
    return new PollsHandlingHelper(context, storyTargetSpecificAPI);
  }
}
