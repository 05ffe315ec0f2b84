/*
 * Decides whether a premium feed may be shown, and shows an alert when it may not.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.ui.DialogHelper;
import ch.valneza.i12app.utils.AndroidUtils;
import ch.valneza.i12app.utils.PaywallUtils;

import javax.inject.Inject;

public class PremiumFeedGuard {

    private DialogHelper dialogHelper;

    @Inject
    public PremiumFeedGuard(DialogHelper dialogHelper) {

        this.dialogHelper = dialogHelper;
    }

    public boolean isFeedCouldBeDisplayed() {
        // Either a network connection or the user's right to view stories is enough. The dialog
        // appears only when both checks fail.
        boolean success = AndroidUtils.isNetworkAvaliable() || PaywallUtils.isUserCouldViewStories();
        if (success) {
            return true;
        }
        dialogHelper.showNoPossibleViewArticleAlertDialog();
        return false;
    }
}
