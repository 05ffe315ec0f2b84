/*
 * Callback that lets the host show a dialog for a first bookmark.
 */
package ch.valneza.i12app.managers.interfaces;

public interface OnFirstTimeBookmarkListener {

    void showDialog();
}
