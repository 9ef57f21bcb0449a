/*
 * Builds a table that gives four sign-in related page types the numbers 1 to 4 and leaves every
 * other constant at 0.
 */
package app.track;

import com.renvovia.business.track.enum_.SourcePageType;

public abstract class SourcePageSwitchMap {
    // Maps SourcePageType ordinals to switch case indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SourcePageType.values().length];
        // Each lookup is guarded so a constant missing at runtime leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[SourcePageType.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourcePageType.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourcePageType.ThirdCompletion.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SourcePageType.RelatedAccountsLogin.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
