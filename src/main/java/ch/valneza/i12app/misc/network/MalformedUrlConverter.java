/*
 * Rewrites protocol-relative URLs to use http, either where the URL starts right after a JSON
 * double quote or right after a space, through one shared instance that the nested holder class
 * creates on first use.
 */
package ch.valneza.i12app.misc.network;

import ch.valneza.i12app.misc.helpers.Strings;

public class MalformedUrlConverter {
    private static String DEFAULT_PROTOCOL = "http";
    private static String DEFAULT_JSON_REPLACE_STRING = "\"" + DEFAULT_PROTOCOL + "://";

    private static class SingletonHolder {
        private static final MalformedUrlConverter INSTANCE = new MalformedUrlConverter();
    }

    public static MalformedUrlConverter getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String replaceUrlWithoutProtocolInJson(String jsonText) {
        return Strings.fastReplace(Strings.checkNull(jsonText), "\"//", DEFAULT_JSON_REPLACE_STRING);
    }

    public String replaceUrlWithoutProtocolInString(String jsonText) {
        return Strings.fastReplace(Strings.checkNull(jsonText), " //", " " + DEFAULT_PROTOCOL + "://");
    }
}
