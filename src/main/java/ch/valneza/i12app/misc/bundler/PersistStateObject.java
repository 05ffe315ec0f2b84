/*
 * Lets an object save its state into a Bundle under its own key.
 */
package ch.valneza.i12app.misc.bundler;

import android.os.Bundle;

public interface PersistStateObject {

    public String getBundleKey();

    public void onSaveState(Bundle bundle);
}
