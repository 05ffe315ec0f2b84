/*
 * Dagger-generated factory for ShareManagerImpl, which needs the current Activity, a remote config
 * provider, two analytics trackers and a Firebase events controller. The five providers are stored
 * at construction, and each is asked for a value only inside get. Every manager built therefore
 * receives whatever instances the providers hand out at that time. create and newInstance are the
 * static entry points used by the generated component.
 */
package ch.valneza.i12app.managers;

import android.app.Activity;

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.i12app.domain.analytics.tda.TDATracker;
import ch.valneza.i12app.domain.firebaseEvents.TwelveAppFirebaseEventsController;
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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ShareManagerImpl_Factory implements Factory<ShareManagerImpl> {
    // Asked on each get, so the manager is tied to whatever Activity the component exposes when
    // the manager is built.
    private final Provider<Activity> activityProvider;

    private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

    private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

    private final Provider<TDATracker> tdaTrackerProvider;

    private final Provider<TwelveAppFirebaseEventsController> firebaseEventsControllerProvider;

    // Each provider is stored as given; nothing is resolved at this point.
    public ShareManagerImpl_Factory(Provider<Activity> activityProvider,
                                    Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
                                    Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
                                    Provider<TDATracker> tdaTrackerProvider,
                                    Provider<TwelveAppFirebaseEventsController> firebaseEventsControllerProvider) {
        this.activityProvider = activityProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
        this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
        this.tdaTrackerProvider = tdaTrackerProvider;
        this.firebaseEventsControllerProvider = firebaseEventsControllerProvider;
    }

    @Override
    public ShareManagerImpl get() {
        // All five providers are called in argument order, once each per get. The factory keeps
        // none of the results.
        return newInstance(activityProvider.get(), fbConfigValuesProvider.get(), firebaseEventsTrackerProvider.get(), tdaTrackerProvider.get(), firebaseEventsControllerProvider.get());
    }

    // Wraps the providers without resolving any of them, so no dependency is created until get is
    // called.
    public static ShareManagerImpl_Factory create(Provider<Activity> activityProvider,
                                                  Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
                                                  Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
                                                  Provider<TDATracker> tdaTrackerProvider,
                                                  Provider<TwelveAppFirebaseEventsController> firebaseEventsControllerProvider) {
        return new ShareManagerImpl_Factory(activityProvider, fbConfigValuesProvider, firebaseEventsTrackerProvider, tdaTrackerProvider, firebaseEventsControllerProvider);
    }

    // Builds a manager from ready instances and skips the providers. The argument order matches
    // the constructor's five parameters.
    public static ShareManagerImpl newInstance(Activity activity,
                                               UnityFBConfigValuesProvider fbConfigValuesProvider,
                                               FirebaseEventsTracker firebaseEventsTracker,
                                               TDATracker tdaTracker,
                                               TwelveAppFirebaseEventsController firebaseEventsController) {
        return new ShareManagerImpl(activity, fbConfigValuesProvider, firebaseEventsTracker, tdaTracker, firebaseEventsController);
    }
}
