/*
 * Copies the given array into a new list, throwing NullPointerException on any null element, and
 * returns a read-only view of that copy.
 */
package ch.valneza.i12app.managers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class InAppBillingManager$$ExternalSyntheticBackport1 {

    public static List unmodifiableListOf(Object aobj[]) {
        ArrayList arraylist = new ArrayList(aobj.length);
        for (Object obj : aobj) {
            Objects.requireNonNull(obj);
            arraylist.add(obj);
        }

        return Collections.unmodifiableList(arraylist);
    }
}
