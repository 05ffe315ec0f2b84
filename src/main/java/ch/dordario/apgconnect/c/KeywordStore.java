/*
 * Stores a set of keyword strings in a private SharedPreferences file and passes changes on to one
 * weakly held listener. setKeywords writes the set with apply(). The change callback set up in
 * addListener then re-reads the set through getKeywords and hands it to the listener, or logs if
 * the listener has been collected.
 */
package ch.dordario.apgconnect.c;

import android.content.Context;
import android.content.SharedPreferences;

import ch.dordario.apgconnect.ad.IKeywordsListener;
import ch.dordario.apgconnect.d.Diagnostics;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class KeywordStore
{
    /**
     * Weak, so the store does not keep the listener alive; something else must hold it for updates
     * to keep arriving.
     */
    private WeakReference listenerRef;
    private final SharedPreferences prefs;
    /**
     * Kept in a field because SharedPreferences holds its registered change listeners only weakly;
     * without this reference the callback could be garbage-collected.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener;

    public KeywordStore(Context context) {
        prefs = context.getSharedPreferences("ch.apgsda.settings.keywords", Context.MODE_PRIVATE);
    }

    public Set<String> getKeywords() {
        if (prefs.contains("apg_keywords")) {
            Set<String> keywordFromPrefsSet = prefs.getStringSet("apg_keywords", null);
            // A missing key or a null set both give a new empty set, never null.
            return keywordFromPrefsSet != null ? keywordFromPrefsSet : new HashSet<String>();
        }
        return new HashSet<>();
    }

    public void setKeywords(Set<String> keywords) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putStringSet("apg_keywords", keywords);
        prefsEditor.apply();
    }

    public void addListener(IKeywordsListener listener) {
        this.listenerRef = new WeakReference(listener);

        this.prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                if (key.equals("apg_keywords")) {
                    Diagnostics.log(Diagnostics.LogCategory.STORAGE, "didUpdateKeywords");
                    if (listenerRef.get() != null) {
                        ((IKeywordsListener) listenerRef.get()).didUpdateKeywords(getKeywords());
                    } else {
                        Diagnostics.log(Diagnostics.LogCategory.STORAGE, "mKeywordDelegate was null");
                    }
                }
            }
        };
        this.prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }
}
