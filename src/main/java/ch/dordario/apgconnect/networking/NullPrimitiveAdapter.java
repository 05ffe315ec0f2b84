/*
 * Moshi adapter that turns an explicit JSON null into false, 0 or 0.0 for boolean, int and double
 * targets. Each method reads the boxed type first, so a null value does not fail parsing.
 */
package ch.dordario.apgconnect.networking;

import com.squareup.moshi.FromJson;

@SuppressWarnings ("unused")
class NullPrimitiveAdapter {
    @FromJson
    public boolean booleanFromJson(Boolean bool) {
        if (bool == null) {
            return false;
        }
        return bool;
    }

    @FromJson
    public int intFromJson(Integer myInt) {
        if (myInt == null) {
            return 0;
        }
        return myInt;
    }

    @FromJson
    public double doubleFromJson(Double myDouble) {
        if (myDouble == null) {
            return 0.0;
        }
        return myDouble;
    }
}
