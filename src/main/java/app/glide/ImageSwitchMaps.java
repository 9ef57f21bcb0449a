package app.glide;

import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.DiskCacheStrategy;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.ScaleType;

/**
 * Maps enum ordinals to the case numbers used by switches over ScaleType and DiskCacheStrategy.
 * Constants not listed stay 0, which matches no case.
 */
public abstract class ImageSwitchMaps {
    public static final int[] $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$ScaleType = new int[ScaleType.values().length];
    public static final int[] $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$DiskCacheStrategy;

    static {
        // Each entry has its own try block. If a constant is missing at run time, the
        // NoSuchFieldError skips only that entry and the rest still load.
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$ScaleType[ScaleType.CenterCrop.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$ScaleType[ScaleType.CenterInside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$ScaleType[ScaleType.FitCenter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The case numbers are positional. Changing one here must be matched in every switch that
        // reads this array.
        $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$DiskCacheStrategy = new int[DiskCacheStrategy.values().length];
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$DiskCacheStrategy[DiskCacheStrategy.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$DiskCacheStrategy[DiskCacheStrategy.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$DiskCacheStrategy[DiskCacheStrategy.RESOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$DiskCacheStrategy[DiskCacheStrategy.DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$renvovia$common$imageloader$glide$GlideConfigInfoImpl$DiskCacheStrategy[DiskCacheStrategy.AUTOMATIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
