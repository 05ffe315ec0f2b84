// Stand-in for the Blue Billywig player SDK (com.bluebillywig): the ad/video player view. There is
// no ad server: the first play() delivers empty playout data and a placeholder ad that loads and
// starts, and stays until the player is destroyed. Events and answers to call() reach the app by
// method name, as with the real player.
package com.bluebillywig;

import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BBPlayer extends View {
    /** Playout settings; "true"/"false" strings, null when the playout does not set them. */
    public static class Playout {
        public String startCollapsed;
        public String hidePlayerOnEnd;
        public String interactivity_inView;
    }

    private final Map<String, List<Object[]>> handlers = new HashMap<>();
    private final List<Object[]> playoutDataHandlers = new ArrayList<>();
    private final Playout playout = new Playout();
    private Object callbackParent;
    private boolean started;
    private boolean playing;
    private boolean muted;

    BBPlayer(Context context) {
        super(context);
    }

    /** Calls target.method() whenever the player sends the event. */
    public void on(String event, Object target, String method) {
        List<Object[]> list = handlers.get(event);
        if (list == null) handlers.put(event, list = new ArrayList<>());
        list.add(new Object[]{target, method});
    }

    /** Calls target.method(Playout) when the playout data has loaded. */
    public void onLoadedPlayoutData(Object target, String method) {
        playoutDataHandlers.add(new Object[]{target, method});
    }

    /** The object whose methods receive the answers of call(). */
    public void setCallbackParent(Object parent) {
        callbackParent = parent;
    }

    public void play() {
        playing = true;
        if (started) return;
        started = true;
        for (Object[] h : playoutDataHandlers) invoke(h[0], (String) h[1], playout);
        send("loadedplayoutdata");
        send("adloaded");
        send("adstarted");
    }

    public void pause() {
        playing = false;
    }

    public void mute(Boolean mute) {
        muted = Boolean.TRUE.equals(mute);
        send("volumechange");
    }

    /** Answers a player function by calling callbackParent.callback(result). */
    public void call(String function, String argument, String callback) {
        Object result;
        try {
            switch (function) {
                case "getMuted":
                    result = String.valueOf(muted);
                    break;
                case "getDimensions":
                    result = new JSONObject().put("width", getWidth()).put("height", getHeight());
                    break;
                case "getPlayoutData":
                    result = new JSONObject().put("startCollapsed", playout.startCollapsed)
                            .put("hidePlayerOnEnd", playout.hidePlayerOnEnd)
                            .put("interactivity_inView", playout.interactivity_inView);
                    break;
                default:
                    return;
            }
        } catch (JSONException e) {
            return;
        }
        if (callbackParent != null) invoke(callbackParent, callback, result);
    }

    public void destroy() {
        handlers.clear();
        playoutDataHandlers.clear();
        callbackParent = null;
        playing = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        send("resized");
    }

    private void send(String event) {
        List<Object[]> list = handlers.get(event);
        if (list == null) return;
        for (Object[] h : new ArrayList<>(list)) invoke(h[0], (String) h[1]);
    }

    /** Calls the public method of that name whose parameter count fits the arguments. */
    private static void invoke(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                try {
                    m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("BBPlayer callback " + name + " failed", e);
                }
                return;
            }
        }
    }
}
