/*
 * Base contract: attach a view of type T, then follow its pause and resume.
 */
package ch.valneza.i12app.presenters.interfaces;

public interface Presenter<T> {
    void setView(T view);
    void pause();
    void resume();
}
