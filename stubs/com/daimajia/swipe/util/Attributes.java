// Stand-in for SwipeLayout (com.daimajia.swipe): the swipe manager's modes.
package com.daimajia.swipe.util;

public class Attributes {
    /** Single: at most one row open at a time; Multiple: any number. */
    public enum Mode {
        Single, Multiple
    }
}
