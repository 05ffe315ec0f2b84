/*
 * Limits FCM registration to once a day: callFcmRegister calls FcmManager only when more than a
 * day has passed since the time last stored by onRegistrationEventFinished.
 */
package ch.valneza.i12app.managers;

import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils;

import java.util.concurrent.TimeUnit;

public class FCMRegisterOnUIVisibleManager {

    static void onRegistrationEventFinished() {
        CommonPreferenceUtils.setLastFCMRegisterTime(System.currentTimeMillis());
    }

    public static void callFcmRegister() {
        long fcmTime = CommonPreferenceUtils.getLastFCMRegisterTime();
        if (System.currentTimeMillis() - fcmTime > TimeUnit.DAYS.toMillis(1))
            FcmManager.callFcmRegister();
    }

}
