/*
 * Gates bookmarking. A logged-in user with a normal token gets the success callback, a logged-in
 * user with an emergency token gets the emergency dialog, and anyone else is sent to the
 * login-required dialog.
 */
package ch.valneza.i12app.domain.bookmark

import ch.valneza.i12app.domain.appstatus.TwelveAppStatusProvider
import ch.valneza.i12app.managers.accounts.AccountsProvider
import ch.valneza.i12app.ui.DialogHelper
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.unity.di.ActivityScope

import javax.inject.Inject

@ActivityScope
class BookmarkAccessManager @Inject constructor(
    private val navigator: Navigator,
    private val userStatusProvider: TwelveAppStatusProvider,
    private val dialogHelper: DialogHelper,
    private val accountsProvider: AccountsProvider
) {
    fun tryToBookmarkArticle(successCallback: () -> Void?) {
        if (canAccessBookmarks()) {
            if (accountsProvider.isEmergencyToken()) {
                dialogHelper.showEmergencyDialog()
            } else {
                successCallback()
            }
        } else {
            navigator.showBookmarkRequireLoginDialog()
        }
    }

    private fun canAccessBookmarks(): Boolean {
        // Comparing with true makes a null login flag count as no access.
        return userStatusProvider.provideAppStatus().isUserLoggedIn == true
    }
}
