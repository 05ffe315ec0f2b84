package ch.valneza.i12app;

import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;

/**
 * Robolectric creates this (Test + the manifest's application name) in place of TwelveAppApplication. It does
 * only what a device does before Application.onCreate and Robolectric does not: the content providers that an
 * app build merges in from lifecycle-process, work-runtime and firebase-common start ProcessLifecycleOwner and
 * initialise WorkManager and FirebaseApp. It also names the app's process as a device does: Robolectric leaves the
 * application's processName unset once the manifest has application-level meta-data (Play services' version), and
 * WorkManager then takes this for a secondary process and runs no work.
 */
public class TestTwelveAppApplication extends TwelveAppApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().processName = getPackageName();
        new ProcessLifecycleOwnerInitializer().attachInfo(this, new ProviderInfo());
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
