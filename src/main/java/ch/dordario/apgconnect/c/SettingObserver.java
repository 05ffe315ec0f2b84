/*
 * Watches one stored setting. create looks up the key and class for the identifier and registers a
 * preference listener through the repository. When that key changes, the listener reads a fresh
 * value and passes it to the callback, if one is set. getValue also reads from the repository on
 * every call rather than caching.
 */
package ch.dordario.apgconnect.c;

import android.content.SharedPreferences;

import ch.dordario.apgconnect.b.Config;

public class SettingObserver<T extends Config>
{
    private String settingKey;
    private Class settingType;
    /**
     * Held in a field so the registered listener stays reachable for as long as the observer is.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    private Callback2<T> callback;
    private final SettingsRepository store;

    private SettingObserver(SettingsRepository store)
    {
        this.store = store;
    }

    @SuppressWarnings("unchecked")
    public T getValue()
    {
        return (T) store.readSetting(settingKey, settingType);
    }

    private void bind(int type)
    {
        settingKey = SettingKeys.keyForType(type);
        settingType = SettingKeys.typeForKey(type);

        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences prefs, String changedKey) {
                // Changes to other keys in the same preferences are ignored.
                if(!changedKey.equals(settingKey))
                {
                    return;
                }
                if(callback != null)
                {
                    callback.onValueChanged(getValue());
                }
            }
        };
        store.registerListener(listener);
    }

    static SettingObserver create(SettingsRepository store, int type)
    {
        SettingObserver<?> newObserver = new SettingObserver<>(store);
        newObserver.bind(type);
        return newObserver;
    }

    public void setCallback(Callback2<T> callback)
    {
        this.callback = callback;
    }
}
