/*
 * Lookup table for switching on GoodsPageTimeTracker.State that maps each listed state's ordinal
 * to a case number from 1 to 8; for example, DETAIL_PAGE_EXPO reads 2 whatever its ordinal. Each
 * entry is set in its own try block, so a constant missing at run time leaves its slot at 0
 * instead of failing class loading. Any state not listed also reads 0.
 */
package com.renvovia.business.util;

public abstract class StateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[GoodsPageTimeTracker.State.values().length];
        try {
            is[GoodsPageTimeTracker.State.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GoodsPageTimeTracker.State.DETAIL_PAGE_EXPO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[GoodsPageTimeTracker.State.IMAGE_ZOOM_EXPO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[GoodsPageTimeTracker.State.REVIEW_LIST_EXPO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[GoodsPageTimeTracker.State.SIZE_RECOMMEND_EXPO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[GoodsPageTimeTracker.State.SKU_POP_EXPO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[GoodsPageTimeTracker.State.PAUSE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[GoodsPageTimeTracker.State.END.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }

}
