package ch.valneza.i12app.utils;

public class StringUtils {
    /**
     * Drops "$" and backslashes, which a regex replacement would read as group syntax; null gives "".
     */
    public static String removeSpecialCharactersFromString(String source) {
        if (source == null) return "";
        return source.replace("$", "").replace("\\", "");
    }

    public static CharSequence trimTrailingWhitespace(CharSequence source) {
        // Null gives an empty string; all-whitespace input gives an empty subsequence.
        if (source == null) return "";
        int i = source.length();
        // step back from the end to the last non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) { }
        return source.subSequence(0, i + 1);
    }
}
