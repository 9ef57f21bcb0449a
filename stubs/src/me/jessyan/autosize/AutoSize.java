// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by Maven Central):
// sets an activity's (and the application's) density so that the screen width is the design
// width in dp, read from the manifest meta-data "design_width_in_dp"; CancelAdapt activities get
// the system density back.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Sets one density into both the activity's and the application's display metrics; for example,
 * 1080 px across a 360 dp design width gives density 3 and densityDpi 480, and the design width is
 * read from the manifest only once.
 */
public final class AutoSize {

    private static int designWidthInDp = -1;

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        if (activity instanceof CancelAdapt) {
            apply(activity, system.density, system.densityDpi, system.scaledDensity);
            return;
        }
        int designWidth = designWidthInDp(activity);
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = (float) metrics.widthPixels / designWidth;
        float scaledDensity = density * (system.scaledDensity / system.density);
        apply(activity, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), scaledDensity);
    }

    private static void apply(Activity activity, float density, int densityDpi, float scaledDensity) {
        for (DisplayMetrics m : new DisplayMetrics[]{
                activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            m.density = density;
            m.densityDpi = densityDpi;
            m.scaledDensity = scaledDensity;
        }
    }

    private static synchronized int designWidthInDp(Context context) {
        if (designWidthInDp == -1) {
            designWidthInDp = 0;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("AutoSize", "no application info", e);
            }
            if (designWidthInDp <= 0) {
                Log.w("AutoSize", "meta-data design_width_in_dp is missing: density is not adapted");
            }
        }
        return designWidthInDp;
    }
}
