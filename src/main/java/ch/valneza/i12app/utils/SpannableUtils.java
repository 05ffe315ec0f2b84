/*
 * Builds styled text for TextViews. configureTwoString joins two strings and styles each part
 * through configureSpannable, which adds only the attributes a SpanParameters object sets. Other
 * methods swap link spans for underline-free ones and bold a value placed into a template. Shared
 * Jost typeface spans are created when the class loads.
 */
package ch.valneza.i12app.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;

import ch.valneza.unitystory.ui.slideshow.CustomTypefaceSpan;
import ch.valneza.i12app.misc.spans.SpanParameters;

public class SpannableUtils {

    private static TypefaceUtils typefaceUtils = TypefaceUtils.getInstance();
    /**
     * Span objects reused for every string built by getSpannableWithBoldReplacementText; they hold
     * the Jost Bold and Jost Regular faces.
     */
    private static TypefaceSpan futuraBold = new CustomTypefaceSpan("", typefaceUtils.getJostBold());
    private static TypefaceSpan futuraBook = new CustomTypefaceSpan("", typefaceUtils.getJostRegular());

    public static Spannable configureTwoString(String stringOne, String stringTwo, SpanParameters firstParameters, SpanParameters secondParameters) {
        // A null first part becomes empty, so the whole text gets the second parameters.
        if (stringOne == null) {
            stringOne = "";
        }
        String spanText = stringOne + stringTwo;
        Spannable spannable = new SpannableString(spanText);
        // Example: "#" and "12" give the text "#12"; the first parameters cover [0,1) and the
        // second cover [1,3).
        configureSpannable(spannable, firstParameters, 0, stringOne.length());
        configureSpannable(spannable, secondParameters, stringOne.length(), spanText.length());
        return spannable;
    }

    public static void configureSpannable(Spannable spanText, SpanParameters parameters, int start, int end) {
        if (parameters.getTypefaceSpan() != null) {
            // The typeface span is INCLUSIVE_INCLUSIVE, so text inserted at its edges keeps the
            // font. Size, color and bold are exclusive.
            spanText.setSpan(parameters.getTypefaceSpan(), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Float.MIN_VALUE for size and Integer.MIN_VALUE for color are the markers for "not set",
        // so those spans are skipped.
        if (parameters.getSize() != Float.MIN_VALUE) {
            RelativeSizeSpan span = new RelativeSizeSpan(parameters.getSize());
            spanText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (parameters.getColor() != Integer.MIN_VALUE) {
            ForegroundColorSpan span = new ForegroundColorSpan(parameters.getColor());
            spanText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (parameters.isBold()) {
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            spanText.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Swaps each link span for one drawn without underline; the span is changed in place.
     */
    public static Spannable removeUnderlines(Spannable spannable) {
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            // Start and end are read before removeSpan, because a removed span no longer has
            // positions in the text.
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        return spannable;
    }

    public static Spannable getSpannableWithBoldReplacementText(String baseText, String replacementText, String placeHolder) {
        // Every occurrence of the placeholder is replaced, but only the first occurrence of
        // replacementText is made bold.
        baseText = baseText.replace(placeHolder, replacementText);
        // Example: base "Hi %s!", placeholder "%s", replacement "Ann" gives "Hi Ann!". Index 3
        // yields regular [0,3), bold [3,6) and regular [6,7).
        int index = baseText.indexOf(replacementText);
        if (index != -1) {
            SpannableString str = new SpannableString(baseText);


            str.setSpan(futuraBook, 0, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            str.setSpan(futuraBold, index, index + replacementText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // A new span is needed because a span object can be attached only once per spannable.
            // Reusing futuraBook would move it off [0,index).
            str.setSpan(new CustomTypefaceSpan("", typefaceUtils.getJostRegular()), index + replacementText.length(), baseText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return str;
        }
        // If replacementText is not in the text, for example because the placeholder was absent,
        // plain text with no spans is returned.
        return new SpannableString(baseText);
    }
}
