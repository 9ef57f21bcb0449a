package com.renvovia;

import androidx.annotation.LayoutRes;

public final class R {
    public static final class layout {

        @LayoutRes
        public static final int _xpopup_adapter_text = 2131558400;

        @LayoutRes
        public static final int _xpopup_adapter_text_match = 2131558401;

        @LayoutRes
        public static final int _xpopup_attach_impl_list = 2131558402;

        @LayoutRes
        public static final int _xpopup_attach_popup_view = 2131558403;

        @LayoutRes
        public static final int _xpopup_bottom_impl_list = 2131558404;

        @LayoutRes
        public static final int _xpopup_bottom_popup_view = 2131558405;

        @LayoutRes
        public static final int _xpopup_bubble_attach_popup_view = 2131558406;

        @LayoutRes
        public static final int _xpopup_center_impl_confirm = 2131558407;

        @LayoutRes
        public static final int _xpopup_center_impl_list = 2131558408;

        @LayoutRes
        public static final int _xpopup_center_impl_loading = 2131558409;

        @LayoutRes
        public static final int _xpopup_center_popup_view = 2131558410;

        @LayoutRes
        public static final int _xpopup_divider = 2131558411;

        @LayoutRes
        public static final int _xpopup_drawer_popup_view = 2131558412;

        @LayoutRes
        public static final int _xpopup_fullscreen_popup_view = 2131558413;

        @LayoutRes
        public static final int _xpopup_image_viewer_popup_view = 2131558414;

        @LayoutRes
        public static final int _xpopup_partshadow_popup_view = 2131558415;

        @LayoutRes
        public static final int _xpopup_position_popup_view = 2131558416;

        @LayoutRes
        public static final int abc_action_bar_title_item = 2131558417;

        @LayoutRes
        public static final int abc_action_bar_up_container = 2131558418;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 2131558419;

        @LayoutRes
        public static final int abc_action_menu_layout = 2131558420;

        @LayoutRes
        public static final int abc_action_mode_bar = 2131558421;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 2131558422;

        @LayoutRes
        public static final int abc_activity_chooser_view = 2131558423;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 2131558424;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 2131558425;

        @LayoutRes
        public static final int abc_alert_dialog_material = 2131558426;

        @LayoutRes
        public static final int abc_alert_dialog_title_material = 2131558427;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 2131558428;

        @LayoutRes
        public static final int abc_dialog_title_material = 2131558429;

        @LayoutRes
        public static final int abc_expanded_menu_layout = 2131558430;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 2131558431;

        @LayoutRes
        public static final int abc_list_menu_item_icon = 2131558432;

        @LayoutRes
        public static final int abc_list_menu_item_layout = 2131558433;

        @LayoutRes
        public static final int abc_list_menu_item_radio = 2131558434;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 2131558435;

        @LayoutRes
        public static final int abc_popup_menu_item_layout = 2131558436;

        @LayoutRes
        public static final int abc_screen_content_include = 2131558437;

        @LayoutRes
        public static final int abc_screen_simple = 2131558438;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 2131558439;

        @LayoutRes
        public static final int abc_screen_toolbar = 2131558440;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 2131558441;

        @LayoutRes
        public static final int abc_search_view = 2131558442;

        @LayoutRes
        public static final int abc_select_dialog_material = 2131558443;

        @LayoutRes
        public static final int abc_tooltip = 2131558444;

        @LayoutRes
        public static final int activity_app_upgrade = 2131558447;

        @LayoutRes
        public static final int activity_qrcode_scan = 2131558465;

        @LayoutRes
        public static final int activity_runtime_info = 2131558466;

        @LayoutRes
        public static final int activity_scan = 2131558467;

        @LayoutRes
        public static final int activity_zenvivel = 2131558469;

        @LayoutRes
        public static final int adapter_filter_bottom_sheet_menu_item_flex_label_brand = 2131558470;

        @LayoutRes
        public static final int adapter_filter_bottom_sheet_menu_item_icon_brand = 2131558471;

        @LayoutRes
        public static final int adapter_filter_bottom_sheet_menu_item_matrix_label_brand = 2131558472;

        @LayoutRes
        public static final int banner = 2131558474;

        @LayoutRes
        public static final int base_module_add_bag_linear = 2131558475;

        @LayoutRes
        public static final int base_module_bottom_country_code_select_item = 2131558476;

        @LayoutRes
        public static final int base_module_bottom_country_code_select_pop = 2131558477;

        @LayoutRes
        public static final int base_module_bottom_select_item = 2131558478;

        @LayoutRes
        public static final int base_module_bottom_select_pop = 2131558479;

        @LayoutRes
        public static final int base_module_bottom_sku_pop = 2131558480;

        @LayoutRes
        public static final int base_module_card_color_image_new = 2131558481;

        @LayoutRes
        public static final int base_module_cart_delete_popup_view = 2131558482;

        @LayoutRes
        public static final int base_module_common_image = 2131558483;

        @LayoutRes
        public static final int base_module_dialog_bottom_date_select = 2131558484;

        @LayoutRes
        public static final int base_module_dialog_change_phone = 2131558485;

        @LayoutRes
        public static final int base_module_dialog_sold_out = 2131558486;

        @LayoutRes
        public static final int base_module_dialog_sold_out_item = 2131558487;

        @LayoutRes
        public static final int base_module_dialog_wear = 2131558488;

        @LayoutRes
        public static final int base_module_divider_horizontal = 2131558489;

        @LayoutRes
        public static final int base_module_goods_card = 2131558490;

        @LayoutRes
        public static final int base_module_goods_card_image = 2131558491;

        @LayoutRes
        public static final int base_module_goods_card_price = 2131558492;

        @LayoutRes
        public static final int base_module_label_item_flex_box_image = 2131558493;

        @LayoutRes
        public static final int base_module_label_item_flex_box_text = 2131558494;

        @LayoutRes
        public static final int base_module_no_data_item = 2131558495;

        @LayoutRes
        public static final int base_module_no_data_item_brand = 2131558496;

        @LayoutRes
        public static final int base_module_notification_setting_item = 2131558497;

        @LayoutRes
        public static final int base_module_recommend_brand_title = 2131558498;

        @LayoutRes
        public static final int base_module_recommend_color_image_item = 2131558499;

        @LayoutRes
        public static final int base_module_recommend_item_goods_two = 2131558500;

        @LayoutRes
        public static final int base_module_recommend_item_goods_two_color_item = 2131558501;

        @LayoutRes
        public static final int base_module_recommend_item_goods_two_place_holder = 2131558502;

        @LayoutRes
        public static final int base_module_recommend_title_no_space = 2131558503;

        @LayoutRes
        public static final int base_module_size_chat_table_include = 2131558504;

        @LayoutRes
        public static final int base_module_size_chat_table_item = 2131558505;

        @LayoutRes
        public static final int base_module_size_chat_table_item_title = 2131558506;

        @LayoutRes
        public static final int base_module_sku_item_linear = 2131558507;

        @LayoutRes
        public static final int base_module_sku_size_linear = 2131558508;

        @LayoutRes
        public static final int base_module_upgrade_wear_pop = 2131558509;

        @LayoutRes
        public static final int base_module_verify_email_send_dialog = 2131558510;

        @LayoutRes
        public static final int base_module_wear_with_goods_item = 2131558511;

        @LayoutRes
        public static final int base_module_wear_with_upgrade_item = 2131558512;

        @LayoutRes
        public static final int biz_component_adapter_filter_bottom_sheet_menu = 2131558513;

        @LayoutRes
        public static final int biz_component_common_image_pop = 2131558514;

        @LayoutRes
        public static final int biz_component_coupon_image_dialog = 2131558515;

        @LayoutRes
        public static final int biz_component_coupon_list_dialog = 2131558516;

        @LayoutRes
        public static final int biz_component_coupon_list_item = 2131558517;

        @LayoutRes
        public static final int biz_component_detail_flash_banner = 2131558518;

        @LayoutRes
        public static final int biz_component_dialog_filter_bottom_sheet_brand = 2131558519;

        @LayoutRes
        public static final int biz_component_dialog_filter_top_sheet = 2131558520;

        @LayoutRes
        public static final int biz_component_goods_card = 2131558521;

        @LayoutRes
        public static final int biz_component_rate = 2131558522;

        @LayoutRes
        public static final int biz_component_rate_activity = 2131558523;

        @LayoutRes
        public static final int biz_component_rate_guide = 2131558524;

        @LayoutRes
        public static final int biz_component_recommend_viewpage = 2131558525;

        @LayoutRes
        public static final int biz_component_recommend_viewpage_video = 2131558526;

        @LayoutRes
        public static final int biz_component_sku_price = 2131558527;

        @LayoutRes
        public static final int biz_component_switch_country = 2131558528;

        @LayoutRes
        public static final int biz_component_switch_country_pop = 2131558529;

        @LayoutRes
        public static final int browser_actions_context_menu_page = 2131558531;

        @LayoutRes
        public static final int browser_actions_context_menu_row = 2131558532;

        @LayoutRes
        public static final int brvah_quick_view_load_more = 2131558533;

        @LayoutRes
        public static final int business_load_empty_layout = 2131558534;

        @LayoutRes
        public static final int business_load_error_data_layout = 2131558535;

        @LayoutRes
        public static final int business_load_error_net_layout = 2131558536;

        @LayoutRes
        public static final int business_load_loading_layout = 2131558537;

        @LayoutRes
        public static final int business_load_more_layout_brand = 2131558538;

        @LayoutRes
        public static final int business_new_video_view = 2131558539;

        @LayoutRes
        public static final int business_share_item_new = 2131558540;

        @LayoutRes
        public static final int business_share_pop_view = 2131558541;

        @LayoutRes
        public static final int business_sku_view_item = 2131558542;

        @LayoutRes
        public static final int business_tips_unsafe_layout = 2131558543;

        @LayoutRes
        public static final int camera_scan = 2131558544;

        @LayoutRes
        public static final int card = 2131558546;

        @LayoutRes
        public static final int card_landscape_inner = 2131558547;

        @LayoutRes
        public static final int card_portrait_inner = 2131558548;

        @LayoutRes
        public static final int com_facebook_activity_layout = 2131558550;

        @LayoutRes
        public static final int com_facebook_device_auth_dialog_fragment = 2131558551;

        @LayoutRes
        public static final int com_facebook_login_fragment = 2131558552;

        @LayoutRes
        public static final int com_facebook_smart_device_dialog_fragment = 2131558553;

        @LayoutRes
        public static final int com_facebook_tooltip_bubble = 2131558554;

        @LayoutRes
        public static final int common_toast_layout_black = 2131558555;

        @LayoutRes
        public static final int comp_action_menu_bar = 2131558556;

        @LayoutRes
        public static final int comp_bottom_button_bar = 2131558557;

        @LayoutRes
        public static final int comp_cart_activity_group = 2131558558;

        @LayoutRes
        public static final int comp_cart_image = 2131558559;

        @LayoutRes
        public static final int comp_cart_no_data = 2131558560;

        @LayoutRes
        public static final int comp_cart_no_data_container = 2131558561;

        @LayoutRes
        public static final int comp_cart_no_data_new = 2131558562;

        @LayoutRes
        public static final int comp_cart_rich_text = 2131558563;

        @LayoutRes
        public static final int comp_checkout_bar = 2131558564;

        @LayoutRes
        public static final int comp_common = 2131558565;

        @LayoutRes
        public static final int comp_common_button = 2131558566;

        @LayoutRes
        public static final int comp_common_dialog = 2131558567;

        @LayoutRes
        public static final int comp_common_goods_item = 2131558568;

        @LayoutRes
        public static final int comp_common_policy = 2131558569;

        @LayoutRes
        public static final int comp_common_pop = 2131558570;

        @LayoutRes
        public static final int comp_common_section = 2131558571;

        @LayoutRes
        public static final int comp_common_title = 2131558572;

        @LayoutRes
        public static final int comp_common_view_more = 2131558573;

        @LayoutRes
        public static final int comp_count_down = 2131558574;

        @LayoutRes
        public static final int comp_dialog_sold_out = 2131558575;

        @LayoutRes
        public static final int comp_goods_card = 2131558576;

        @LayoutRes
        public static final int comp_invoice_bar = 2131558577;

        @LayoutRes
        public static final int comp_item_order_simple_info = 2131558578;

        @LayoutRes
        public static final int comp_key_value_action_bar = 2131558579;

        @LayoutRes
        public static final int comp_notice_bar = 2131558580;

        @LayoutRes
        public static final int comp_order_common_switch_country_container = 2131558581;

        @LayoutRes
        public static final int comp_order_content_bar = 2131558582;

        @LayoutRes
        public static final int comp_order_list_empty = 2131558583;

        @LayoutRes
        public static final int comp_order_list_footer = 2131558584;

        @LayoutRes
        public static final int comp_order_list_item = 2131558585;

        @LayoutRes
        public static final int comp_order_list_item_amount = 2131558586;

        @LayoutRes
        public static final int comp_order_list_item_button = 2131558587;

        @LayoutRes
        public static final int comp_order_list_item_button_tips = 2131558588;

        @LayoutRes
        public static final int comp_order_list_item_buttons = 2131558589;

        @LayoutRes
        public static final int comp_order_list_item_digest = 2131558590;

        @LayoutRes
        public static final int comp_order_list_item_image = 2131558591;

        @LayoutRes
        public static final int comp_order_list_item_space = 2131558592;

        @LayoutRes
        public static final int comp_order_list_item_title = 2131558593;

        @LayoutRes
        public static final int comp_order_list_pagination = 2131558594;

        @LayoutRes
        public static final int comp_order_list_state_tag = 2131558595;

        @LayoutRes
        public static final int comp_order_payment_ticket_card = 2131558596;

        @LayoutRes
        public static final int comp_order_preview_add_address_card = 2131558597;

        @LayoutRes
        public static final int comp_order_preview_dialog_goods_container = 2131558598;

        @LayoutRes
        public static final int comp_order_preview_express_info_card = 2131558599;

        @LayoutRes
        public static final int comp_order_preview_goods_list_card = 2131558600;

        @LayoutRes
        public static final int comp_order_preview_more_upi_area = 2131558601;

        @LayoutRes
        public static final int comp_order_preview_otp = 2131558602;

        @LayoutRes
        public static final int comp_order_preview_payment_more_sub_option_item = 2131558603;

        @LayoutRes
        public static final int comp_order_preview_payment_option = 2131558604;

        @LayoutRes
        public static final int comp_order_preview_payment_sub_more_item = 2131558605;

        @LayoutRes
        public static final int comp_order_preview_payment_sub_option = 2131558606;

        @LayoutRes
        public static final int comp_order_preview_payment_sub_option_item = 2131558607;

        @LayoutRes
        public static final int comp_order_preview_profile_card = 2131558608;

        @LayoutRes
        public static final int comp_order_preview_redemption_card = 2131558609;

        @LayoutRes
        public static final int comp_order_preview_shipping_method = 2131558610;

        @LayoutRes
        public static final int comp_order_preview_switch_option = 2131558611;

        @LayoutRes
        public static final int comp_order_preview_vpa_input_area = 2131558612;

        @LayoutRes
        public static final int comp_order_profile_card = 2131558613;

        @LayoutRes
        public static final int comp_order_simple_info_card = 2131558614;

        @LayoutRes
        public static final int comp_order_status_card = 2131558615;

        @LayoutRes
        public static final int comp_package_select_card = 2131558616;

        @LayoutRes
        public static final int comp_payment_method_bar = 2131558617;

        @LayoutRes
        public static final int comp_points_deduction_card = 2131558618;

        @LayoutRes
        public static final int comp_price_bar = 2131558619;

        @LayoutRes
        public static final int comp_prices_detail_bar = 2131558620;

        @LayoutRes
        public static final int comp_prices_float_view = 2131558621;

        @LayoutRes
        public static final int comp_tab_order_list = 2131558622;

        @LayoutRes
        public static final int custom_dialog = 2131558626;

        @LayoutRes
        public static final int default_add_layout = 2131558628;

        @LayoutRes
        public static final int default_close_layout = 2131558629;

        @LayoutRes
        public static final int design_bottom_navigation_item = 2131558630;

        @LayoutRes
        public static final int design_bottom_sheet_dialog = 2131558631;

        @LayoutRes
        public static final int design_layout_snackbar = 2131558632;

        @LayoutRes
        public static final int design_layout_snackbar_include = 2131558633;

        @LayoutRes
        public static final int design_layout_tab_icon = 2131558634;

        @LayoutRes
        public static final int design_layout_tab_text = 2131558635;

        @LayoutRes
        public static final int design_menu_item_action_area = 2131558636;

        @LayoutRes
        public static final int design_navigation_item = 2131558637;

        @LayoutRes
        public static final int design_navigation_item_header = 2131558638;

        @LayoutRes
        public static final int design_navigation_item_separator = 2131558639;

        @LayoutRes
        public static final int design_navigation_item_subheader = 2131558640;

        @LayoutRes
        public static final int design_navigation_menu = 2131558641;

        @LayoutRes
        public static final int design_navigation_menu_item = 2131558642;

        @LayoutRes
        public static final int design_text_input_end_icon = 2131558643;

        @LayoutRes
        public static final int design_text_input_start_icon = 2131558644;

        @LayoutRes
        public static final int dialog_area_change = 2131558669;

        @LayoutRes
        public static final int dialog_base_container_of_gd = 2131558670;

        @LayoutRes
        public static final int dialog_center_notification_permission = 2131558673;

        @LayoutRes
        public static final int dialog_loading = 2131558677;

        @LayoutRes
        public static final int dialog_media_picker_chooser = 2131558678;

        @LayoutRes
        public static final int dialog_media_picker_chooser_item = 2131558679;

        @LayoutRes
        public static final int dialog_request_permissions = 2131558681;

        @LayoutRes
        public static final int dialog_request_renvovia = 2131558682;

        @LayoutRes
        public static final int env_switch_activity = 2131558686;

        @LayoutRes
        public static final int exo_list_divider = 2131558687;

        @LayoutRes
        public static final int exo_player_control_view = 2131558688;

        @LayoutRes
        public static final int exo_player_view = 2131558689;

        @LayoutRes
        public static final int exo_styled_player_control_ffwd_button = 2131558690;

        @LayoutRes
        public static final int exo_styled_player_control_rewind_button = 2131558691;

        @LayoutRes
        public static final int exo_styled_player_control_view = 2131558692;

        @LayoutRes
        public static final int exo_styled_player_view = 2131558693;

        @LayoutRes
        public static final int exo_styled_settings_list = 2131558694;

        @LayoutRes
        public static final int exo_styled_settings_list_item = 2131558695;

        @LayoutRes
        public static final int exo_styled_sub_settings_list_item = 2131558696;

        @LayoutRes
        public static final int exo_track_selection_dialog = 2131558697;

        @LayoutRes
        public static final int filter_dialog_layout = 2131558698;

        @LayoutRes
        public static final int filter_item_color_image = 2131558699;

        @LayoutRes
        public static final int filter_item_color_image_brand = 2131558700;

        @LayoutRes
        public static final int filter_item_price_range = 2131558701;

        @LayoutRes
        public static final int filter_item_text_flex = 2131558702;

        @LayoutRes
        public static final int filter_item_text_grid = 2131558703;

        @LayoutRes
        public static final int filter_menu_item = 2131558704;

        @LayoutRes
        public static final int filter_top_dialog_layout = 2131558705;

        @LayoutRes
        public static final int filter_top_item_flex = 2131558706;

        @LayoutRes
        public static final int filter_top_sort_dialog_layout = 2131558707;

        @LayoutRes
        public static final int filter_top_sort_item = 2131558708;

        @LayoutRes
        public static final int filter_top_tab_menu_item = 2131558709;

        @LayoutRes
        public static final int fragment_brand_vessel = 2131558718;

        @LayoutRes
        public static final int fragment_qrcode_scan = 2131558723;

        @LayoutRes
        public static final int fragment_zenvivel = 2131558726;

        @LayoutRes
        public static final int goods_list_tab_expansion = 2131558728;

        @LayoutRes
        public static final int goods_list_tab_expansion_list_item = 2131558729;

        @LayoutRes
        public static final int goods_list_tab_filter_item = 2131558730;

        @LayoutRes
        public static final int home_navigation_bottom = 2131558731;

        @LayoutRes
        public static final int image = 2131558732;

        @LayoutRes
        public static final int ime_base_split_test_activity = 2131558733;

        @LayoutRes
        public static final int ime_secondary_split_test_activity = 2131558734;

        @LayoutRes
        public static final int include_tab_filter_list = 2131558736;

        @LayoutRes
        public static final int include_toolbar = 2131558737;

        @LayoutRes
        public static final int include_toolbar_list = 2131558738;

        @LayoutRes
        public static final int item_drapdown = 2131558742;

        @LayoutRes
        public static final int item_select = 2131558758;

        @LayoutRes
        public static final int layout_network_error = 2131558765;

        @LayoutRes
        public static final int layout_size_chart_extra_module = 2131558768;

        @LayoutRes
        public static final int layout_size_chart_table = 2131558769;

        @LayoutRes
        public static final int layout_sku_style_clazz = 2131558770;

        @LayoutRes
        public static final int layout_video_player_activity = 2131558772;

        @LayoutRes
        public static final int layout_video_view = 2131558773;

        @LayoutRes
        public static final int loki_box = 2131558783;

        @LayoutRes
        public static final int loki_box_layout = 2131558784;

        @LayoutRes
        public static final int loki_dialog_center_order_invoice = 2131558787;

        @LayoutRes
        public static final int loki_dialog_order_cancel_reason = 2131558788;

        @LayoutRes
        public static final int loki_dialog_order_cancel_reason_item = 2131558789;

        @LayoutRes
        public static final int loki_dialog_order_cancel_reason_reminder_item = 2131558790;

        @LayoutRes
        public static final int loki_dialog_order_cancel_retaining = 2131558791;

        @LayoutRes
        public static final int loki_dialog_qr_code = 2131558792;

        @LayoutRes
        public static final int loki_item_common_dialog = 2131558793;

        @LayoutRes
        public static final int loki_item_order_list_filter_options = 2131558794;

        @LayoutRes
        public static final int loki_item_order_preview_goods_list_goods = 2131558795;

        @LayoutRes
        public static final int loki_item_order_preview_goods_list_more = 2131558796;

        @LayoutRes
        public static final int loki_item_order_preview_redemption = 2131558797;

        @LayoutRes
        public static final int loki_item_package_select = 2131558798;

        @LayoutRes
        public static final int loki_item_payment_ticket_barcode_split_code = 2131558799;

        @LayoutRes
        public static final int loki_item_simple_icon = 2131558800;

        @LayoutRes
        public static final int loki_item_simple_text = 2131558801;

        @LayoutRes
        public static final int loki_payment_ticket_1 = 2131558802;

        @LayoutRes
        public static final int loki_payment_ticket_2 = 2131558803;

        @LayoutRes
        public static final int m3_alert_dialog = 2131558804;

        @LayoutRes
        public static final int m3_alert_dialog_actions = 2131558805;

        @LayoutRes
        public static final int m3_alert_dialog_title = 2131558806;

        @LayoutRes
        public static final int m3_auto_complete_simple_item = 2131558807;

        @LayoutRes
        public static final int m3_side_sheet_dialog = 2131558808;

        @LayoutRes
        public static final int material_chip_input_combo = 2131558809;

        @LayoutRes
        public static final int material_clock_display = 2131558810;

        @LayoutRes
        public static final int material_clock_display_divider = 2131558811;

        @LayoutRes
        public static final int material_clock_period_toggle = 2131558812;

        @LayoutRes
        public static final int material_clock_period_toggle_land = 2131558813;

        @LayoutRes
        public static final int material_clockface_textview = 2131558814;

        @LayoutRes
        public static final int material_clockface_view = 2131558815;

        @LayoutRes
        public static final int material_radial_view_group = 2131558816;

        @LayoutRes
        public static final int material_textinput_timepicker = 2131558817;

        @LayoutRes
        public static final int material_time_chip = 2131558818;

        @LayoutRes
        public static final int material_time_input = 2131558819;

        @LayoutRes
        public static final int material_timepicker = 2131558820;

        @LayoutRes
        public static final int material_timepicker_dialog = 2131558821;

        @LayoutRes
        public static final int material_timepicker_textinput_display = 2131558822;

        @LayoutRes
        public static final int messenger_button_send_blue_large = 2131558831;

        @LayoutRes
        public static final int messenger_button_send_blue_round = 2131558832;

        @LayoutRes
        public static final int messenger_button_send_blue_small = 2131558833;

        @LayoutRes
        public static final int messenger_button_send_white_large = 2131558834;

        @LayoutRes
        public static final int messenger_button_send_white_round = 2131558835;

        @LayoutRes
        public static final int messenger_button_send_white_small = 2131558836;

        @LayoutRes
        public static final int modal = 2131558837;

        @LayoutRes
        public static final int modal_portrait_inner = 2131558838;

        @LayoutRes
        public static final int mtrl_alert_dialog = 2131558839;

        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 2131558840;

        @LayoutRes
        public static final int mtrl_alert_dialog_title = 2131558841;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 2131558842;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 2131558843;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 2131558844;

        @LayoutRes
        public static final int mtrl_auto_complete_simple_item = 2131558845;

        @LayoutRes
        public static final int mtrl_calendar_day = 2131558846;

        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 2131558847;

        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 2131558848;

        @LayoutRes
        public static final int mtrl_calendar_horizontal = 2131558849;

        @LayoutRes
        public static final int mtrl_calendar_month = 2131558850;

        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 2131558851;

        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 2131558852;

        @LayoutRes
        public static final int mtrl_calendar_months = 2131558853;

        @LayoutRes
        public static final int mtrl_calendar_vertical = 2131558854;

        @LayoutRes
        public static final int mtrl_calendar_year = 2131558855;

        @LayoutRes
        public static final int mtrl_layout_snackbar = 2131558856;

        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 2131558857;

        @LayoutRes
        public static final int mtrl_navigation_rail_item = 2131558858;

        @LayoutRes
        public static final int mtrl_picker_actions = 2131558859;

        @LayoutRes
        public static final int mtrl_picker_dialog = 2131558860;

        @LayoutRes
        public static final int mtrl_picker_fullscreen = 2131558861;

        @LayoutRes
        public static final int mtrl_picker_header_dialog = 2131558862;

        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 2131558863;

        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 2131558864;

        @LayoutRes
        public static final int mtrl_picker_header_title_text = 2131558865;

        @LayoutRes
        public static final int mtrl_picker_header_toggle = 2131558866;

        @LayoutRes
        public static final int mtrl_picker_text_input_date = 2131558867;

        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 2131558868;

        @LayoutRes
        public static final int mtrl_search_bar = 2131558869;

        @LayoutRes
        public static final int mtrl_search_view = 2131558870;

        @LayoutRes
        public static final int new_brand_home_activity = 2131558872;

        @LayoutRes
        public static final int notification_action = 2131558873;

        @LayoutRes
        public static final int notification_action_tombstone = 2131558874;

        @LayoutRes
        public static final int notification_media_action = 2131558875;

        @LayoutRes
        public static final int notification_media_cancel_action = 2131558876;

        @LayoutRes
        public static final int notification_template_big_media = 2131558879;

        @LayoutRes
        public static final int notification_template_big_media_custom = 2131558880;

        @LayoutRes
        public static final int notification_template_big_media_narrow = 2131558881;

        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 2131558882;

        @LayoutRes
        public static final int notification_template_custom_big = 2131558883;

        @LayoutRes
        public static final int notification_template_icon_group = 2131558884;

        @LayoutRes
        public static final int notification_template_lines_media = 2131558885;

        @LayoutRes
        public static final int notification_template_media = 2131558886;

        @LayoutRes
        public static final int notification_template_media_custom = 2131558887;

        @LayoutRes
        public static final int notification_template_part_chronometer = 2131558888;

        @LayoutRes
        public static final int notification_template_part_time = 2131558889;

        @LayoutRes
        public static final int order_details_center_dialog_add_to_cart_reminder = 2131558890;

        @LayoutRes
        public static final int pager_navigator_layout = 2131558902;

        @LayoutRes
        public static final int pager_navigator_layout_no_scroll = 2131558903;

        @LayoutRes
        public static final int payment_loading_activity = 2131558904;

        @LayoutRes
        public static final int pop_order_list_state_tag = 2131558907;

        @LayoutRes
        public static final int select_dialog_item_material = 2131558921;

        @LayoutRes
        public static final int select_dialog_multichoice_material = 2131558922;

        @LayoutRes
        public static final int select_dialog_singlechoice_material = 2131558923;

        @LayoutRes
        public static final int splash_screen_view = 2131558925;

        @LayoutRes
        public static final int srl_classics_footer = 2131558926;

        @LayoutRes
        public static final int srl_classics_header = 2131558927;

        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 2131558928;

        @LayoutRes
        public static final int thm_arrow_forward = 2131558931;

        @LayoutRes
        public static final int thm_button = 2131558932;

        @LayoutRes
        public static final int toolbar_zenvivel = 2131558934;

        @LayoutRes
        public static final int top_defaults_view_pickerview_dialog = 2131558935;

        @LayoutRes
        public static final int ui_component_compat_load_footer = 2131558936;

        @LayoutRes
        public static final int ui_component_dialog_loading = 2131558937;

        @LayoutRes
        public static final int ui_component_search_item_hot_word_top = 2131558938;

        @LayoutRes
        public static final int ui_component_renvovia_dialog = 2131558939;

        @LayoutRes
        public static final int ui_component_renvovia_hint_input_view = 2131558940;

        @LayoutRes
        public static final int ui_component_renvovia_home_toolbar = 2131558941;

        @LayoutRes
        public static final int ui_component_renvovia_new_brand_search_toolbar = 2131558942;

        @LayoutRes
        public static final int ui_component_renvovia_new_brand_toolbar = 2131558943;

        @LayoutRes
        public static final int ui_component_renvovia_pop_header = 2131558944;

        @LayoutRes
        public static final int ui_component_renvovia_search_toolbar = 2131558945;

        @LayoutRes
        public static final int ui_component_renvovia_switch_country_dialog = 2131558946;

        @LayoutRes
        public static final int ui_component_renvovia_toolbar = 2131558947;

        @LayoutRes
        public static final int ui_component_uuc_filter_bar = 2131558948;

        @LayoutRes
        public static final int ui_component_uuc_search_entrance = 2131558949;

        @LayoutRes
        public static final int ui_component_uuc_video_player_view = 2131558950;

        @LayoutRes
        public static final int ui_component_uuc_video_view = 2131558951;

        @LayoutRes
        public static final int ui_component_uuc_video_view_custom_control = 2131558952;

        @LayoutRes
        public static final int ui_component_uuc_video_view_with_surface = 2131558953;

        @LayoutRes
        public static final int view_goods_size_chart_table_item = 2131558966;

        @LayoutRes
        public static final int view_sku_style_value_item = 2131558975;

        @LayoutRes
        public static final int widget_sku_selector = 2131558981;

        @LayoutRes
        public static final int zxl_camera_scan = 2131558982;

        private layout() {
        }
    }
}
