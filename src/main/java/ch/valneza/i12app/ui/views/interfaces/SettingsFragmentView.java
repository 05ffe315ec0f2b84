/*
 * Callbacks for push subscribe and unsubscribe outcomes, plus a refresh of bookmark sync
 * preferences.
 */
package ch.valneza.i12app.ui.views.interfaces;

public interface SettingsFragmentView {
    void updateBookmarkSyncPreferences();

    void onSubscribePushSuccess();

    void onSubscribePushError();

    void onUnSubscribePushSuccess();

    void onUnSubscribePushError();
}
