/*
 * Holds a fixed table of named int identifiers, one public static final field per layout name,
 * with no methods and no mutable state. Most fields get their value from a constant expression on
 * the declaration, which makes them compile-time constants that the Java compiler copies into
 * every class that reads them. The others are declared blank and get their value once, in the
 * static initializer at the end. They are therefore read from this class at run time, and the
 * first such read triggers class initialization. Callers only read these fields, and nothing here
 * is computed, so the only ordering is the JVM's own: the static block runs before any blank field
 * can be read.
 */
package com.renvovia.user;

/**
 * Declared final with a private constructor below, so it is never instantiated or extended and
 * serves only as a namespace of static fields. Every value is a plain int, so callers compare
 * identifiers with == and reading a field never allocates.
 */
public final class R$layout {
    /**
     * Constant values begin here at 2131558400 and rise by one per field through the seventeen
     * underscore-prefixed entries. The last of them, _xpopup_position_popup_view, holds
     * 2131558416, because 2131558416 - 2131558400 = 16, plus one for this first field.
     */
    public static final int _xpopup_adapter_text = 2131558400;
    public static final int _xpopup_adapter_text_match = 2131558401;
    public static final int _xpopup_attach_impl_list = 2131558402;
    public static final int _xpopup_attach_popup_view = 2131558403;
    public static final int _xpopup_bottom_impl_list = 2131558404;
    public static final int _xpopup_bottom_popup_view = 2131558405;
    public static final int _xpopup_bubble_attach_popup_view = 2131558406;
    public static final int _xpopup_center_impl_confirm = 2131558407;
    public static final int _xpopup_center_impl_list = 2131558408;
    public static final int _xpopup_center_impl_loading = 2131558409;
    public static final int _xpopup_center_popup_view = 2131558410;
    public static final int _xpopup_divider = 2131558411;
    public static final int _xpopup_drawer_popup_view = 2131558412;
    public static final int _xpopup_fullscreen_popup_view = 2131558413;
    public static final int _xpopup_image_viewer_popup_view = 2131558414;
    public static final int _xpopup_partshadow_popup_view = 2131558415;
    public static final int _xpopup_position_popup_view = 2131558416;
    /**
     * The abc_ group carries on the same count with nothing skipped. It opens at 2131558417, one
     * above _xpopup_position_popup_view, and its 28 fields end at abc_tooltip with 2131558444
     * (2131558444 - 2131558417 = 27, plus one).
     */
    public static final int abc_action_bar_title_item = 2131558417;
    public static final int abc_action_bar_up_container = 2131558418;
    public static final int abc_action_menu_item_layout = 2131558419;
    public static final int abc_action_menu_layout = 2131558420;
    public static final int abc_action_mode_bar = 2131558421;
    public static final int abc_action_mode_close_item_material = 2131558422;
    public static final int abc_activity_chooser_view = 2131558423;
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    public static final int abc_alert_dialog_material = 2131558426;
    public static final int abc_alert_dialog_title_material = 2131558427;
    public static final int abc_cascading_menu_item_layout = 2131558428;
    public static final int abc_dialog_title_material = 2131558429;
    public static final int abc_expanded_menu_layout = 2131558430;
    public static final int abc_list_menu_item_checkbox = 2131558431;
    public static final int abc_list_menu_item_icon = 2131558432;
    public static final int abc_list_menu_item_layout = 2131558433;
    public static final int abc_list_menu_item_radio = 2131558434;
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    public static final int abc_popup_menu_item_layout = 2131558436;
    public static final int abc_screen_content_include = 2131558437;
    public static final int abc_screen_simple = 2131558438;
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    public static final int abc_screen_toolbar = 2131558440;
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    public static final int abc_search_view = 2131558442;
    public static final int abc_select_dialog_material = 2131558443;
    public static final int abc_tooltip = 2131558444;
    /**
     * First blank final. With no initializer here, its value (2131558445, set in the static block)
     * is not a constant variable, so callers fetch it from this class at run time rather than
     * having it copied in. That number falls between abc_tooltip's 2131558444 and
     * activity_app_upgrade's 2131558447, so it fits the surrounding numeric order even though it
     * is assigned elsewhere.
     */
    public static final int accociated_account_item_layout;
    /**
     * Constant values are not contiguous. After 2131558447 here, the next constant is
     * activity_qrcode_scan's 2131558465, and the blank finals in between hold 2131558448 and
     * 2131558451 to 2131558454. Some integers in that range belong to no field, so code must never
     * move from one identifier to the next by adding or subtracting one.
     */
    public static final int activity_app_upgrade = 2131558447;
    /**
     * Like every field declared without a value, this one must be assigned exactly once in the
     * static block. Removing that assignment, or adding a second one, is a compile error, not a
     * silent zero.
     */
    public static final int activity_associated_account_display;
    public static final int activity_common_otp;
    public static final int activity_connect_whatapp;
    public static final int activity_country_or_region;
    public static final int activity_fix_information;
    /**
     * activity_qrcode_scan resumes the constant run at 2131558465. From here on, a field like this
     * can serve as a switch case label or an annotation value, which the blank finals just above
     * cannot, because only constant variables are allowed there.
     */
    public static final int activity_qrcode_scan = 2131558465;
    public static final int activity_runtime_info = 2131558466;
    public static final int activity_scan = 2131558467;
    /**
     * Here 2131558469 follows activity_scan's 2131558467, and no field in the class holds
     * 2131558468. Neighbouring names therefore do not imply neighbouring numbers.
     */
    public static final int activity_zenvivel = 2131558469;
    public static final int adapter_filter_bottom_sheet_menu_item_flex_label_brand = 2131558470;
    public static final int adapter_filter_bottom_sheet_menu_item_icon_brand = 2131558471;
    public static final int adapter_filter_bottom_sheet_menu_item_matrix_label_brand = 2131558472;
    public static final int banner = 2131558474;
    /**
     * The base_module_ fields run without a skip from 2131558475 to 2131558512: 38 values for 38
     * fields (2131558512 - 2131558475 = 37, plus one). Within this group each value is its
     * predecessor's plus one.
     */
    public static final int base_module_add_bag_linear = 2131558475;
    public static final int base_module_bottom_country_code_select_item = 2131558476;
    public static final int base_module_bottom_country_code_select_pop = 2131558477;
    public static final int base_module_bottom_select_item = 2131558478;
    public static final int base_module_bottom_select_pop = 2131558479;
    public static final int base_module_bottom_sku_pop = 2131558480;
    public static final int base_module_card_color_image_new = 2131558481;
    public static final int base_module_cart_delete_popup_view = 2131558482;
    public static final int base_module_common_image = 2131558483;
    public static final int base_module_dialog_bottom_date_select = 2131558484;
    public static final int base_module_dialog_change_phone = 2131558485;
    public static final int base_module_dialog_sold_out = 2131558486;
    public static final int base_module_dialog_sold_out_item = 2131558487;
    public static final int base_module_dialog_wear = 2131558488;
    public static final int base_module_divider_horizontal = 2131558489;
    public static final int base_module_goods_card = 2131558490;
    public static final int base_module_goods_card_image = 2131558491;
    public static final int base_module_goods_card_price = 2131558492;
    public static final int base_module_label_item_flex_box_image = 2131558493;
    public static final int base_module_label_item_flex_box_text = 2131558494;
    public static final int base_module_no_data_item = 2131558495;
    public static final int base_module_no_data_item_brand = 2131558496;
    public static final int base_module_notification_setting_item = 2131558497;
    public static final int base_module_recommend_brand_title = 2131558498;
    public static final int base_module_recommend_color_image_item = 2131558499;
    public static final int base_module_recommend_item_goods_two = 2131558500;
    public static final int base_module_recommend_item_goods_two_color_item = 2131558501;
    public static final int base_module_recommend_item_goods_two_place_holder = 2131558502;
    public static final int base_module_recommend_title_no_space = 2131558503;
    public static final int base_module_size_chat_table_include = 2131558504;
    public static final int base_module_size_chat_table_item = 2131558505;
    public static final int base_module_size_chat_table_item_title = 2131558506;
    public static final int base_module_sku_item_linear = 2131558507;
    public static final int base_module_sku_size_linear = 2131558508;
    public static final int base_module_upgrade_wear_pop = 2131558509;
    public static final int base_module_verify_email_send_dialog = 2131558510;
    public static final int base_module_wear_with_goods_item = 2131558511;
    public static final int base_module_wear_with_upgrade_item = 2131558512;
    /**
     * The biz_component_ group continues straight on from base_module_wear_with_upgrade_item's
     * 2131558512. Its seventeen fields cover 2131558513 to 2131558529.
     */
    public static final int biz_component_adapter_filter_bottom_sheet_menu = 2131558513;
    public static final int biz_component_common_image_pop = 2131558514;
    public static final int biz_component_coupon_image_dialog = 2131558515;
    public static final int biz_component_coupon_list_dialog = 2131558516;
    public static final int biz_component_coupon_list_item = 2131558517;
    public static final int biz_component_detail_flash_banner = 2131558518;
    public static final int biz_component_dialog_filter_bottom_sheet_brand = 2131558519;
    public static final int biz_component_dialog_filter_top_sheet = 2131558520;
    public static final int biz_component_goods_card = 2131558521;
    public static final int biz_component_rate = 2131558522;
    public static final int biz_component_rate_activity = 2131558523;
    public static final int biz_component_rate_guide = 2131558524;
    public static final int biz_component_recommend_viewpage = 2131558525;
    public static final int biz_component_recommend_viewpage_video = 2131558526;
    public static final int biz_component_sku_price = 2131558527;
    public static final int biz_component_switch_country = 2131558528;
    public static final int biz_component_switch_country_pop = 2131558529;
    /**
     * This field's static-block value, 2131558530, sits between biz_component_switch_country_pop
     * (2131558529) and browser_actions_context_menu_page (2131558531). The sequence stays unbroken
     * across it even though this member is filled in late.
     */
    public static final int brand_setting_activity;
    public static final int browser_actions_context_menu_page = 2131558531;
    public static final int browser_actions_context_menu_row = 2131558532;
    public static final int brvah_quick_view_load_more = 2131558533;
    public static final int business_load_empty_layout = 2131558534;
    public static final int business_load_error_data_layout = 2131558535;
    public static final int business_load_error_net_layout = 2131558536;
    public static final int business_load_loading_layout = 2131558537;
    public static final int business_load_more_layout_brand = 2131558538;
    public static final int business_new_video_view = 2131558539;
    public static final int business_share_item_new = 2131558540;
    public static final int business_share_pop_view = 2131558541;
    public static final int business_sku_view_item = 2131558542;
    public static final int business_tips_unsafe_layout = 2131558543;
    public static final int camera_scan = 2131558544;
    public static final int card = 2131558546;
    public static final int card_landscape_inner = 2131558547;
    public static final int card_portrait_inner = 2131558548;
    /**
     * Receives 2131558549 in the static block, between card_portrait_inner's 2131558548 and
     * com_facebook_activity_layout's 2131558550. Like the other blank finals, it cannot be used
     * where Java requires a constant expression.
     */
    public static final int category_preference_item_flex_box;
    public static final int com_facebook_activity_layout = 2131558550;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558551;
    public static final int com_facebook_login_fragment = 2131558552;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558553;
    public static final int com_facebook_tooltip_bubble = 2131558554;
    public static final int common_toast_layout_black = 2131558555;
    /**
     * The comp_ group spans 2131558556 to 2131558622 with no value skipped: 67 fields, since
     * 2131558622 - 2131558556 = 66, plus one.
     */
    public static final int comp_action_menu_bar = 2131558556;
    public static final int comp_bottom_button_bar = 2131558557;
    public static final int comp_cart_activity_group = 2131558558;
    public static final int comp_cart_image = 2131558559;
    public static final int comp_cart_no_data = 2131558560;
    public static final int comp_cart_no_data_container = 2131558561;
    public static final int comp_cart_no_data_new = 2131558562;
    public static final int comp_cart_rich_text = 2131558563;
    public static final int comp_checkout_bar = 2131558564;
    public static final int comp_common = 2131558565;
    public static final int comp_common_button = 2131558566;
    public static final int comp_common_dialog = 2131558567;
    public static final int comp_common_goods_item = 2131558568;
    public static final int comp_common_policy = 2131558569;
    public static final int comp_common_pop = 2131558570;
    public static final int comp_common_section = 2131558571;
    public static final int comp_common_title = 2131558572;
    public static final int comp_common_view_more = 2131558573;
    public static final int comp_count_down = 2131558574;
    public static final int comp_dialog_sold_out = 2131558575;
    public static final int comp_goods_card = 2131558576;
    public static final int comp_invoice_bar = 2131558577;
    public static final int comp_item_order_simple_info = 2131558578;
    public static final int comp_key_value_action_bar = 2131558579;
    public static final int comp_notice_bar = 2131558580;
    public static final int comp_order_common_switch_country_container = 2131558581;
    public static final int comp_order_content_bar = 2131558582;
    public static final int comp_order_list_empty = 2131558583;
    public static final int comp_order_list_footer = 2131558584;
    public static final int comp_order_list_item = 2131558585;
    public static final int comp_order_list_item_amount = 2131558586;
    public static final int comp_order_list_item_button = 2131558587;
    public static final int comp_order_list_item_button_tips = 2131558588;
    public static final int comp_order_list_item_buttons = 2131558589;
    public static final int comp_order_list_item_digest = 2131558590;
    public static final int comp_order_list_item_image = 2131558591;
    public static final int comp_order_list_item_space = 2131558592;
    public static final int comp_order_list_item_title = 2131558593;
    public static final int comp_order_list_pagination = 2131558594;
    public static final int comp_order_list_state_tag = 2131558595;
    public static final int comp_order_payment_ticket_card = 2131558596;
    public static final int comp_order_preview_add_address_card = 2131558597;
    public static final int comp_order_preview_dialog_goods_container = 2131558598;
    public static final int comp_order_preview_express_info_card = 2131558599;
    public static final int comp_order_preview_goods_list_card = 2131558600;
    public static final int comp_order_preview_more_upi_area = 2131558601;
    public static final int comp_order_preview_otp = 2131558602;
    public static final int comp_order_preview_payment_more_sub_option_item = 2131558603;
    public static final int comp_order_preview_payment_option = 2131558604;
    public static final int comp_order_preview_payment_sub_more_item = 2131558605;
    public static final int comp_order_preview_payment_sub_option = 2131558606;
    public static final int comp_order_preview_payment_sub_option_item = 2131558607;
    public static final int comp_order_preview_profile_card = 2131558608;
    public static final int comp_order_preview_redemption_card = 2131558609;
    public static final int comp_order_preview_shipping_method = 2131558610;
    public static final int comp_order_preview_switch_option = 2131558611;
    public static final int comp_order_preview_vpa_input_area = 2131558612;
    public static final int comp_order_profile_card = 2131558613;
    public static final int comp_order_simple_info_card = 2131558614;
    public static final int comp_order_status_card = 2131558615;
    public static final int comp_package_select_card = 2131558616;
    public static final int comp_payment_method_bar = 2131558617;
    public static final int comp_points_deduction_card = 2131558618;
    public static final int comp_price_bar = 2131558619;
    public static final int comp_prices_detail_bar = 2131558620;
    public static final int comp_prices_float_view = 2131558621;
    public static final int comp_tab_order_list = 2131558622;
    /**
     * Both contact_us_ fields get their values, 2131558623 and 2131558624, from the static block,
     * directly after comp_tab_order_list's 2131558622. custom_dialog then jumps to 2131558626, and
     * 2131558625 belongs to no field.
     */
    public static final int contact_us_dialog_item_text;
    public static final int contact_us_dialog_item_title;
    public static final int custom_dialog = 2131558626;
    public static final int default_add_layout = 2131558628;
    public static final int default_close_layout = 2131558629;
    /**
     * The design_ group is another run with nothing skipped: fifteen fields from 2131558630 to
     * 2131558644.
     */
    public static final int design_bottom_navigation_item = 2131558630;
    public static final int design_bottom_sheet_dialog = 2131558631;
    public static final int design_layout_snackbar = 2131558632;
    public static final int design_layout_snackbar_include = 2131558633;
    public static final int design_layout_tab_icon = 2131558634;
    public static final int design_layout_tab_text = 2131558635;
    public static final int design_menu_item_action_area = 2131558636;
    public static final int design_navigation_item = 2131558637;
    public static final int design_navigation_item_header = 2131558638;
    public static final int design_navigation_item_separator = 2131558639;
    public static final int design_navigation_item_subheader = 2131558640;
    public static final int design_navigation_menu = 2131558641;
    public static final int design_navigation_menu_item = 2131558642;
    public static final int design_text_input_end_icon = 2131558643;
    public static final int design_text_input_start_icon = 2131558644;
    /**
     * From design_text_input_start_icon (2131558644) to this field's static-block value
     * (2131558667) is a jump of 23. That is the widest step between any two adjacent values up to
     * this point.
     */
    public static final int dialog_accpunts_logged_view;
    public static final int dialog_area_change = 2131558669;
    public static final int dialog_base_container_of_gd = 2131558670;
    /**
     * These two blank finals take 2131558671 and 2131558672, filling the space between
     * dialog_base_container_of_gd's 2131558670 and dialog_center_notification_permission's
     * 2131558673.
     */
    public static final int dialog_bottom_forget_password;
    public static final int dialog_bottom_open_renvovia;
    public static final int dialog_center_notification_permission = 2131558673;
    public static final int dialog_loading = 2131558677;
    public static final int dialog_media_picker_chooser = 2131558678;
    public static final int dialog_media_picker_chooser_item = 2131558679;
    public static final int dialog_request_permissions = 2131558681;
    public static final int dialog_request_renvovia = 2131558682;
    /**
     * From env_switch_activity through the exo_ and filter_ groups, the 24 constants run from
     * 2131558686 to 2131558709 with no skip (2131558709 - 2131558686 = 23, plus one).
     */
    public static final int env_switch_activity = 2131558686;
    public static final int exo_list_divider = 2131558687;
    public static final int exo_player_control_view = 2131558688;
    public static final int exo_player_view = 2131558689;
    public static final int exo_styled_player_control_ffwd_button = 2131558690;
    public static final int exo_styled_player_control_rewind_button = 2131558691;
    public static final int exo_styled_player_control_view = 2131558692;
    public static final int exo_styled_player_view = 2131558693;
    public static final int exo_styled_settings_list = 2131558694;
    public static final int exo_styled_settings_list_item = 2131558695;
    public static final int exo_styled_sub_settings_list_item = 2131558696;
    public static final int exo_track_selection_dialog = 2131558697;
    public static final int filter_dialog_layout = 2131558698;
    public static final int filter_item_color_image = 2131558699;
    public static final int filter_item_color_image_brand = 2131558700;
    public static final int filter_item_price_range = 2131558701;
    public static final int filter_item_text_flex = 2131558702;
    public static final int filter_item_text_grid = 2131558703;
    public static final int filter_menu_item = 2131558704;
    public static final int filter_top_dialog_layout = 2131558705;
    public static final int filter_top_item_flex = 2131558706;
    public static final int filter_top_sort_dialog_layout = 2131558707;
    public static final int filter_top_sort_item = 2131558708;
    public static final int filter_top_tab_menu_item = 2131558709;
    /**
     * Six consecutive blank finals, ending with fragment_associated_account_otp, take 2131558710
     * through 2131558715 in declaration order. They pick up exactly where
     * filter_top_tab_menu_item's 2131558709 leaves off, and fragment_brand_vessel then resumes the
     * constants at 2131558718.
     */
    public static final int fix_information_brand_india_email_fragment;
    public static final int fix_information_brand_india_phone_fragment;
    public static final int fix_information_brand_multi_email_fragment;
    public static final int fix_information_brand_multi_phone_fragment;
    public static final int fragment_associated_account_display;
    public static final int fragment_associated_account_otp;
    public static final int fragment_brand_vessel = 2131558718;
    public static final int fragment_qrcode_scan = 2131558723;
    public static final int fragment_zenvivel = 2131558726;
    public static final int goods_list_tab_expansion = 2131558728;
    public static final int goods_list_tab_expansion_list_item = 2131558729;
    public static final int goods_list_tab_filter_item = 2131558730;
    public static final int home_navigation_bottom = 2131558731;
    public static final int image = 2131558732;
    public static final int ime_base_split_test_activity = 2131558733;
    public static final int ime_secondary_split_test_activity = 2131558734;
    public static final int include_tab_filter_list = 2131558736;
    public static final int include_toolbar = 2131558737;
    public static final int include_toolbar_list = 2131558738;
    /**
     * item_country_lang_list and item_country_list get 2131558740 and 2131558741 from the static
     * block, between include_toolbar_list's 2131558738 and item_drapdown's 2131558742.
     */
    public static final int item_country_lang_list;
    public static final int item_country_list;
    public static final int item_drapdown = 2131558742;
    public static final int item_my_profile_preferences;
    /**
     * Here declaration order and numeric order part ways. item_select holds 2131558758, yet
     * item_order_list_filter_options, declared after it, gets 2131558754 in the static block.
     * Neither field order nor name order can be used to derive or bound an identifier.
     */
    public static final int item_select = 2131558758;
    public static final int item_order_list_filter_options;
    public static final int layout_network_error = 2131558765;
    /**
     * Gets 2131558766 in the static block, so it sits numerically between layout_network_error
     * (2131558765) and layout_size_chart_extra_module (2131558768).
     */
    public static final int layout_order_list_empty;
    public static final int layout_size_chart_extra_module = 2131558768;
    public static final int layout_size_chart_table = 2131558769;
    public static final int layout_sku_style_clazz = 2131558770;
    public static final int layout_video_player_activity = 2131558772;
    public static final int layout_video_view = 2131558773;
    /**
     * Five blank finals take 2131558778 to 2131558782 in the static block. They sit after
     * layout_video_view's 2131558773, and loki_box follows the last of them at 2131558783 with no
     * skip.
     */
    public static final int login_brand_activity;
    public static final int login_brand_email_fragment;
    public static final int login_brand_multi_email_fragment;
    public static final int login_brand_multi_phone_fragment;
    public static final int login_brand_phone_fragment;
    public static final int loki_box = 2131558783;
    /**
     * loki_box_layout holds 2131558784, but the next field holds 2131558787, so two values are
     * skipped inside this group.
     */
    public static final int loki_box_layout = 2131558784;
    public static final int loki_dialog_center_order_invoice = 2131558787;
    public static final int loki_dialog_order_cancel_reason = 2131558788;
    public static final int loki_dialog_order_cancel_reason_item = 2131558789;
    public static final int loki_dialog_order_cancel_reason_reminder_item = 2131558790;
    public static final int loki_dialog_order_cancel_retaining = 2131558791;
    public static final int loki_dialog_qr_code = 2131558792;
    public static final int loki_item_common_dialog = 2131558793;
    public static final int loki_item_order_list_filter_options = 2131558794;
    public static final int loki_item_order_preview_goods_list_goods = 2131558795;
    public static final int loki_item_order_preview_goods_list_more = 2131558796;
    public static final int loki_item_order_preview_redemption = 2131558797;
    public static final int loki_item_package_select = 2131558798;
    public static final int loki_item_payment_ticket_barcode_split_code = 2131558799;
    public static final int loki_item_simple_icon = 2131558800;
    public static final int loki_item_simple_text = 2131558801;
    public static final int loki_payment_ticket_1 = 2131558802;
    public static final int loki_payment_ticket_2 = 2131558803;
    /**
     * The m3_ and material_ fields run together without a skip, nineteen values from 2131558804 to
     * 2131558822.
     */
    public static final int m3_alert_dialog = 2131558804;
    public static final int m3_alert_dialog_actions = 2131558805;
    public static final int m3_alert_dialog_title = 2131558806;
    public static final int m3_auto_complete_simple_item = 2131558807;
    public static final int m3_side_sheet_dialog = 2131558808;
    public static final int material_chip_input_combo = 2131558809;
    public static final int material_clock_display = 2131558810;
    public static final int material_clock_display_divider = 2131558811;
    public static final int material_clock_period_toggle = 2131558812;
    public static final int material_clock_period_toggle_land = 2131558813;
    public static final int material_clockface_textview = 2131558814;
    public static final int material_clockface_view = 2131558815;
    public static final int material_radial_view_group = 2131558816;
    public static final int material_textinput_timepicker = 2131558817;
    public static final int material_time_chip = 2131558818;
    public static final int material_time_input = 2131558819;
    public static final int material_timepicker = 2131558820;
    public static final int material_timepicker_dialog = 2131558821;
    public static final int material_timepicker_textinput_display = 2131558822;
    /**
     * After material_timepicker_textinput_display (2131558822), this field jumps to 2131558831.
     * From here through mtrl_search_view the forty constants are contiguous, since 2131558870 -
     * 2131558831 = 39, plus one.
     */
    public static final int messenger_button_send_blue_large = 2131558831;
    public static final int messenger_button_send_blue_round = 2131558832;
    public static final int messenger_button_send_blue_small = 2131558833;
    public static final int messenger_button_send_white_large = 2131558834;
    public static final int messenger_button_send_white_round = 2131558835;
    public static final int messenger_button_send_white_small = 2131558836;
    public static final int modal = 2131558837;
    public static final int modal_portrait_inner = 2131558838;
    public static final int mtrl_alert_dialog = 2131558839;
    public static final int mtrl_alert_dialog_actions = 2131558840;
    public static final int mtrl_alert_dialog_title = 2131558841;
    public static final int mtrl_alert_select_dialog_item = 2131558842;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558843;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558844;
    public static final int mtrl_auto_complete_simple_item = 2131558845;
    public static final int mtrl_calendar_day = 2131558846;
    public static final int mtrl_calendar_day_of_week = 2131558847;
    public static final int mtrl_calendar_days_of_week = 2131558848;
    public static final int mtrl_calendar_horizontal = 2131558849;
    public static final int mtrl_calendar_month = 2131558850;
    public static final int mtrl_calendar_month_labeled = 2131558851;
    public static final int mtrl_calendar_month_navigation = 2131558852;
    public static final int mtrl_calendar_months = 2131558853;
    public static final int mtrl_calendar_vertical = 2131558854;
    public static final int mtrl_calendar_year = 2131558855;
    public static final int mtrl_layout_snackbar = 2131558856;
    public static final int mtrl_layout_snackbar_include = 2131558857;
    public static final int mtrl_navigation_rail_item = 2131558858;
    public static final int mtrl_picker_actions = 2131558859;
    public static final int mtrl_picker_dialog = 2131558860;
    public static final int mtrl_picker_fullscreen = 2131558861;
    public static final int mtrl_picker_header_dialog = 2131558862;
    public static final int mtrl_picker_header_fullscreen = 2131558863;
    public static final int mtrl_picker_header_selection_text = 2131558864;
    public static final int mtrl_picker_header_title_text = 2131558865;
    public static final int mtrl_picker_header_toggle = 2131558866;
    public static final int mtrl_picker_text_input_date = 2131558867;
    public static final int mtrl_picker_text_input_date_range = 2131558868;
    public static final int mtrl_search_bar = 2131558869;
    public static final int mtrl_search_view = 2131558870;
    public static final int new_brand_home_activity = 2131558872;
    public static final int notification_action = 2131558873;
    public static final int notification_action_tombstone = 2131558874;
    public static final int notification_media_action = 2131558875;
    public static final int notification_media_cancel_action = 2131558876;
    /**
     * Its static-block value, 2131558877, lies between notification_media_cancel_action's
     * 2131558876 and notification_template_big_media's 2131558879. The constants around it are
     * read from callers' own copies, while this one is read from this class.
     */
    public static final int notification_setting_activity;
    public static final int notification_template_big_media = 2131558879;
    public static final int notification_template_big_media_custom = 2131558880;
    public static final int notification_template_big_media_narrow = 2131558881;
    public static final int notification_template_big_media_narrow_custom = 2131558882;
    public static final int notification_template_custom_big = 2131558883;
    public static final int notification_template_icon_group = 2131558884;
    public static final int notification_template_lines_media = 2131558885;
    public static final int notification_template_media = 2131558886;
    public static final int notification_template_media_custom = 2131558887;
    public static final int notification_template_part_chronometer = 2131558888;
    public static final int notification_template_part_time = 2131558889;
    public static final int order_details_center_dialog_add_to_cart_reminder = 2131558890;
    /**
     * Gets 2131558893 in the static block, between
     * order_details_center_dialog_add_to_cart_reminder (2131558890) and pager_navigator_layout
     * (2131558902).
     */
    public static final int order_list_remind_popup;
    public static final int pager_navigator_layout = 2131558902;
    public static final int pager_navigator_layout_no_scroll = 2131558903;
    public static final int payment_loading_activity = 2131558904;
    /**
     * Receives 2131558905 in the static block, and pop_order_list_state_tag follows at 2131558907.
     */
    public static final int phone_tip_brand_edit_view_layout;
    public static final int pop_order_list_state_tag = 2131558907;
    public static final int select_dialog_item_material = 2131558921;
    public static final int select_dialog_multichoice_material = 2131558922;
    public static final int select_dialog_singlechoice_material = 2131558923;
    /**
     * spinner_drop_item takes 2131558924 from the static block, sitting between
     * select_dialog_singlechoice_material's 2131558923 and splash_screen_view's 2131558925.
     */
    public static final int spinner_drop_item;
    public static final int splash_screen_view = 2131558925;
    public static final int srl_classics_footer = 2131558926;
    public static final int srl_classics_header = 2131558927;
    public static final int support_simple_spinner_dropdown_item = 2131558928;
    /**
     * tab_item_layout and tab_order_list take 2131558929 and 2131558930 from the static block,
     * directly before thm_arrow_forward's constant 2131558931.
     */
    public static final int tab_item_layout;
    public static final int tab_order_list;
    public static final int thm_arrow_forward = 2131558931;
    public static final int thm_button = 2131558932;
    /**
     * The static block gives this field 2131558933, so the values from thm_arrow_forward
     * (2131558931) to toolbar_zenvivel (2131558934) stay consecutive across a mix of constant and
     * blank fields.
     */
    public static final int tip_brand_edit_view_layout;
    public static final int toolbar_zenvivel = 2131558934;
    /**
     * top_defaults_view_pickerview_dialog and the ui_component_ fields form nineteen consecutive
     * constants, 2131558935 to 2131558953.
     */
    public static final int top_defaults_view_pickerview_dialog = 2131558935;
    public static final int ui_component_compat_load_footer = 2131558936;
    public static final int ui_component_dialog_loading = 2131558937;
    public static final int ui_component_search_item_hot_word_top = 2131558938;
    public static final int ui_component_renvovia_dialog = 2131558939;
    public static final int ui_component_renvovia_hint_input_view = 2131558940;
    public static final int ui_component_renvovia_home_toolbar = 2131558941;
    public static final int ui_component_renvovia_new_brand_search_toolbar = 2131558942;
    public static final int ui_component_renvovia_new_brand_toolbar = 2131558943;
    public static final int ui_component_renvovia_pop_header = 2131558944;
    public static final int ui_component_renvovia_search_toolbar = 2131558945;
    public static final int ui_component_renvovia_switch_country_dialog = 2131558946;
    public static final int ui_component_renvovia_toolbar = 2131558947;
    public static final int ui_component_uuc_filter_bar = 2131558948;
    public static final int ui_component_uuc_search_entrance = 2131558949;
    public static final int ui_component_uuc_video_player_view = 2131558950;
    public static final int ui_component_uuc_video_view = 2131558951;
    public static final int ui_component_uuc_video_view_custom_control = 2131558952;
    public static final int ui_component_uuc_video_view_with_surface = 2131558953;
    /**
     * From here to view_cpf_layout, twelve blank finals take 2131558954 through 2131558965 in
     * order. The constant view_goods_size_chart_table_item then takes 2131558966.
     */
    public static final int update_base_activity;
    public static final int user_dialog_center_confirm;
    public static final int user_fragment_container_activity;
    public static final int user_main_tab_layout_fragment;
    public static final int user_main_tab_layout_fragment_item_orders;
    public static final int user_main_tab_layout_fragment_item_returns;
    public static final int user_rewards_dialog_bottom_rules;
    public static final int user_rewards_dialog_bottom_rules_item;
    public static final int view_basic_person_info_layout;
    public static final int view_basic_person_info_with_birthday_layout;
    public static final int view_birthday_layout;
    public static final int view_cpf_layout;
    public static final int view_goods_size_chart_table_item = 2131558966;
    /**
     * These two get 2131558967 and 2131558968, while view_otp_item_layout jumps to 2131558972.
     * Values can skip even inside one run of blank finals.
     */
    public static final int view_login_bottom_layout;
    public static final int view_login_x_buttons_layout;
    public static final int view_otp_item_layout;
    public static final int view_otp_layout;
    public static final int view_password_layout;
    /**
     * A constant set between two blank finals: view_password_layout holds 2131558974 and
     * view_third_complete_bottom_float_layout holds 2131558976. This field alone among its
     * neighbours is copied into readers at compile time.
     */
    public static final int view_sku_style_value_item = 2131558975;
    public static final int view_third_complete_bottom_float_layout;
    public static final int widget_sku_selector = 2131558981;
    /**
     * Holds 2131558982, the highest value in the class. The identifiers here therefore fall within
     * 2131558400 to 2131558982, a span of 583 integers, not all of which are assigned.
     */
    public static final int zxl_camera_scan = 2131558982;

    static {
        // Runs once, when the JVM initializes this class, and completes before a blank final can
        // be read through it by ordinary code. Each assignment targets a different field, which
        // meets Java's rule that a blank static final is assigned exactly once. Because these
        // values are not constant expressions, editing one here reaches callers without
        // recompiling them. Editing a constant-initialized value needs every reading class
        // recompiled, because the old number was copied into it.
        accociated_account_item_layout = 2131558445;
        // The assignments run in ascending numeric order, from 2131558445 here up to 2131558976.
        // None of them equals a constant-initialized value, so each identifier belongs to exactly
        // one field.
        activity_associated_account_display = 2131558448;
        activity_common_otp = 2131558451;
        activity_connect_whatapp = 2131558452;
        activity_country_or_region = 2131558453;
        activity_fix_information = 2131558454;
        brand_setting_activity = 2131558530;
        // 2131558549 here and 2131558530 above are the only static-block values between 2131558455
        // and 2131558622. The blank finals in that stretch are sparse compared with the constants.
        category_preference_item_flex_box = 2131558549;
        contact_us_dialog_item_text = 2131558623;
        contact_us_dialog_item_title = 2131558624;
        dialog_accpunts_logged_view = 2131558667;
        dialog_bottom_forget_password = 2131558671;
        dialog_bottom_open_renvovia = 2131558672;
        // The four fix_information_ values and the two fragment_associated_account_ values that
        // follow form one consecutive run, 2131558710 to 2131558715.
        fix_information_brand_india_email_fragment = 2131558710;
        fix_information_brand_india_phone_fragment = 2131558711;
        fix_information_brand_multi_email_fragment = 2131558712;
        fix_information_brand_multi_phone_fragment = 2131558713;
        fragment_associated_account_display = 2131558714;
        fragment_associated_account_otp = 2131558715;
        item_country_lang_list = 2131558740;
        item_country_list = 2131558741;
        item_my_profile_preferences = 2131558752;
        // Set to 2131558754, below item_select's constant 2131558758 even though that field is
        // declared earlier. Code that assumes declaration order follows numeric order would
        // misplace this one.
        item_order_list_filter_options = 2131558754;
        layout_order_list_empty = 2131558766;
        login_brand_activity = 2131558778;
        login_brand_email_fragment = 2131558779;
        login_brand_multi_email_fragment = 2131558780;
        login_brand_multi_phone_fragment = 2131558781;
        login_brand_phone_fragment = 2131558782;
        notification_setting_activity = 2131558877;
        order_list_remind_popup = 2131558893;
        phone_tip_brand_edit_view_layout = 2131558905;
        spinner_drop_item = 2131558924;
        tab_item_layout = 2131558929;
        tab_order_list = 2131558930;
        tip_brand_edit_view_layout = 2131558933;
        // This assignment and the eleven that follow cover 2131558954 to 2131558965 with no skip,
        // mirroring the twelve consecutive blank declarations near the end of the field list.
        update_base_activity = 2131558954;
        user_dialog_center_confirm = 2131558955;
        user_fragment_container_activity = 2131558956;
        user_main_tab_layout_fragment = 2131558957;
        user_main_tab_layout_fragment_item_orders = 2131558958;
        user_main_tab_layout_fragment_item_returns = 2131558959;
        user_rewards_dialog_bottom_rules = 2131558960;
        user_rewards_dialog_bottom_rules_item = 2131558961;
        view_basic_person_info_layout = 2131558962;
        view_basic_person_info_with_birthday_layout = 2131558963;
        view_birthday_layout = 2131558964;
        view_cpf_layout = 2131558965;
        view_login_bottom_layout = 2131558967;
        view_login_x_buttons_layout = 2131558968;
        // view_otp_item_layout is 2131558972, four above view_login_x_buttons_layout's 2131558968,
        // so the static block skips values just as the constants do.
        view_otp_item_layout = 2131558972;
        view_otp_layout = 2131558973;
        view_password_layout = 2131558974;
        // The last and largest static-block value, 2131558976, is one above
        // view_sku_style_value_item's constant 2131558975.
        view_third_complete_bottom_float_layout = 2131558976;
    }

    /**
     * Private and empty, so no instance is ever created. Everything is accessed statically, and
     * the final class declaration rules out subclasses that could add a constructor.
     */
    private R$layout() {
    }
}
