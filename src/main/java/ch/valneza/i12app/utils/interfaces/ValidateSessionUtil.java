/*
 * Contract for processing a session-validation response and its errors.
 */
package ch.valneza.i12app.utils.interfaces;

public interface ValidateSessionUtil {
    void handleValidateSessionResponse(String response);
    boolean checkValidateError(Throwable throwable);
}
