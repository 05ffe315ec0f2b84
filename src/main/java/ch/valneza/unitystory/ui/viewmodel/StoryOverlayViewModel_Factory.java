/*
 * Creates StoryOverlayViewModel objects from a single connectivity-delegate provider. create and
 * the constructor store the provider, and get resolves it and passes the value to newInstance,
 * which calls the constructor.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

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
public final class StoryOverlayViewModel_Factory implements Factory<StoryOverlayViewModel> {
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  public StoryOverlayViewModel_Factory(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
  }

  // A new view model per call, with the delegate fetched from the provider each time.
  @Override
  public StoryOverlayViewModel get() {
    return newInstance(connectivityListenerDelegateProvider.get());
  }

  public static StoryOverlayViewModel_Factory create(
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    return new StoryOverlayViewModel_Factory(connectivityListenerDelegateProvider);
  }

  public static StoryOverlayViewModel newInstance(
      ConnectivityListenerDelegate connectivityListenerDelegate) {
    return new StoryOverlayViewModel(connectivityListenerDelegate);
  }
}
