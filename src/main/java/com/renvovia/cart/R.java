package com.renvovia.cart;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}

        public static final int base_module_sold_out_icon_bg = 0x7f0f0006;
        public static final int bg_popup = 0x7f0f0007;
        public static final int bg_popup_savana = 0x7f0f0008;
        public static final int business_arrow_left_dark = 0x7f0f0009;
        public static final int business_dialog_close_icon = 0x7f0f000a;
        public static final int business_wish_list_star_red_icon = 0x7f0f000b;
        public static final int business_wish_list_star_white_icon = 0x7f0f000c;
        public static final int comp_split_dash_line = 0x7f0f000e;
        public static final int dialog_loading_ic = 0x7f0f0010;
        public static final int flags_brazil = 0x7f0f0012;
        public static final int flags_mexico = 0x7f0f0013;
        public static final int flags_north_america = 0x7f0f0014;
        public static final int flags_russia = 0x7f0f0015;
        public static final int flags_united_states = 0x7f0f0016;
        public static final int ic_facebook = 0x7f0f0019;
        public static final int ic_new_brand_icon = 0x7f0f001a;
        public static final int ic_new_brand_icon_foreground = 0x7f0f001b;
        public static final int ic_new_brand_icon_round = 0x7f0f001c;
        public static final int ic_right_arrow = 0x7f0f001d;
        public static final int icon_location = 0x7f0f0022;
        public static final int order_details_icon_done = 0x7f0f0031;
        public static final int password_invisible = 0x7f0f0033;
        public static final int password_visible = 0x7f0f0034;
    }

    public static final class plurals {
        private plurals() {}

        public static final int exo_controls_fastforward_by_amount_description = 0x7f100001;
        public static final int exo_controls_rewind_by_amount_description = 0x7f100002;
        public static final int mtrl_badge_content_description = 0x7f100003;
    }

    public static final class raw {
        private raw() {}

        public static final int camera_scan_beep = 0x7f110000;
        public static final int firebase_common_keep = 0x7f110002;
        public static final int new_brand_launcher_anim = 0x7f110006;
    }
}
