/*
 * Holds three int constants naming Android plural string resources, valued 2131755009 to
 * 2131755011, for lookup through getQuantityString.
 */
package com.renvovia.basemodule;

public final class R$plurals {
    public static final int exo_controls_fastforward_by_amount_description = 2131755009;
    public static final int exo_controls_rewind_by_amount_description = 2131755010;
    public static final int mtrl_badge_content_description = 2131755011;

    private R$plurals() {
    }
}
