/*
 * Classifies the active network by its transport and returns one of the three type constants. No
 * connectivity service, no capabilities, or a transport other than Wi-Fi, Ethernet or cellular all
 * count as none.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** The kind of network the device is on: 0 none, 4 mobile data, 5 Wi-Fi or Ethernet (unmetered). */
public final class NetworkUtils {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MOBILE = 4;
    public static final int TYPE_WIFI = 5;

    private NetworkUtils() {
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return TYPE_NONE;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // No capabilities for the active network counts as none.
        if (capabilities == null) {
            return TYPE_NONE;
        }
        // Wi-Fi and Ethernet are checked before cellular, so a network reporting both Wi-Fi and
        // cellular gives 5.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return TYPE_WIFI;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? TYPE_MOBILE : TYPE_NONE;
    }
}
