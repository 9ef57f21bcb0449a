package util;

import android.content.pm.PackageManager;

import appcontext.AppContextProvider;

/**
 * Package helpers (the home screen's unsafe-device tip looks for the Xposed installer).
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    /** Whether the package [packageName] is installed on this device. */
    public static boolean isInstalled(String packageName) {
        try {
            AppContextProvider.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
