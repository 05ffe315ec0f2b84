/*
 * Moshi adapter that turns JSON nulls for int, boolean and double targets into 0, false and 0.0.
 * This lets a null decode into a primitive field without failing.
 */
package ch.dordario.apgconnect.networking;

import androidx.annotation.Nullable;

import com.squareup.moshi.FromJson;

class NullToDefaultAdapter {

    @FromJson
    public int intFromJson(@Nullable Integer value) {
        if (value == null) return 0;
        return value;
    }

    @FromJson
    public boolean booleanFromJson(@Nullable Boolean value) {
        if (value == null) return false;
        return value;
    }

    @FromJson
    public double doubleFromJson(@Nullable Double value) {
        if (value == null) return 0;
        return value;
    }
}
