/*
 * Asks the user to pick a Google account for bookmarks and records the choice.
 * showAccountInfoDialog posts showDialog to the main thread after 200 ms. If no bookmarks account
 * is stored yet, a non-cancelable explanation dialog comes first and its OK button opens the
 * system account picker; otherwise the picker opens at once. The picker's result returns to the
 * hosting activity under REQUEST_CODE_USER_EMAIL, and onAccountSelected saves an account that
 * differs from the stored one and announces it on the default EventBus.
 */
package ch.valneza.i12app.ui.dialogs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import ch.valneza.i12app.R;
import ch.valneza.i12app.misc.events.OnAccountSelected;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.BookmarksPreferencesUtils;
import ch.valneza.unity.di.ActivityScope;

import com.google.android.gms.common.AccountPicker;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

@ActivityScope
public class AccountDialogController {

    /**
     * Request code under which the picked account arrives in the hosting activity's
     * onActivityResult.
     */
    public static final int REQUEST_CODE_USER_EMAIL = 41636;
    private final Activity activityContext;

    @Inject
    public AccountDialogController(Activity activityContext) {
        this.activityContext = activityContext;
    }

    public void showAccountInfoDialog() {
        Handler mHandler = new Handler(Looper.getMainLooper());
        // The Handler is bound to the main looper, so showDialog runs on the UI thread 200 ms
        // later, whichever thread made this call.
        mHandler.postDelayed(this::showDialog, 200);
    }

    private void showDialog() {
        if (Strings.isEmpty(BookmarksPreferencesUtils.getSelectedBookmarksAccount())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activityContext)
                    .setTitle(activityContext.getString(R.string.app_name))
                    .setMessage(activityContext.getString(R.string.AccountInfoRequired));
            // Back or outside taps cannot dismiss the dialog. The user must press OK, which opens
            // the picker, or Close, which only dismisses it.
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.OK, (dialog, which) -> {
                openSelectAccountDialog();
            });
            builder.setNegativeButton(R.string.Close, null);
            builder.show();
        } else {
            openSelectAccountDialog();
        }
    }

    private void openSelectAccountDialog() {
        try {
            // Limits the chooser to the two listed account types; the other arguments are null or
            // false, so no account is preselected.
            Intent intent = AccountPicker.newChooseAccountIntent(null, null, new String[]{"com.google", "com.google.android.legacyimap"}, false, null, null, null, null);
            // If no activity can handle the picker intent, the ActivityNotFoundException is caught
            // and no picker appears.
            activityContext.startActivityForResult(intent, REQUEST_CODE_USER_EMAIL);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void accountDialogOnCancel() {
    }

    public void onAccountSelected(String account) {
        if (Strings.isNotEmpty(account)) {
            // Picking the account that is already stored does nothing, so OnAccountSelected is
            // posted only on a real change. A null or empty account is filtered out by the outer
            // check.
            if (!BookmarksPreferencesUtils.getSelectedBookmarksAccount().equals(account)) {
                BookmarksPreferencesUtils.setSelectedBookmarksAccount(account);
                EventBus.getDefault().post(new OnAccountSelected(account));
            }
        }
    }
}
