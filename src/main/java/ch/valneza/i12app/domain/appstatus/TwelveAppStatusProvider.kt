/*
 * Builds a new AppStatusParameters snapshot on every call from the in-app push setting, the system
 * push permission, the test-user flag, whether a paywall profile exists, the months of monthly
 * pass and the activity's dark-mode state. Nothing is cached, so each caller, such as the bookmark
 * check, sees the state at the moment of its call.
 */
package ch.valneza.i12app.domain.appstatus

import android.app.Activity

import ch.valneza.i12app.managers.MonthlyPassChecker
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils
import ch.valneza.i12app.utils.AndroidUtils
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import javax.inject.Inject

class TwelveAppStatusProvider @Inject constructor(
    private val activity: Activity,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val preferenceUtils: UnityPreferenceUtils
) : AppStatusProvider {
    override fun provideAppStatus(): AppStatusParameters {
        val pushNotificationsAllowedInApp = SettingsPreferenceUtils.isPushNotificationsAllowed()
        val pushNotificationsAllowedBySystem = AndroidUtils.isPushAllowedBySystem()
        val isUseTestUser = preferenceUtils.isUseTestUser
        val isUserProfileCreated = PaywallUtils.isPaywallProfileExist()
        val userActiveMonths = monthlyPassChecker.monthPassTime
        val isDarkModeEnabled = activity.isDarkModeEnabled()

        // The arguments before userSubscriptionTime are positional, so their order must match the
        // parameter class; the first two are passed as the constant false.
        return AppStatusParameters(
            false,
            false,
            pushNotificationsAllowedInApp,
            pushNotificationsAllowedBySystem,
            isUseTestUser,
            isUserProfileCreated,
            isDarkModeEnabled,
            userSubscriptionTime = userActiveMonths
        )
    }
}
