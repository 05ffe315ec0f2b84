/*
 * Rewrites URLs: maps a "file=" link to a file on a fixed podcast host, picking the "h.mp4"
 * variant unless the device is excluded, and also switches http to https, URL-encodes, and appends
 * an edition id.
 */
package ch.valneza.i12app.utils;

import android.net.Uri;
import android.os.Build;

import ch.valneza.i12app.misc.helpers.Strings;

public class URLUtils {

    public static String getVideoUrl(String inputUrl) {
        if (Strings.isNotEmpty(inputUrl) && inputUrl.contains("file=")) {
            // The value after the last '=' is kept, e.g. "player?file=clip.mp4" gives "clip.mp4".
            final String[] strings = inputUrl.split("=");
            final String xml = strings[strings.length - 1];
            final String baseAddress = "http://podcast.videohost.example/podcast/news/";
            return baseAddress + (isUseHighQualityVideo()
                    ? URLUtils.convertPmp4PathToHmp4(xml)
                    : xml);
        }
        // Input without "file=", or null or empty, comes back unchanged.
        return inputUrl;
    }

    // Samsung GT-I8262 devices get the standard-quality video
    private static boolean isUseHighQualityVideo() {
        boolean res = false;
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        res |= model.toUpperCase().contains("GT-I8262") &&
                manufacturer.toUpperCase().contains("SAMSUNG");
        res |= model.toUpperCase().contains("I8262") &&
                manufacturer.toUpperCase().contains("SAMSUNG");
        return !res;
    }

    public static String convertPmp4PathToHmp4(String inputUrl) {
        String res = inputUrl;
        if (Strings.isNotEmpty(inputUrl) && !inputUrl.endsWith("h.mp4")) {
            // replaceAll changes every ".mp4", e.g. "clip.mp4" becomes "cliph.mp4"; a name already
            // ending in "h.mp4" is left as is.
            res = inputUrl.replaceAll("\\.mp4", "h.mp4");
        }
        return res;
    }

    public static String urlEncode(String imageUrl) {
        return Uri.encode(imageUrl, "URF-8");
    }

    public static String convertFromHttpToHttps(String contentElementAddress) {
        if (contentElementAddress.startsWith("http:"))
            contentElementAddress = contentElementAddress.replace("http:", "https:");
        return contentElementAddress;
    }

    public static String getEditionUrl(String url, String editionId) {
        // A null url gives null; a null editionId is appended as the text "null".
        return url != null ? url + "/" + editionId : null;
    }
}
