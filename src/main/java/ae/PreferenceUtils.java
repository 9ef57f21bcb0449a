/*
 * Opens the private preferences file named after the package plus "_preferences", Android's
 * default-preferences name.
 */
package ae;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default shared preferences.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit(Context context) {
        // Each call returns a fresh editor; nothing is saved until apply or commit.
        return getSharedPreferences(context).edit();
    }
}
