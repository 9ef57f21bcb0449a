/*
 * Overrides the activity's display density so layouts scale with the screen. On the first getTheme
 * call it divides the shorter real display edge by 768 and caches the result in scale. Every later
 * call writes that value into the resources' DisplayMetrics, together with a matching
 * scaledDensity.
 */
package com.renvovia.common.base;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoLayoutActivity extends Activity {
    /**
     * -1 means not yet computed; it stays -1 when no window manager is available, so the next
     * getTheme call tries again.
     */
    public float scale = -1;

    @Override
    public final Resources.Theme getTheme() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        if (-1 == scale) {
            DisplayMetrics metrics = new DisplayMetrics();
            metrics.setTo(displayMetrics);
            float f = -1;
            if (getWindowManager() != null) {
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics2);
                int i = displayMetrics2.heightPixels;
                int i2 = displayMetrics2.widthPixels;
                // 以屏幕短边 768 为基准计算密度
                if (i > i2) {
                    i = i2;
                }
                // Example: a 1080×2340 display has a short edge of 1080, so f = 1080 / 768 =
                // 1.40625.
                f = i / 768.0f;
            }
            scale = f;
        }
        if (-1 != scale && scale != displayMetrics.density) {
            displayMetrics.density = scale;
        }
        if (-1 != scale) {
            float f2 = getResources().getConfiguration().fontScale;
            if (f2 == 0.0f) {
                f2 = 1.0f;
            }
            displayMetrics.scaledDensity = f2 * displayMetrics.density;
        }
        return super.getTheme();
    }

}
