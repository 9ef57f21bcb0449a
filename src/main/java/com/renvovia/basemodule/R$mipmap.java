/*
 * Holds int constants naming Android mipmap resources for reference from code. The values rise
 * strictly down the class, from 2131689478 to 2131689524, so no two are equal.
 */
package com.renvovia.basemodule;

public final class R$mipmap {
    public static final int base_module_sold_out_icon_bg = 2131689478;
    public static final int bg_popup = 2131689479;
    public static final int bg_popup_savana = 2131689480;
    public static final int business_arrow_left_dark = 2131689481;
    public static final int business_dialog_close_icon = 2131689482;
    public static final int business_wish_list_star_red_icon = 2131689483;
    public static final int business_wish_list_star_white_icon = 2131689484;
    public static final int dialog_loading_ic = 2131689488;
    /**
     * The five flags_ fields are consecutive, from 2131689490 to 2131689494.
     */
    public static final int flags_brazil = 2131689490;
    public static final int flags_mexico = 2131689491;
    public static final int flags_north_america = 2131689492;
    public static final int flags_russia = 2131689493;
    public static final int flags_united_states = 2131689494;
    public static final int ic_facebook = 2131689497;
    public static final int ic_new_brand_icon = 2131689498;
    public static final int ic_new_brand_icon_foreground = 2131689499;
    public static final int ic_new_brand_icon_round = 2131689500;
    public static final int ic_right_arrow = 2131689501;
    public static final int icon_location = 2131689506;
    public static final int order_details_icon_done = 2131689521;
    public static final int password_invisible = 2131689523;
    public static final int password_visible = 2131689524;

    /**
     * Being private, the constructor stops instantiation, and the class holds only static
     * constants.
     */
    private R$mipmap() {
    }
}
