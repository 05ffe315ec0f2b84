/*
 * Provides the static read and write helpers that every preferences class here extends. All of
 * them work on one private SharedPreferences file, fetched from the application object on each
 * call. Every write goes through an Editor and commit, which stores synchronously and whose result
 * is not checked. Missing keys read back as fixed defaults: an empty string or a given default for
 * strings, false for booleans, -1 for ints and longs, and null for string sets. getObject and
 * setObject store Serializable objects as Base64 text produced by Java serialization.
 */
package ch.valneza.i12app.misc.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.misc.helpers.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Set;

class PreferenceUtils {
    protected static final String PREFERENCES_NAME = "i12AppPreference";

    protected static SharedPreferences getSharedPreferences() {
        // MODE_PRIVATE limits the file to this app, and every helper must use the same name, or
        // the values land in a separate file.
        return TwelveAppApplication.get().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    protected static String getStringValue(String key) {
        return getStringValue(key, "");
    }

    protected static String getStringValue(String key, String defaultValue) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getString(key, defaultValue);
    }

    protected static boolean getBooleanValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getBoolean(key, false);
    }

    protected static void setStringValue(String key, String value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    protected static void setIntValue(String key, int value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    protected static int getIntValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        // A missing key yields -1, so a stored -1 cannot be told apart from no value.
        return preferences.getInt(key, -1);
    }

    protected static void putStringSet(String key, Set<String> value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    protected static Set<String> getSetValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        // Returns null, not an empty set, when the key is missing.
        return preferences.getStringSet(key, null);
    }

    protected static int getIntValue(String key, int defValue) {
        SharedPreferences preferences = getSharedPreferences();
        return preferences.getInt(key, defValue);
    }

    protected static void setLongValue(String key, long value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    protected static long getLongValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        // Missing keys yield -1 here too.
        return preferences.getLong(key, -1);
    }

    protected static void setBooleanWithKey(String key, boolean value) {
        SharedPreferences preferences = getSharedPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void removeValue(String key) {
        SharedPreferences preferences = getSharedPreferences();
        // Checking contains first avoids opening and committing an editor when there is nothing to
        // remove.
        if (preferences.contains(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getObject(SharedPreferences prefs, String key) {
        String serialized = prefs.getString(key, null);
        // A missing or empty string returns null without any Base64 decoding or deserialization.
        if (serialized != null && serialized.length() != 0) {
            byte[] bytes = Base64.decode(serialized, Base64.DEFAULT);
            ByteArrayInputStream input = null;
            ObjectInputStream input2 = null;
            try {
                input = new ByteArrayInputStream(bytes);
                input2 = new ObjectInputStream(input);
                try {
                    // The cast is unchecked, so a stored object of another type fails only later,
                    // with a ClassCastException where the caller uses it as T.
                    return (T) input2.readObject();
                } finally {
                    // Closing the object stream in finally releases it whether readObject returns
                    // or throws.
                    input2.close();
                }
            } catch (IOException readError) {
                L.e(String.format("getObject: Had an error reading %s", key), readError);
            } catch (ClassNotFoundException classError) {
                L.e(String.format("getObject: Couldn't find the class for %s", key), classError);
            }

            // Read errors and class-lookup errors are logged and turned into null.
            return null;
        } else {
            return null;
        }
    }

    public static <T extends Serializable> void setObject(SharedPreferences prefs, T object, String key) {

        String serialized = null;
        // A null object leaves serialized as null, which falls through to removing the key below.
        if (object != null) {
            ByteArrayOutputStream byteArraysOS = null;
            try {
                byteArraysOS = new ByteArrayOutputStream();
                ObjectOutputStream oos = null;
                try {
                    oos = new ObjectOutputStream(byteArraysOS);
                    oos.writeObject(object);
                    byte[] bytes = byteArraysOS.toByteArray();
                    // Base64 turns the binary serialization into text that putString can store.
                    serialized = Base64.encodeToString(bytes, Base64.DEFAULT);
                } finally {
                    if (oos != null) {
                        oos.close();
                    }
                }
            } catch (IOException e) {
                L.e(String.format("setObject: Had an error writing %s", key), e);
                // On a write error the method returns early, so the previously stored value stays
                // unchanged.
                return;
            }
        }

        SharedPreferences.Editor editor = prefs.edit();
        // An empty encoding is treated like null and removes the key.
        if (serialized != null && serialized.length() > 0) {
            editor.putString(key, serialized);
        } else {
            editor.remove(key);
        }

        editor.commit();
    }
}
