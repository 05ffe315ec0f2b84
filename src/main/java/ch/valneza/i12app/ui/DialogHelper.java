/*
 * UI contract for the alerts and progress spinner an Activity shows: update prompts, offline and
 * error notices, bookmark reminders and a request to allow notifications.
 */
package ch.valneza.i12app.ui;

import android.content.DialogInterface;

public interface DialogHelper {
    void showBookmarksServiceNotAvailable();

    void showFirstTimeBookmarkAlert(int subtitleId);

    void showForceUpdateAlertDialog(String message, boolean isForced);

    void showNoPossibleViewArticleAlertDialog();

    void showDialogWithText(String text);

    void showNoInternetConnectionDialog();

    void showEmergencyDialog();

    /**
     * Uses the throwable and the current connectivity to decide whether the offline notice is
     * shown at all.
     */
    void showNoInternetConnectionDialogIfNeeded(Throwable throwable);

    void showProgressDialog(DialogInterface.OnCancelListener onCancelListener);

    void hideProgressDialog();

    void showAskToEnablePushesDialog();
}
