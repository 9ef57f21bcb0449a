package com.renvovia.common.util;

import android.graphics.Color;

import com.google.android.play.core.assetpacks.AppTextHelpers;

public abstract class ColorUtils2 {

    /**
     * Returns defaultColor for null or for a string that AppTextHelpers.isColor rejects. Note the default comes
     * first.
     */
    public static int parseColorOrDefault(int defaultColor, String color) {
        if (color != null && AppTextHelpers.isColor(color)) {
            return Color.parseColor(color);
        }
        return defaultColor;
    }
}
