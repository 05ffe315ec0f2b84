package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.config.InAppPurchaseStatus;
import ch.valneza.i12app.ui.activities.MainActivity;

/** A purchase (set by the test) is sent with the entitlement request the app makes when it comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class EntitlementJobTest extends StubServerTest {
    @Test
    public void purchaseIsSentWithTheEntitlementRequestOnResume() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppStartTest.settle(controller.get().getWindow().getDecorView());

        // only a test sets a purchase
        controller.get().getActivityComponent().providePaywallConfig().setInAppPurchaseStatus(InAppPurchaseStatus.Subscribed);
        controller.pause().stop();
        // the process lifecycle reports the app in the background after its delay
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.start().resume();
        JobScreens.idle(20);

        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r ->
                r.path.equals("/piano/ghost") && r.body.contains("\"hasSubscription\":\"yes\"")));
        assertNotNull(TwelveAppApplication.get().getAppComponent().providePaywallPianoInitializer()
                .providePianoEntitlementController().getEntitlement());
    }
}
