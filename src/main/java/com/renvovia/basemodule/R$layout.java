/*
 * Holds the integer identifiers of this module's Android layout resources as public static final
 * int fields, so code can name a layout in calls such as setContentView or LayoutInflater.inflate
 * instead of using a file name. The class keeps no mutable state and has no methods, so no call
 * order applies and nothing needs to be set up first. Its only run-time work is the field
 * initialisers, and each of them is a plain literal. Values rise strictly from each field to the
 * next, so no two layouts share an identifier.
 */
package com.renvovia.basemodule;

/**
 * Being final, the class cannot be subclassed, and its private constructor means it cannot be
 * instantiated, so it serves only as a namespace reached as R$layout.name. Each field is a
 * constant variable with a literal initialiser, so Java copies its value into every class that
 * reads it when that class is compiled. If a value here changes, those readers keep the old number
 * until they are recompiled too.
 */
public final class R$layout {
    /**
     * 2131558400 is the lowest value in the class. From here values rise by exactly one per field
     * through abc_tooltip, so within that first run a field's value equals 2131558400 plus its
     * position counted from zero. For example, _xpopup_adapter_text_match is 2131558401. Code must
     * not rely on that arithmetic, because the step widens further down.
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
     * The abc_ fields carry on the same one-step run. Being compile-time constants, they can serve
     * as case labels in a switch on a layout id. Because all values in the class differ, such a
     * switch never gets duplicate labels.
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
    /**
     * This field closes the first contiguous run. Its value is 2131558444, which is 2131558400
     * plus 44, matching its position as the forty-fifth field.
     */
    public static final int abc_tooltip = 2131558444;
    /**
     * Here the step jumps from 2131558444 to 2131558447, and no field in this class holds
     * 2131558445 or 2131558446. Identifiers should therefore be compared only for equality and
     * never stepped through with plus or minus.
     */
    public static final int activity_app_upgrade = 2131558447;
    public static final int activity_qrcode_scan = 2131558465;
    public static final int activity_scan = 2131558467;
    public static final int activity_zenvivel = 2131558469;
    public static final int adapter_filter_bottom_sheet_menu_item_flex_label_brand = 2131558470;
    public static final int adapter_filter_bottom_sheet_menu_item_icon_brand = 2131558471;
    public static final int adapter_filter_bottom_sheet_menu_item_matrix_label_brand = 2131558472;
    public static final int banner = 2131558474;
    /**
     * The base_module_ fields form an unbroken run of 38 values from 2131558475 to 2131558512. The
     * biz_component_ fields that follow continue it without a gap.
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
     * These 17 biz_component_ fields run from 2131558513 to 2131558529, each one more than the
     * field above.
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
    /**
     * camera_scan (2131558544) and zxl_camera_scan (2131558982) are separate constants with
     * different values. Which layout is inflated depends only on which constant the caller passes,
     * not on the shared words in their names.
     */
    public static final int camera_scan = 2131558544;
    public static final int card = 2131558546;
    public static final int card_landscape_inner = 2131558547;
    public static final int card_portrait_inner = 2131558548;
    public static final int com_facebook_activity_layout = 2131558550;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558551;
    public static final int com_facebook_login_fragment = 2131558552;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558553;
    public static final int com_facebook_tooltip_bubble = 2131558554;
    public static final int common_toast_layout_black = 2131558555;
    /**
     * At this field the value steps from 2131558555 to 2131558626, a gap of 71, which is the
     * widest step between neighbouring fields in this class.
     */
    public static final int custom_dialog = 2131558626;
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
    public static final int dialog_base_container_of_gd = 2131558670;
    public static final int dialog_center_notification_permission = 2131558673;
    public static final int dialog_loading = 2131558677;
    public static final int dialog_media_picker_chooser = 2131558678;
    public static final int dialog_media_picker_chooser_item = 2131558679;
    public static final int dialog_request_permissions = 2131558681;
    public static final int dialog_request_renvovia = 2131558682;
    /**
     * The exo_ and filter_ fields make one unbroken run of 23 values, from 2131558687 to
     * 2131558709.
     */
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
    public static final int fragment_qrcode_scan = 2131558723;
    public static final int fragment_zenvivel = 2131558726;
    public static final int goods_list_tab_expansion = 2131558728;
    public static final int goods_list_tab_expansion_list_item = 2131558729;
    public static final int goods_list_tab_filter_item = 2131558730;
    public static final int image = 2131558732;
    public static final int ime_base_split_test_activity = 2131558733;
    public static final int ime_secondary_split_test_activity = 2131558734;
    public static final int include_tab_filter_list = 2131558736;
    public static final int include_toolbar = 2131558737;
    public static final int include_toolbar_list = 2131558738;
    public static final int layout_network_error = 2131558765;
    public static final int layout_size_chart_extra_module = 2131558768;
    /**
     * layout_size_chart_table (2131558769), base_module_size_chat_table_item (2131558505) and
     * view_goods_size_chart_table_item (2131558966) are distinct identifiers. Swapping one for
     * another inflates a different layout even though their names are close.
     */
    public static final int layout_size_chart_table = 2131558769;
    public static final int layout_sku_style_clazz = 2131558770;
    public static final int layout_video_player_activity = 2131558772;
    public static final int layout_video_view = 2131558773;
    /**
     * The m3_ and material_ fields form one unbroken run of 19 values, from 2131558804 to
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
    public static final int messenger_button_send_blue_large = 2131558831;
    public static final int messenger_button_send_blue_round = 2131558832;
    public static final int messenger_button_send_blue_small = 2131558833;
    public static final int messenger_button_send_white_large = 2131558834;
    public static final int messenger_button_send_white_round = 2131558835;
    public static final int messenger_button_send_white_small = 2131558836;
    public static final int modal = 2131558837;
    public static final int modal_portrait_inner = 2131558838;
    /**
     * The mtrl_ fields are 32 consecutive values, from 2131558839 to 2131558870.
     */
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
    /**
     * Within the notification_ fields the value steps from 2131558876 to 2131558879. So
     * neighbouring names in this group are not always one apart.
     */
    public static final int notification_action = 2131558873;
    public static final int notification_action_tombstone = 2131558874;
    public static final int notification_media_action = 2131558875;
    public static final int notification_media_cancel_action = 2131558876;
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
    public static final int pager_navigator_layout = 2131558902;
    public static final int pager_navigator_layout_no_scroll = 2131558903;
    public static final int payment_loading_activity = 2131558904;
    public static final int select_dialog_item_material = 2131558921;
    public static final int select_dialog_multichoice_material = 2131558922;
    public static final int select_dialog_singlechoice_material = 2131558923;
    public static final int srl_classics_footer = 2131558926;
    public static final int srl_classics_header = 2131558927;
    public static final int support_simple_spinner_dropdown_item = 2131558928;
    public static final int thm_arrow_forward = 2131558931;
    public static final int thm_button = 2131558932;
    public static final int toolbar_zenvivel = 2131558934;
    public static final int top_defaults_view_pickerview_dialog = 2131558935;
    /**
     * The ui_component_ fields are 18 consecutive values, from 2131558936 to 2131558953. Their
     * values follow their order in the class even where that order is not alphabetical, as with
     * search_item_hot_word_top coming before renvovia_dialog.
     */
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
    public static final int view_goods_size_chart_table_item = 2131558966;
    public static final int view_sku_style_value_item = 2131558975;
    public static final int widget_sku_selector = 2131558981;
    /**
     * The last field, at 2131558982, holds the highest value. Every value in the class lies
     * between 2131558400 and this one, so all are positive and well below Integer.MAX_VALUE. A
     * check that treats zero as no layout rejects none of them.
     */
    public static final int zxl_camera_scan = 2131558982;

    /**
     * Being private, this constructor blocks new R$layout() from outside the class. No code inside
     * creates an instance either, and since there are no instance fields an instance would carry
     * nothing.
     */
    private R$layout() {
    }
}
