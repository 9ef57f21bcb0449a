/*
 * Maps layout names to the integer resource IDs that Android calls such as setContentView or
 * LayoutInflater.inflate take to choose an XML layout. Each value packs three parts: the top byte
 * 0x7f is the package number, the next byte 0x0d is the resource type shared by every field here,
 * and the low 16 bits are the entry index. Every field except jus_pay_activity is a compile-time
 * constant. jus_pay_activity gets its value in the static initializer when the class is first
 * initialized. The class holds only these values, and nothing can create an instance of it.
 */
package com.renvovia.payment;

/**
 * Final, and with only static members, so it acts as a plain namespace: callers read R$layout.name
 * and never need an object. The dollar sign is an ordinary identifier character in Java, so
 * references must spell the class name exactly as R$layout.
 */
public final class R$layout {
    /**
     * Worked decoding: 0x7f0d0000 splits into package 0x7f, type 0x0d and entry 0x0000, so this is
     * entry 0 of the layout type. The top byte 0x7f is below 0x80, so every value in the class is
     * a positive int. A static final int with a constant initializer is copied at compile time
     * into each class that reads it. A caller built against an older value keeps that old number
     * until it is rebuilt too.
     */
    public static final int _xpopup_adapter_text = 0x7f0d0000;
    public static final int _xpopup_adapter_text_match = 0x7f0d0001;
    public static final int _xpopup_attach_impl_list = 0x7f0d0002;
    public static final int _xpopup_attach_popup_view = 0x7f0d0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0d0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0d0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0d0007;
    public static final int _xpopup_center_impl_list = 0x7f0d0008;
    public static final int _xpopup_center_impl_loading = 0x7f0d0009;
    public static final int _xpopup_center_popup_view = 0x7f0d000a;
    /**
     * _xpopup_divider is entry 0x000b, which is 11. The _xpopup_ fields fill the unbroken block
     * 0x0000 to 0x0010, seventeen entries in all.
     */
    public static final int _xpopup_divider = 0x7f0d000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0d000c;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;
    public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;
    public static final int _xpopup_position_popup_view = 0x7f0d0010;
    /**
     * From here the abc_ fields run from 0x0011 (17) to 0x002c (44), 28 consecutive entries with
     * no skipped index.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0011;
    public static final int abc_action_bar_up_container = 0x7f0d0012;
    public static final int abc_action_menu_item_layout = 0x7f0d0013;
    public static final int abc_action_menu_layout = 0x7f0d0014;
    public static final int abc_action_mode_bar = 0x7f0d0015;
    public static final int abc_action_mode_close_item_material = 0x7f0d0016;
    public static final int abc_activity_chooser_view = 0x7f0d0017;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;
    public static final int abc_alert_dialog_material = 0x7f0d001a;
    public static final int abc_alert_dialog_title_material = 0x7f0d001b;
    public static final int abc_cascading_menu_item_layout = 0x7f0d001c;
    public static final int abc_dialog_title_material = 0x7f0d001d;
    public static final int abc_expanded_menu_layout = 0x7f0d001e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d001f;
    public static final int abc_list_menu_item_icon = 0x7f0d0020;
    public static final int abc_list_menu_item_layout = 0x7f0d0021;
    public static final int abc_list_menu_item_radio = 0x7f0d0022;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;
    public static final int abc_popup_menu_item_layout = 0x7f0d0024;
    public static final int abc_screen_content_include = 0x7f0d0025;
    public static final int abc_screen_simple = 0x7f0d0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;
    public static final int abc_screen_toolbar = 0x7f0d0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;
    public static final int abc_search_view = 0x7f0d002a;
    public static final int abc_select_dialog_material = 0x7f0d002b;
    public static final int abc_tooltip = 0x7f0d002c;
    /**
     * The entry index jumps from 0x002c (abc_tooltip, 44) to 0x002e (46). Code must not compute a
     * neighbouring layout's ID by adding one to a field's value; it should always name the field
     * itself.
     */
    public static final int activity_analytics_manager_info_display = 0x7f0d002e;
    public static final int activity_app_upgrade = 0x7f0d002f;
    /**
     * Another jump: 0x002f (47) is followed by 0x0041 (65), eighteen apart. Stepping through the
     * numbers from one field would produce values that no field in this class holds.
     */
    public static final int activity_qrcode_scan = 0x7f0d0041;
    public static final int activity_runtime_info = 0x7f0d0042;
    public static final int activity_scan = 0x7f0d0043;
    /**
     * activity_zenvivel at 0x0045 (69) comes after activity_scan at 0x0043 (67), and no field in
     * this class holds 0x0044.
     */
    public static final int activity_zenvivel = 0x7f0d0045;
    /**
     * These three adapter_filter_bottom_sheet_menu_item_ IDs are consecutive: 0x0046, 0x0047 and
     * 0x0048, that is 70, 71 and 72. biz_component_adapter_filter_bottom_sheet_menu sits much
     * later at 0x0071, so similar names do not imply neighbouring values.
     */
    public static final int adapter_filter_bottom_sheet_menu_item_flex_label_brand = 0x7f0d0046;
    public static final int adapter_filter_bottom_sheet_menu_item_icon_brand = 0x7f0d0047;
    public static final int adapter_filter_bottom_sheet_menu_item_matrix_label_brand = 0x7f0d0048;
    /**
     * banner is 0x004a (74). From here the values climb one step at a time through the
     * base_module_ and biz_component_ fields up to 0x0081 (129), 56 entries with no break.
     */
    public static final int banner = 0x7f0d004a;
    /**
     * The base_module_ fields alone span 0x004b (75) to 0x0070 (112), 38 consecutive entries in
     * source order.
     */
    public static final int base_module_add_bag_linear = 0x7f0d004b;
    public static final int base_module_bottom_country_code_select_item = 0x7f0d004c;
    public static final int base_module_bottom_country_code_select_pop = 0x7f0d004d;
    public static final int base_module_bottom_select_item = 0x7f0d004e;
    public static final int base_module_bottom_select_pop = 0x7f0d004f;
    public static final int base_module_bottom_sku_pop = 0x7f0d0050;
    public static final int base_module_card_color_image_new = 0x7f0d0051;
    public static final int base_module_cart_delete_popup_view = 0x7f0d0052;
    public static final int base_module_common_image = 0x7f0d0053;
    public static final int base_module_dialog_bottom_date_select = 0x7f0d0054;
    public static final int base_module_dialog_change_phone = 0x7f0d0055;
    public static final int base_module_dialog_sold_out = 0x7f0d0056;
    public static final int base_module_dialog_sold_out_item = 0x7f0d0057;
    public static final int base_module_dialog_wear = 0x7f0d0058;
    public static final int base_module_divider_horizontal = 0x7f0d0059;
    public static final int base_module_goods_card = 0x7f0d005a;
    public static final int base_module_goods_card_image = 0x7f0d005b;
    public static final int base_module_goods_card_price = 0x7f0d005c;
    public static final int base_module_label_item_flex_box_image = 0x7f0d005d;
    public static final int base_module_label_item_flex_box_text = 0x7f0d005e;
    public static final int base_module_no_data_item = 0x7f0d005f;
    public static final int base_module_no_data_item_brand = 0x7f0d0060;
    public static final int base_module_notification_setting_item = 0x7f0d0061;
    public static final int base_module_recommend_brand_title = 0x7f0d0062;
    public static final int base_module_recommend_color_image_item = 0x7f0d0063;
    public static final int base_module_recommend_item_goods_two = 0x7f0d0064;
    public static final int base_module_recommend_item_goods_two_color_item = 0x7f0d0065;
    public static final int base_module_recommend_item_goods_two_place_holder = 0x7f0d0066;
    public static final int base_module_recommend_title_no_space = 0x7f0d0067;
    public static final int base_module_size_chat_table_include = 0x7f0d0068;
    public static final int base_module_size_chat_table_item = 0x7f0d0069;
    public static final int base_module_size_chat_table_item_title = 0x7f0d006a;
    public static final int base_module_sku_item_linear = 0x7f0d006b;
    public static final int base_module_sku_size_linear = 0x7f0d006c;
    public static final int base_module_upgrade_wear_pop = 0x7f0d006d;
    public static final int base_module_verify_email_send_dialog = 0x7f0d006e;
    public static final int base_module_wear_with_goods_item = 0x7f0d006f;
    public static final int base_module_wear_with_upgrade_item = 0x7f0d0070;
    /**
     * biz_component_ entries continue straight on from base_module_wear_with_upgrade_item at
     * 0x0070. They run from 0x0071 (113) to 0x0081 (129), seventeen values.
     */
    public static final int biz_component_adapter_filter_bottom_sheet_menu = 0x7f0d0071;
    public static final int biz_component_common_image_pop = 0x7f0d0072;
    public static final int biz_component_coupon_image_dialog = 0x7f0d0073;
    public static final int biz_component_coupon_list_dialog = 0x7f0d0074;
    public static final int biz_component_coupon_list_item = 0x7f0d0075;
    public static final int biz_component_detail_flash_banner = 0x7f0d0076;
    public static final int biz_component_dialog_filter_bottom_sheet_brand = 0x7f0d0077;
    public static final int biz_component_dialog_filter_top_sheet = 0x7f0d0078;
    public static final int biz_component_goods_card = 0x7f0d0079;
    public static final int biz_component_rate = 0x7f0d007a;
    public static final int biz_component_rate_activity = 0x7f0d007b;
    public static final int biz_component_rate_guide = 0x7f0d007c;
    public static final int biz_component_recommend_viewpage = 0x7f0d007d;
    public static final int biz_component_recommend_viewpage_video = 0x7f0d007e;
    public static final int biz_component_sku_price = 0x7f0d007f;
    public static final int biz_component_switch_country = 0x7f0d0080;
    public static final int biz_component_switch_country_pop = 0x7f0d0081;
    /**
     * Index 0x0082 is skipped here. browser_actions_context_menu_page is 0x0083 (131), two above
     * biz_component_switch_country_pop at 0x0081.
     */
    public static final int browser_actions_context_menu_page = 0x7f0d0083;
    public static final int browser_actions_context_menu_row = 0x7f0d0084;
    public static final int brvah_quick_view_load_more = 0x7f0d0085;
    public static final int business_load_empty_layout = 0x7f0d0086;
    public static final int business_load_error_data_layout = 0x7f0d0087;
    public static final int business_load_error_net_layout = 0x7f0d0088;
    public static final int business_load_loading_layout = 0x7f0d0089;
    public static final int business_load_more_layout_brand = 0x7f0d008a;
    public static final int business_new_video_view = 0x7f0d008b;
    public static final int business_share_item_new = 0x7f0d008c;
    public static final int business_share_pop_view = 0x7f0d008d;
    public static final int business_sku_view_item = 0x7f0d008e;
    public static final int business_tips_unsafe_layout = 0x7f0d008f;
    public static final int camera_scan = 0x7f0d0090;
    /**
     * card is 0x0092 (146), two above camera_scan at 0x0090. card_landscape_inner and
     * card_portrait_inner then take 0x0093 and 0x0094 in sequence.
     */
    public static final int card = 0x7f0d0092;
    public static final int card_landscape_inner = 0x7f0d0093;
    public static final int card_portrait_inner = 0x7f0d0094;
    /**
     * Starting here, the values run without a break from 0x0096 (150) to comp_tab_order_list at
     * 0x00de (222), 73 consecutive indices. The index before them, 0x0095, is held by no field.
     */
    public static final int com_facebook_activity_layout = 0x7f0d0096;
    public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d0097;
    public static final int com_facebook_login_fragment = 0x7f0d0098;
    public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d0099;
    public static final int com_facebook_tooltip_bubble = 0x7f0d009a;
    public static final int common_toast_layout_black = 0x7f0d009b;
    public static final int comp_action_menu_bar = 0x7f0d009c;
    public static final int comp_bottom_button_bar = 0x7f0d009d;
    public static final int comp_cart_activity_group = 0x7f0d009e;
    public static final int comp_cart_image = 0x7f0d009f;
    public static final int comp_cart_no_data = 0x7f0d00a0;
    public static final int comp_cart_no_data_container = 0x7f0d00a1;
    public static final int comp_cart_no_data_new = 0x7f0d00a2;
    public static final int comp_cart_rich_text = 0x7f0d00a3;
    public static final int comp_checkout_bar = 0x7f0d00a4;
    public static final int comp_common = 0x7f0d00a5;
    public static final int comp_common_button = 0x7f0d00a6;
    public static final int comp_common_dialog = 0x7f0d00a7;
    public static final int comp_common_goods_item = 0x7f0d00a8;
    public static final int comp_common_policy = 0x7f0d00a9;
    public static final int comp_common_pop = 0x7f0d00aa;
    public static final int comp_common_section = 0x7f0d00ab;
    public static final int comp_common_title = 0x7f0d00ac;
    public static final int comp_common_view_more = 0x7f0d00ad;
    public static final int comp_count_down = 0x7f0d00ae;
    public static final int comp_dialog_sold_out = 0x7f0d00af;
    public static final int comp_goods_card = 0x7f0d00b0;
    public static final int comp_invoice_bar = 0x7f0d00b1;
    public static final int comp_item_order_simple_info = 0x7f0d00b2;
    public static final int comp_key_value_action_bar = 0x7f0d00b3;
    public static final int comp_notice_bar = 0x7f0d00b4;
    public static final int comp_order_common_switch_country_container = 0x7f0d00b5;
    public static final int comp_order_content_bar = 0x7f0d00b6;
    public static final int comp_order_list_empty = 0x7f0d00b7;
    public static final int comp_order_list_footer = 0x7f0d00b8;
    public static final int comp_order_list_item = 0x7f0d00b9;
    public static final int comp_order_list_item_amount = 0x7f0d00ba;
    public static final int comp_order_list_item_button = 0x7f0d00bb;
    public static final int comp_order_list_item_button_tips = 0x7f0d00bc;
    public static final int comp_order_list_item_buttons = 0x7f0d00bd;
    public static final int comp_order_list_item_digest = 0x7f0d00be;
    public static final int comp_order_list_item_image = 0x7f0d00bf;
    public static final int comp_order_list_item_space = 0x7f0d00c0;
    public static final int comp_order_list_item_title = 0x7f0d00c1;
    public static final int comp_order_list_pagination = 0x7f0d00c2;
    public static final int comp_order_list_state_tag = 0x7f0d00c3;
    public static final int comp_order_payment_ticket_card = 0x7f0d00c4;
    public static final int comp_order_preview_add_address_card = 0x7f0d00c5;
    public static final int comp_order_preview_dialog_goods_container = 0x7f0d00c6;
    public static final int comp_order_preview_express_info_card = 0x7f0d00c7;
    public static final int comp_order_preview_goods_list_card = 0x7f0d00c8;
    public static final int comp_order_preview_more_upi_area = 0x7f0d00c9;
    public static final int comp_order_preview_otp = 0x7f0d00ca;
    public static final int comp_order_preview_payment_more_sub_option_item = 0x7f0d00cb;
    public static final int comp_order_preview_payment_option = 0x7f0d00cc;
    public static final int comp_order_preview_payment_sub_more_item = 0x7f0d00cd;
    public static final int comp_order_preview_payment_sub_option = 0x7f0d00ce;
    public static final int comp_order_preview_payment_sub_option_item = 0x7f0d00cf;
    public static final int comp_order_preview_profile_card = 0x7f0d00d0;
    public static final int comp_order_preview_redemption_card = 0x7f0d00d1;
    public static final int comp_order_preview_shipping_method = 0x7f0d00d2;
    public static final int comp_order_preview_switch_option = 0x7f0d00d3;
    public static final int comp_order_preview_vpa_input_area = 0x7f0d00d4;
    public static final int comp_order_profile_card = 0x7f0d00d5;
    public static final int comp_order_simple_info_card = 0x7f0d00d6;
    public static final int comp_order_status_card = 0x7f0d00d7;
    public static final int comp_package_select_card = 0x7f0d00d8;
    public static final int comp_payment_method_bar = 0x7f0d00d9;
    public static final int comp_points_deduction_card = 0x7f0d00da;
    public static final int comp_price_bar = 0x7f0d00db;
    public static final int comp_prices_detail_bar = 0x7f0d00dc;
    public static final int comp_prices_float_view = 0x7f0d00dd;
    public static final int comp_tab_order_list = 0x7f0d00de;
    /**
     * custom_dialog at 0x00e2 (226) follows comp_tab_order_list at 0x00de (222), so the three
     * indices 0x00df to 0x00e1 carry no field here.
     */
    public static final int custom_dialog = 0x7f0d00e2;
    public static final int custom_progress_dialog_view = 0x7f0d00e3;
    public static final int default_add_layout = 0x7f0d00e4;
    public static final int default_close_layout = 0x7f0d00e5;
    public static final int design_bottom_navigation_item = 0x7f0d00e6;
    public static final int design_bottom_sheet_dialog = 0x7f0d00e7;
    public static final int design_layout_snackbar = 0x7f0d00e8;
    public static final int design_layout_snackbar_include = 0x7f0d00e9;
    public static final int design_layout_tab_icon = 0x7f0d00ea;
    public static final int design_layout_tab_text = 0x7f0d00eb;
    public static final int design_menu_item_action_area = 0x7f0d00ec;
    public static final int design_navigation_item = 0x7f0d00ed;
    public static final int design_navigation_item_header = 0x7f0d00ee;
    public static final int design_navigation_item_separator = 0x7f0d00ef;
    public static final int design_navigation_item_subheader = 0x7f0d00f0;
    public static final int design_navigation_menu = 0x7f0d00f1;
    public static final int design_navigation_menu_item = 0x7f0d00f2;
    public static final int design_text_input_end_icon = 0x7f0d00f3;
    public static final int design_text_input_start_icon = 0x7f0d00f4;
    /**
     * A wide jump: design_text_input_start_icon ends at 0x00f4 (244) and dialog_area_change starts
     * at 0x010d (269). The 24 indices between them match no field in this class.
     */
    public static final int dialog_area_change = 0x7f0d010d;
    public static final int dialog_base_container_of_gd = 0x7f0d010e;
    public static final int dialog_center_notification_permission = 0x7f0d0111;
    public static final int dialog_loading = 0x7f0d0115;
    public static final int dialog_media_picker_chooser = 0x7f0d0116;
    public static final int dialog_media_picker_chooser_item = 0x7f0d0117;
    public static final int dialog_request_permissions = 0x7f0d0119;
    public static final int dialog_request_renvovia = 0x7f0d011a;
    /**
     * easy_pay_toolbar is 0x011c (284) and easypay_browser_frag_revamp is 0x011d (285). The two
     * spellings are separate fields with separate values, so one cannot stand in for the other.
     */
    public static final int easy_pay_toolbar = 0x7f0d011c;
    public static final int easypay_browser_frag_revamp = 0x7f0d011d;
    public static final int env_switch_activity = 0x7f0d011e;
    public static final int exo_list_divider = 0x7f0d011f;
    public static final int exo_player_control_view = 0x7f0d0120;
    public static final int exo_player_view = 0x7f0d0121;
    public static final int exo_styled_player_control_ffwd_button = 0x7f0d0122;
    public static final int exo_styled_player_control_rewind_button = 0x7f0d0123;
    public static final int exo_styled_player_control_view = 0x7f0d0124;
    public static final int exo_styled_player_view = 0x7f0d0125;
    public static final int exo_styled_settings_list = 0x7f0d0126;
    public static final int exo_styled_settings_list_item = 0x7f0d0127;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d0128;
    public static final int exo_track_selection_dialog = 0x7f0d0129;
    public static final int filter_dialog_layout = 0x7f0d012a;
    public static final int filter_item_color_image = 0x7f0d012b;
    public static final int filter_item_color_image_brand = 0x7f0d012c;
    public static final int filter_item_price_range = 0x7f0d012d;
    public static final int filter_item_text_flex = 0x7f0d012e;
    public static final int filter_item_text_grid = 0x7f0d012f;
    public static final int filter_menu_item = 0x7f0d0130;
    public static final int filter_top_dialog_layout = 0x7f0d0131;
    public static final int filter_top_item_flex = 0x7f0d0132;
    public static final int filter_top_sort_dialog_layout = 0x7f0d0133;
    public static final int filter_top_sort_item = 0x7f0d0134;
    public static final int filter_top_tab_menu_item = 0x7f0d0135;
    /**
     * fragment_brand_vessel is 0x013e (318), nine above filter_top_tab_menu_item at 0x0135 (309).
     * Entries whose names begin alike are not always numeric neighbours, so an ID's value says
     * nothing about which screen it serves.
     */
    public static final int fragment_brand_vessel = 0x7f0d013e;
    public static final int fragment_qrcode_scan = 0x7f0d0143;
    public static final int fragment_zenvivel = 0x7f0d0146;
    public static final int goods_list_tab_expansion = 0x7f0d0148;
    public static final int goods_list_tab_expansion_list_item = 0x7f0d0149;
    public static final int goods_list_tab_filter_item = 0x7f0d014a;
    public static final int home_navigation_bottom = 0x7f0d014b;
    public static final int image = 0x7f0d014c;
    public static final int ime_base_split_test_activity = 0x7f0d014d;
    public static final int ime_secondary_split_test_activity = 0x7f0d014e;
    public static final int include_tab_filter_list = 0x7f0d0150;
    public static final int include_toolbar = 0x7f0d0151;
    public static final int include_toolbar_list = 0x7f0d0152;
    public static final int item_drapdown = 0x7f0d0156;
    /**
     * item_select is 0x0166 (358), sixteen above item_drapdown at 0x0156 (342).
     */
    public static final int item_select = 0x7f0d0166;
    /**
     * This field alone is a blank final: it has no initializer and receives its value only in the
     * static block below. So it is not a compile-time constant. It is not copied into callers, and
     * it cannot appear as a case label in a switch statement. Readers fetch it from this class at
     * run time. A blank static final must be assigned exactly once, so dropping the static
     * assignment would stop the class from compiling.
     */
    public static final int jus_pay_activity;
    /**
     * layout_network_error is 0x016d (365), four above jus_pay_activity's 0x0169 (361). In value
     * order, jus_pay_activity falls between item_select and this field, which source order does
     * not show.
     */
    public static final int layout_network_error = 0x7f0d016d;
    public static final int layout_otp_helper = 0x7f0d016f;
    public static final int layout_size_chart_extra_module = 0x7f0d0170;
    public static final int layout_size_chart_table = 0x7f0d0171;
    public static final int layout_sku_style_clazz = 0x7f0d0172;
    public static final int layout_video_player_activity = 0x7f0d0174;
    public static final int layout_video_view = 0x7f0d0175;
    /**
     * The loki_ fields run from 0x017f (383) through 0x0193 (403). The one break is that 0x0181
     * and 0x0182 lie between loki_box_layout and loki_dialog_center_order_invoice.
     */
    public static final int loki_box = 0x7f0d017f;
    public static final int loki_box_layout = 0x7f0d0180;
    public static final int loki_dialog_center_order_invoice = 0x7f0d0183;
    public static final int loki_dialog_order_cancel_reason = 0x7f0d0184;
    public static final int loki_dialog_order_cancel_reason_item = 0x7f0d0185;
    public static final int loki_dialog_order_cancel_reason_reminder_item = 0x7f0d0186;
    public static final int loki_dialog_order_cancel_retaining = 0x7f0d0187;
    public static final int loki_dialog_qr_code = 0x7f0d0188;
    public static final int loki_item_common_dialog = 0x7f0d0189;
    public static final int loki_item_order_list_filter_options = 0x7f0d018a;
    public static final int loki_item_order_preview_goods_list_goods = 0x7f0d018b;
    public static final int loki_item_order_preview_goods_list_more = 0x7f0d018c;
    public static final int loki_item_order_preview_redemption = 0x7f0d018d;
    public static final int loki_item_package_select = 0x7f0d018e;
    public static final int loki_item_payment_ticket_barcode_split_code = 0x7f0d018f;
    public static final int loki_item_simple_icon = 0x7f0d0190;
    public static final int loki_item_simple_text = 0x7f0d0191;
    public static final int loki_payment_ticket_1 = 0x7f0d0192;
    public static final int loki_payment_ticket_2 = 0x7f0d0193;
    /**
     * The m3_ entries 0x0194 to 0x0198 continue straight on from loki_payment_ticket_2 at 0x0193.
     * A change of name prefix does not mark a numeric boundary.
     */
    public static final int m3_alert_dialog = 0x7f0d0194;
    public static final int m3_alert_dialog_actions = 0x7f0d0195;
    public static final int m3_alert_dialog_title = 0x7f0d0196;
    public static final int m3_auto_complete_simple_item = 0x7f0d0197;
    public static final int m3_side_sheet_dialog = 0x7f0d0198;
    public static final int material_chip_input_combo = 0x7f0d0199;
    public static final int material_clock_display = 0x7f0d019a;
    public static final int material_clock_display_divider = 0x7f0d019b;
    public static final int material_clock_period_toggle = 0x7f0d019c;
    public static final int material_clock_period_toggle_land = 0x7f0d019d;
    public static final int material_clockface_textview = 0x7f0d019e;
    public static final int material_clockface_view = 0x7f0d019f;
    public static final int material_radial_view_group = 0x7f0d01a0;
    public static final int material_textinput_timepicker = 0x7f0d01a1;
    public static final int material_time_chip = 0x7f0d01a2;
    public static final int material_time_input = 0x7f0d01a3;
    public static final int material_timepicker = 0x7f0d01a4;
    public static final int material_timepicker_dialog = 0x7f0d01a5;
    public static final int material_timepicker_textinput_display = 0x7f0d01a6;
    /**
     * The index jumps from 0x01a6 (422, material_timepicker_textinput_display) to 0x01af (431).
     * The eight indices between them are held by no field.
     */
    public static final int messenger_button_send_blue_large = 0x7f0d01af;
    public static final int messenger_button_send_blue_round = 0x7f0d01b0;
    public static final int messenger_button_send_blue_small = 0x7f0d01b1;
    public static final int messenger_button_send_white_large = 0x7f0d01b2;
    public static final int messenger_button_send_white_round = 0x7f0d01b3;
    public static final int messenger_button_send_white_small = 0x7f0d01b4;
    public static final int modal = 0x7f0d01b5;
    public static final int modal_portrait_inner = 0x7f0d01b6;
    public static final int mtrl_alert_dialog = 0x7f0d01b7;
    public static final int mtrl_alert_dialog_actions = 0x7f0d01b8;
    public static final int mtrl_alert_dialog_title = 0x7f0d01b9;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d01ba;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01bb;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01bc;
    public static final int mtrl_auto_complete_simple_item = 0x7f0d01bd;
    public static final int mtrl_calendar_day = 0x7f0d01be;
    public static final int mtrl_calendar_day_of_week = 0x7f0d01bf;
    public static final int mtrl_calendar_days_of_week = 0x7f0d01c0;
    public static final int mtrl_calendar_horizontal = 0x7f0d01c1;
    public static final int mtrl_calendar_month = 0x7f0d01c2;
    public static final int mtrl_calendar_month_labeled = 0x7f0d01c3;
    public static final int mtrl_calendar_month_navigation = 0x7f0d01c4;
    public static final int mtrl_calendar_months = 0x7f0d01c5;
    public static final int mtrl_calendar_vertical = 0x7f0d01c6;
    public static final int mtrl_calendar_year = 0x7f0d01c7;
    public static final int mtrl_layout_snackbar = 0x7f0d01c8;
    public static final int mtrl_layout_snackbar_include = 0x7f0d01c9;
    public static final int mtrl_navigation_rail_item = 0x7f0d01ca;
    public static final int mtrl_picker_actions = 0x7f0d01cb;
    public static final int mtrl_picker_dialog = 0x7f0d01cc;
    public static final int mtrl_picker_fullscreen = 0x7f0d01cd;
    public static final int mtrl_picker_header_dialog = 0x7f0d01ce;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d01cf;
    public static final int mtrl_picker_header_selection_text = 0x7f0d01d0;
    public static final int mtrl_picker_header_title_text = 0x7f0d01d1;
    public static final int mtrl_picker_header_toggle = 0x7f0d01d2;
    public static final int mtrl_picker_text_input_date = 0x7f0d01d3;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d01d4;
    public static final int mtrl_search_bar = 0x7f0d01d5;
    public static final int mtrl_search_view = 0x7f0d01d6;
    public static final int netbanking = 0x7f0d01d7;
    public static final int new_brand_home_activity = 0x7f0d01d8;
    public static final int notification_action = 0x7f0d01d9;
    public static final int notification_action_tombstone = 0x7f0d01da;
    public static final int notification_media_action = 0x7f0d01db;
    public static final int notification_media_cancel_action = 0x7f0d01dc;
    /**
     * Two indices, 0x01dd and 0x01de, lie between notification_media_cancel_action and
     * notification_template_big_media. The notification_ fields are therefore not one unbroken run
     * of values.
     */
    public static final int notification_template_big_media = 0x7f0d01df;
    public static final int notification_template_big_media_custom = 0x7f0d01e0;
    public static final int notification_template_big_media_narrow = 0x7f0d01e1;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d01e2;
    public static final int notification_template_custom_big = 0x7f0d01e3;
    public static final int notification_template_icon_group = 0x7f0d01e4;
    public static final int notification_template_lines_media = 0x7f0d01e5;
    public static final int notification_template_media = 0x7f0d01e6;
    public static final int notification_template_media_custom = 0x7f0d01e7;
    public static final int notification_template_part_chronometer = 0x7f0d01e8;
    public static final int notification_template_part_time = 0x7f0d01e9;
    public static final int order_details_center_dialog_add_to_cart_reminder = 0x7f0d01ea;
    /**
     * pager_navigator_layout is 0x01f6 (502). Eleven indices lie between it and
     * order_details_center_dialog_add_to_cart_reminder at 0x01ea (490).
     */
    public static final int pager_navigator_layout = 0x7f0d01f6;
    public static final int pager_navigator_layout_no_scroll = 0x7f0d01f7;
    public static final int payment_loading_activity = 0x7f0d01f8;
    public static final int pop_order_list_state_tag = 0x7f0d01fb;
    public static final int progress_dialog = 0x7f0d01fc;
    public static final int radio_selector = 0x7f0d01fd;
    public static final int select_dialog_item_material = 0x7f0d0209;
    public static final int select_dialog_multichoice_material = 0x7f0d020a;
    public static final int select_dialog_singlechoice_material = 0x7f0d020b;
    public static final int splash_screen_view = 0x7f0d020d;
    public static final int srl_classics_footer = 0x7f0d020e;
    public static final int srl_classics_header = 0x7f0d020f;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0210;
    public static final int thm_arrow_forward = 0x7f0d0213;
    public static final int thm_button = 0x7f0d0214;
    /**
     * toolbar_zenvivel is 0x0216 (534), and 0x0215, just after thm_button at 0x0214, is held by no
     * field.
     */
    public static final int toolbar_zenvivel = 0x7f0d0216;
    public static final int top_defaults_view_pickerview_dialog = 0x7f0d0217;
    public static final int ui_component_compat_load_footer = 0x7f0d0218;
    public static final int ui_component_dialog_loading = 0x7f0d0219;
    /**
     * Value order and name order part here. ui_component_search_item_hot_word_top holds 0x021a
     * (538), while the ui_component_renvovia_ names, which sort before it alphabetically, hold
     * 0x021b to 0x0223. No code should assume that IDs rise with the name.
     */
    public static final int ui_component_search_item_hot_word_top = 0x7f0d021a;
    public static final int ui_component_renvovia_dialog = 0x7f0d021b;
    public static final int ui_component_renvovia_hint_input_view = 0x7f0d021c;
    public static final int ui_component_renvovia_home_toolbar = 0x7f0d021d;
    public static final int ui_component_renvovia_new_brand_search_toolbar = 0x7f0d021e;
    public static final int ui_component_renvovia_new_brand_toolbar = 0x7f0d021f;
    public static final int ui_component_renvovia_pop_header = 0x7f0d0220;
    public static final int ui_component_renvovia_search_toolbar = 0x7f0d0221;
    public static final int ui_component_renvovia_switch_country_dialog = 0x7f0d0222;
    public static final int ui_component_renvovia_toolbar = 0x7f0d0223;
    public static final int ui_component_uuc_filter_bar = 0x7f0d0224;
    public static final int ui_component_uuc_search_entrance = 0x7f0d0225;
    public static final int ui_component_uuc_video_player_view = 0x7f0d0226;
    public static final int ui_component_uuc_video_view = 0x7f0d0227;
    public static final int ui_component_uuc_video_view_custom_control = 0x7f0d0228;
    public static final int ui_component_uuc_video_view_with_surface = 0x7f0d0229;
    /**
     * view_goods_size_chart_table_item is 0x0236 (566), thirteen above
     * ui_component_uuc_video_view_with_surface at 0x0229 (553).
     */
    public static final int view_goods_size_chart_table_item = 0x7f0d0236;
    public static final int view_sku_style_value_item = 0x7f0d023f;
    public static final int widget_sku_selector = 0x7f0d0245;
    /**
     * zxl_camera_scan holds the highest value in the class, 0x0246 (582). Every field shares the
     * 0x7f0d prefix, so a test such as (id >>> 16) == 0x7f0d separates these layout IDs from IDs
     * whose type byte differs.
     */
    public static final int zxl_camera_scan = 0x7f0d0246;

    static {
        // Runs once, when the class is first initialized, and gives jus_pay_activity 0x7f0d0169,
        // entry 361. Reading a non-constant static field triggers that initialization first. So
        // any reader of R$layout.jus_pay_activity sees this value rather than the default 0.
        jus_pay_activity = 0x7f0d0169;
    }

    /**
     * The private, empty constructor stops other classes from creating instances. The class is
     * used only through its static fields.
     */
    private R$layout() {
    }
}
