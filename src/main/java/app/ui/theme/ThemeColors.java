/*
 * Holds shared theme values: an animation duration of 300, two translucent black shadow colours,
 * and a reassignable dark background, transition mode and transition state.
 */
package app.ui.theme;

import android.graphics.Color;

public abstract class ThemeColors {

    public static final int animationDuration = 300;

    public static final int shadowColorLight = Color.parseColor("#55000000");
    public static final int shadowColorDark = Color.parseColor("#7F000000");

    public static int darkBackgroundColor = Color.parseColor("#121212");

    public static int transitionMode = 0;
    public static int transitionState = 0;
}
