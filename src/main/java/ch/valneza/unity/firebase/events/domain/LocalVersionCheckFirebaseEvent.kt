/*
 * Shows an upgrade dialog when the running app version is below the configured minimum valid
 * version. checkVersion reads the upgrade dialog config, parses it into a FirebaseConfigMessage
 * and goes on only if its available flag is true and its predicate, when present, evaluates true.
 * It then compares the two versions part by part and passes a message with an empty key to the
 * alert manager.
 */
package ch.valneza.unity.firebase.events.domain

import ch.valneza.unity.firebase.events.misc.ExpressionUtils
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

import timber.log.Timber

class LocalVersionCheckFirebaseEvent @Inject constructor(
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val expressionUtils: ExpressionUtils,
    private val firebaseAlertManager: FirebaseAlertManager
    ) {

    fun checkVersion(appVersion: String) {
        val update = unityFBConfigValuesProvider.getUpgradeDialogConfig() ?: return
        // No message for update available.
        val config =
            objectToStringConverter.fromString<FirebaseConfigMessage>(
                update,
                FirebaseConfigMessage::class.java
            ) ?: return
        // Uses message as the dialog text when text is null or empty.
        if (config.text.isNullOrEmpty() && config.message.isNotEmpty()) {
            config.text = config.message
        }
        // Only "true", ignoring case, lets the check go on; null or any other value ends it.
        val available: String? = config.available
        // No message for update available.
        if (available == null || !available.toBoolean())
            return
        val minVersion: String = unityFBConfigValuesProvider.getMinValidAppVersion()
            ?: return

        val predicates: String? = config.predicate
        if (!predicates.isNullOrEmpty()) {
            val expression = expressionUtils.buildExpression(predicates)
            if (!expressionUtils.evaluateExpression(expression))
                return
        }

        val appVersionParts = appVersion.split(".")
        val minVersionParts = minVersion.split(".")

        // Versions with different part counts, such as "1.2" against "1.2.0", never show a dialog.
        if (appVersionParts.size != minVersionParts.size)
            return

        // Parts are compared left to right. For app "2.3.1" and minimum "2.4.0", the first parts
        // tie and then 3 < 4 shows the dialog. Non-numeric parts are skipped, and equal versions
        // show nothing.
        for (i in appVersionParts.indices) {
            val appPart = appVersionParts[i].toIntOrNull()
            val minPart = minVersionParts[i].toIntOrNull()
            // The first higher part means the app version is already newer than the minimum
            if (appPart != null && minPart != null && appPart > minPart)
                return
            if (appPart != null && minPart != null && appPart < minPart) {
                val message2Show = FirebaseKeyMessageObject().apply {
                    key = ""
                    firebaseConfigMessage = config
                }
                firebaseAlertManager.showDialog(message2Show)
                Timber.d("checkVersion: display message")
                return
            }
        }
    }
}
