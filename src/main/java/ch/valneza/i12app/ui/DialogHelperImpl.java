/*
 * Shows alert and progress dialogs on one Activity, using AppCompat AlertDialog and the platform
 * ProgressDialog. Every alert goes through getAlertBuilder, which sets title and message; buttons
 * are then added whose handlers dismiss the dialog, finish the Activity or navigate through the
 * Navigator. Two dialogs, the network alert and the progress dialog, are kept in fields so that
 * repeated calls reuse a visible one instead of stacking. The network alert also writes a shared
 * preference flag that later suppresses it while the device stays offline.
 */
package ch.valneza.i12app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.IntentUtils;
import ch.valneza.i12app.utils.NetworkUtils;

import javax.inject.Inject;

public class DialogHelperImpl implements DialogHelper {

    /**
     * Loaded once in the constructor. showFirstTimeBookmarkAlert needs at least one entry, because
     * it reads element 0 before checking the range.
     */
    private String[] firstReminderSubtitles;
    private Activity activity;
    /**
     * The last network alert built, kept so that a call made while it is still showing does not
     * open a second one.
     */
    private AlertDialog networkAlertDialog;
    protected ProgressDialog mProgressDialog;
    private Navigator navigator;

    @Inject
    public DialogHelperImpl(Activity activity, Navigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
        this.firstReminderSubtitles = activity.getResources().getStringArray(R.array.firstReminderAlertSubtitles);
    }

    @Override
    public void showFirstTimeBookmarkAlert(int subtitleId) {
        String defaultText = firstReminderSubtitles[0];
        // An index outside the array falls back to entry 0: with three subtitles, 2 picks the
        // third, while 3 or -1 picks the first.
        String message = subtitleId >= 0
                && subtitleId < firstReminderSubtitles.length
                ? firstReminderSubtitles[subtitleId] : defaultText;
        AlertDialog.Builder builder = getAlertBuilder(getString(R.string.FirstReminderAlertTitle), message);
        builder.setPositiveButton(R.string.OK, (dialog, which) -> {});
        builder.setNegativeButton(R.string.OpenReminderSettings, (dialog, which) -> {
            navigator.showSettingsActivity(true);
        });
        builder.show();
    }

    @Override
    public void showForceUpdateAlertDialog(String message, boolean isForced) {
        AlertDialog.Builder builder = getAlertBuilder(getString(R.string.app_name_full), Strings.checkNull(message));
        // A forced update cannot be dismissed with back or an outside tap and has only the Update
        // button.
        builder.setCancelable(!isForced);
        builder.setPositiveButton(R.string.Update, (dialog, which) -> {
            navigator.openAppPageOnGooglePlay();
            // The Activity finishes after the store page opens, in both forced and optional modes.
            activity.finish();
        });
        if (!isForced) {
            builder.setNegativeButton(R.string.Close, (dialog, which) -> activity.finish());
        }
        builder.show();
    }

    @Override
    public void showNoPossibleViewArticleAlertDialog() {
        AlertDialog.Builder builder = getAlertBuilder(getString(R.string.app_name_full), getString(R.string.ABO_plus_OfflineMessage));
        builder.setCancelable(true);
        builder.setNeutralButton(android.R.string.ok, (dialog, which) -> {});
        builder.show();
    }

    @Override
    public void showDialogWithText(String text) {
        AlertDialog.Builder builder = getAlertBuilder(getString(R.string.app_name_full), text);
        builder.setCancelable(true);
        builder.setNeutralButton(android.R.string.ok, (dialog, which) -> {});
        builder.show();
    }

    @Override
    public void showNoInternetConnectionDialog() {
        AlertDialog.Builder builder = getAlertBuilder(getString(R.string.app_name_full), getString(R.string.NoConnection));
        builder.setCancelable(true);
        // A null listener still adds the button, and AlertDialog dismisses the dialog on the
        // click.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    @Override
    public void showBookmarksServiceNotAvailable() {
        AlertDialog.Builder builder = getAlertBuilder(getString(R.string.app_name_full), getString(R.string.BookmarksServiceNotAvailable));
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    @Override
    public void showEmergencyDialog() {
        AlertDialog.Builder builder = getAlertBuilder(getString(R.string.app_name_full), getString(R.string.FeaturesDisabledMessage));
        // Not cancelable, so only the OK button closes it.
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    @Override
    public void showNoInternetConnectionDialogIfNeeded(Throwable throwable) {
        showOKAlertDialogIfNeeded(getString(R.string.NoConnectionTitle), getString(R.string.NoConnection), throwable);
    }

    // Shows the dialog at most once while offline, and only for network errors while online.
    private void showOKAlertDialogIfNeeded(final String title, final String message, Throwable throwable) {
        String positiveButtonText = getString(android.R.string.ok);
        // With network available, the throwable decides; without network, only the stored flag
        // does, so an offline device gets the dialog the first time regardless of the error type.
        if (isFinishing()
                || (!AndroidUtils.isNetworkAvaliable() && CommonPreferenceUtils.wasNetworkDialogShowing())
                || (AndroidUtils.isNetworkAvaliable() && !NetworkUtils.isHasNetworkError(throwable))) {
            return;
        }
        // A fresh dialog is built unless the stored one is visible, so the isShowing check below
        // can only return for that visible dialog.
        if (networkAlertDialog == null || !networkAlertDialog.isShowing()) {
            networkAlertDialog = getAlertBuilder(title, message).create();
        }
        if (networkAlertDialog.isShowing()) {
            return;
        }
        networkAlertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, positiveButtonText, (dialog, which) -> dialog.dismiss());
        // The flag is written before show, and this class only ever sets it, so it stays set here
        // until other code resets it.
        CommonPreferenceUtils.setIsShowNetworkDialog(true);
        networkAlertDialog.show();
    }

    @Override
    public void showProgressDialog(DialogInterface.OnCancelListener onCancelListener) {
        showProgressDialog(getString(R.string.Loading), onCancelListener);
    }

    @Override
    public void hideProgressDialog() {
        dismissProgressDialog();
    }

    @Override
    public void showAskToEnablePushesDialog() {
        // A null title leaves the dialog without a title area.
        AlertDialog.Builder builder = getAlertBuilder(null, getString(R.string.PleaseActivateNotifications));
        builder.setPositiveButton(R.string.Settings, (dialog, which) -> {
            IntentUtils.openPushSettingsScreen(activity);
            dialog.dismiss();

        });
        builder.setNegativeButton(R.string.Cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    public void showProgressDialog(final String meassage, final DialogInterface.OnCancelListener onCancelListener) {
        if (isFinishing()) {
            return;
        }
        // A second call while the spinner shows keeps the first message and cancel listener and
        // ignores the new ones.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = new ProgressDialog(activity);
            mProgressDialog.setMessage(meassage);
            mProgressDialog.setIndeterminate(true);
            // Cancelable, so the back key dismisses the spinner and calls onCancelListener.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setOnCancelListener(onCancelListener);
            mProgressDialog.show();
        }
    }

    private String getString(int stringId) {
        return activity.getString(stringId);
    }

    /**
     * Does nothing when no progress dialog exists or it is already hidden, so hideProgressDialog
     * can be called unconditionally.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

    }

    private AlertDialog.Builder getAlertBuilder(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        return builder;
    }

    /**
     * A null Activity counts as finishing, so callers skip showing anything.
     */
    private boolean isFinishing() {
        return activity == null || activity.isFinishing();
    }
}
