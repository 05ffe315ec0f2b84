/*
 * Builds DiscoPollsHandlingHelper objects from two dependencies, a Context and a
 * StoryTargetSpecificAPI. The constructor stores one provider for each. get() asks both providers
 * for a value, and newInstance passes the two values straight to the helper's constructor. This
 * class caches nothing, so each get() yields a separate helper.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers;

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
public final class DiscoPollsHandlingHelper_Factory implements Factory<DiscoPollsHandlingHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider;

  public DiscoPollsHandlingHelper_Factory(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    this.contextProvider = contextProvider;
    this.storyTargetSpecificAPIProvider = storyTargetSpecificAPIProvider;
  }

  @Override
  public DiscoPollsHandlingHelper get() {
    // The Context is fetched before the API object, following Java's left-to-right argument order.
    // If either provider throws, no helper is built.
    return newInstance(contextProvider.get(), storyTargetSpecificAPIProvider.get());
  }

  public static DiscoPollsHandlingHelper_Factory create(Provider<Context> contextProvider,
      Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    return new DiscoPollsHandlingHelper_Factory(contextProvider, storyTargetSpecificAPIProvider);
  }

  // The arguments go to the constructor in the same order they arrive. A caller with both objects
  // in hand can use this directly and bypass the providers.
  public static DiscoPollsHandlingHelper newInstance(Context context,
      StoryTargetSpecificAPI storyTargetSpecificAPI) {
    return new DiscoPollsHandlingHelper(context, storyTargetSpecificAPI);
  }
}
