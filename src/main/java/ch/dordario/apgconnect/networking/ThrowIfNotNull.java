/*
 * Throws ClassCastException for any non-null argument and returns normally for null.
 */
package ch.dordario.apgconnect.networking;

public abstract class ThrowIfNotNull {

    public static void check(Object obj) {
        if (obj != null) throw new ClassCastException();
    }
}
