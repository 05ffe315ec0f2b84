package ch.valneza.i12app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import ch.valneza.i12app.ui.activities.MainActivity;

/** Starts MainActivity as AppStartTest does and waits on the app's background work. */
final class JobTestSupport {
    private JobTestSupport() {
    }

    static MainActivity startApp(Intent intent) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppStartTest.settle(activity.getWindow().getDecorView());
        return activity;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }
}
