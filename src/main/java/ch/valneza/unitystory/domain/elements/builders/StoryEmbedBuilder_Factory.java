/*
 * Supplies StoryEmbedBuilder objects to Dagger from three inputs: a Context, an OEmbedManager and
 * a UnityFBConfigValuesProvider. get resolves all three providers and passes them, in that order,
 * to newInstance, which holds this class's only call to the StoryEmbedBuilder constructor.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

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
public final class StoryEmbedBuilder_Factory implements Factory<StoryEmbedBuilder> {
  private final Provider<Context> ctxProvider;

  // Supplies the OEmbedManager that becomes the builder's second constructor argument, named
  // serviceLocator in newInstance.
  private final Provider<OEmbedManager> serviceLocatorProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;

  public StoryEmbedBuilder_Factory(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    this.ctxProvider = ctxProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.unityFBReValuesProvider = unityFBReValuesProvider;
  }

  @Override
  public StoryEmbedBuilder get() {
    // The providers are resolved left to right on each call, so a new StoryEmbedBuilder is created
    // every time from whatever the three providers return then.
    return newInstance(ctxProvider.get(), serviceLocatorProvider.get(), unityFBReValuesProvider.get());
  }

  public static StoryEmbedBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    return new StoryEmbedBuilder_Factory(ctxProvider, serviceLocatorProvider, unityFBReValuesProvider);
  }

  public static StoryEmbedBuilder newInstance(Context ctx, OEmbedManager serviceLocator,
      UnityFBConfigValuesProvider unityFBReValues) {
    return new StoryEmbedBuilder(ctx, serviceLocator, unityFBReValues);
  }
}
