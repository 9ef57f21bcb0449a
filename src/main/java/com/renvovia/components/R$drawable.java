/*
 * Holds a fixed table of int constants, one public static final field per drawable name, and
 * nothing else. The class is final and its only constructor is private, so it works only as a
 * namespace and holds no state. Each value is set once in its initializer and never changes at run
 * time. In declaration order, every value is larger than the one before it, so no two names share
 * a number.
 */
package com.renvovia.components;

/** @noinspection all*/
public final class R$drawable {
  /**
   * Fields are in ascending name order, and their values ascend with them. This name sorts first
   * because its leading underscore comes before every lowercase letter. It takes the smallest
   * value, 2131230760. Every field is a compile-time constant, so Java copies its number into any
   * class that reads it when that class is compiled. A class built against an older value keeps
   * the old number until it is rebuilt, even if the value here changes.
   */
  public static final int _xpopup_shadow = 2131230760;

  /**
   * The names with this prefix run through abc_vector_test, 79 fields in all, and their values are
   * contiguous: 2131230761 to 2131230839 gives 2131230839 − 2131230761 + 1 = 79. Within this run,
   * one id can be reached from a neighbour by adding 1. That holds only inside such runs, as the
   * next gap shows.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

  public static final int abc_action_bar_item_background_material = 2131230762;

  public static final int abc_btn_borderless_material = 2131230763;

  public static final int abc_btn_check_material = 2131230764;

  public static final int abc_btn_check_material_anim = 2131230765;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

  public static final int abc_btn_colored_material = 2131230768;

  public static final int abc_btn_default_mtrl_shape = 2131230769;

  public static final int abc_btn_radio_material = 2131230770;

  public static final int abc_btn_radio_material_anim = 2131230771;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

  public static final int abc_cab_background_internal_bg = 2131230776;

  public static final int abc_cab_background_top_material = 2131230777;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

  public static final int abc_control_background_material = 2131230779;

  public static final int abc_dialog_material_background = 2131230780;

  public static final int abc_edit_text_material = 2131230781;

  public static final int abc_ic_ab_back_material = 2131230782;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

  /**
   * abc_ic_clear_material (2131230784), ic_clear_black_24 (2131231468) and
   * material_ic_clear_black_24dp (2131231837) all carry "clear" in their names, yet their values
   * differ. Swapping one name for another selects a different entry, not an alias of the same one.
   */
  public static final int abc_ic_clear_material = 2131230784;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

  public static final int abc_ic_go_search_api_material = 2131230786;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

  public static final int abc_ic_menu_overflow_material = 2131230789;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

  public static final int abc_ic_search_api_material = 2131230793;

  public static final int abc_ic_voice_search_api_material = 2131230794;

  public static final int abc_item_background_holo_dark = 2131230795;

  public static final int abc_item_background_holo_light = 2131230796;

  public static final int abc_list_divider_material = 2131230797;

  public static final int abc_list_divider_mtrl_alpha = 2131230798;

  public static final int abc_list_focused_holo = 2131230799;

  public static final int abc_list_longpressed_holo = 2131230800;

  public static final int abc_list_pressed_holo_dark = 2131230801;

  public static final int abc_list_pressed_holo_light = 2131230802;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

  public static final int abc_list_selector_background_transition_holo_light = 2131230804;

  public static final int abc_list_selector_disabled_holo_dark = 2131230805;

  public static final int abc_list_selector_disabled_holo_light = 2131230806;

  public static final int abc_list_selector_holo_dark = 2131230807;

  public static final int abc_list_selector_holo_light = 2131230808;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

  public static final int abc_popup_background_mtrl_mult = 2131230810;

  public static final int abc_ratingbar_indicator_material = 2131230811;

  public static final int abc_ratingbar_material = 2131230812;

  public static final int abc_ratingbar_small_material = 2131230813;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

  public static final int abc_seekbar_thumb_material = 2131230819;

  public static final int abc_seekbar_tick_mark_material = 2131230820;

  public static final int abc_seekbar_track_material = 2131230821;

  public static final int abc_spinner_mtrl_am_alpha = 2131230822;

  public static final int abc_spinner_textfield_background_material = 2131230823;

  public static final int abc_star_black_48dp = 2131230824;

  public static final int abc_star_half_black_48dp = 2131230825;

  public static final int abc_switch_thumb_material = 2131230826;

  public static final int abc_switch_track_mtrl_alpha = 2131230827;

  public static final int abc_tab_indicator_material = 2131230828;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

  public static final int abc_text_cursor_material = 2131230830;

  public static final int abc_text_select_handle_left_mtrl = 2131230831;

  public static final int abc_text_select_handle_middle_mtrl = 2131230832;

  public static final int abc_text_select_handle_right_mtrl = 2131230833;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

  public static final int abc_textfield_default_mtrl_alpha = 2131230835;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

  public static final int abc_textfield_search_material = 2131230838;

  public static final int abc_vector_test = 2131230839;

  /**
   * The values jump here from 2131230839 for abc_vector_test to 2131230855, a gap of 16 with no
   * field in between. Code must not derive one constant from another by adding an offset. It
   * should always name the field it needs.
   */
  public static final int arrow_filter_down = 2131230855;

  public static final int arrow_filter_up = 2131230856;

  /**
   * avd_hide_password and avd_show_password are 2131230859 and 2131230860. The matching
   * m3_avd_hide_password and m3_avd_show_password are 2131231824 and 2131231825. They are separate
   * ids despite the shared suffixes, so code that picks between the two pairs must name the set it
   * means.
   */
  public static final int avd_hide_password = 2131230859;

  public static final int avd_show_password = 2131230860;

  /**
   * The base_module_ names form one contiguous run from 2131230866 to 2131230899: 34 fields, 34
   * values. The next name, baseline_gradient, is 2131230900. It sorts right after this prefix and
   * takes the very next number, so the run and that field are adjacent with no gap.
   */
  public static final int base_module_address_change_status_fail = 2131230866;

  public static final int base_module_address_change_status_processing = 2131230867;

  public static final int base_module_address_change_status_success = 2131230868;

  public static final int base_module_arrow_down_grey = 2131230869;

  public static final int base_module_arrow_up_grey = 2131230870;

  public static final int base_module_bottom_select_icon = 2131230871;

  public static final int base_module_btn_bottom_sku_dialog = 2131230872;

  public static final int base_module_btn_shape_dialog = 2131230873;

  public static final int base_module_btn_shape_no_data = 2131230874;

  public static final int base_module_card_image_selector = 2131230875;

  public static final int base_module_card_ripple_bg = 2131230876;

  public static final int base_module_card_shape_bg = 2131230877;

  public static final int base_module_cart_delete_bg = 2131230878;

  public static final int base_module_cart_dialog_cancel = 2131230879;

  public static final int base_module_cart_dialog_confirm = 2131230880;

  public static final int base_module_cart_login_icon = 2131230881;

  public static final int base_module_circle_shadow = 2131230882;

  public static final int base_module_circle_white = 2131230883;

  public static final int base_module_color_image_border = 2131230884;

  public static final int base_module_color_image_border_7 = 2131230885;

  public static final int base_module_dialog_brand_center_bg = 2131230886;

  public static final int base_module_dialog_change_phone_btn_cancel = 2131230887;

  public static final int base_module_dialog_change_phone_btn_confirm = 2131230888;

  public static final int base_module_divider = 2131230889;

  public static final int base_module_divider_size_10 = 2131230890;

  public static final int base_module_divider_size_4 = 2131230891;

  public static final int base_module_divider_size_5 = 2131230892;

  public static final int base_module_no_data_cart_icon = 2131230893;

  public static final int base_module_no_data_search_result_icon = 2131230894;

  public static final int base_module_no_data_wish_list_icon = 2131230895;

  public static final int base_module_recommend_item_goods_bg = 2131230896;

  public static final int base_module_size_guide_ruler = 2131230897;

  public static final int base_module_size_selector = 2131230898;

  public static final int base_module_toolbar_cart_icon = 2131230899;

  public static final int baseline_gradient = 2131230900;

  /**
   * From here the values skip more often: 2131230900, then 2131230905, 2131230908, and 2131230911
   * to 2131230922. The spacing between neighbours is uneven, so the gap between two constants says
   * nothing about how they relate.
   */
  public static final int bg_btn_floating_unmute = 2131230905;

  public static final int bg_dialog_notification_permission = 2131230908;

  public static final int bg_filter_menu_check_count = 2131230909;

  public static final int bg_goods_list_expansion_list_item_checked = 2131230910;

  public static final int bg_goods_list_expansion_list_item_normal = 2131230911;

  public static final int bg_selector_goods_list_expansion_list_item = 2131230922;

  public static final int bg_video_control_bar = 2131230923;

  public static final int biz_component_bg_filter_top_sheet = 2131230925;

  public static final int biz_component_coupon_close = 2131230926;

  public static final int biz_component_coupon_dialog_background = 2131230927;

  public static final int biz_component_coupon_dialog_foreground = 2131230928;

  public static final int biz_component_coupon_item_background = 2131230929;

  public static final int biz_component_filter_default_thumb = 2131230930;

  public static final int biz_component_goods_card_add = 2131230931;

  public static final int biz_component_goods_card_delete = 2131230932;

  public static final int biz_component_price_question = 2131230933;

  public static final int brvah_sample_footer_loading = 2131230942;

  public static final int brvah_sample_footer_loading_progress = 2131230943;

  public static final int btn_checkbox_checked_mtrl = 2131230946;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230947;

  public static final int btn_checkbox_unchecked_mtrl = 2131230948;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230949;

  public static final int btn_clear = 2131230950;

  public static final int btn_login_selector_send = 2131230951;

  public static final int btn_login_selector_send_text = 2131230952;

  public static final int btn_radio_off_mtrl = 2131230956;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230957;

  public static final int btn_radio_on_mtrl = 2131230958;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230959;

  public static final int btn_shape_black_border = 2131230963;

  /**
   * The business_ names run contiguously from 2131230969 to 2131231015, 47 fields. The next field,
   * camera_scan_flashlight_off, is 2131231019, four higher than the last of them, so this run does
   * not continue into the next prefix.
   */
  public static final int business_arrow_left_icon_svg = 2131230969;

  public static final int business_bg_circle = 2131230970;

  public static final int business_bg_circle_bold = 2131230971;

  public static final int business_bg_circle_dot = 2131230972;

  public static final int business_bg_view_count_down = 2131230973;

  public static final int business_btn_bg_yellow = 2131230974;

  public static final int business_btn_dialog_confirm = 2131230975;

  public static final int business_close_icon_share = 2131230976;

  public static final int business_close_white_icon = 2131230977;

  public static final int business_comment_star_empty = 2131230978;

  public static final int business_comment_star_full = 2131230979;

  public static final int business_dialog_circle_corner_bg = 2131230980;

  public static final int business_dialog_shape_bottom_bg = 2131230981;

  public static final int business_dialog_shape_center_bg = 2131230982;

  public static final int business_et_bg_frame_gray = 2131230983;

  /**
   * business_et_cursor_color (2131230984) and ui_component_et_cursor_color (2131232112) share a
   * suffix but hold different numbers. Choosing one over the other in code changes which entry is
   * looked up.
   */
  public static final int business_et_cursor_color = 2131230984;

  public static final int business_fast_delivery_bg = 2131230985;

  public static final int business_goods_item_minus = 2131230986;

  public static final int business_goods_item_plus = 2131230987;

  public static final int business_goods_selector_color_bg = 2131230988;

  public static final int business_goods_selector_color_bg_new = 2131230989;

  public static final int business_goods_selector_color_text = 2131230990;

  public static final int business_goods_selector_color_text_new = 2131230991;

  public static final int business_goods_selector_selected_bg = 2131230992;

  public static final int business_goods_selector_wish_list_bg = 2131230993;

  public static final int business_icon_click_to_retry = 2131230994;

  public static final int business_load_status_common_empty = 2131230995;

  public static final int business_load_status_error_icon = 2131230996;

  public static final int business_load_status_net_unavailable_icon = 2131230997;

  public static final int business_loading_border = 2131230998;

  public static final int business_notification_new_small_icon = 2131230999;

  public static final int business_place_holder_add_cart_icon = 2131231000;

  public static final int business_place_holder_recommend = 2131231001;

  public static final int business_progress_bar_bg = 2131231002;

  public static final int business_selector_sku_item_available = 2131231003;

  public static final int business_selector_sku_item_available_un = 2131231004;

  public static final int business_shape_goods_item_count_bg = 2131231005;

  public static final int business_shape_recommend_title_bg = 2131231006;

  public static final int business_shape_rect_bg_black = 2131231007;

  public static final int business_shape_rect_bg_grey_brand = 2131231008;

  public static final int business_shape_unread = 2131231009;

  public static final int business_shape_unread_num_bg = 2131231010;

  public static final int business_sku_divider_column = 2131231011;

  public static final int business_sku_divider_row = 2131231012;

  public static final int business_tips_unsafe_icon = 2131231013;

  public static final int business_video_progress_bar = 2131231014;

  public static final int business_white_bg_with_2_dp_corners = 2131231015;

  public static final int camera_scan_flashlight_off = 2131231019;

  public static final int camera_scan_flashlight_on = 2131231020;

  public static final int camera_scan_flashlight_selector = 2131231021;

  /**
   * circle is 2131231051, thirty above camera_scan_flashlight_selector at 2131231021. This is one
   * of the wider gaps between neighbouring fields in the table, and no field sits between them.
   */
  public static final int circle = 2131231051;

  public static final int close_icon_svg = 2131231053;

  public static final int collapse = 2131231054;

  /**
   * The com_facebook_ names are 23 contiguous values, 2131231055 to 2131231077. The common_ names
   * that follow continue straight on from 2131231078 to 2131231098, so the two prefixes sit back
   * to back with no gap between them.
   */
  public static final int com_facebook_auth_dialog_background = 2131231055;

  public static final int com_facebook_auth_dialog_cancel_background = 2131231056;

  public static final int com_facebook_auth_dialog_header_background = 2131231057;

  public static final int com_facebook_button_background = 2131231058;

  public static final int com_facebook_button_icon = 2131231059;

  public static final int com_facebook_button_like_background = 2131231060;

  public static final int com_facebook_button_like_icon_selected = 2131231061;

  public static final int com_facebook_button_send_background = 2131231062;

  public static final int com_facebook_button_send_icon_blue = 2131231063;

  public static final int com_facebook_button_send_icon_white = 2131231064;

  public static final int com_facebook_close = 2131231065;

  public static final int com_facebook_favicon_blue = 2131231066;

  public static final int com_facebook_profile_picture_blank_portrait = 2131231067;

  public static final int com_facebook_profile_picture_blank_square = 2131231068;

  public static final int com_facebook_send_button_icon = 2131231069;

  public static final int com_facebook_tooltip_black_background = 2131231070;

  public static final int com_facebook_tooltip_black_bottomnub = 2131231071;

  public static final int com_facebook_tooltip_black_topnub = 2131231072;

  public static final int com_facebook_tooltip_black_xout = 2131231073;

  public static final int com_facebook_tooltip_blue_background = 2131231074;

  public static final int com_facebook_tooltip_blue_bottomnub = 2131231075;

  public static final int com_facebook_tooltip_blue_topnub = 2131231076;

  public static final int com_facebook_tooltip_blue_xout = 2131231077;

  public static final int common_full_open_on_phone = 2131231078;

  /**
   * The common_google_signin_btn_ fields come in matching icon and text sets of dark, light and
   * disabled variants. Their values interleave only by name order: the icon set spans 2131231079
   * to 2131231087 and the text set spans 2131231088 to 2131231096.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231079;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231080;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231081;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231082;

  public static final int common_google_signin_btn_icon_disabled = 2131231083;

  public static final int common_google_signin_btn_icon_light = 2131231084;

  public static final int common_google_signin_btn_icon_light_focused = 2131231085;

  public static final int common_google_signin_btn_icon_light_normal = 2131231086;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231087;

  public static final int common_google_signin_btn_text_dark = 2131231088;

  public static final int common_google_signin_btn_text_dark_focused = 2131231089;

  public static final int common_google_signin_btn_text_dark_normal = 2131231090;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231091;

  public static final int common_google_signin_btn_text_disabled = 2131231092;

  public static final int common_google_signin_btn_text_light = 2131231093;

  public static final int common_google_signin_btn_text_light_focused = 2131231094;

  public static final int common_google_signin_btn_text_light_normal = 2131231095;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231096;

  public static final int common_loading_shape_dialog = 2131231097;

  public static final int common_shape_toast_bg = 2131231098;

  /**
   * design_fab_background at 2131231106 follows common_shape_toast_bg at 2131231098, a gap of
   * eight. The design_ names then run contiguously to 2131231110.
   */
  public static final int design_fab_background = 2131231106;

  public static final int design_ic_visibility = 2131231107;

  public static final int design_ic_visibility_off = 2131231108;

  public static final int design_password_eye = 2131231109;

  public static final int design_snackbar_background = 2131231110;

  public static final int dialog_selector_list_filter_drawer_second_bg = 2131231134;

  public static final int dialog_selector_list_filter_drawer_second_text = 2131231135;

  public static final int dialog_shape_center_bg = 2131231136;

  /**
   * divider (2131231137) and base_module_divider (2131230889) are distinct values. So are
   * base_module_divider_size_4, base_module_divider_size_5 and base_module_divider_size_10
   * (2131230891, 2131230892 and 2131230890). Note that the sizes do not ascend with the numbers,
   * because ordering follows the name text, where "10" sorts before "4".
   */
  public static final int divider = 2131231137;

  public static final int drawable_immersive_progress_bar = 2131231142;

  public static final int drawable_video_progress_bar = 2131231143;

  /**
   * The exo_ names are one contiguous run of 79 values, 2131231156 through 2131231234. Names that
   * look alike, such as exo_controls_play, exo_icon_play and exo_styled_controls_play (2131231161,
   * 2131231194 and 2131231222), are three separate constants, not one.
   */
  public static final int exo_controls_fastforward = 2131231156;

  public static final int exo_controls_fullscreen_enter = 2131231157;

  public static final int exo_controls_fullscreen_exit = 2131231158;

  public static final int exo_controls_next = 2131231159;

  public static final int exo_controls_pause = 2131231160;

  public static final int exo_controls_play = 2131231161;

  public static final int exo_controls_previous = 2131231162;

  public static final int exo_controls_repeat_all = 2131231163;

  public static final int exo_controls_repeat_off = 2131231164;

  public static final int exo_controls_repeat_one = 2131231165;

  public static final int exo_controls_rewind = 2131231166;

  public static final int exo_controls_shuffle_off = 2131231167;

  public static final int exo_controls_shuffle_on = 2131231168;

  public static final int exo_controls_vr = 2131231169;

  public static final int exo_edit_mode_logo = 2131231170;

  public static final int exo_ic_audiotrack = 2131231171;

  public static final int exo_ic_check = 2131231172;

  public static final int exo_ic_chevron_left = 2131231173;

  public static final int exo_ic_chevron_right = 2131231174;

  public static final int exo_ic_default_album_image = 2131231175;

  public static final int exo_ic_forward = 2131231176;

  public static final int exo_ic_fullscreen_enter = 2131231177;

  public static final int exo_ic_fullscreen_exit = 2131231178;

  public static final int exo_ic_pause_circle_filled = 2131231179;

  public static final int exo_ic_play_circle_filled = 2131231180;

  public static final int exo_ic_rewind = 2131231181;

  public static final int exo_ic_settings = 2131231182;

  public static final int exo_ic_skip_next = 2131231183;

  public static final int exo_ic_skip_previous = 2131231184;

  public static final int exo_ic_speed = 2131231185;

  public static final int exo_ic_subtitle_off = 2131231186;

  public static final int exo_ic_subtitle_on = 2131231187;

  public static final int exo_icon_circular_play = 2131231188;

  public static final int exo_icon_fastforward = 2131231189;

  public static final int exo_icon_fullscreen_enter = 2131231190;

  public static final int exo_icon_fullscreen_exit = 2131231191;

  public static final int exo_icon_next = 2131231192;

  public static final int exo_icon_pause = 2131231193;

  public static final int exo_icon_play = 2131231194;

  public static final int exo_icon_previous = 2131231195;

  public static final int exo_icon_repeat_all = 2131231196;

  public static final int exo_icon_repeat_off = 2131231197;

  public static final int exo_icon_repeat_one = 2131231198;

  public static final int exo_icon_rewind = 2131231199;

  public static final int exo_icon_shuffle_off = 2131231200;

  public static final int exo_icon_shuffle_on = 2131231201;

  public static final int exo_icon_stop = 2131231202;

  public static final int exo_icon_vr = 2131231203;

  public static final int exo_notification_fastforward = 2131231204;

  public static final int exo_notification_next = 2131231205;

  public static final int exo_notification_pause = 2131231206;

  public static final int exo_notification_play = 2131231207;

  public static final int exo_notification_previous = 2131231208;

  public static final int exo_notification_rewind = 2131231209;

  public static final int exo_notification_small_icon = 2131231210;

  public static final int exo_notification_stop = 2131231211;

  public static final int exo_rounded_rectangle = 2131231212;

  public static final int exo_styled_controls_audiotrack = 2131231213;

  public static final int exo_styled_controls_check = 2131231214;

  public static final int exo_styled_controls_fastforward = 2131231215;

  public static final int exo_styled_controls_fullscreen_enter = 2131231216;

  public static final int exo_styled_controls_fullscreen_exit = 2131231217;

  public static final int exo_styled_controls_next = 2131231218;

  public static final int exo_styled_controls_overflow_hide = 2131231219;

  public static final int exo_styled_controls_overflow_show = 2131231220;

  public static final int exo_styled_controls_pause = 2131231221;

  public static final int exo_styled_controls_play = 2131231222;

  public static final int exo_styled_controls_previous = 2131231223;

  public static final int exo_styled_controls_repeat_all = 2131231224;

  public static final int exo_styled_controls_repeat_off = 2131231225;

  public static final int exo_styled_controls_repeat_one = 2131231226;

  public static final int exo_styled_controls_rewind = 2131231227;

  public static final int exo_styled_controls_settings = 2131231228;

  public static final int exo_styled_controls_shuffle_off = 2131231229;

  public static final int exo_styled_controls_shuffle_on = 2131231230;

  public static final int exo_styled_controls_speed = 2131231231;

  public static final int exo_styled_controls_subtitle_off = 2131231232;

  public static final int exo_styled_controls_subtitle_on = 2131231233;

  public static final int exo_styled_controls_vr = 2131231234;

  public static final int fg_dialog_update_gradient_cover = 2131231238;

  public static final int filter_flex_space_bottom = 2131231239;

  public static final int filter_flex_space_top_tab = 2131231240;

  public static final int filter_item_shape_price_range_bg_focus = 2131231241;

  public static final int filter_item_shape_price_range_bg_normal = 2131231242;

  public static final int filter_sort_icon_ticker = 2131231243;

  /**
   * goods_details_ names occupy 2131231255 to 2131231257. The googleg_ names that follow start at
   * 2131231267, a gap of ten.
   */
  public static final int goods_details_rect_view_bg_gray_stroke = 2131231255;

  public static final int goods_details_round_corner_button_bg_black = 2131231256;

  public static final int goods_details_round_corner_button_bg_orange = 2131231257;

  public static final int googleg_disabled_color_18 = 2131231267;

  public static final int googleg_standard_color_18 = 2131231268;

  public static final int ic_add_cart = 2131231272;

  public static final int ic_arrow_back = 2131231278;

  /**
   * From ic_arrow_back_black_24 at 2131231279 the next value is ic_call_answer at 2131231456, a
   * jump of 177. This is the widest gap between two adjacent fields here, and another reason not
   * to compute ids by offset.
   */
  public static final int ic_arrow_back_black_24 = 2131231279;

  public static final int ic_call_answer = 2131231456;

  public static final int ic_call_answer_low = 2131231457;

  public static final int ic_call_answer_video = 2131231458;

  public static final int ic_call_answer_video_low = 2131231459;

  public static final int ic_call_decline = 2131231460;

  public static final int ic_call_decline_low = 2131231461;

  public static final int ic_clear_black_24 = 2131231468;

  public static final int ic_clock_black_24dp = 2131231469;

  public static final int ic_empty_bag = 2131231480;

  public static final int ic_empty_search = 2131231482;

  public static final int ic_filter_new = 2131231487;

  public static final int ic_keyboard_black_24dp = 2131231508;

  public static final int ic_m3_chip_check = 2131231513;

  public static final int ic_m3_chip_checked_circle = 2131231514;

  public static final int ic_m3_chip_close = 2131231515;

  /**
   * ic_mtrl_checked_circle (2131231524) and ic_mtrl_chip_checked_circle (2131231526) differ by one
   * word and by 2. ic_m3_chip_checked_circle (2131231514) is a third, separate value.
   */
  public static final int ic_mtrl_checked_circle = 2131231524;

  public static final int ic_mtrl_chip_checked_black = 2131231525;

  public static final int ic_mtrl_chip_checked_circle = 2131231526;

  public static final int ic_mtrl_chip_close_circle = 2131231527;

  public static final int ic_rating_star_border = 2131231555;

  public static final int ic_rating_star_solid = 2131231556;

  public static final int ic_search_black_24 = 2131231558;

  public static final int icon_add_white = 2131231585;

  /**
   * icon_checkbox_checked and icon_checkbox_unchecked are 2131231588 and 2131231589.
   * loki_check_box_selected, btn_checkbox_checked_mtrl and mtrl_ic_checkbox_checked are
   * 2131231796, 2131230946 and 2131231874, so the checkbox-like names here do not share a number.
   */
  public static final int icon_checkbox_checked = 2131231588;

  public static final int icon_checkbox_unchecked = 2131231589;

  public static final int icon_close = 2131231590;

  public static final int icon_country_dialog_close = 2131231592;

  public static final int icon_disabled = 2131231595;

  public static final int icon_edit_text_clear = 2131231596;

  public static final int icon_empty = 2131231597;

  public static final int icon_fast_delivery = 2131231598;

  public static final int icon_favorite = 2131231599;

  public static final int icon_favorite_checked = 2131231600;

  public static final int icon_favorite_normal = 2131231601;

  public static final int icon_filter = 2131231602;

  public static final int icon_filter_menu_checked = 2131231603;

  public static final int icon_network_unavailable = 2131231605;

  public static final int icon_plus = 2131231611;

  public static final int icon_radio_button_checked = 2131231612;

  public static final int icon_radio_button_unchecked = 2131231613;

  public static final int icon_selected = 2131231614;

  public static final int icon_tab_activated = 2131231621;

  public static final int icon_tab_checked = 2131231622;

  public static final int icon_tab_unchecked = 2131231623;

  public static final int icon_unselected = 2131231626;

  public static final int image_placeholder = 2131231629;

  /**
   * image_placeholder at 2131231629 is followed by list_selector_add_wish_btn_bg at 2131231775, a
   * gap of 146 with no field in between.
   */
  public static final int list_selector_add_wish_btn_bg = 2131231775;

  public static final int list_selector_add_wish_btn_text = 2131231776;

  /**
   * The loki_ names form a contiguous run of 44 values, 2131231779 through 2131231822. Its last
   * name, loki_selector_trade_in_checkable, ends the run one below m3_avd_hide_password's
   * 2131231824, so one number between them has no field here.
   */
  public static final int loki_bg_black_stroke = 2131231779;

  public static final int loki_bg_border_light_gray = 2131231780;

  public static final int loki_bg_cancel_reasons_description = 2131231781;

  public static final int loki_bg_dialog_order_invoice = 2131231782;

  public static final int loki_bg_gray_border = 2131231783;

  public static final int loki_bg_order_list_sku_count = 2131231784;

  public static final int loki_bg_package_select_selected = 2131231785;

  public static final int loki_bg_package_select_selector = 2131231786;

  public static final int loki_bg_package_select_unselected = 2131231787;

  public static final int loki_bg_payment_ticket = 2131231788;

  public static final int loki_bg_payment_ticket_steps_index = 2131231789;

  public static final int loki_bg_red_border = 2131231790;

  public static final int loki_bg_sub_option_selected = 2131231791;

  public static final int loki_bg_sub_option_selector = 2131231792;

  public static final int loki_bg_sub_option_unselected = 2131231793;

  public static final int loki_cart_sku_arrow_down = 2131231794;

  public static final int loki_check_box_disabled = 2131231795;

  public static final int loki_check_box_selected = 2131231796;

  public static final int loki_check_box_selector = 2131231797;

  public static final int loki_check_box_unavailable = 2131231798;

  public static final int loki_check_box_unselected = 2131231799;

  public static final int loki_common_button_background = 2131231800;

  public static final int loki_common_dash = 2131231801;

  public static final int loki_express_info_dash_separate_line = 2131231802;

  public static final int loki_float_component_shadow = 2131231803;

  public static final int loki_icon_copy = 2131231804;

  public static final int loki_icon_forward = 2131231805;

  public static final int loki_icon_help = 2131231806;

  public static final int loki_icon_order_filter_options_collapsed = 2131231807;

  public static final int loki_icon_order_filter_options_expanded = 2131231808;

  public static final int loki_icon_payment_ticket_collapse = 2131231809;

  public static final int loki_icon_payment_ticket_expand = 2131231810;

  public static final int loki_icon_payment_ticket_expandable = 2131231811;

  public static final int loki_icon_sub_option_more_right_arrow = 2131231812;

  public static final int loki_icon_trade_in_checked = 2131231813;

  public static final int loki_icon_trade_in_unchecked = 2131231814;

  public static final int loki_icon_unread = 2131231815;

  public static final int loki_order_details_round_corner_black = 2131231816;

  public static final int loki_selector_check_box = 2131231817;

  public static final int loki_selector_item_order_list_filter_options_bg = 2131231818;

  public static final int loki_selector_item_order_list_filter_options_round_bg = 2131231819;

  public static final int loki_selector_item_order_list_filter_options_text_color = 2131231820;

  public static final int loki_selector_order_list_filter_more_indicator = 2131231821;

  public static final int loki_selector_trade_in_checkable = 2131231822;

  /**
   * m3_ and material_ names together run from 2131231824 to 2131231844 without a break.
   * m3_tabs_line_indicator and m3_tabs_rounded_line_indicator are neighbours at 2131231832 and
   * 2131231833.
   */
  public static final int m3_avd_hide_password = 2131231824;

  public static final int m3_avd_show_password = 2131231825;

  public static final int m3_bottom_sheet_drag_handle = 2131231826;

  public static final int m3_password_eye = 2131231827;

  public static final int m3_popupmenu_background_overlay = 2131231828;

  public static final int m3_radiobutton_ripple = 2131231829;

  public static final int m3_selection_control_ripple = 2131231830;

  public static final int m3_tabs_background = 2131231831;

  public static final int m3_tabs_line_indicator = 2131231832;

  public static final int m3_tabs_rounded_line_indicator = 2131231833;

  public static final int m3_tabs_transparent_background = 2131231834;

  public static final int material_cursor_drawable = 2131231835;

  public static final int material_ic_calendar_black_24dp = 2131231836;

  public static final int material_ic_clear_black_24dp = 2131231837;

  public static final int material_ic_edit_black_24dp = 2131231838;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231839;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231840;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231841;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231842;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231843;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231844;

  public static final int messenger_bubble_large_blue = 2131231847;

  public static final int messenger_bubble_large_white = 2131231848;

  public static final int messenger_bubble_small_blue = 2131231849;

  public static final int messenger_bubble_small_white = 2131231850;

  public static final int messenger_button_blue_bg_round = 2131231851;

  public static final int messenger_button_blue_bg_selector = 2131231852;

  public static final int messenger_button_send_round_shadow = 2131231853;

  public static final int messenger_button_white_bg_round = 2131231854;

  public static final int messenger_button_white_bg_selector = 2131231855;

  /**
   * The mtrl_ names are 37 contiguous values, 2131231857 to 2131231893.
   * mtrl_bottomsheet_drag_handle here (2131231857) and m3_bottom_sheet_drag_handle (2131231826)
   * are distinct constants.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231857;

  public static final int mtrl_checkbox_button = 2131231858;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231859;

  public static final int mtrl_checkbox_button_icon = 2131231860;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231861;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231862;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231863;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231864;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231865;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231866;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231867;

  public static final int mtrl_dialog_background = 2131231868;

  public static final int mtrl_dropdown_arrow = 2131231869;

  public static final int mtrl_ic_arrow_drop_down = 2131231870;

  public static final int mtrl_ic_arrow_drop_up = 2131231871;

  public static final int mtrl_ic_cancel = 2131231872;

  public static final int mtrl_ic_check_mark = 2131231873;

  public static final int mtrl_ic_checkbox_checked = 2131231874;

  public static final int mtrl_ic_checkbox_unchecked = 2131231875;

  public static final int mtrl_ic_error = 2131231876;

  public static final int mtrl_ic_indeterminate = 2131231877;

  public static final int mtrl_navigation_bar_item_background = 2131231878;

  public static final int mtrl_popupmenu_background = 2131231879;

  public static final int mtrl_popupmenu_background_overlay = 2131231880;

  /**
   * The mtrl_switch_thumb_ names pair two states in both orders, for example checked_unchecked at
   * 2131231884 and unchecked_checked at 2131231889. Order in the name matters, since each order
   * has its own value.
   */
  public static final int mtrl_switch_thumb = 2131231881;

  public static final int mtrl_switch_thumb_checked = 2131231882;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231883;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231884;

  public static final int mtrl_switch_thumb_pressed = 2131231885;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231886;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231887;

  public static final int mtrl_switch_thumb_unchecked = 2131231888;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231889;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231890;

  public static final int mtrl_switch_track = 2131231891;

  public static final int mtrl_switch_track_decoration = 2131231892;

  public static final int mtrl_tabs_default_indicator = 2131231893;

  public static final int navigation_empty_icon = 2131231909;

  public static final int new_brand_shape_toast_bg = 2131231911;

  /**
   * notification_ names run from 2131231916 to 2131231924, then skip 2131231925 and resume at
   * 2131231926 with notification_template_icon_bg.
   */
  public static final int notification_action_background = 2131231916;

  public static final int notification_bg = 2131231917;

  public static final int notification_bg_low = 2131231918;

  public static final int notification_bg_low_normal = 2131231919;

  public static final int notification_bg_low_pressed = 2131231920;

  public static final int notification_bg_normal = 2131231921;

  public static final int notification_bg_normal_pressed = 2131231922;

  public static final int notification_icon_background = 2131231923;

  public static final int notification_oversize_large_icon_bg = 2131231924;

  public static final int notification_template_icon_bg = 2131231926;

  public static final int notification_template_icon_low_bg = 2131231927;

  public static final int notification_tile_bg = 2131231928;

  public static final int notify_panel_notification_icon_bg = 2131231929;

  /**
   * The order_details_payment_method_item_ names are four contiguous values, 2131231942 to
   * 2131231945, covering the selector and its checked, disabled and unchecked entries.
   */
  public static final int order_details_payment_method_item_check_selector = 2131231942;

  public static final int order_details_payment_method_item_checked = 2131231943;

  public static final int order_details_payment_method_item_disabled = 2131231944;

  public static final int order_details_payment_method_item_unchecked = 2131231945;

  public static final int otp_selector_radio_button = 2131231959;

  public static final int round_corner_sku_value_bg = 2131231984;

  public static final int rounded_layout = 2131231985;

  public static final int rsb_default_thumb = 2131231986;

  public static final int selection_band_overlay = 2131231997;

  public static final int selector_checkbox = 2131231999;

  public static final int selector_goods_list_tab_indicator = 2131232002;

  public static final int shape_toast_bg_debug = 2131232009;

  public static final int test_level_drawable = 2131232012;

  /**
   * The thm_ names form the longest prefix run here, 64 contiguous values from 2131232013 to
   * 2131232076. Pairs such as thm_ic_back (2131232025) and thm_icon_back (2131232055) differ in
   * the middle word and in value by 30.
   */
  public static final int thm_arrow = 2131232013;

  public static final int thm_arrow_down = 2131232014;

  public static final int thm_arrow_left_black = 2131232015;

  public static final int thm_arrow_left_toolbar = 2131232016;

  public static final int thm_arrow_up = 2131232017;

  public static final int thm_close_dialog_right_icon = 2131232018;

  public static final int thm_close_icon_dialog = 2131232019;

  public static final int thm_close_icon_small = 2131232020;

  public static final int thm_facebook_icon = 2131232021;

  public static final int thm_give_like_icon_grey = 2131232022;

  public static final int thm_give_like_icon_red = 2131232023;

  public static final int thm_google_icon = 2131232024;

  public static final int thm_ic_back = 2131232025;

  public static final int thm_ic_bag = 2131232026;

  public static final int thm_ic_bag_normal = 2131232027;

  public static final int thm_ic_bag_selected = 2131232028;

  public static final int thm_ic_camera = 2131232029;

  public static final int thm_ic_category = 2131232030;

  public static final int thm_ic_category_normal = 2131232031;

  public static final int thm_ic_category_selected = 2131232032;

  public static final int thm_ic_close = 2131232033;

  public static final int thm_ic_close_small = 2131232034;

  public static final int thm_ic_collapsed = 2131232035;

  public static final int thm_ic_customer_service_x = 2131232036;

  public static final int thm_ic_delete = 2131232037;

  public static final int thm_ic_discover = 2131232038;

  public static final int thm_ic_discover_normal = 2131232039;

  public static final int thm_ic_discover_selected = 2131232040;

  public static final int thm_ic_expanded = 2131232041;

  public static final int thm_ic_filter = 2131232042;

  public static final int thm_ic_home = 2131232043;

  public static final int thm_ic_home_normal = 2131232044;

  public static final int thm_ic_home_selected = 2131232045;

  public static final int thm_ic_me = 2131232046;

  public static final int thm_ic_me_normal = 2131232047;

  public static final int thm_ic_me_selected = 2131232048;

  public static final int thm_ic_scan = 2131232049;

  public static final int thm_ic_search = 2131232050;

  /**
   * thm_ic_wish, thm_ic_wish_liked, thm_ic_wish_liked_x and thm_ic_wish_x are 2131232051 to
   * 2131232054. The _x suffix does not move a name next to its base form, because sorting is by
   * the full name text.
   */
  public static final int thm_ic_wish = 2131232051;

  public static final int thm_ic_wish_liked = 2131232052;

  public static final int thm_ic_wish_liked_x = 2131232053;

  public static final int thm_ic_wish_x = 2131232054;

  public static final int thm_icon_back = 2131232055;

  public static final int thm_icon_bag = 2131232056;

  public static final int thm_icon_contact_me = 2131232057;

  public static final int thm_icon_feedback = 2131232058;

  public static final int thm_icon_forward = 2131232059;

  public static final int thm_icon_message_box = 2131232060;

  public static final int thm_icon_search = 2131232061;

  public static final int thm_icon_wishlist = 2131232062;

  public static final int thm_load_end_holder = 2131232063;

  public static final int thm_new_logo = 2131232064;

  public static final int thm_new_logo_iv = 2131232065;

  public static final int thm_page_window_background = 2131232066;

  public static final int thm_phone_icon = 2131232067;

  public static final int thm_place_holder = 2131232068;

  public static final int thm_progress_drawable = 2131232069;

  public static final int thm_selector_give_like_bg = 2131232070;

  public static final int thm_trans_button_primary = 2131232071;

  public static final int thm_trans_button_primary_new_brand = 2131232072;

  public static final int thm_trans_button_primary_x = 2131232073;

  public static final int thm_white_block_with_black_border = 2131232074;

  public static final int thm_white_block_with_gray_border = 2131232075;

  public static final int thm_wish_button_x = 2131232076;

  public static final int tooltip_frame_dark = 2131232085;

  public static final int tooltip_frame_light = 2131232086;

  public static final int top_defaults_view_pickerview_selected_item = 2131232087;

  /**
   * The ui_component_ names are 48 contiguous values, 2131232093 to 2131232140.
   * ui_component_arrow_filter_down (2131232093) is not the same as arrow_filter_down (2131230855),
   * though the suffixes match.
   */
  public static final int ui_component_arrow_filter_down = 2131232093;

  public static final int ui_component_arrow_filter_up = 2131232094;

  public static final int ui_component_bg_dialog = 2131232095;

  public static final int ui_component_bg_filter_count = 2131232096;

  public static final int ui_component_bg_rect_1aff4800 = 2131232097;

  public static final int ui_component_bg_search_entrance = 2131232098;

  public static final int ui_component_button_highlight = 2131232099;

  public static final int ui_component_button_primary = 2131232100;

  public static final int ui_component_button_primary_border = 2131232101;

  public static final int ui_component_button_primary_l2 = 2131232102;

  public static final int ui_component_button_primary_l2_new_brand = 2131232103;

  public static final int ui_component_button_primary_new_brand = 2131232104;

  public static final int ui_component_button_primary_new_brand_border = 2131232105;

  public static final int ui_component_button_secondary = 2131232106;

  public static final int ui_component_button_secondary_new_brand = 2131232107;

  public static final int ui_component_button_tertiary_new_brand = 2131232108;

  public static final int ui_component_camera_icon = 2131232109;

  public static final int ui_component_common_back = 2131232110;

  public static final int ui_component_common_dash = 2131232111;

  public static final int ui_component_et_cursor_color = 2131232112;

  public static final int ui_component_ic_close = 2131232113;

  public static final int ui_component_ic_edit_text_clear = 2131232114;

  public static final int ui_component_ic_search = 2131232115;

  /**
   * ui_component_icon_bag (2131232116), thm_icon_bag (2131232056) and thm_ic_bag (2131232026) are
   * three distinct values. The same holds for the wish names: ui_component_icon_wish is 2131232121
   * and thm_icon_wishlist is 2131232062.
   */
  public static final int ui_component_icon_bag = 2131232116;

  public static final int ui_component_icon_location = 2131232117;

  public static final int ui_component_icon_material = 2131232118;

  public static final int ui_component_icon_share_x = 2131232119;

  public static final int ui_component_icon_video = 2131232120;

  public static final int ui_component_icon_wish = 2131232121;

  public static final int ui_component_input_view_state_active = 2131232122;

  public static final int ui_component_input_view_state_disable = 2131232123;

  public static final int ui_component_input_view_state_error = 2131232124;

  public static final int ui_component_input_view_state_normal = 2131232125;

  public static final int ui_component_open_photo_icon = 2131232126;

  public static final int ui_component_password_invisible = 2131232127;

  public static final int ui_component_password_visible = 2131232128;

  public static final int ui_component_round_10_black = 2131232129;

  public static final int ui_component_round_10_white = 2131232130;

  public static final int ui_component_round_10_white_b = 2131232131;

  public static final int ui_component_round_bg_black = 2131232132;

  public static final int ui_component_round_border_black = 2131232133;

  public static final int ui_component_round_border_d3 = 2131232134;

  public static final int ui_component_round_border_e8 = 2131232135;

  public static final int ui_component_round_broder_text = 2131232136;

  public static final int ui_component_search_input_bg = 2131232137;

  public static final int ui_component_shape_unread_black_bg = 2131232138;

  public static final int ui_component_shape_unread_num_bg = 2131232139;

  public static final int ui_component_shape_unread_red_bg = 2131232140;

  /**
   * The video_ names run from 2131232150 to 2131232156, after a gap of ten from the last
   * ui_component_ value, 2131232140.
   */
  public static final int video_close = 2131232150;

  public static final int video_handler_thumb = 2131232151;

  public static final int video_pause = 2131232152;

  public static final int video_play = 2131232153;

  public static final int video_play_new = 2131232154;

  public static final int video_volume_off = 2131232155;

  public static final int video_volume_on = 2131232156;

  /**
   * This field holds the largest value in the table, 2131232165. It is still below the int maximum
   * of 2147483647, with 16251482 to spare, so every constant fits in a positive int.
   */
  public static final int wish_icon_toolbar = 2131232165;

  /**
   * Being private and empty, this constructor stops any code outside the class from making an
   * instance. Together with final on the class, it leaves the static fields as the only way to use
   * this type.
   */
  private R$drawable() {
  }
}
