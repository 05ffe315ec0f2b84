/*
 * Immutable display settings for the log overlay. They are built through a Builder whose fields
 * start at defaults and are copied into final public fields on build.
 */
package com.melrefen;

import android.graphics.Color;

public final class AlviOptions {

    public final boolean scrollToBottomAutomatically;
    public final int backgroundColor;
    public final int textColor;
    public final int textSize;

    private AlviOptions(Builder builder) {
        backgroundColor = builder.backgroundColor;
        textColor = builder.textColor;
        textSize = builder.textSize;
        scrollToBottomAutomatically = builder.scrollToBottomAutomatically;
    }

    /**
     * Zero counts as invalid; the property text becomes the exception message.
     */
    private static void ensurePositiveInt(int value, String propertyName) {
        if (value <= 0) {
            throw new IllegalArgumentException(propertyName);
        }
    }

    public static class Builder {

        /**
         * Defaults used when a setter is not called: a fixed parsed background color, black text,
         * size 15 and auto-scroll on.
         */
        private int backgroundColor = Color.parseColor("#D9d6d6d6");
        private int textColor = Color.BLACK;
        private int textSize = 15;
        private boolean scrollToBottomAutomatically = true;

        public Builder setFileLoggerState(boolean state){
            return this;
        }
        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /**
         * Rejects values of zero or less with IllegalArgumentException before storing; colors are
         * not checked.
         */
        public Builder textSize(int textSize) {
            ensurePositiveInt(textSize, "text size must be > 0");
            this.textSize = textSize;
            return this;
        }

        public Builder setScrollToBottomAutomatically(boolean scrollToBottomAutomatically) {
            this.scrollToBottomAutomatically = scrollToBottomAutomatically;
            return this;
        }

        public AlviOptions build() {
            return new AlviOptions(this);
        }
    }
}
