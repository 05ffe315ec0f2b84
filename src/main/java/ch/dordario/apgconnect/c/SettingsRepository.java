/*
 * Reads typed settings stored as JSON strings in a PrefsStore and decodes them with a single
 * lazily built Moshi instance. It hands out SettingObservers that re-read through readSetting when
 * a value changes. When a value cannot be read or parsed, it falls back to a default-constructed
 * object, so readSetting either returns a non-null result or throws.
 */
package ch.dordario.apgconnect.c;

import android.content.Context;
import android.content.SharedPreferences;

import ch.dordario.apgconnect.b.Config;
import ch.dordario.apgconnect.b.GpsSettings;
import ch.dordario.apgconnect.networking.RetryConfig;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public class SettingsRepository
{
    private final PrefsStore prefs;
    private static Moshi moshi;

    public SettingsRepository(Context appContext)
    {
        prefs = new PrefsStore(appContext, true);
    }

    public SettingObserver<GpsSettings> getGpsObserver()
    {
        return SettingObserver.create(this, SettingKeys.GPS_SETTINGS);
    }

    public SettingObserver<RetryConfig> getKeywordObserver()
    {
        return SettingObserver.create(this, SettingKeys.KEYWORD_SETTINGS);
    }

    static Moshi getMoshi() {
        if(moshi == null)
        {
            moshi = new Moshi.Builder().build();
        }
        return moshi;
    }

    Config readSetting(String settingKey, Class settingType)
    {
        Config fromJson = null;

        String stringForKey = prefs.readString(settingKey);
        if (stringForKey != null)
        {
            // The adapter is picked by the class passed in, for example GpsSettings.class for the
            // "gps" key.
            JsonAdapter<Config> adapter = getMoshi().adapter(settingType);
            try {
                fromJson = adapter.fromJson(stringForKey);
            } catch (IOException | JsonDataException e) {
                e.printStackTrace();
            }
        }

        // Covers a missing key, JSON that failed to parse, and JSON that decoded to null.
        if(fromJson == null)
        {
            try
            {
                // Needs a no-argument constructor the code can access; any failure here becomes an
                // unchecked RuntimeException.
                fromJson = (Config) settingType.newInstance();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw new RuntimeException();
            }
        }

        return fromJson;
    }

    void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getPrefs().registerListener(listener);
    }

    PrefsStore getPrefs()
    {
        return prefs;
    }
}
