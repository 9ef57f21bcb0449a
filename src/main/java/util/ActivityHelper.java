package util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Gets a page's window ready before its content is added: a transparent status bar with dark
 * icons.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void prepare(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init();
    }
}
