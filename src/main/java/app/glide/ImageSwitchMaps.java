/*
 * Lookup tables that turn enum ordinals into small case numbers for switches over ScaleType and
 * DiskCacheStrategy. Each array is sized from its enum's values(), so any constant without a
 * mapping reads 0.
 */
package app.glide;

import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.DiskCacheStrategy;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.ScaleType;

public abstract class ImageSwitchMaps {
    public static final int[] SCALE_TYPE_CASES = new int[ScaleType.values().length];
    public static final int[] DISK_CACHE_STRATEGY_CASES;

    static {
        // Each assignment has its own try block. If a constant is missing from the enum at
        // runtime, the NoSuchFieldError leaves its slot at 0 and the other assignments still run.
        try {
            SCALE_TYPE_CASES[ScaleType.CenterCrop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SCALE_TYPE_CASES[ScaleType.CenterInside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SCALE_TYPE_CASES[ScaleType.FitCenter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // AppBarLayout, the GlideRequestConfig default, maps to 5 here.
        DISK_CACHE_STRATEGY_CASES = new int[DiskCacheStrategy.values().length];
        try {
            DISK_CACHE_STRATEGY_CASES[DiskCacheStrategy.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISK_CACHE_STRATEGY_CASES[DiskCacheStrategy.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISK_CACHE_STRATEGY_CASES[DiskCacheStrategy.RESOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISK_CACHE_STRATEGY_CASES[DiskCacheStrategy.DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            DISK_CACHE_STRATEGY_CASES[DiskCacheStrategy.AUTOMATIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
