package com.melrefen

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.uiloggerlib.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlviUITest {

    private val logger = object : ILoggerOverlay() {
        override val type = "Piano"
    }

    @Test
    fun overlayShowsOnlyTheEventsMatchingTheFilter() {
        val context = RuntimeEnvironment.getApplication()
        val alvi = Alvi.getInstance()
        alvi.init(context, AlviOptions.Builder().build(), true)
        alvi.addLoggerOverlay(logger, true)
        alvi.enable(context)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        logger.logMessage("screen_view home")
        logger.logMessage("article_read 42")
        logger.logMessage("screen_view settings")
        shadowOf(Looper.getMainLooper()).idle()
        val log = activity.findViewById<TextView>(R.id.loLogTextView)!!
        assertEquals("screen_view home\narticle_read 42\nscreen_view settings", log.text.toString())

        activity.findViewById<EditText>(R.id.loFilterEditText)!!.setText("screen_view")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("screen_view home\nscreen_view settings", log.text.toString())

        logger.logMessage("article_read 43")
        logger.logMessage("screen_view story")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("screen_view home\nscreen_view settings\nscreen_view story", log.text.toString())

        alvi.disable()
    }
}
