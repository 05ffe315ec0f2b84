package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;

/** Reading a story: the app is started, then a story link opens the story screen and its page. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobTest extends StubServerTest {
    @Test
    public void storyLinkOpensTheStoryPage() throws Exception {
        View root = startAppAndOpen("i12app://s1001").getWindow().getDecorView();
        String html = loadedHtml(root);
        assertTrue(html, html.contains("City council backs new tram line"));
        assertTrue(html, html.contains("The vote passed after a long debate about costs and routes."));
        assertTrue(html, html.contains("41 votes to 19"));
        assertTrue(html, html.contains("data-id=\"img-s1001\" src=\"" + server.baseUrl() + "/media/image.png\""));
        assertTrue(html, html.contains("class=\"overlay slideshow\""));
    }

    /** Starts the app on a device that is online, lets it settle, then hands it the link (if any) as a tapped link would. */
    static MainActivity startAppAndOpen(String link) throws Exception {
        return startAndOpen(link).get();
    }

    /** As startAppAndOpen, giving the activity's controller (to pause or stop it). */
    static ActivityController<MainActivity> startAndOpen(String link) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        View root = controller.get().getWindow().getDecorView();
        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppStartTest.settle(root);
        if (link != null) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            AppStartTest.settle(root);
        }
        return controller;
    }

    /** The HTML the story web view was given, waiting for it up to 10 s. */
    static String loadedHtml(View root) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            WebView webView = find(root, WebView.class);
            ShadowWebView.LoadDataWithBaseURL data = webView == null ? null : shadowOf(webView).getLastLoadDataWithBaseURL();
            if (data != null) {
                return data.data;
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        throw new AssertionError("no story page loaded");
    }

    static <T extends View> java.util.List<T> findAll(View view, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
