/*
 * Builds a lookup table once, at class load. The table is indexed by SourcePageType ordinal and
 * holds Login 1, Register 2, RelatedAccountsLogin 3 and ThirdCompletion 4, with every other
 * constant left at 0.
 */
package com.renvovia.user.login.brand.view;

import com.renvovia.business.track.enum_.SourcePageType;

// Maps SourcePageType ordinals to the branch indexes of a when expression.
public abstract class SourcePageTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[SourcePageType.values().length];
        // Each constant sits in its own try, so one absent from the loaded enum leaves its slot at
        // 0 without stopping the others from being filled.
        try {
            is[SourcePageType.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SourcePageType.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SourcePageType.RelatedAccountsLogin.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[SourcePageType.ThirdCompletion.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
