/*
 * Single callback a view uses to report that its done action was clicked.
 */
package ch.valneza.i12app.presenters.interfaces;

public interface AboBasePresenter {
    void onDoneClick();
}
