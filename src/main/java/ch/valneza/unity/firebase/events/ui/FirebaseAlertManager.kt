/*
 * Turns a remote message config into one on-screen action. showDialog drops messages whose minimum
 * Android API exceeds the device's, reports each remaining one through onDisplayMessage, then
 * dispatches on the config type. Board types go to listener callbacks, in-app events go to
 * Firebase In-App Messaging, and other types become an update flow, a generic board or a
 * non-cancelable alert built here. Listener cases do nothing until setFirebaseAlertManagerListener
 * supplies a listener.
 */
package ch.valneza.unity.firebase.events.ui

import android.app.Activity
import android.os.Build
import androidx.appcompat.app.AlertDialog
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.firebase.events.R
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class FirebaseAlertManager @Inject
constructor(
    private val activity: Activity,
    private val statisticsManager: UnityTrackingManager,
    private val unityTargetConfig: UnityTargetConfig
) {
    // Only the latest alert is kept, so isShowing ignores earlier ones.
    private var alertDialog: AlertDialog? = null
    // While null, listener-driven cases are dropped silently.
    private var listener: FirebaseAlertManagerListener? = null

    // A null message or config does nothing; the return below exits the whole method.
    fun showDialog(keyMessageObject: FirebaseKeyMessageObject?) {
        keyMessageObject?. firebaseConfigMessage?. let { config ->

            config.minAndroidAPI?. let { api ->
                if (api > Build.VERSION.SDK_INT) {
                    // For example, minAndroidAPI 29 on an API 28 device returns here, before
                    // onDisplayMessage is called.
                    return
                }
            }

            val type = config.type
            // Called for every type that passes the API check, before the type decides what is
            // shown.
            listener?. onDisplayMessage(keyMessageObject)
            when (type) {
                "board_notifications", "board_notifications_update" -> {
                    Timber.d("Display board dialog %s", keyMessageObject.key)
                    listener?. onDisplayPushPrompt(keyMessageObject.key, type)
                }
                "board_location" -> {
                    handleBoardLocationType(keyMessageObject)
                }
                "firebase_in_app_event" -> {
                    Timber.d("FIAM trigger in-app event: %s", config.firebaseInAppTrigger)
                    val firebaseInAppMessaging = FirebaseInAppMessaging.getInstance()
                    firebaseInAppMessaging.triggerEvent(config.firebaseInAppTrigger)
                }
                "board_review" -> {
                    listener?. onDisplayAppReviewDialog()
                }
                else -> {
                    // Checked before board_generic, so appUpdate "1" wins for any other type; "01"
                    // also counts as 1, while "yes" does not.
                    if (config.appUpdate?.toIntOrNull() == 1) {
                        listener?. onDisplayInAppUpdatesFlow(
                            keyMessageObject.key,
                            config.blocking?.toIntOrNull() == 1
                        )
                    } else if ("board_generic" == type) {
                        config.let { configMessage ->
                            listener?. onDisplayGenericBoard(
                                keyMessageObject.key,
                                configMessage
                            )
                        }
                    } else {
                        showAlertDialog(keyMessageObject)
                    }

                }
            }
        }
    }

    private fun handleBoardLocationType(keyMessageObject: FirebaseKeyMessageObject?) {
        listener?. onDisplayGPSDialog(keyMessageObject?. key)
    }

    private fun showAlertDialog(firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        val config = firebaseKeyMessageObject. firebaseConfigMessage
        var title = config.title
        // A message with neither title nor text is skipped and not counted as shown.
        if (title.isNullOrEmpty() && config.text.isNullOrEmpty()) {
            return
        }

        val builder =
                AlertDialog.Builder(activity)

        // Counted as shown before display, so a failed show below still counts.
        statisticsManager.onCustomMessageShown(firebaseKeyMessageObject.key)

        builder.setTitle(title ?: "")
                . setMessage(config.text ?: "")
                . setCancelable(false)
                . setPositiveButton(
                        config.buttonLabel ?: ""
                ) { dialog, which ->
                    var buttonUrl = config.buttonCustomUrl
                    // Without a URL the button just closes the dialog and records nothing.
                    if (! buttonUrl.isNullOrEmpty()) {
                        buttonUrl = buttonUrl ?: ""

                        activity. appNavigator() . openInternalBrowser(buttonUrl)

                        statisticsManager.onCustomMessageInteraction(
                            firebaseKeyMessageObject.key,
                            false
                        )
                    }
                }
        // A cancel button is offered only when negativeButton is empty or "1" and blocking is not
        // "1"; with blocking "1", the positive button is the only way to close the non-cancelable
        // dialog.
        if (config. negativeButton.isNullOrEmpty() || "1" == config. negativeButton) {
            var blockingDismiss = config.blocking?.toIntOrNull() == 1
            if (!blockingDismiss) {
                builder. setNegativeButton(
                        activity. getString(R.string.Cancel)
                ) { dialog, which ->
                    statisticsManager.onCustomMessageInteraction(
                        firebaseKeyMessageObject.key,
                        true
                    )
                }
            }
        }

        alertDialog = builder. create()

        try {
            // A failure while showing is logged and not rethrown.
            alertDialog?. show()
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    val isShowing: Boolean
        get() = alertDialog?. isShowing == true

    // Only onDisplayMessage must be implemented; the other callbacks default to doing nothing.
    interface FirebaseAlertManagerListener {
        fun onDisplayMessage(keyMessageObject: FirebaseKeyMessageObject?)
        fun onDisplayPushPrompt(eventKey: String?, dialogType: String) {}

        fun onDisplayAppReviewDialog() {}
        fun onDisplayInAppUpdatesFlow(key: String, isBlocking: Boolean) {}
        fun onDisplayGenericBoard(eventKey: String?, displayGenericBoard: FirebaseConfigMessage) {}
        fun onDisplayGPSDialog(eventKey: String?) {}
    }

    // Replaces any earlier listener; passing null detaches it.
    fun setFirebaseAlertManagerListener(listener: FirebaseAlertManagerListener?) {
        this.listener = listener
    }

}
