/*
 * Builds, once at class load, a lookup from each SidePattern ordinal to a case number from 1 to
 * 14, for switches over side patterns.
 */
package app.runner;

import com.lzf.easyfloat.enums.SidePattern;

public abstract class SidePatternSwitchMap {
    // Maps SidePattern ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal is a valid index; any constant not assigned
        // below keeps 0. For example, RESULT_SIDE gets 14.
        int[] is = new int[SidePattern.values().length];
        is[SidePattern.LEFT.ordinal()] = 1;
        is[SidePattern.RIGHT.ordinal()] = 2;
        is[SidePattern.TOP.ordinal()] = 3;
        is[SidePattern.BOTTOM.ordinal()] = 4;
        is[SidePattern.AUTO_HORIZONTAL.ordinal()] = 5;
        is[SidePattern.AUTO_VERTICAL.ordinal()] = 6;
        is[SidePattern.AUTO_SIDE.ordinal()] = 7;
        is[SidePattern.RESULT_LEFT.ordinal()] = 8;
        is[SidePattern.RESULT_RIGHT.ordinal()] = 9;
        is[SidePattern.RESULT_TOP.ordinal()] = 10;
        is[SidePattern.RESULT_BOTTOM.ordinal()] = 11;
        is[SidePattern.RESULT_HORIZONTAL.ordinal()] = 12;
        is[SidePattern.RESULT_VERTICAL.ordinal()] = 13;
        is[SidePattern.RESULT_SIDE.ordinal()] = 14;
        $EnumSwitchMapping$0 = is;
    }
}
