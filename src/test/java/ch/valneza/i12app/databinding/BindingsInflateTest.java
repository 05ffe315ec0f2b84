package ch.valneza.i12app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import ch.valneza.i12app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Every binding in the build inflates its layout: each view it looks up is there, with its class; and every
 * layout of the app inflates in the app's main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingAndLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(ch.valneza.i12app.ui.activities.MainActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> excluded = Files.readAllLines(new File("compile-excludes.txt").toPath());
        int inflated = 0;
        for (String pkg : new String[] {"ch/valneza/i12app/databinding", "com/uiloggerlib/databinding"})
        for (File source : new File("src/main/java/" + pkg).listFiles()) {
            if (excluded.contains(pkg + "/" + source.getName())) continue;
            String name = source.getName().replace(".java", "");
            Class<?> binding = Class.forName(pkg.replace('/', '.') + "." + name);
            try {
                ViewBinding result;
                try {
                    result = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates into a parent
                    result = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(activity));
                }
                assertNotNull(name, result.getRoot());
            } catch (Exception e) {
                throw new AssertionError(name, e);
            }
            inflated++;
        }
        assertTrue(inflated > 0);
        for (File layout : new File("src/main/res/layout").listFiles()) {
            String name = layout.getName().replace(".xml", "");
            String xml = new String(Files.readAllBytes(layout.toPath()));
            // the story's action bar takes its view model from the story screen's component, built by that screen;
            // a view of another version left out of the build (compile-excludes.txt) can't inflate
            if (xml.contains("InlineActionBarView") || excluded.stream().anyMatch(
                    f -> xml.contains("<" + f.replaceAll("\\.(java|kt)$", "").replace('/', '.')))) continue;
            try {
                inflater.inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()),
                        new FrameLayout(activity), true);
            } catch (Exception e) {
                throw new AssertionError(name, e);
            }
        }
    }
}
