package ch.valneza.i12app.utils;

import android.net.Uri;

public class UrlProcessing {

    /**
     * The host of the URL, or null for a null URL or one without a host.
     */
    public static String getHostFromUrl(String url) {
        if (url == null) {
            return null;
        }
        return Uri.parse(url).getHost();
    }
}
