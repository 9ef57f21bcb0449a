package com.renvovia.common.util;

import android.graphics.Color;

import com.google.android.play.core.assetpacks.l0_2;

public abstract class ColorUtils2 {

    /**
     * Returns defaultColor for null or for a string that l0_2.E rejects. Note the default comes
     * first.
     */
    public static int parseColorOrDefault(int defaultColor, String color) {
        if (color != null && l0_2.E(color)) {
            return Color.parseColor(color);
        }
        return defaultColor;
    }
}
