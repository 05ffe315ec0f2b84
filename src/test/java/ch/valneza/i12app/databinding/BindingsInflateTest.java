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
 * Every binding in the build inflates its layout: each view it looks up is there, with its class.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(ch.valneza.i12app.ui.activities.MainActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> excluded = Files.readAllLines(new File("compile-excludes.txt").toPath());
        File[] sources = new File("src/main/java/ch/valneza/i12app/databinding").listFiles();
        int inflated = 0;
        for (File source : sources) {
            if (excluded.contains("ch/valneza/i12app/databinding/" + source.getName())) continue;
            String name = source.getName().replace(".java", "");
            Class<?> binding = Class.forName("ch.valneza.i12app.databinding." + name);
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
    }
}
