/*
 * Registers the device for Firebase Cloud Messaging pushes and keeps the push server in step with
 * the push setting, using static state plus the PushPreferencesUtils and SettingsPreferenceUtils
 * helpers. The entry points first check Play services. fcmRegister then chains three steps:
 * getting a token (getFcmRegId), choosing between registration, subscribe and unsubscribe requests
 * (handleReceivedRegistrationId), and storing the outcome in push preferences. A static flag
 * guarded by syncObject lets only one such registration run at a time. Request URLs come from the
 * meta feed's push config, with built-in fallbacks. injectDependencies must run before any path
 * that sends a request or builds a URL, since repository and metaFeedsManager are static and start
 * null.
 */
package ch.valneza.i12app.managers;

import android.app.Activity;
import android.content.Context;

import ch.valneza.i12app.entities.MetaFeed;
import ch.valneza.i12app.misc.OnNextSubscriber;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;
import ch.valneza.i12app.misc.preferences.PushPreferencesUtils;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.misc.rx.RetryWithDelay;
import ch.valneza.i12app.services.network.Repository;
import ch.valneza.i12app.utils.AndroidUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FcmManager {

    /**
     * Request code passed to the Play services error dialog, so an activity result can be matched
     * to that dialog.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Marker that getFcmRegId emits instead of a token when the fetched token equals the stored id
     * and the server flag is set; handleReceivedRegistrationId tests for it with equals.
     */
    public static final String UPDATED = "updated";
    /**
     * Retry count handed to RetryWithDelay along with the value 1000.
     */
    public static final int MAX_RETRIES = 3;

    /**
     * Both fields are set only by injectDependencies; any request or URL built before that throws
     * NullPointerException.
     */
    static Repository repository;
    static MetaFeedsManager metaFeedsManager;
    /**
     * Marks an fcmRegister pipeline in flight. In this class it is read and written only under
     * syncObject: isFcmRequestExecuting sets it, and the pipeline's doOnNext or doOnError clears
     * it.
     */
    public static boolean isFCMRequestSending;
    public static final Object syncObject = new Object();

    /**
     * Compares against the constant that fcmRegister and getFcmRegId store after a usable token,
     * so any other stored value reads as not actual.
     */
    private static boolean isAppVersionActual() {
        return PushPreferencesUtils.getLastRegisteredOnPushAppVersion() == 32657L;
    }

    /**
     * If the registered flag is set but the stored stamp differs, the flag is cleared so
     * doFcmRegistration registers again. For example, registered=true with a stamp other than
     * 32657 leads to a fresh registration.
     */
    public static void subscribeOnPushIfNeeded(final Context context) {
        if (PushPreferencesUtils.isRegisteredOnPushes() && !isAppVersionActual())
            PushPreferencesUtils.setIsRegisteredOnPushes(false);
        doFcmRegistration(context);
    }

    /**
     * Without Play services the push setting is switched off and nothing is registered.
     * Registration passes the saved push setting, so an UPDATED token triggers no subscription
     * change, and errors are only logged.
     */
    private static void doFcmRegistration(Context context) {
        if(!checkPlayServices(context)){
            SettingsPreferenceUtils.setPushNotificationsAllowed(false);
            return;
        }
        if(!PushPreferencesUtils.isRegisteredOnPushes()) {
            fcmRegister(context, new OnNextSubscriber<String>() {
                @Override
                public void onError(Throwable e) {
                    L.printStackTrace(e);
                }

                @Override
                public void onNext(String s) {

                }

            }, SettingsPreferenceUtils.isPushNotificationsAllowed());
        }
    }

    /**
     * isPushAllowed is the requested subscription state, compared in handleReceivedRegistrationId
     * with the saved setting. While another registration is in flight, result is never subscribed
     * and a placeholder Subscription with a no-op unsubscribe is returned.
     */
    private static Subscription fcmRegister(final Context context, Subscriber<String> result, final boolean isPushAllowed) {
        if (isFcmRequestExecuting()) {
            return new Subscription() {
                @Override
                public boolean isUnsubscribed() {
                    return false;
                }

                @Override
                public void unsubscribe() {

                }
            };
        } else {
            // Token retrieval is retried via RetryWithDelay, then mapped to the registration or
            // subscription requests, and each emitted id is stored before result sees it.
            return Observable.create((Subscriber<? super String> subscriber) -> {
                getFcmRegId(subscriber);
            })
            .retryWhen(new RetryWithDelay(MAX_RETRIES, 1000))
            .flatMap(s -> handleReceivedRegistrationId(s, isPushAllowed))
            .doOnNext(s -> {
                L.e("on next with reg id " + Strings.checkNull(s));
                FCMRegisterOnUIVisibleManager.onRegistrationEventFinished();
                synchronized (syncObject) {
                    isFCMRequestSending = false;
                }

                // An empty id leaves the stored id and version stamp untouched, yet the device is
                // still marked registered below.
                if (Strings.isNotEmpty(s)) {
                    PushPreferencesUtils.setRegistrationId(s);
                    PushPreferencesUtils.setLastRegistredOnPushAppVersion(32657);
                    PushPreferencesUtils.setIsRegIdPassedToServer(true);
                }
                PushPreferencesUtils.setIsRegisteredOnPushes(true);

            })
            .doOnError(e -> {
                // Clearing the flag on failure too lets the next call start a new registration
                // instead of getting the placeholder.
                synchronized (syncObject) {
                    isFCMRequestSending = false;
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result);
        }
    }

    /**
     * Check and set happen under one lock, so of two concurrent callers only one gets false and
     * owns the flag until the pipeline finishes.
     */
    private static boolean isFcmRequestExecuting() {
        synchronized (syncObject) {
            if (isFCMRequestSending) {
                return true;
            } else {
                isFCMRequestSending = true;
                return false;
            }
        }
    }

    /**
     * Sends only the registration request for a freshly fetched token, with no subscription
     * request. It neither takes nor clears the in-flight flag and stores nothing in preferences.
     */
    public static void callFcmRegister() {
        Observable.create((Subscriber<? super String> subscriber) -> {
            getFCMToken(new TokenCallback() {
                @Override
                public void onTokenReceived(String newRegId) {
                    subscriber.onNext(newRegId);
                    subscriber.onCompleted();
                }

                @Override
                public void onError(Exception e) {
                    subscriber.onError(e);
                }
            });
        })
        .flatMap(s -> {
            return repository.sendRequestToUrl(getRegistrationUrl(s));
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnNextSubscriber<String>() {
            @Override
            public void onNext(String s) {
                FCMRegisterOnUIVisibleManager.onRegistrationEventFinished();
            }
        });
    }

    /**
     * UPDATED means the token matched the stored id. In that case a subscribe or unsubscribe call
     * is sent only if the requested state differs from the saved setting; otherwise the stored id
     * is emitted without a request. For a new id, the registration and subscription requests run together, and
     * the id is emitted once both reply.
     */
    private static Observable<String> handleReceivedRegistrationId(final String regId, boolean isPushAllowed) {
        if (regId.equals(UPDATED)) {
            if (isPushAllowed != SettingsPreferenceUtils.isPushNotificationsAllowed()) {
                String registrationId = PushPreferencesUtils.getRegistrationId();
                String s = isPushAllowed
                        ? getSubscribeUrl(registrationId)
                        : getUnSubscribeUrl(registrationId);

                return repository.sendRequestToUrl(s).flatMap(s2 -> Observable.just(registrationId));
            } else {
                return Observable.just(PushPreferencesUtils.getRegistrationId());
            }
        } else {
            String s = isPushAllowed
                    ? getSubscribeUrl(regId)
                    : getUnSubscribeUrl(regId);
            return Observable.zip(repository.sendRequestToUrl(getRegistrationUrl(regId)),
                    repository.sendRequestToUrl(s),
                    (s2, s3) -> {
                        return regId;
                    });
        }
    }

    /**
     * Emits exactly one value and completes, or fails with the token error.
     */
    private static void getFcmRegId(Subscriber<? super String> subscriber) {
        final String oldRegId = PushPreferencesUtils.getRegistrationId();
        // Fast path: the stored id is emitted as it is, not as UPDATED, so
        // handleReceivedRegistrationId treats it as new and sends both the registration and
        // subscription requests again.
        if (!Strings.isEmpty(oldRegId) && isAppVersionActual()) {
            subscriber.onNext(oldRegId);
            subscriber.onCompleted();
        } else {
            // Pushes are off but an old id exists, so a separate unsubscribe request runs
            // alongside the token fetch; its reply is ignored.
            if (!SettingsPreferenceUtils.isPushNotificationsAllowed() && !Strings.isEmpty(oldRegId)) {
                L.check("Do unsubscribe");
                makeSubscribeUnsubscribeRequest(new OnNextSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                    }
                }, false, oldRegId);
            }
            getFCMToken(new TokenCallback() {
                @Override
                public void onTokenReceived(String newRegId) {
                    // For example, stored "a", token "a" and the server flag set gives UPDATED;
                    // token "b" clears the passed-to-server flag and emits "b".
                    if (Strings.isNotEmpty(newRegId) && newRegId.equals(oldRegId) && PushPreferencesUtils.isRegIdRegistredOnServer()) {
                        PushPreferencesUtils.setLastRegistredOnPushAppVersion(32657);
                        subscriber.onNext(UPDATED);
                        subscriber.onCompleted();
                    } else {
                        PushPreferencesUtils.setIsRegIdPassedToServer(false);
                        subscriber.onNext(newRegId);
                        subscriber.onCompleted();
                    }
                }

                @Override
                public void onError(Exception e) {
                    subscriber.onError(e);
                }
            });
        }
    }

    /**
     * With a usable stored id only the subscribe or unsubscribe request is sent; otherwise a full
     * registration runs, with isSubscribe as the requested state.
     */
    public static Subscription fcmSubscribeEvent(Context context, Subscriber<String> onResultSubscriber, boolean isSubscribe) {
        final String regId = PushPreferencesUtils.getRegistrationId();
        if (Strings.isNotEmpty(regId) && isAppVersionActual()) {
            return makeSubscribeUnsubscribeRequest(onResultSubscriber, isSubscribe, regId);
        } else {
            return fcmRegister(context, onResultSubscriber, isSubscribe);
        }
    }

    private static Subscription makeSubscribeUnsubscribeRequest(Subscriber<String> onResultSubscriber, boolean isSubscribe, String regId) {
        return repository.sendRequestToUrl(isSubscribe
                ? getSubscribeUrl(regId)
                : getUnSubscribeUrl(regId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onResultSubscriber);
    }

    /**
     * Re-registers only when Firebase reports a non-null token that differs from the stored id;
     * for example, stored "" and token "t1" resets the flags and registers.
     */
    public static void needRegisterAgain(final Context context) {
        getFCMToken(new TokenCallback() {
            @Override
            public void onTokenReceived(String token) {
                String registrationId = PushPreferencesUtils.getRegistrationId();
                if (token != null && !token.equals(registrationId)) {
                    resetPushFlags();
                    fcmRegister(context, new OnNextSubscriber<String>() {
                        @Override
                        public void onNext(String s) {

                        }
                    }, SettingsPreferenceUtils.isPushNotificationsAllowed());
                }
            }

            @Override
            public void onError(Exception e) {
                L.printStackTrace(e);
            }
        });
    }

    private interface TokenCallback {
        void onTokenReceived(String token);
        void onError(Exception error);
    }

    /**
     * Bridges the Firebase Task to TokenCallback; a successful task hands its result, which may be
     * null, to onTokenReceived.
     */
    private static void getFCMToken(TokenCallback tokenCallback){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(
                task -> {
                    if (task.isSuccessful()) {
                        tokenCallback.onTokenReceived(task.getResult());
                    } else if (!task.isSuccessful() && task.getException() != null) {
                        tokenCallback.onError(task.getException());
                    }
                }).addOnFailureListener(tokenCallback::onError);

    }

    /**
     * Clears only the id and the registered flag; the version stamp and the passed-to-server flag
     * are kept.
     */
    private static void resetPushFlags(){
        PushPreferencesUtils.setRegistrationId("");
        PushPreferencesUtils.setIsRegisteredOnPushes(false);
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A resolution dialog appears only for a
     * recoverable error when context is an Activity, and any Throwable counts as unavailable.
     */
    public static boolean checkPlayServices(Context context) {
        try {
            int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
            if (resultCode != ConnectionResult.SUCCESS) {
                if (GooglePlayServicesUtil.isUserRecoverableError(resultCode) && context instanceof Activity) {
                    GooglePlayServicesUtil.getErrorDialog(resultCode, ((Activity)context), PLAY_SERVICES_RESOLUTION_REQUEST)
                            .show();
                } else {
                    L.i("This device is not supported.");
                }
                return false;
            }
            return true;
        } catch (Throwable e) {
            L.e("checkPlayServices error: " + e.toString());
            return false;
        }
    }

    /**
     * For example, id "abc" gives base + "udid=abc&version=2&group_name[]=breakingnews".
     */
    private static String getSubscribeUrl(String regId) {
        return getBaseSubscriptionUrl() +
                "udid=" + regId +
                "&version=2" +
                "&group_name[]=breakingnews";
    }

    /**
     * Same request as the subscribe URL but with an empty group list.
     */
    private static String getUnSubscribeUrl(String regId) {
        return getBaseSubscriptionUrl() +
                "udid=" + regId +
                "&version=2" +
                "&group_name[]=";
    }

    /**
     * language is the three-letter ISO code of the default locale, such as "eng"; os_push_enabled
     * is "yes" or "no".
     */
    private static String getRegistrationUrl(String regId) {
        return getBaseRegistrationUrl() +
                "token=" + regId +
                "&language=" + Locale.getDefault().getISO3Language() +
                "&version=" + 2 +
                "&app_version=" + AndroidUtils.getAppVersion() +
                "&os_push_enabled=" + (AndroidUtils.isPushAllowedBySystem() ? "yes" : "no");
    }

    /**
     * A configured URL is used exactly as given, so it must already end where a query parameter
     * can follow; the fallback ends with "?".
     */
    private static String getBaseRegistrationUrl() {
        MetaFeed metaFeed = metaFeedsManager.getMetaFeed();
        if (metaFeed != null && metaFeed.pushConfig != null && !Strings.isEmpty(metaFeed.pushConfig.registrationUrl)) {
            return metaFeed.pushConfig.registrationUrl;
        } else {
            return "https://push.example/APNS/12/www/GCMreceiverManager.php?";
        }
    }

    private static String getBaseSubscriptionUrl() {
        MetaFeed metaFeed = metaFeedsManager.getMetaFeed();
        if (metaFeed != null && metaFeed.pushConfig != null && !Strings.isEmpty(metaFeed.pushConfig.subscriptionUrl)) {
            return metaFeed.pushConfig.subscriptionUrl;
        } else {
            return "https://push.example/APNS/12/www/push_groups_subscription.php?";
        }
    }


    /**
     * Fills the static fields shared by every method; the latest call wins.
     */
    public static void injectDependencies(Repository repository, MetaFeedsManager metaFeedsManager) {
        FcmManager.repository = repository;
        FcmManager.metaFeedsManager = metaFeedsManager;
    }
}
