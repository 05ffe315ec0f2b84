/*
 * Opens a support or editorial email for the injected activity. Recipient addresses come from
 * FirebaseConfigValuesProvider, and built-in defaults are used when a value is empty.
 */
package ch.valneza.i12app.utils

import androidx.fragment.app.FragmentActivity
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import javax.inject.Inject

class TwelveAppEmailUtils @Inject constructor(
    var activity: FragmentActivity,
    var firebaseConfigValuesProvider: FirebaseConfigValuesProvider
) {

    fun sendSupportEmail() {
        // Only an empty string falls back to the default; a value made of spaces is used as it is.
        var email = firebaseConfigValuesProvider.supportEmailUrl.ifEmpty {
            MAIL_ADDRESS_SUPPORT
        }
        val bcc = firebaseConfigValuesProvider.supportEmailBCCUrl.ifEmpty {
            MAIL_ADDRESS_SUPPORT_BCC
        }
        IntentUtils.sendEmail(activity,email, bcc)
    }

    fun sendRedactionSupportEmail() {
        var email = firebaseConfigValuesProvider.redactionEmail
            .ifEmpty { MAIL_ADDRESS_REDACTION }
        // The redaction email is sent with no BCC address.
        IntentUtils.sendEmail(activity, email)
    }

    companion object {
        val MAIL_ADDRESS_SUPPORT = "support@mail.example"
        private const val MAIL_ADDRESS_REDACTION = "redaction@mail.example"
        val MAIL_ADDRESS_SUPPORT_BCC = "support-bcc@mail.example"
    }
}
