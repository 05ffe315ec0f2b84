package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.HelpScreenActivity;
import ch.valneza.i12app.ui.activities.MainActivity;

/** A new user's first start through a dynamic link opens the help screen (AppOpenController → Navigator.showHelpScreen). */
@RunWith(RobolectricTestRunner.class)
public class HelpScreenJobTest extends StubServerTest {
    @Test
    public void firstStartThroughDynamicLinkOpensHelpScreen() throws Exception {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://newsapp.page.link/h1"));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData("https://newsapp.page.link/h1",
                "https://www.news-app.example/", 0, 0, null, null), launch, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        AppStartTest.settle(main.getWindow().getDecorView());

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpScreenActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<HelpScreenActivity> help = Robolectric.buildActivity(HelpScreenActivity.class, started).setup();
        ViewPager pager = help.get().findViewById(R.id.vpStartScreen);
        TextView close = help.get().findViewById(R.id.tvIntroScreen);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("Finish and start the app", close.getText().toString());
        pager.setCurrentItem(6);
        assertEquals("Start", close.getText().toString());
        pager.setCurrentItem(5);
        assertEquals("Finish and start the app", close.getText().toString());

        // Opened from a link, not as the first-launch tutorial: closing returns to the front page beneath.
        close.performClick();
        assertTrue(help.get().isFinishing());
        assertNull(shadowOf(help.get()).getNextStartedActivity());
    }
}
