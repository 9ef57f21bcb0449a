/*
 * ExposureLayout lists the attribute ids; each index constant points into that array.
 */
package com.renvovia.library;

public final class R$styleable {
    public static final int ExposureLayout_duration = 0;
    public static final int ExposureLayout_showRation = 1;
    public static final int[] ExposureLayout = {2130969081, 2130969913};

    private R$styleable() {
    }
}
