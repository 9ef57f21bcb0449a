/*
 * Holds the brand theme from a Kotlin lazy backed by NewBrandThemeInitializer.
 */
package com.renvovia.theme;

import brand.BrandTheme;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 品牌主题初始化
 */
public abstract class ThemeHolder {
    public static final Lazy<BrandTheme> newBrandThemeLazy = LazyKt.lazy(NewBrandThemeInitializer.INSTANCE);
    /**
     * Reading the lazy here runs the initializer when ThemeHolder is first loaded, not at the
     * first getBrandsThemeRes call.
     */
    public static final BrandTheme brandTheme = (BrandTheme) newBrandThemeLazy.getValue();

    /** The brand theme's resources: the one {@link #brandTheme}. */
    public static BrandTheme getBrandsThemeRes() {
        return brandTheme;
    }
}
