/*
 * Listens for location updates and passes each fix to an executor as a background task, but only
 * when the d_2.r instance gives a context and sdk.i(false) returns true. Fixes without a usable
 * accuracy or with out-of-range coordinates are dropped. Status and provider callbacks do nothing.
 */
package app.telemetry;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.forter.mobile.fortersdk.d_2;
import com.forter.mobile.fortersdk.i1_2;

public final class LocationReporter implements LocationListener {
    @Override
    public final void onLocationChanged(Location loc) {
        d_2 sdk = d_2.r;
        Context context = sdk.o();
        // If any one of these checks fails, the fix is dropped without any report.
        if (!sdk.i(false) || context == null || loc == null) return;

        // Only forward fixes with a usable accuracy and in-range coordinates.
        float accuracy = loc.getAccuracy();
        if (accuracy < 0f || Float.isNaN(accuracy) || Float.isInfinite(accuracy)) return;
        double lat = loc.getLatitude();
        double lon = loc.getLongitude();
        if (Double.isInfinite(lat) || Double.isInfinite(lon)) return;
        // The bounds are inclusive, so a latitude of 90.0 or a longitude of -180.0 is accepted,
        // while 90.1 is rejected.
        if (lat < -90.0 || lat > 90.0 || lon < -180.0 || lon > 180.0) return;

        // Any failure while scheduling the task, such as a rejected execution, is swallowed so
        // that it does not reach the location caller.
        try {
            i1_2.a_2.execute(new com.bumptech.glide.load.engine.a(context, loc, 5));
        } catch (Throwable ignored) {
        }
    }
    @Override public final void onStatusChanged(String s, int i10, Bundle b) {}
    @Override public final void onProviderDisabled(String s) {}
    @Override public final void onProviderEnabled(String s) {}
}
