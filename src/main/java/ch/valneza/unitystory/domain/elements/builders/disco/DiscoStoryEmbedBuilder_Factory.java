/*
 * Supplies DiscoStoryEmbedBuilder objects from three dependencies: a Context, an OEmbedManager
 * held in serviceLocatorProvider, and a UnityFBConfigValuesProvider held in
 * unityFBReValuesProvider. Each get() calls all three providers and passes the values, in that
 * order, through newInstance to the builder's constructor, producing a new builder per call.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoStoryEmbedBuilder_Factory implements Factory<DiscoStoryEmbedBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<OEmbedManager> serviceLocatorProvider;

  /**
   * This is a javax Provider wrapping an object whose own type is UnityFBConfigValuesProvider;
   * get() unwraps one level.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;

  public DiscoStoryEmbedBuilder_Factory(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    this.ctxProvider = ctxProvider;
    this.serviceLocatorProvider = serviceLocatorProvider;
    this.unityFBReValuesProvider = unityFBReValuesProvider;
  }

  @Override
  public DiscoStoryEmbedBuilder get() {
    // Arguments are evaluated left to right: Context, then OEmbedManager, then the config values
    // object. An exception from an earlier provider stops the later ones from being called.
    return newInstance(ctxProvider.get(), serviceLocatorProvider.get(), unityFBReValuesProvider.get());
  }

  public static DiscoStoryEmbedBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<OEmbedManager> serviceLocatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    return new DiscoStoryEmbedBuilder_Factory(ctxProvider, serviceLocatorProvider, unityFBReValuesProvider);
  }

  public static DiscoStoryEmbedBuilder newInstance(Context ctx, OEmbedManager serviceLocator,
      UnityFBConfigValuesProvider unityFBReValues) {
    return new DiscoStoryEmbedBuilder(ctx, serviceLocator, unityFBReValues);
  }
}
