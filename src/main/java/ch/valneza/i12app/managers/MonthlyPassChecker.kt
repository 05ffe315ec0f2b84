/*
 * Tracks a monthly pass purchase by storing its start time, product id, token and purchase data in
 * PaywallPreference and reading them back. The start time is also cached in memory and loaded
 * lazily from preferences on first read. That time drives isPassActive and the formatted start and
 * expiry strings. storeSubscriptionTime is the only writer; the getters read preferences or the
 * cached time.
 */
package ch.valneza.i12app.managers

import android.annotation.SuppressLint
import ch.valneza.i12app.misc.preferences.PaywallPreference
import com.android.billingclient.api.Purchase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonthlyPassChecker @Inject constructor() {

    /**
     * -1 means not yet loaded from preferences; monthPassTime fills it on first access.
     */
    private var passTime: Long = -1

    /**
     * Writes memory and preferences together; without a purchase the stored JSON and signature are
     * cleared, so googlePurchaseObject returns null.
     */
    fun storeSubscriptionTime(time: Long, productId: String, token: String?, purchase: Purchase?) {
        passTime = time
        PaywallPreference.setMPassTime(time)
        PaywallPreference.setMPassId(productId)
        PaywallPreference.setMPassToken(token)
        if (purchase != null) {
            PaywallPreference.setMPassJson(purchase.originalJson)
            PaywallPreference.setMPassSignature(purchase.signature)
        } else {
            PaywallPreference.setMPassJson(null)
            PaywallPreference.setMPassSignature(null)
        }
    }

    val mPassId: String
        get() = PaywallPreference.getMPassId()

    /**
     * Rebuilds a billing Purchase from the stored JSON and signature; if either is missing or
     * empty the result is null.
     */
    val googlePurchaseObject: Purchase?
        get() {
            val json = PaywallPreference.getMPassJson()
            val signature = PaywallPreference.getMPassSignature()
            return if (json.isNullOrEmpty() || signature.isNullOrEmpty()) {
                null
            } else Purchase(json, signature)
        }

    val token: String?
        get() {
            val token = PaywallPreference.getMPassToken()
            // An empty stored token is reported as null.
            return if (token.isNullOrEmpty()) null else token
        }

    val isPassActive: Boolean
        get() {
            val expTime = monthPassTime
            // A stored time of zero means no pass; otherwise the pass is active while less than
            // one full month lies between the stored time and now, so a time 10 days ago gives 0
            // (active) and one 40 days ago gives 1.
            return if (expTime == 0L) false else monthsBetween(Date(expTime), Date()) == 0
        }

    val monthPassTime: Long
        get() {
            if (passTime == -1L) {
                passTime = PaywallPreference.getMPassTime()
            }
            return passTime
        }

    private val expirationDate: Date?
        get() {
            val passTime = monthPassTime
            // A zero or negative stored time gives null, which formatDate turns into an empty
            // string.
            if (passTime <= 0) {
                return null
            }
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, 1)
            return calendar.time
        }

    private val startSubscriptionDate: Date?
        get() {
            val passTime = monthPassTime
            return if (passTime <= 0) {
                null
            } else Date(passTime)
        }

    val startSubscriptionDateString: String
        get() = formatDate(startSubscriptionDate)

    val expirationDateString: String
        get() = formatDate(expirationDate)

    @SuppressLint("SimpleDateFormat")

    private fun formatDate(date: Date?): String {
        // Dates are formatted as year-month-day in the default locale; a null date or a formatting
        // failure gives an empty string.
        if (date == null) {
            return ""
        }
        val format = SimpleDateFormat("yyyy-MM-dd")
        return try {
            format.format(date)
        } catch (e: Throwable) {
            ""
        }

    }

    /**
     * Orders the two dates, then moves the earlier one forward one month at a time until it is no
     * longer before the later one, counting up from -1; equal dates give -1 and dates less than a
     * month apart give 0.
     */
    private fun monthsBetween(date1: Date, date2: Date): Int {
        val calendar = Calendar.getInstance()
        var date = date2
        if (date1.before(date)) {
            calendar.time = date1
        } else {
            date = date1
            calendar.time = date2
        }

        val resultCalendar = Calendar.getInstance()
        var diff = -1
        while (calendar.time.before(date)) {
            resultCalendar.time = calendar.time
            calendar.add(Calendar.MONTH, 1)
            diff++
        }
        return diff
    }
}
