/*
 * Treats a throwable as a network error when its message contains the text "HTTP", logging the
 * message first; a null throwable or a null message gives false.
 */
package ch.valneza.i12app.utils;

import ch.valneza.i12app.misc.helpers.L;

public class NetworkUtils {
    private static final String HTTP_ERROR = "HTTP";

    public static boolean isHasNetworkError(Throwable throwable) {
        if (throwable == null || throwable.getMessage() == null) return false;
        L.e("showNoInternetConnectionDialogIfNeeded message = " + throwable.getMessage());
        return throwable.getMessage().contains(HTTP_ERROR);
    }

}
