/*
 * Callback for the first-start edition load, receiving either the combined edition data or the
 * error.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.entities.CombinedEditionData;

public interface OnFirstStartLoadingListener {
    void onFirstStartEditionsLoaded(CombinedEditionData unityResponse);

    void onFirstStartLoadingError(Throwable error);
}
