/*
 * Resolves the device advertising id once and caches it in a static field. getAdId returns the
 * cached value, or computes it through generateAdId under the class lock, so callers racing on the
 * first call compute it once. generateAdId asks Play Services for the ad id and records in SpUtil
 * whether ad tracking is allowed. When no info is obtained or the id is empty it falls back to the
 * DeviceIdAndLoginTracking device id, and a zeroed id gets that device id plus a suffix.
 */
package com.renvovia.business.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.paytm.pgsdk.SpUtil;

import java.io.IOException;

import appcontext.AppContextProvider;

public abstract class AdIdUtil {

    /**
     * Volatile, so a value written under the getAdId lock is visible to other readers. Null means
     * it has not been computed yet.
     */
    public static volatile String cachedAdId;

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo must not run on the main thread. The listed
     * failures fall back to DeviceIdAndLoginTracking.deviceId().
     */
    public static String generateAdId(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Log.e("AdUtil", "generateAdId error", e);
            e.getMessage();
        }
        if (adInfo != null) {
            String advertisingId = adInfo.getId();
            boolean disableTrack = adInfo.isLimitAdTrackingEnabled();
            // Stored before the zero checks, so ad_id_enable is updated even when the id returned
            // is a device-id fallback.
            SpUtil.putBoolean(AppContextProvider.getContext(), "ad_id_enable", !disableTrack);
            // A zeroed id is replaced by DeviceIdAndLoginTracking.deviceId() plus a suffix. R or Z marks the long form, SR or
            // SZ the short form, and the R variants mean limit-tracking is on.
            if ("00000000-0000-0000-0000-000000000000".equals(advertisingId)) {
                if (adInfo.isLimitAdTrackingEnabled()) {
                    return DeviceIdAndLoginTracking.deviceId() + "_R";
                }
                return DeviceIdAndLoginTracking.deviceId() + "_Z";
            } else if ("0000-0000".equals(advertisingId)) {
                if (adInfo.isLimitAdTrackingEnabled()) {
                    return DeviceIdAndLoginTracking.deviceId() + "_SR";
                }
                return DeviceIdAndLoginTracking.deviceId() + "_SZ";
            } else if (TextUtils.isEmpty(advertisingId)) {
                // An empty id returns the bare device id with no suffix, exactly as when Play
                // Services gave no info.
                return DeviceIdAndLoginTracking.deviceId();
            } else {
                return advertisingId;
            }
        }
        return DeviceIdAndLoginTracking.deviceId();
    }

    /**
     * Later calls return the first result, even if the tracking settings change after it was
     * computed.
     */
    public static synchronized String getAdId(Context context) {
        if (cachedAdId != null) {
            return cachedAdId;
        }
        cachedAdId = generateAdId(context);
        return cachedAdId;
    }
}
