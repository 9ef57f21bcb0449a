/*
 * A static helper with a private constructor, so it is never instantiated; it asks the system
 * connectivity service about the active network.
 */
package chooser;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class FileChooserHolder {
    private FileChooserHolder() {
    }

    /** Whether the device has a connected network right now. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing active network comes back as null and reads as offline, the same as a missing
        // service.
        return info != null && info.isConnected();
    }
}
