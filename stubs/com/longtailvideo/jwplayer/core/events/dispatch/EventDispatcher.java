// Stand-in for the video player SDK (com.longtailvideo.jwplayer), internal part used by the patched
// classes in com.longtailvideo.jwplayer.ads: the listeners registered per event type.
package com.longtailvideo.jwplayer.core.events.dispatch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher<T> {
    private final Map<T, List<Object>> listeners = new HashMap<>();

    public void addListener(T type, Object listener) {
        List<Object> list = listeners.get(type);
        if (list == null) listeners.put(type, list = new ArrayList<>());
        list.add(listener);
    }

    public void removeListener(T type, Object listener) {
        List<Object> list = listeners.get(type);
        if (list != null) list.remove(listener);
    }
}
