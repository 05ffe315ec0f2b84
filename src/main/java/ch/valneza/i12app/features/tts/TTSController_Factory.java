/*
 * Dagger factory for TTSController: it holds one provider per constructor dependency. On each get,
 * it asks every provider for a value and passes the values, in constructor order, to a new
 * controller. The static create and newInstance methods offer the same two steps on their own: one
 * wraps providers, the other builds a controller directly from values already resolved.
 */
package ch.valneza.i12app.features.tts;

import android.app.Activity;

import ch.valneza.i12app.managers.unity.UnityLoadedFeeds;
import ch.valneza.i12app.misc.controller.MainActivityStateController;
import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.unity.domain.usecases.app.tts.TTSManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TTSController_Factory implements Factory<TTSController> {
  // Providers are stored unresolved; none is queried until get runs.
  private final Provider<Activity> activityProvider;

  private final Provider<TTSAnalytics> ttsAnalyticsProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<MainActivityStateController> mainActivityStateControllerProvider;

  private final Provider<TTSManager> ttsManagerProvider;

  private final Provider<UnityLoadedFeeds> unityLoadedFeedsProvider;

  public TTSController_Factory(Provider<Activity> activityProvider,
      Provider<TTSAnalytics> ttsAnalyticsProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<MainActivityStateController> mainActivityStateControllerProvider,
      Provider<TTSManager> ttsManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider) {
    this.activityProvider = activityProvider;
    this.ttsAnalyticsProvider = ttsAnalyticsProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.mainActivityStateControllerProvider = mainActivityStateControllerProvider;
    this.ttsManagerProvider = ttsManagerProvider;
    this.unityLoadedFeedsProvider = unityLoadedFeedsProvider;
  }

  @Override
  public TTSController get() {
    // Nothing is cached here, so each call builds a new controller, which installs a TTS callback
    // and registers an activity pause listener in its constructor.
    return newInstance(activityProvider.get(), ttsAnalyticsProvider.get(), dialogHelperProvider.get(), mainActivityStateControllerProvider.get(), ttsManagerProvider.get(), unityLoadedFeedsProvider.get());
  }

  // Only wraps the providers; nothing is resolved or built until get is called.
  public static TTSController_Factory create(Provider<Activity> activityProvider,
      Provider<TTSAnalytics> ttsAnalyticsProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<MainActivityStateController> mainActivityStateControllerProvider,
      Provider<TTSManager> ttsManagerProvider,
      Provider<UnityLoadedFeeds> unityLoadedFeedsProvider) {
    return new TTSController_Factory(activityProvider, ttsAnalyticsProvider, dialogHelperProvider, mainActivityStateControllerProvider, ttsManagerProvider, unityLoadedFeedsProvider);
  }

  public static TTSController newInstance(Activity activity, TTSAnalytics ttsAnalytics,
      DialogHelper dialogHelper, MainActivityStateController mainActivityStateController,
      TTSManager ttsManager, UnityLoadedFeeds unityLoadedFeeds) {
    // Argument order must match the controller constructor, which uses the state controller only
    // to register its pause listener and does not keep it.
    return new TTSController(activity, ttsAnalytics, dialogHelper, mainActivityStateController, ttsManager, unityLoadedFeeds);
  }
}
