/*
 * Builds email intents and launches them through an app chooser. Support mail takes its
 * recipients, body, subject and chooser title from UnitySupportEmailBuilder, while sendEmail sends
 * arbitrary mail. Support requests pick an EmailInfoProvider, then call createEmailIntent for a
 * plain ACTION_SENDTO, or sendEmailWithFile when attachment URIs are given. Every public entry
 * point returns without action when the Activity is null.
 */
package ch.valneza.unity.ui.base.domain.email

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class IntentUtils @Inject constructor(internal val supportEmailBuilder: UnitySupportEmailBuilder) {

    companion object {
        /**
         * Matches a `<`, then any mix of double-quoted runs, single-quoted runs or characters
         * other than quotes and `>`, then `>`. For example, "<b>" matches, but "a < b" has no
         * closing `>` and does not.
         */
        private const val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
        private val pattern = Pattern.compile(HTML_PATTERN)
    }

    fun sendSupportEmail(
        context: Activity?,
        emails: List<String>? = null,
        subject: String? = null,
        contentUris: List<Uri>? = null
    ) {
        // Caller-supplied recipients replace only the To list; CC and BCC still come from the
        // builder.
        val emailInfoProvider = if (emails != null) {
            object : EmailInfoProvider {
                override fun getEmails(): List<String> = emails

                override fun getCC(): List<String>? =
                    supportEmailBuilder.getCC()

                override fun getBCC(): List<String>? =
                    supportEmailBuilder.getBCC()
            }
        } else {
            getDefaultEmailInfoProvider()
        }
        sendSupportEmailWithInfoProvider(context, emailInfoProvider, subject, contentUris)
    }

    private fun createEmailIntent(
        action: String,
        emailInfoProvider: EmailInfoProvider?,
        subject: String? = null
    ): Intent {
        val body = supportEmailBuilder.buildBodySupportEmail()
        return Intent(action).apply {
            data = Uri.parse("mailto:")
            // A null provider falls back to the builder's recipients, CC and BCC.
            val emailInfoUsed = emailInfoProvider ?: getDefaultEmailInfoProvider()
            putExtra(Intent.EXTRA_EMAIL, emailInfoUsed.getEmails().toTypedArray())
            putExtra(Intent.EXTRA_SUBJECT, subject ?: supportEmailBuilder.getSubject())
            // CC and BCC extras are added only when the builder returns non-null lists.
            emailInfoUsed.getCC()?.let {
                putExtra(Intent.EXTRA_CC, it.toTypedArray())
            }
            emailInfoUsed.getBCC()?.let {
                putExtra(Intent.EXTRA_BCC, it.toTypedArray())
            }
            putExtra(Intent.EXTRA_TEXT, body)
            // For an HTML body, the raw text goes to EXTRA_HTML_TEXT and EXTRA_TEXT may be
            // replaced by a plain-text rendering.
            if (hasHTMLTags(body)) {
                handleHtmlBody(this, body)
            }
        }
    }

    // Builds one intent per installed mail app so each one gets read access to the attachments
    private fun sendEmailWithFile(
        context: Activity,
        emailInfoProvider: EmailInfoProvider?,
        subject: String?,
        contentUri: List<Uri>
    ) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
        val emailApps: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(emailIntent, 0)

        // When no app resolves a mailto ACTION_SENDTO, a single ACTION_SEND_MULTIPLE intent with
        // the attachments goes to a generic chooser instead.
        if (emailApps.isEmpty()) {
            createEmailIntent(Intent.ACTION_SEND_MULTIPLE, emailInfoProvider, subject).apply {
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>().apply {
                    addAll(contentUri)
                })
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startEmailChooserIntent(context, this)
            }
        } else {
            val emailIntents: ArrayList<Intent> = ArrayList()
            emailApps.forEach { resolveInfo ->
                createEmailIntent(Intent.ACTION_SEND_MULTIPLE, emailInfoProvider, subject).apply {
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>().apply {
                        addAll(contentUri)
                    })
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    component =
                        ComponentName(
                            resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name
                        )
                    // Each explicit target package receives read permission on every attachment
                    // URI, in addition to the flag on the intent.
                    contentUri.forEach {
                        context.grantUriPermission(
                            resolveInfo.activityInfo.packageName,
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                    emailIntents.add(this)
                }
            }
            // The chooser targets the last app's intent and offers the rest as initial intents.
            // With three mail apps, the third is the target and the first two are extra choices.
            // The list is never empty here, because this branch runs only when emailApps has
            // entries.
            val chooserIntent = Intent.createChooser(
                emailIntents.removeAt(emailIntents.size - 1),
                supportEmailBuilder.getChooseMailAppText()
            )
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntents.toTypedArray())
            context.startActivity(chooserIntent)
        }
    }

    fun sendEmail(
        context: Activity?,
        recipients: List<String>?,
        subject: String?,
        body: String?,
        cc: List<String>? = null,
        bcc: List<String>? = null
    ) {

        // Only arguments that are non-null become extras; a null argument leaves its extra out.
        if (context == null) return

        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            recipients?.let {
                putExtra(Intent.EXTRA_EMAIL, recipients.toTypedArray())
            }
            subject?.let {
                putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            cc?.let {
                putExtra(Intent.EXTRA_CC, cc.toTypedArray())
            }
            bcc?.let {
                putExtra(Intent.EXTRA_BCC, bcc.toTypedArray())
            }
            body?.let {
                putExtra(Intent.EXTRA_TEXT, body)
            }
        }
        startEmailChooserIntent(context, emailIntent)
    }

    fun sendSupportEmailWithInfoProvider(
        context: Activity?,
        emailInfoProvider: EmailInfoProvider? = null,
        subject: String? = null,
        contentUris: List<Uri>? = null
    ) {
        if (context == null) return

        // Any non-null list, even an empty one, takes the attachment path and skips the plain
        // ACTION_SENDTO intent.
        contentUris?.let {
            sendEmailWithFile(
                context, emailInfoProvider,
                subject, contentUris
            )
            return
        }
        val emailIntent =
            createEmailIntent(Intent.ACTION_SENDTO, emailInfoProvider, subject)
        startEmailChooserIntent(context, emailIntent)
    }

    private fun startEmailChooserIntent(context: Activity, emailIntent: Intent) {
        context.startActivity(
            Intent.createChooser(
                emailIntent,
                supportEmailBuilder.getChooseMailAppText()
            )
        )
    }

    /**
     * createEmailIntent has already set EXTRA_TEXT to the raw body.
     */
    private fun handleHtmlBody(intent: Intent, body: CharSequence) {
        intent.putExtra(Intent.EXTRA_HTML_TEXT, body)
        (body as? String)?.let {
            intent.putExtra(Intent.EXTRA_TEXT, it.fromHtml().toString())
        }
    }

    /**
     * Returns true on the first match anywhere in the text.
     */
    private fun hasHTMLTags(text: CharSequence): Boolean {
        val matcher: Matcher = pattern.matcher(text)
        return matcher.find()
    }

    private fun getDefaultEmailInfoProvider(): EmailInfoProvider = object : EmailInfoProvider {
        override fun getEmails(): List<String> = supportEmailBuilder.getRecipients()

        override fun getCC(): List<String>? =
            supportEmailBuilder.getCC()

        override fun getBCC(): List<String>? = supportEmailBuilder.getBCC()

    }
}
