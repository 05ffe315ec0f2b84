/*
 * Callbacks for a fragment to handle back-key clicks and its start and stop.
 */
package ch.valneza.i12app.ui.views.custom;

public interface FragmentStopBackListener {
    boolean onBackKeyClick();

    void onStartCallback();

    void onStopCallback();
}
