/*
 * Holds the styling options for a text span: an optional typeface span, a color, a size and a bold
 * flag. The constructor used decides which of these are set, and the others keep their sentinel
 * defaults.
 */
package ch.valneza.i12app.misc.spans;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

import ch.valneza.unitystory.ui.slideshow.CustomTypefaceSpan;

public class SpanParameters {

    /**
     * Integer.MIN_VALUE marks the color as unset, since an int cannot be null.
     */
    private int color = Integer.MIN_VALUE;
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative number, and it marks the size
     * as unset.
     */
    private float size = Float.MIN_VALUE;
    private boolean isBold = false;
    private TypefaceSpan typefaceSpan = null;

    public SpanParameters(Typeface type, int color) {
        // The span gets an empty family name, so the given Typeface alone decides the font.
        typefaceSpan = new CustomTypefaceSpan("", type);
        this.color = color;
    }
    public SpanParameters(Typeface type, float size){
        typefaceSpan = new CustomTypefaceSpan("", type);
        this.size = size;
    }
    public SpanParameters(Typeface type, int color, float size){
        typefaceSpan = new CustomTypefaceSpan("", type);
        this.color = color;
        this.size = size;
    }
    public SpanParameters(Typeface type) {
        typefaceSpan = new CustomTypefaceSpan("", type);
    }

    /**
     * This constructor sets no typeface, so getTypefaceSpan returns null for objects built with
     * it.
     */
    public SpanParameters(boolean bold, int color){
        isBold = bold;
        this.color = color;
    }

    public TypefaceSpan getTypefaceSpan() {
        return typefaceSpan;
    }

    public int getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }

    public boolean isBold() {
        return isBold;
    }
}
