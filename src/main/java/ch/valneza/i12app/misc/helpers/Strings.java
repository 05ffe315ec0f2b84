package ch.valneza.i12app.misc.helpers;

/**
 * Null-safe string helpers.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static String checkNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Replaces every occurrence of target in text, without regular expressions.
     */
    public static String fastReplace(String text, String target, String replacement) {
        StringBuilder result = new StringBuilder(text.length());
        int start = 0;
        int index;
        while ((index = text.indexOf(target, start)) >= 0) {
            result.append(text, start, index).append(replacement);
            start = index + target.length();
        }
        return result.append(text, start, text.length()).toString();
    }
}
