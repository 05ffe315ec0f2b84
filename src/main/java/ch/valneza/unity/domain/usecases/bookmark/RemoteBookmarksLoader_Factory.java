/*
 * Supplies RemoteBookmarksLoader instances wired to a BackstageAPIContentProvider, remote config
 * values, dispatchers and UnityPreferenceUtils. get resolves the four providers in parameter order
 * and passes the results to newInstance. The binding is unscoped, so each get builds a new loader.
 * The BackstageAPIContentProvider it receives is whatever that provider returns; if that provider
 * honours the Singleton scope recorded on BackstageAPIContentProvider_Factory, all loaders share
 * one instance.
 */
package ch.valneza.unity.domain.usecases.bookmark;

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteBookmarksLoader_Factory implements Factory<RemoteBookmarksLoader> {
  /**
   * The field name lacks the Provider suffix the other fields use, but it still holds a Provider
   * and must be resolved with get before use.
   */
  private final Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  public RemoteBookmarksLoader_Factory(
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    this.backstageAPIContentProvider = backstageAPIContentProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
  }

  @Override
  public RemoteBookmarksLoader get() {
    // The backstage content provider is requested first; a failure there stops resolution before
    // the config, dispatcher and preference providers are asked.
    return newInstance(backstageAPIContentProvider.get(), unityFBConfigValuesProvider.get(), dispatchersProvider.get(), unityPreferenceUtilsProvider.get());
  }

  public static RemoteBookmarksLoader_Factory create(
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider) {
    return new RemoteBookmarksLoader_Factory(backstageAPIContentProvider, unityFBConfigValuesProvider, dispatchersProvider, unityPreferenceUtilsProvider);
  }

  /**
   * Takes resolved values in constructor order and passes them on unchanged; no provider is
   * consulted on this path.
   */
  public static RemoteBookmarksLoader newInstance(
      BackstageAPIContentProvider backstageAPIContentProvider,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AppDispatchers dispatchers,
      UnityPreferenceUtils unityPreferenceUtils) {
    return new RemoteBookmarksLoader(backstageAPIContentProvider, unityFBConfigValuesProvider, dispatchers, unityPreferenceUtils);
  }
}
