/*
 * Forwards Firebase In-App Messaging display events to UnityTrackingManager. registerListeners
 * installs one display listener that reports triggers and dismissals, and one click listener that
 * reports the clicked action's URL.
 */
package ch.valneza.unity.firebase.events.domain.inappmessaging

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.display.FiamListener
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay

import javax.inject.Inject

class InAppMessagingManager @Inject constructor(val tracking: UnityTrackingManager) {
    fun registerListeners(){
        FirebaseInAppMessagingDisplay.getInstance().setFiamListener(object: FiamListener{
            // Left empty because clicks are reported by the click listener added below, which also
            // receives the action.
            override fun onFiamClick() {
            }

            override fun onFiamTrigger() {
                tracking.trackFirebaseInAppHit()
            }

            override fun onFiamDismiss() {
                tracking.trackFirebaseInAppDismiss()
            }

        })

      FirebaseInAppMessaging.getInstance().addClickListener { inAppMessage, action ->
          tracking.trackFirebaseInAppInteraction(action.actionUrl)
      }
    }
}
