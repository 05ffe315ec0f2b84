/*
 * Dagger factory that builds a TTSAnalytics from a FirebaseEventsTracker taken from its provider
 * on each get call.
 */
package ch.valneza.i12app.features.tts;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;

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
public final class TTSAnalytics_Factory implements Factory<TTSAnalytics> {
  // Resolved lazily: the provider is only asked for a tracker when get runs.
  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  public TTSAnalytics_Factory(Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public TTSAnalytics get() {
    // Nothing is cached here; every call constructs a fresh TTSAnalytics.
    return newInstance(firebaseEventsTrackerProvider.get());
  }

  public static TTSAnalytics_Factory create(
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new TTSAnalytics_Factory(firebaseEventsTrackerProvider);
  }

  // Builds an instance directly from a tracker that is already in hand, without going through the
  // provider.
  public static TTSAnalytics newInstance(FirebaseEventsTracker firebaseEventsTracker) {
    return new TTSAnalytics(firebaseEventsTracker);
  }
}
