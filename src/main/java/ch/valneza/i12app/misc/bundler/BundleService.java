/*
 * Holds an optional root Android Bundle and looks up child bundles in it by key. It also keeps a
 * set of PersistStateObject registrations that callers add and remove.
 */
package ch.valneza.i12app.misc.bundler;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public abstract class BundleService {

    Bundle rootBundle;
    Set<PersistStateObject> persistStateObjects = new HashSet<>();

    public void setRootBundle(Bundle bundle) {
        this.rootBundle = bundle;
    }

    /**
     * Returns null when no root bundle has been set or the key is absent, so callers must check
     * for null before reading saved state.
     */
    public Bundle getBundleByKey(String key) {
        if (rootBundle != null && rootBundle.containsKey(key)) {
            return rootBundle.getBundle(key);
        }

        return null;
    }

    public void addPersistStateObject(PersistStateObject persistStateObject) {
        if (persistStateObjects != null && !persistStateObjects.contains(persistStateObject)) {
            persistStateObjects.add(persistStateObject);
        }
    }

    public void removePersistStateObject(PersistStateObject persistStateObject) {
        if (persistStateObjects != null && persistStateObjects.contains(persistStateObject)) {
            persistStateObjects.remove(persistStateObject);
        }
    }

    public void onSaveState() {
    }
}
