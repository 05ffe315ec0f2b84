/*
 * Writes labelled diagnostic lines for the paywall login, session validation, tracking-id and
 * tracking-event flows. Each public method puts a fixed label before its argument, passes the
 * argument through Strings.checkNull and hands the result to logString. logString writes at error
 * level through L only while TAConfig.isPaywallLogEnabled is set. The class keeps no state, so its
 * methods can be called in any order.
 */
package ch.valneza.i12app.managers;

import javax.inject.Inject;

import ch.valneza.i12app.config.TAConfig;
import ch.valneza.i12app.di.AppScope;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;

@AppScope
public class PaywallLogsManager {

    @Inject
    public PaywallLogsManager(){

    }

    public void logsOnLogin(String sessionId, String email, String userId){
        logString("sessionId " + Strings.checkNull(sessionId) + " userEmail " + Strings.checkNull(email) + " userId " + Strings.checkNull(userId));
    }

    public void validateSeesion(String sessionId){
        logString("validate for session id " + Strings.checkNull(sessionId));
    }

    public void validateSessionRequest(String validateUrl){
        logString("validateUrl " + Strings.checkNull(validateUrl));
    }

    public void validateSeessionLogs(String response){
       logString("validateResponse " + Strings.checkNull(response));
    }

    public void getTrackingId(String trackingId){
        logString("getTrackingId "+ Strings.checkNull(trackingId));
    }

    public void getTrackingIdRequest(String message){
        logString("getTrackingIdRequest "+ Strings.checkNull(message));
    }

    public void getTrackingIdResponse(String message) {
        logString("getTrackingIdResponse "+ Strings.checkNull(message));
    }

    public void getTrackingIdBody(String message) {
        logString("tracking id body "+ Strings.checkNull(message));
    }

    public void trackEventBody(String message) {
        logString("trackEventBody "+ Strings.checkNull(message));
    }

    public void trackEventRequest(String message) {
        logString("trackEventRequest "+ Strings.checkNull(message));
    }

    public void trackEventResponse(String message) {
        logString("trackEventResponse "+ Strings.checkNull(message));
    }

    /**
     * The flag is read on every call, so a change takes effect with the next message; the message
     * string is still built by the caller when logging is off.
     */
    private void logString(String mesage){
        if(TAConfig.isPaywallLogEnabled) {
            L.e(mesage);
        }
    }
}
