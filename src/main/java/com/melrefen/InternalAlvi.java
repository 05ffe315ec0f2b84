/*
 * Static holder of one AlviUI and its options that forwards display, clear and disable calls once
 * the UI exists. Overlays added before that are queued and attached when enable first runs init.
 */
package com.melrefen;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class InternalAlvi {

    private static AlviOptions sOptions;
    private static AlviUI alviUI;
    private static List<ILoggerOverlay> pendingLoggers = new ArrayList<>();

    public static void enable(Context context, AlviOptions options) {
        sOptions = options;
        init(context.getApplicationContext());
    }

    public static void enable(Context context) {

        enable(context, new AlviOptions.Builder().backgroundColor(Color.parseColor("#D9d6d6d6")).textColor(Color.BLACK).textSize(15).build());

    }

    /**
     * Before any enable call, the overlay is only queued and the isEnabled argument is not kept.
     */
    public static void addLoggerOverlay(ILoggerOverlay overlay, Boolean isEnabled) {
        if (alviUI != null) {
            alviUI.addLoggerOverlay(overlay, isEnabled);
        } else {
            pendingLoggers.add(overlay);
        }
    }

    private static void init(Context applicationContext) {

        // Later enable calls reuse the same UI and re-run its init with the newest options.
        if (alviUI == null) {
            alviUI = new AlviUI();
        }
        alviUI.init(applicationContext, sOptions);

        // Queued overlays are attached with isEnabled false and removed through the iterator, so
        // each is attached once.
        for (Iterator<ILoggerOverlay> iterator = pendingLoggers.iterator(); iterator.hasNext(); ) {
            ILoggerOverlay next = iterator.next();
            alviUI.addLoggerOverlay(next, false);
            iterator.remove();
        }
    }

    public static void disable() {
        if (alviUI != null) {
            alviUI.disable();
        }
    }

    /**
     * Calls made before enable are dropped silently.
     */
    public static void log(String text, String UIOverlay) {
        if (alviUI != null)
            alviUI.displayText(text, UIOverlay);
    }

    public static void clear() {
        if (alviUI != null)
            alviUI.clearText();
    }

}
