/*
 * Extends the Presenter contract with onDestroy, so owners can signal final teardown after pause.
 */
package ch.valneza.i12app.presenters.interfaces;

public interface ActivePresenter<T> extends Presenter<T> {

    void onDestroy();
}
