package ch.valneza.unity.ui.misc.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppUtilsTest {
    @Test
    public void sharesOnlyTheTextParameterOfTheLink() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        WhatsAppUtils utils = new WhatsAppUtils();

        utils.shareWhatsApp(app, Uri.parse("whatsapp://send?url=https://x.ch"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        utils.shareWhatsApp(app, Uri.parse("whatsapp://send?text=Read%20this"));
        Intent sent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Read this", sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
