// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase (not served
// by the registry): each database URL holds one JSON-like tree in memory; value listeners hear of
// every change under, at or above their location, on the main thread. ".info/connected" is true.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<ValueEventListener, List<String>> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
        write(Arrays.asList(".info", "connected"), true);
    }

    public static FirebaseDatabase getInstance() {
        return getInstance("");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        FirebaseDatabase database = INSTANCES.get(url);
        if (database == null) {
            database = new FirebaseDatabase();
            INSTANCES.put(url, database);
        }
        return database;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, segments(new ArrayList<>(), path));
    }

    static List<String> segments(List<String> parent, String path) {
        List<String> result = new ArrayList<>(parent);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) result.add(segment);
        }
        return result;
    }

    synchronized void addListener(List<String> path, ValueEventListener listener, boolean single) {
        DataSnapshot snapshot = snapshot(path);
        if (!single) listeners.put(listener, path);
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    synchronized void removeListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    synchronized void setValue(List<String> path, Object value) {
        Map<ValueEventListener, DataSnapshot> before = new LinkedHashMap<>();
        for (Map.Entry<ValueEventListener, List<String>> entry : listeners.entrySet()) {
            if (related(entry.getValue(), path)) before.put(entry.getKey(), snapshot(entry.getValue()));
        }
        write(path, normalize(MAPPER.convertValue(value, Object.class)));
        for (Map.Entry<ValueEventListener, DataSnapshot> entry : before.entrySet()) {
            DataSnapshot after = snapshot(listeners.get(entry.getKey()));
            if (!Objects.equals(entry.getValue().value, after.value)) {
                mainHandler.post(() -> entry.getKey().onDataChange(after));
            }
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private DataSnapshot snapshot(List<String> path) {
        Object node = root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), denormalize(node));
    }

    @SuppressWarnings("unchecked")
    private void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object child = node.get(segment);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                node.put(segment, child);
            }
            node = (Map<String, Object>) child;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last);
        else node.put(last, value);
        // as in the real database, emptied locations disappear
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    /** Lists are stored as maps keyed "0", "1", ...; nulls and empty maps are dropped. */
    private static Object normalize(Object value) {
        if (value instanceof List) {
            Map<String, Object> map = new LinkedHashMap<>();
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) map.put(String.valueOf(i), list.get(i));
            value = map;
        }
        if (!(value instanceof Map)) return value;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = normalize(entry.getValue());
            if (child != null) map.put(String.valueOf(entry.getKey()), child);
        }
        return map.isEmpty() ? null : map;
    }

    /** A copy of a stored node; a map keyed "0".."n-1" reads back as a list. */
    private static Object denormalize(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        if (map.isEmpty()) return null;
        boolean isList = true;
        for (int i = 0; i < map.size() && isList; i++) isList = map.containsKey(String.valueOf(i));
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < map.size(); i++) list.add(denormalize(map.get(String.valueOf(i))));
            return list;
        }
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) copy.put((String) entry.getKey(), denormalize(entry.getValue()));
        return copy;
    }
}
