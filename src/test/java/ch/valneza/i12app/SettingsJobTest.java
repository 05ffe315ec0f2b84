package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ch.valneza.i12app.misc.html.HtmlBuilder;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings: opened after the app's start as its menu does, showing the version; each preference stored and read. The helpers serve the other settings job tests. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SettingsJobTest extends StubServerTest {
    @Test
    public void settingsOpenShowTheVersionAndStoreEachPreference() throws Exception {
        SettingsActivity settings = openSettings();
        List<String> texts = AppStartTest.visibleTexts(root(settings));
        assertTrue(texts.toString(), texts.contains("Intro animation"));
        assertTrue(texts.toString(), texts.contains(BuildConfig.VERSION_NAME + "." + BuildConfig.VERSION_CODE));
        click(settings, "Intro animation");
        assertFalse(SettingsPreferenceUtils.isIntroAnimationAllowed());

        click(settings, "Use the system text size");
        assertFalse(SettingsPreferenceUtils.isUsingSystemFontSettings());
        SeekBar seekBar = settings.findViewById(R.id.seekBar1);
        touch(seekBar, seekBar.getWidth() - 1, 0);
        assertEquals(4, SettingsPreferenceUtils.getFontSize());
        assertEquals("size4", HtmlBuilder.getInstance().getBodySizeFromPreferences());

        click(settings, "Bookmark reminder");
        clickIn(ShadowDialog.getLatestDialog(), "No reminder");
        assertEquals(0, BookmarksReminderPreferenceUtils.getSelectedReminderMode());
        assertTrue(AppStartTest.visibleTexts(root(settings)).contains("No reminder"));

        click(settings, "Text to speech");
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(settings).getNextStartedActivity().getAction());
    }

    /**
     * The app started, then settings opened as the menu's Settings row does (MenuViewPresenterImpl →
     * Navigator.showSettingsActivity(false): a plain intent for SettingsActivity, started from MainActivity).
     */
    static SettingsActivity openSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.settle(root(main));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(main, SettingsActivity.class)).setup().get();
        AppStartTest.settle(root(settings));
        return settings;
    }

    /** Five taps on the title show the hidden-settings entry; it opens behind the PIN dialog. */
    static void unlockHiddenSettings(SettingsActivity settings, String pin) throws Exception {
        View title = settings.findViewById(R.id.tvSettings);
        for (int i = 0; i < 5; i++) {
            touch(title, 10, i * 1000);
        }
        AppStartTest.settle(root(settings));
        click(settings, "Hidden settings");
        enterPin(pin);
        AppStartTest.settle(root(settings));
    }

    static void enterPin(String pin) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText(pin);
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static Intent mailIn(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Taps the shown view with this text (or its clickable row), as a finger would, and lets the screen settle. */
    static void click(Activity activity, String text) throws Exception {
        clickOn(root(activity), text);
        AppStartTest.settle(root(activity));
    }

    static void clickIn(Dialog dialog, String text) throws Exception {
        clickOn(dialog.getWindow().getDecorView(), text);
        ShadowLooper.idleMainLooper();
    }

    private static void clickOn(View root, String text) {
        View view = find(root, TextView.class, text);
        assertNotNull("no shown view reads " + text + " in " + AppStartTest.visibleTexts(root), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) view.getParent();
                list.performItemClick(view, list.getPositionForView(view), 0);
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, Class<?> type, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap (down, then up) at x on the view, at the given time offset in ms. */
    static void touch(View view, float x, long at) {
        long time = SystemClock.uptimeMillis() + at;
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 5, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, 5, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        ShadowLooper.idleMainLooper();
    }
}
