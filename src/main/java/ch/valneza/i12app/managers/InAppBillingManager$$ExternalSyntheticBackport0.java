/*
 * Wraps a single element in a one-item read-only list by passing it to the array-based list
 * builder, which rejects a null element.
 */
package ch.valneza.i12app.managers;

import java.util.List;

// Referenced classes of package ch.valneza.i12app.managers:
//            InAppBillingManager$$ExternalSyntheticBackport1

public abstract class InAppBillingManager$$ExternalSyntheticBackport0 {

    public static List singletonUnmodifiableList(Object obj) {
        return InAppBillingManager$$ExternalSyntheticBackport1.unmodifiableListOf(new Object[]{
            obj
        });
    }
}
