package ch.valneza.i12app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.Navigator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start, as the README's start command runs it: the content-server stand-in on localhost, the app
 * created from the manifest, MainActivity launched (with the link of -Dstart.link when given), the main
 * looper run until the screen settles; prints the visible texts and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends StubServerTest {
    @Test
    public void appStartsOnItsMainScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String link = System.getProperty("start.link", "");
        if (!link.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = settle(root);
        for (String text : texts) {
            System.out.println("screen: " + text);
        }
        writePng(root, new File("target/start.png"));
        if (link.isEmpty()) {
            assertTrue(texts.toString(), texts.contains("City council backs new tram line"));
        } else {
            assertNotNull(link, activity.getSupportFragmentManager().findFragmentByTag(Navigator.DETAILS_FRAGMENT_TAG));
        }
    }

    /**
     * Runs the main looper, giving background work time, until the visible texts stop changing. The looper's
     * clock moves on with the time slept, as on a device, so delayed work (timers, the intro animation) runs.
     */
    public static List<String> settle(View root) throws InterruptedException {
        List<String> last = null;
        for (int round = 0; round < 60; round++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            List<String> now = visibleTexts(root);
            if (now.equals(last) && round > 10) {
                return now;
            }
            last = now;
        }
        return last;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static void writePng(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
