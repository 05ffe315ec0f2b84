/*
 * Dagger factory that builds TDATrackingUtils from a UnityLoadedFeeds. get reads the provider on
 * every call and returns a new instance each time, so how long the feeds object lives is decided
 * by whoever supplies the provider.
 */
package ch.valneza.i12app.utils.analytics;

import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TDATrackingUtils_Factory implements Factory<TDATrackingUtils> {
  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  public TDATrackingUtils_Factory(Provider<UnityLoadedFeeds> unityLoadedFeedsProvider) {
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
  }

  @Override
  public TDATrackingUtils get() {
    return newInstance(unityLoadedFeedsProvider.get());
  }

  public static TDATrackingUtils_Factory create(Provider<UnityLoadedFeeds> unityLoadedFeedsProvider) {
    // Unlike the no-argument factories, every create call allocates a new factory.
    return new TDATrackingUtils_Factory(unityLoadedFeedsProvider);
  }

  public static TDATrackingUtils newInstance(UnityLoadedFeeds unityLoadedFeeds) {
    return new TDATrackingUtils(unityLoadedFeeds);
  }
}
