/*
 * Turns session-validation results into stored profile state. A JSON response with status "ok"
 * builds a UserProfile and saves it through the preference wrapper. Any other status, or a 404
 * HttpException, clears the session instead. Each path then reports to EventsUtil with code 5 or
 * 4. Malformed JSON is only printed and leaves stored state untouched.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.entities.UserProfile;
import ch.valneza.i12app.utils.interfaces.ValidateSessionUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ValidateSessionUtilImpl implements ValidateSessionUtil {

    private EventsUtil eventsUtil;
    private PaywallPreferenceWrapperUtil paywallPreferenceWrapperUtil;

    public ValidateSessionUtilImpl(EventsUtil eventsUtil, PaywallPreferenceWrapperUtil paywallPreferenceWrapperUtil) {
        this.eventsUtil = eventsUtil;
        this.paywallPreferenceWrapperUtil = paywallPreferenceWrapperUtil;
    }

    @Override
    public void handleValidateSessionResponse(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            if ("ok".equals(responseObject.getString("status"))) {
                // getJSONObject throws if data, session, user or masterdata is missing, so a
                // partial "ok" response saves nothing and sends no event.
                JSONObject sessionObject = responseObject.getJSONObject("data").getJSONObject("session");
                JSONObject userObject = sessionObject.getJSONObject("user");
                JSONObject masterDataObject = sessionObject.getJSONObject("masterdata");
                UserProfile userProfile = new UserProfile();
                userProfile.userId = userObject.getString("id");
                userProfile.email = userObject.getString("login");
                // Names are optional, unlike id and login, which throw when absent.
                userProfile.firstName = getOptString(masterDataObject, "first_name");
                userProfile.lastName = getOptString(masterDataObject, "last_name");
                paywallPreferenceWrapperUtil.setProfile(userProfile);
                // 5: profile stored from a valid session
                eventsUtil.onUpdateUserProfile(5);
            } else {
                paywallPreferenceWrapperUtil.clearSession();
                // 4: session cleared
                eventsUtil.onUpdateUserProfile(4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean checkValidateError(Throwable throwable) {
        // Only a retrofit HttpException with code 404 counts as an invalid session; other codes or
        // exception types return false and keep the session.
        if (throwable != null && throwable instanceof HttpException
                && ((HttpException)throwable).code() == 404){
            paywallPreferenceWrapperUtil.clearSession();
            eventsUtil.onUpdateUserProfile(4);
            return true;
        }
        return false;
    }

    private String getOptString(JSONObject jsonObject, String key) {
        // optString gives "" for a missing key and the text "null" for a JSON null, so
        // {"first_name":null} yields null while an absent key yields "".
        String value = jsonObject.optString(key);
        if ("null".equals(value)) {
            return null;
        }
        return value;
    }
}
