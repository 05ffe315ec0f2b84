package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.ActivityComponent;
import ch.valneza.i12app.domain.emergency.EmergencyModeController;
import ch.valneza.i12app.ui.activities.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import stubserver.ContentServer;

/**
 * The Piano entitlement's customVars freeArticleSource=emergency switches emergency mode on when the
 * entitlement loads (on resume): the menu presenter's emergency listener rebuilds the menu, and the paywall
 * system reports the emergency state.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyEntitlementJobTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        Path data = JobScreens.dataCopy();
        String payload = "{\"customVars\":{\"freeArticleSource\":\"emergency\"},\"exp\":4102444800,\"expires_in\":86400}";
        String token = "eyJhbGciOiJub25lIiwidHlwIjoiSldUIn0."
                + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".stub";
        Files.write(data.resolve("piano/ghost"), token.getBytes(StandardCharsets.UTF_8));
        server = ContentServer.start().pointAppAtServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("stub.data.dir");
    }

    @Test
    public void emergencyEntitlementRebuildsTheMenu() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppStartTest.settle(controller.get().getWindow().getDecorView());
        ActivityComponent graph = controller.get().getActivityComponent();
        EmergencyModeController emergency = graph.provideEmergencyModeController();
        assertFalse(graph.providePaywallSystemManager().isEmergencyToken());
        Function0<Unit> menuListener = emergency.getEmergencyListener();
        int[] calls = {0};
        emergency.setEmergencyListener(() -> {
            calls[0]++;
            return menuListener.invoke();
        });

        controller.pause().stop();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.start().resume();
        JobScreens.idle(20);

        assertEquals(1, calls[0]);
        assertTrue(graph.providePaywallSystemManager().isEmergencyToken());
        List<String> menu = AppStartTest.settle(controller.get().getWindow().getDecorView());
        assertTrue(menu.toString(), menu.contains(controller.get().getString(R.string.Subscription)));
    }
}
