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
 * initialise WorkManager and FirebaseApp.
 */
public class TestTwelveAppApplication extends TwelveAppApplication {
    @Override
    public void onCreate() {
        new ProcessLifecycleOwnerInitializer().attachInfo(this, new ProviderInfo());
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(this, new Configuration.Builder().build());
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
