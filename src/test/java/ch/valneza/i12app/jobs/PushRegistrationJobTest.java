package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.managers.FcmManager;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.preferences.PushPreferencesUtils;
import ch.valneza.i12app.ui.activities.MainActivity;

/**
 * The push-group subscription from the settings toggle, after a registration stored its FCM token (the token
 * itself needs Play services, so the test stores one as FcmManager does): subscribing sends the token with the
 * breaking-news group to the push server from remote config, unsubscribing sends an empty group list.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationJobTest extends StubServerTest {
    @Test
    public void subscribeAndUnsubscribeReachThePushServerWithTheToken() throws Exception {
        // First start, then the app goes to the background and comes back: the resume reads the push URLs of remote config.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppStartTest.settle(main.get().getWindow().getDecorView());
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the process lifecycle reports the background after 700 ms
        main.start().resume();
        MainActivity activity = main.get();
        AppStartTest.settle(activity.getWindow().getDecorView());
        PushPreferencesUtils.setRegistrationId("test-token");
        PushPreferencesUtils.setLastRegistredOnPushAppVersion(32657);
        List<String> answers = new ArrayList<>();
        FcmManager.fcmSubscribeEvent(activity, collect(answers), true);
        JobScreens.idle(10);
        FcmManager.fcmSubscribeEvent(activity, collect(answers), false);
        JobScreens.idle(10);
        List<String> push = server.requests().stream().filter(r -> r.path.startsWith("/push/"))
                .map(r -> r.path + "?" + r.query).collect(Collectors.toList());
        assertEquals(Arrays.asList("/push/subscription?udid=test-token&version=2&group_name[]=breakingnews",
                "/push/subscription?udid=test-token&version=2&group_name[]="), push);
        assertEquals(2, answers.size());
        assertTrue(answers.get(1).contains("code=200"));
    }

    private static OnNextSubscriber<String> collect(List<String> answers) {
        return new OnNextSubscriber<String>() {
            @Override
            public void onNext(String s) {
                answers.add(s);
            }
        };
    }
}
