/*
 * Builds a table indexed by RoundImageView.DisplayType ordinal that turns CIRCLE into 1,
 * ROUND_RECT into 2 and any other constant into 0, for switching on display types.
 */
package com.renvovia.business.widget;

public abstract class RoundImageDisplayTypeMap {
    public static final int[] DISPLAY_TYPE_CASES = new int[RoundImageView.DisplayType.values().length];

    static {
        // Each entry is set in its own try, so a constant absent at run time only leaves its own
        // entry at 0.
        try {
            DISPLAY_TYPE_CASES[RoundImageView.DisplayType.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DISPLAY_TYPE_CASES[RoundImageView.DisplayType.ROUND_RECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
