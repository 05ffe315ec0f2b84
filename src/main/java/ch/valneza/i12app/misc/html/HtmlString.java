/*
 * Wraps a mutable HTML string so that substitutions can be chained. Each replace call treats its
 * first argument as a regex, rewrites the held string, and returns the same object. The
 * replacement text is quoted, so any $ or backslash in it stays literal.
 */
package ch.valneza.i12app.misc.html;

import ch.valneza.i12app.misc.helpers.Strings;

import java.util.regex.Matcher;

public class HtmlString {

    private String baseString;

    public HtmlString(String article) {
        baseString = article;
    }

    @Override
    public String toString() {
        return baseString;
    }

    public HtmlString replaceFirst(String oldPattern, String replaceString) {
        baseString = baseString.replaceFirst(oldPattern, Matcher.quoteReplacement(Strings.checkNull(replaceString)));
        return this;
    }

    public HtmlString replaceAll(String oldPattern, String replaceString) {
        baseString = baseString.replaceAll(oldPattern, Matcher.quoteReplacement(Strings.checkNull(replaceString)));
        return this;
    }
}
