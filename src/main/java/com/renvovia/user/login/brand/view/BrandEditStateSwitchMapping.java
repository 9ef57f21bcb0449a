/*
 * Builds a lookup table once, when the class loads. The table is indexed by BrandEditView.State
 * ordinal and holds FOCUS 1, UN_FOCUS 2 and ERROR 3, while any other constant keeps the default 0.
 */
package com.renvovia.user.login.brand.view;

// Maps BrandEditView.State ordinals to the branch indexes of a when expression.
public abstract class BrandEditStateSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[BrandEditView.State.values().length];
        // Each entry has its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError, leaves its slot at 0 and does not stop the rest.
        try {
            is[BrandEditView.State.FOCUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrandEditView.State.UN_FOCUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrandEditView.State.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
