/*
 * Holds one int constant per drawable resource, in the form that Android resource APIs such as
 * ContextCompat.getDrawable or ImageView.setImageResource take in order to fetch the matching
 * image, shape, selector or animated drawable. Every value has the same top byte, 0x7f, and the
 * same second byte, 0x08. Only the low 16 bits tell the entries apart. The class holds no state
 * and runs no code beyond its constant initializers, so nothing has to be called first. Every
 * field is a compile-time constant, so javac copies the number into each class that reads it, and
 * those classes keep the old number until they are rebuilt.
 */
package com.renvovia.business;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated. Its fields are read statically, as R$drawable.name, and each read yields a plain
 * int rather than a drawable object.
 */
public final class R$drawable {

  /**
   * Worked example of the id layout: 0x7f080028 splits into the package byte 0x7f, the type byte
   * 0x08 and the entry index 0x0028, which is 40. As a signed Java int the whole value is
   * 2131230760. It is positive because 0x7f is below 0x80, and the same holds for every value in
   * this class. The leading underscore sorts before any lowercase letter, which is why this name
   * opens the list.
   */
  public static final int _xpopup_shadow=0x7f080028;

  /**
   * The entry index here is 0x0029, or 41, one above the field before it. Neighbouring names often
   * get neighbouring numbers, but the gaps further down show that this is not a rule the class
   * keeps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080029;

  /**
   * These are static final ints with constant initializers, so they can serve as case labels in a
   * switch over an id. They can also be used in other constant expressions, which a field set at
   * run time could not.
   */
  public static final int abc_action_bar_item_background_material=0x7f08002a;

  public static final int abc_btn_borderless_material=0x7f08002b;

  public static final int abc_btn_check_material=0x7f08002c;

  public static final int abc_btn_check_material_anim=0x7f08002d;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08002f;

  public static final int abc_btn_colored_material=0x7f080030;

  public static final int abc_btn_default_mtrl_shape=0x7f080031;

  public static final int abc_btn_radio_material=0x7f080032;

  public static final int abc_btn_radio_material_anim=0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080035;

  /**
   * The numeric suffixes 00001 and 00012 are only part of the names. Their values, 0x7f080036 and
   * 0x7f080037, sit next to each other, so a suffix says nothing about where its entry lands.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080037;

  public static final int abc_cab_background_internal_bg=0x7f080038;

  public static final int abc_cab_background_top_material=0x7f080039;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f08003a;

  /**
   * The int type does not tell a drawable id from a color, a dimension or an id of another
   * resource type. Passing this value where a color int is expected still compiles and only goes
   * wrong at run time, so check which kind each parameter takes.
   */
  public static final int abc_control_background_material=0x7f08003b;

  public static final int abc_dialog_material_background=0x7f08003c;

  public static final int abc_edit_text_material=0x7f08003d;

  public static final int abc_ic_ab_back_material=0x7f08003e;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08003f;

  public static final int abc_ic_clear_material=0x7f080040;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080041;

  public static final int abc_ic_go_search_api_material=0x7f080042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080043;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080044;

  public static final int abc_ic_menu_overflow_material=0x7f080045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080046;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080047;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080048;

  public static final int abc_ic_search_api_material=0x7f080049;

  public static final int abc_ic_voice_search_api_material=0x7f08004a;

  public static final int abc_item_background_holo_dark=0x7f08004b;

  public static final int abc_item_background_holo_light=0x7f08004c;

  public static final int abc_list_divider_material=0x7f08004d;

  public static final int abc_list_divider_mtrl_alpha=0x7f08004e;

  public static final int abc_list_focused_holo=0x7f08004f;

  public static final int abc_list_longpressed_holo=0x7f080050;

  public static final int abc_list_pressed_holo_dark=0x7f080051;

  public static final int abc_list_pressed_holo_light=0x7f080052;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080053;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080054;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080055;

  public static final int abc_list_selector_disabled_holo_light=0x7f080056;

  /**
   * Names that differ only in a trailing _dark or _light, such as this pair at 0x57 and 0x58, are
   * separate resources with separate ids. Code that switches themes has to pick the id itself,
   * because no arithmetic links the two.
   */
  public static final int abc_list_selector_holo_dark=0x7f080057;

  public static final int abc_list_selector_holo_light=0x7f080058;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080059;

  public static final int abc_popup_background_mtrl_mult=0x7f08005a;

  public static final int abc_ratingbar_indicator_material=0x7f08005b;

  public static final int abc_ratingbar_material=0x7f08005c;

  public static final int abc_ratingbar_small_material=0x7f08005d;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080060;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080061;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080062;

  public static final int abc_seekbar_thumb_material=0x7f080063;

  public static final int abc_seekbar_tick_mark_material=0x7f080064;

  public static final int abc_seekbar_track_material=0x7f080065;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080066;

  public static final int abc_spinner_textfield_background_material=0x7f080067;

  public static final int abc_star_black_48dp=0x7f080068;

  public static final int abc_star_half_black_48dp=0x7f080069;

  public static final int abc_switch_thumb_material=0x7f08006a;

  public static final int abc_switch_track_mtrl_alpha=0x7f08006b;

  public static final int abc_tab_indicator_material=0x7f08006c;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08006d;

  public static final int abc_text_cursor_material=0x7f08006e;

  public static final int abc_text_select_handle_left_mtrl=0x7f08006f;

  public static final int abc_text_select_handle_middle_mtrl=0x7f080070;

  public static final int abc_text_select_handle_right_mtrl=0x7f080071;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080072;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080073;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080074;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080075;

  public static final int abc_textfield_search_material=0x7f080076;

  /**
   * Entry 0x0077, or 119, is followed on the next line by entry 0x008b, or 139, a jump of 20.
   * Getting one id by adding an offset to another would land on a value this class does not list,
   * so look up every drawable by its own name.
   */
  public static final int abc_vector_test=0x7f080077;

  /**
   * The hide and show variants at 0x8b and 0x8c are independent constants. Swapping them in
   * calling code is not caught by the compiler, because both are plain ints.
   */
  public static final int avd_hide_password=0x7f08008b;

  public static final int avd_show_password=0x7f08008c;

  /**
   * Entry 0x00b4, or 180, is 40 above avd_show_password at 0x8c. This is another gap, so no
   * field's position in the list can stand in for its value.
   */
  public static final int baseline_gradient=0x7f0800b4;

  /**
   * From here the names with a bg_ prefix run from 0xb9 to 0xcb. The run is broken between 0xbf
   * and 0xca, and the ordering follows the full name, so bg_selector_... comes after bg_goods_...
   * even though both describe the same list item.
   */
  public static final int bg_btn_floating_unmute=0x7f0800b9;

  public static final int bg_dialog_notification_permission=0x7f0800bc;

  public static final int bg_filter_menu_check_count=0x7f0800bd;

  public static final int bg_goods_list_expansion_list_item_checked=0x7f0800be;

  public static final int bg_goods_list_expansion_list_item_normal=0x7f0800bf;

  public static final int bg_selector_goods_list_expansion_list_item=0x7f0800ca;

  public static final int bg_video_control_bar=0x7f0800cb;

  /**
   * The two brvah_ entries take 0xde and 0xdf. The prefix is part of the name as it stands and
   * does not change how the id is used.
   */
  public static final int brvah_sample_footer_loading=0x7f0800de;

  public static final int brvah_sample_footer_loading_progress=0x7f0800df;

  /**
   * The btn_ entries from 0xe2 to 0xef skip 0xe7 to 0xeb after btn_clear at 0xe6. Checked,
   * unchecked and transition variants each have an id of their own.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f0800e2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800e3;

  public static final int btn_checkbox_unchecked_mtrl=0x7f0800e4;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800e5;

  public static final int btn_clear=0x7f0800e6;

  public static final int btn_radio_off_mtrl=0x7f0800ec;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800ed;

  public static final int btn_radio_on_mtrl=0x7f0800ee;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800ef;

  /**
   * The business_ names run without a break from 0x7f0800f9 to 0x7f080127. That is 0x127 minus
   * 0xf9, which is 46, plus one, giving 47 constants in a row, matching the 47 fields down to
   * business_white_bg_with_2_dp_corners.
   */
  public static final int business_arrow_left_icon_svg=0x7f0800f9;

  public static final int business_bg_circle=0x7f0800fa;

  public static final int business_bg_circle_bold=0x7f0800fb;

  public static final int business_bg_circle_dot=0x7f0800fc;

  public static final int business_bg_view_count_down=0x7f0800fd;

  public static final int business_btn_bg_yellow=0x7f0800fe;

  public static final int business_btn_dialog_confirm=0x7f0800ff;

  public static final int business_close_icon_share=0x7f080100;

  public static final int business_close_white_icon=0x7f080101;

  /**
   * An empty state and a full state, here at 0x102 and 0x103, are two distinct resources. A rating
   * view built from them has to choose between the two ids for each star, since neither id can be
   * derived from the other.
   */
  public static final int business_comment_star_empty=0x7f080102;

  public static final int business_comment_star_full=0x7f080103;

  public static final int business_dialog_circle_corner_bg=0x7f080104;

  public static final int business_dialog_shape_bottom_bg=0x7f080105;

  public static final int business_dialog_shape_center_bg=0x7f080106;

  public static final int business_et_bg_frame_gray=0x7f080107;

  public static final int business_et_cursor_color=0x7f080108;

  public static final int business_fast_delivery_bg=0x7f080109;

  /**
   * Minus and plus use consecutive ids, 0x10a and 0x10b. That is an effect of alphabetical order,
   * not a pairing code can rely on.
   */
  public static final int business_goods_item_minus=0x7f08010a;

  public static final int business_goods_item_plus=0x7f08010b;

  public static final int business_goods_selector_color_bg=0x7f08010c;

  public static final int business_goods_selector_color_bg_new=0x7f08010d;

  public static final int business_goods_selector_color_text=0x7f08010e;

  public static final int business_goods_selector_color_text_new=0x7f08010f;

  public static final int business_goods_selector_selected_bg=0x7f080110;

  public static final int business_goods_selector_wish_list_bg=0x7f080111;

  public static final int business_icon_click_to_retry=0x7f080112;

  public static final int business_load_status_common_empty=0x7f080113;

  public static final int business_load_status_error_icon=0x7f080114;

  public static final int business_load_status_net_unavailable_icon=0x7f080115;

  public static final int business_loading_border=0x7f080116;

  public static final int business_notification_new_small_icon=0x7f080117;

  public static final int business_place_holder_add_cart_icon=0x7f080118;

  public static final int business_place_holder_recommend=0x7f080119;

  public static final int business_progress_bar_bg=0x7f08011a;

  public static final int business_selector_sku_item_available=0x7f08011b;

  public static final int business_selector_sku_item_available_un=0x7f08011c;

  public static final int business_shape_goods_item_count_bg=0x7f08011d;

  public static final int business_shape_recommend_title_bg=0x7f08011e;

  public static final int business_shape_rect_bg_black=0x7f08011f;

  public static final int business_shape_rect_bg_grey_brand=0x7f080120;

  public static final int business_shape_unread=0x7f080121;

  public static final int business_shape_unread_num_bg=0x7f080122;

  public static final int business_sku_divider_column=0x7f080123;

  public static final int business_sku_divider_row=0x7f080124;

  public static final int business_tips_unsafe_icon=0x7f080125;

  public static final int business_video_progress_bar=0x7f080126;

  public static final int business_white_bg_with_2_dp_corners=0x7f080127;

  /**
   * circle takes 0x14b and close_icon_svg takes 0x14d, leaving 0x14c unused here. A short name
   * such as this can still be told apart from longer names only by its exact spelling.
   */
  public static final int circle=0x7f08014b;

  public static final int close_icon_svg=0x7f08014d;

  public static final int collapse=0x7f08014e;

  /**
   * The com_facebook_ names fill 0x14f through 0x165. That is 0x165 minus 0x14f, which is 22, plus
   * one, giving 23 consecutive entries, the same as the number of fields with this prefix.
   */
  public static final int com_facebook_auth_dialog_background=0x7f08014f;

  public static final int com_facebook_auth_dialog_cancel_background=0x7f080150;

  public static final int com_facebook_auth_dialog_header_background=0x7f080151;

  public static final int com_facebook_button_background=0x7f080152;

  public static final int com_facebook_button_icon=0x7f080153;

  public static final int com_facebook_button_like_background=0x7f080154;

  public static final int com_facebook_button_like_icon_selected=0x7f080155;

  public static final int com_facebook_button_send_background=0x7f080156;

  public static final int com_facebook_button_send_icon_blue=0x7f080157;

  public static final int com_facebook_button_send_icon_white=0x7f080158;

  public static final int com_facebook_close=0x7f080159;

  public static final int com_facebook_favicon_blue=0x7f08015a;

  public static final int com_facebook_profile_picture_blank_portrait=0x7f08015b;

  public static final int com_facebook_profile_picture_blank_square=0x7f08015c;

  public static final int com_facebook_send_button_icon=0x7f08015d;

  public static final int com_facebook_tooltip_black_background=0x7f08015e;

  public static final int com_facebook_tooltip_black_bottomnub=0x7f08015f;

  public static final int com_facebook_tooltip_black_topnub=0x7f080160;

  public static final int com_facebook_tooltip_black_xout=0x7f080161;

  public static final int com_facebook_tooltip_blue_background=0x7f080162;

  public static final int com_facebook_tooltip_blue_bottomnub=0x7f080163;

  public static final int com_facebook_tooltip_blue_topnub=0x7f080164;

  public static final int com_facebook_tooltip_blue_xout=0x7f080165;

  public static final int common_full_open_on_phone=0x7f080166;

  /**
   * The common_google_signin_btn_ entries fill 0x167 through 0x178, 18 in a row. Each state,
   * whether dark or light, focused, normal, disabled or background, is its own constant.
   */
  public static final int common_google_signin_btn_icon_dark=0x7f080167;

  public static final int common_google_signin_btn_icon_dark_focused=0x7f080168;

  public static final int common_google_signin_btn_icon_dark_normal=0x7f080169;

  public static final int common_google_signin_btn_icon_dark_normal_background=0x7f08016a;

  public static final int common_google_signin_btn_icon_disabled=0x7f08016b;

  public static final int common_google_signin_btn_icon_light=0x7f08016c;

  public static final int common_google_signin_btn_icon_light_focused=0x7f08016d;

  public static final int common_google_signin_btn_icon_light_normal=0x7f08016e;

  public static final int common_google_signin_btn_icon_light_normal_background=0x7f08016f;

  public static final int common_google_signin_btn_text_dark=0x7f080170;

  public static final int common_google_signin_btn_text_dark_focused=0x7f080171;

  public static final int common_google_signin_btn_text_dark_normal=0x7f080172;

  public static final int common_google_signin_btn_text_dark_normal_background=0x7f080173;

  public static final int common_google_signin_btn_text_disabled=0x7f080174;

  public static final int common_google_signin_btn_text_light=0x7f080175;

  public static final int common_google_signin_btn_text_light_focused=0x7f080176;

  public static final int common_google_signin_btn_text_light_normal=0x7f080177;

  public static final int common_google_signin_btn_text_light_normal_background=0x7f080178;

  /**
   * The two common_ shapes at 0x179 and 0x17a follow directly on the sign-in group. Because
   * common_g sorts before common_l and common_s, the shared prefix does not keep them in a block
   * of their own.
   */
  public static final int common_loading_shape_dialog=0x7f080179;

  public static final int common_shape_toast_bg=0x7f08017a;

  /**
   * The design_ entries take 0x182 to 0x186, five ids in a row. Between 0x17a and 0x182 the
   * numbering skips seven values.
   */
  public static final int design_fab_background=0x7f080182;

  public static final int design_ic_visibility=0x7f080183;

  public static final int design_ic_visibility_off=0x7f080184;

  public static final int design_password_eye=0x7f080185;

  public static final int design_snackbar_background=0x7f080186;

  public static final int drawable_immersive_progress_bar=0x7f0801a6;

  public static final int drawable_video_progress_bar=0x7f0801a7;

  /**
   * The exo_ names fill 0x1b4 through 0x202. That is 0x202 minus 0x1b4, which is 78, plus one,
   * giving 79 entries, and each group of controls, icons, notification icons and styled controls
   * is its own sub-run in alphabetical order.
   */
  public static final int exo_controls_fastforward=0x7f0801b4;

  public static final int exo_controls_fullscreen_enter=0x7f0801b5;

  public static final int exo_controls_fullscreen_exit=0x7f0801b6;

  public static final int exo_controls_next=0x7f0801b7;

  public static final int exo_controls_pause=0x7f0801b8;

  public static final int exo_controls_play=0x7f0801b9;

  public static final int exo_controls_previous=0x7f0801ba;

  public static final int exo_controls_repeat_all=0x7f0801bb;

  public static final int exo_controls_repeat_off=0x7f0801bc;

  public static final int exo_controls_repeat_one=0x7f0801bd;

  public static final int exo_controls_rewind=0x7f0801be;

  public static final int exo_controls_shuffle_off=0x7f0801bf;

  public static final int exo_controls_shuffle_on=0x7f0801c0;

  /**
   * Entry 0x1c1 is 449 in decimal, since 0x1b4 is 436 and the extra 0xd adds 13. When a message
   * shows an id in hex, only the last four hex digits are needed to find the matching field here.
   */
  public static final int exo_controls_vr=0x7f0801c1;

  public static final int exo_edit_mode_logo=0x7f0801c2;

  public static final int exo_ic_audiotrack=0x7f0801c3;

  public static final int exo_ic_check=0x7f0801c4;

  public static final int exo_ic_chevron_left=0x7f0801c5;

  public static final int exo_ic_chevron_right=0x7f0801c6;

  public static final int exo_ic_default_album_image=0x7f0801c7;

  public static final int exo_ic_forward=0x7f0801c8;

  public static final int exo_ic_fullscreen_enter=0x7f0801c9;

  public static final int exo_ic_fullscreen_exit=0x7f0801ca;

  public static final int exo_ic_pause_circle_filled=0x7f0801cb;

  public static final int exo_ic_play_circle_filled=0x7f0801cc;

  public static final int exo_ic_rewind=0x7f0801cd;

  public static final int exo_ic_settings=0x7f0801ce;

  public static final int exo_ic_skip_next=0x7f0801cf;

  public static final int exo_ic_skip_previous=0x7f0801d0;

  public static final int exo_ic_speed=0x7f0801d1;

  public static final int exo_ic_subtitle_off=0x7f0801d2;

  public static final int exo_ic_subtitle_on=0x7f0801d3;

  public static final int exo_icon_circular_play=0x7f0801d4;

  public static final int exo_icon_fastforward=0x7f0801d5;

  public static final int exo_icon_fullscreen_enter=0x7f0801d6;

  public static final int exo_icon_fullscreen_exit=0x7f0801d7;

  public static final int exo_icon_next=0x7f0801d8;

  public static final int exo_icon_pause=0x7f0801d9;

  public static final int exo_icon_play=0x7f0801da;

  public static final int exo_icon_previous=0x7f0801db;

  public static final int exo_icon_repeat_all=0x7f0801dc;

  public static final int exo_icon_repeat_off=0x7f0801dd;

  public static final int exo_icon_repeat_one=0x7f0801de;

  public static final int exo_icon_rewind=0x7f0801df;

  public static final int exo_icon_shuffle_off=0x7f0801e0;

  public static final int exo_icon_shuffle_on=0x7f0801e1;

  public static final int exo_icon_stop=0x7f0801e2;

  public static final int exo_icon_vr=0x7f0801e3;

  public static final int exo_notification_fastforward=0x7f0801e4;

  public static final int exo_notification_next=0x7f0801e5;

  public static final int exo_notification_pause=0x7f0801e6;

  public static final int exo_notification_play=0x7f0801e7;

  public static final int exo_notification_previous=0x7f0801e8;

  public static final int exo_notification_rewind=0x7f0801e9;

  public static final int exo_notification_small_icon=0x7f0801ea;

  public static final int exo_notification_stop=0x7f0801eb;

  public static final int exo_rounded_rectangle=0x7f0801ec;

  public static final int exo_styled_controls_audiotrack=0x7f0801ed;

  public static final int exo_styled_controls_check=0x7f0801ee;

  public static final int exo_styled_controls_fastforward=0x7f0801ef;

  public static final int exo_styled_controls_fullscreen_enter=0x7f0801f0;

  public static final int exo_styled_controls_fullscreen_exit=0x7f0801f1;

  public static final int exo_styled_controls_next=0x7f0801f2;

  public static final int exo_styled_controls_overflow_hide=0x7f0801f3;

  public static final int exo_styled_controls_overflow_show=0x7f0801f4;

  public static final int exo_styled_controls_pause=0x7f0801f5;

  public static final int exo_styled_controls_play=0x7f0801f6;

  public static final int exo_styled_controls_previous=0x7f0801f7;

  public static final int exo_styled_controls_repeat_all=0x7f0801f8;

  public static final int exo_styled_controls_repeat_off=0x7f0801f9;

  public static final int exo_styled_controls_repeat_one=0x7f0801fa;

  public static final int exo_styled_controls_rewind=0x7f0801fb;

  public static final int exo_styled_controls_settings=0x7f0801fc;

  public static final int exo_styled_controls_shuffle_off=0x7f0801fd;

  public static final int exo_styled_controls_shuffle_on=0x7f0801fe;

  public static final int exo_styled_controls_speed=0x7f0801ff;

  public static final int exo_styled_controls_subtitle_off=0x7f080200;

  public static final int exo_styled_controls_subtitle_on=0x7f080201;

  public static final int exo_styled_controls_vr=0x7f080202;

  public static final int fg_dialog_update_gradient_cover=0x7f080206;

  public static final int googleg_disabled_color_18=0x7f080223;

  public static final int googleg_standard_color_18=0x7f080224;

  /**
   * The ic_ names are not contiguous. For example, ic_arrow_back_black_24 takes 0x22f and
   * ic_call_answer takes 0x2e0, a jump of 0xb1, or 177, across which this class lists no entries.
   */
  public static final int ic_add_cart=0x7f080228;

  public static final int ic_arrow_back=0x7f08022e;

  public static final int ic_arrow_back_black_24=0x7f08022f;

  /**
   * The answer, decline and video call icons each come in a normal form and a _low form. Each form
   * has its own id from 0x2e0 to 0x2e5, and the caller has to pick the one it wants.
   */
  public static final int ic_call_answer=0x7f0802e0;

  public static final int ic_call_answer_low=0x7f0802e1;

  public static final int ic_call_answer_video=0x7f0802e2;

  public static final int ic_call_answer_video_low=0x7f0802e3;

  public static final int ic_call_decline=0x7f0802e4;

  public static final int ic_call_decline_low=0x7f0802e5;

  public static final int ic_clear_black_24=0x7f0802ec;

  public static final int ic_clock_black_24dp=0x7f0802ed;

  public static final int ic_filter_new=0x7f0802ff;

  public static final int ic_keyboard_black_24dp=0x7f080314;

  public static final int ic_m3_chip_check=0x7f080319;

  public static final int ic_m3_chip_checked_circle=0x7f08031a;

  public static final int ic_m3_chip_close=0x7f08031b;

  public static final int ic_mtrl_checked_circle=0x7f080324;

  public static final int ic_mtrl_chip_checked_black=0x7f080325;

  public static final int ic_mtrl_chip_checked_circle=0x7f080326;

  public static final int ic_mtrl_chip_close_circle=0x7f080327;

  public static final int ic_rating_star_border=0x7f080343;

  public static final int ic_rating_star_solid=0x7f080344;

  public static final int ic_search_black_24=0x7f080346;

  /**
   * The icon_ entries from 0x364 to 0x38a have several breaks, for instance from 0x366 to 0x36b
   * and from 0x375 to 0x37b. Treat each value as fixed to its name, never as an offset inside the
   * group.
   */
  public static final int icon_checkbox_checked=0x7f080364;

  public static final int icon_checkbox_unchecked=0x7f080365;

  public static final int icon_close=0x7f080366;

  public static final int icon_disabled=0x7f08036b;

  public static final int icon_edit_text_clear=0x7f08036c;

  public static final int icon_empty=0x7f08036d;

  public static final int icon_fast_delivery=0x7f08036e;

  public static final int icon_filter=0x7f080372;

  public static final int icon_filter_menu_checked=0x7f080373;

  public static final int icon_network_unavailable=0x7f080375;

  public static final int icon_plus=0x7f08037b;

  public static final int icon_selected=0x7f08037e;

  public static final int icon_tab_activated=0x7f080385;

  public static final int icon_tab_checked=0x7f080386;

  public static final int icon_tab_unchecked=0x7f080387;

  public static final int icon_unselected=0x7f08038a;

  /**
   * image_placeholder takes 0x38d, and the next field, m3_avd_hide_password, takes 0x450. That is
   * a jump of 0xc3, or 195, so large spans of entry numbers have no constant in this class.
   */
  public static final int image_placeholder=0x7f08038d;

  public static final int m3_avd_hide_password=0x7f080450;

  public static final int m3_avd_show_password=0x7f080451;

  public static final int m3_bottom_sheet_drag_handle=0x7f080452;

  public static final int m3_password_eye=0x7f080453;

  public static final int m3_popupmenu_background_overlay=0x7f080454;

  public static final int m3_radiobutton_ripple=0x7f080455;

  public static final int m3_selection_control_ripple=0x7f080456;

  public static final int m3_tabs_background=0x7f080457;

  public static final int m3_tabs_line_indicator=0x7f080458;

  public static final int m3_tabs_rounded_line_indicator=0x7f080459;

  public static final int m3_tabs_transparent_background=0x7f08045a;

  public static final int material_cursor_drawable=0x7f08045b;

  public static final int material_ic_calendar_black_24dp=0x7f08045c;

  public static final int material_ic_clear_black_24dp=0x7f08045d;

  public static final int material_ic_edit_black_24dp=0x7f08045e;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08045f;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080460;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080461;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080462;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080463;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080464;

  /**
   * The messenger_ entries fill 0x467 through 0x46f, nine in a row. The large and small bubbles
   * and the blue and white backgrounds each get a separate id.
   */
  public static final int messenger_bubble_large_blue=0x7f080467;

  public static final int messenger_bubble_large_white=0x7f080468;

  public static final int messenger_bubble_small_blue=0x7f080469;

  public static final int messenger_bubble_small_white=0x7f08046a;

  public static final int messenger_button_blue_bg_round=0x7f08046b;

  public static final int messenger_button_blue_bg_selector=0x7f08046c;

  public static final int messenger_button_send_round_shadow=0x7f08046d;

  public static final int messenger_button_white_bg_round=0x7f08046e;

  public static final int messenger_button_white_bg_selector=0x7f08046f;

  /**
   * The mtrl_ names fill 0x471 through 0x495. That is 0x24, or 36, plus one, giving 37 consecutive
   * entries, which matches the 37 mtrl_ fields down to mtrl_tabs_default_indicator.
   */
  public static final int mtrl_bottomsheet_drag_handle=0x7f080471;

  public static final int mtrl_checkbox_button=0x7f080472;

  public static final int mtrl_checkbox_button_checked_unchecked=0x7f080473;

  public static final int mtrl_checkbox_button_icon=0x7f080474;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080475;

  public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f080476;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f080477;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f080478;

  public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f080479;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f08047a;

  public static final int mtrl_checkbox_button_unchecked_checked=0x7f08047b;

  public static final int mtrl_dialog_background=0x7f08047c;

  public static final int mtrl_dropdown_arrow=0x7f08047d;

  public static final int mtrl_ic_arrow_drop_down=0x7f08047e;

  public static final int mtrl_ic_arrow_drop_up=0x7f08047f;

  public static final int mtrl_ic_cancel=0x7f080480;

  public static final int mtrl_ic_check_mark=0x7f080481;

  public static final int mtrl_ic_checkbox_checked=0x7f080482;

  public static final int mtrl_ic_checkbox_unchecked=0x7f080483;

  public static final int mtrl_ic_error=0x7f080484;

  public static final int mtrl_ic_indeterminate=0x7f080485;

  public static final int mtrl_navigation_bar_item_background=0x7f080486;

  public static final int mtrl_popupmenu_background=0x7f080487;

  public static final int mtrl_popupmenu_background_overlay=0x7f080488;

  /**
   * The switch thumb states, plain, checked, pressed, unchecked and their transitions, take ten
   * consecutive ids, 0x489 to 0x492. The order follows the names, not any order of states.
   */
  public static final int mtrl_switch_thumb=0x7f080489;

  public static final int mtrl_switch_thumb_checked=0x7f08048a;

  public static final int mtrl_switch_thumb_checked_pressed=0x7f08048b;

  public static final int mtrl_switch_thumb_checked_unchecked=0x7f08048c;

  public static final int mtrl_switch_thumb_pressed=0x7f08048d;

  public static final int mtrl_switch_thumb_pressed_checked=0x7f08048e;

  public static final int mtrl_switch_thumb_pressed_unchecked=0x7f08048f;

  public static final int mtrl_switch_thumb_unchecked=0x7f080490;

  public static final int mtrl_switch_thumb_unchecked_checked=0x7f080491;

  public static final int mtrl_switch_thumb_unchecked_pressed=0x7f080492;

  public static final int mtrl_switch_track=0x7f080493;

  public static final int mtrl_switch_track_decoration=0x7f080494;

  public static final int mtrl_tabs_default_indicator=0x7f080495;

  public static final int navigation_empty_icon=0x7f0804a5;

  public static final int new_brand_shape_toast_bg=0x7f0804a7;

  /**
   * The notification_ entries run from 0x4ac to 0x4b8, skipping 0x4b5 between
   * notification_oversize_large_icon_bg and notification_template_icon_bg. notify_panel_... then
   * follows at 0x4b9.
   */
  public static final int notification_action_background=0x7f0804ac;

  public static final int notification_bg=0x7f0804ad;

  public static final int notification_bg_low=0x7f0804ae;

  public static final int notification_bg_low_normal=0x7f0804af;

  public static final int notification_bg_low_pressed=0x7f0804b0;

  public static final int notification_bg_normal=0x7f0804b1;

  public static final int notification_bg_normal_pressed=0x7f0804b2;

  public static final int notification_icon_background=0x7f0804b3;

  public static final int notification_oversize_large_icon_bg=0x7f0804b4;

  public static final int notification_template_icon_bg=0x7f0804b6;

  public static final int notification_template_icon_low_bg=0x7f0804b7;

  public static final int notification_tile_bg=0x7f0804b8;

  public static final int notify_panel_notification_icon_bg=0x7f0804b9;

  /**
   * The four order_details_payment_method_item_ ids, 0x4c6 to 0x4c9, are a selector id followed by
   * its checked, disabled and unchecked state ids. Each of the four can be passed on its own.
   */
  public static final int order_details_payment_method_item_check_selector=0x7f0804c6;

  public static final int order_details_payment_method_item_checked=0x7f0804c7;

  public static final int order_details_payment_method_item_disabled=0x7f0804c8;

  public static final int order_details_payment_method_item_unchecked=0x7f0804c9;

  public static final int rounded_layout=0x7f0804f1;

  public static final int selection_band_overlay=0x7f0804fd;

  public static final int selector_checkbox=0x7f0804ff;

  public static final int selector_goods_list_tab_indicator=0x7f080502;

  public static final int shape_toast_bg_debug=0x7f080509;

  public static final int test_level_drawable=0x7f08050c;

  /**
   * The thm_ names fill 0x50d through 0x54c. That is 0x3f, or 63, plus one, giving 64 consecutive
   * entries, the same count as the thm_ fields down to thm_wish_button_x.
   */
  public static final int thm_arrow=0x7f08050d;

  public static final int thm_arrow_down=0x7f08050e;

  public static final int thm_arrow_left_black=0x7f08050f;

  public static final int thm_arrow_left_toolbar=0x7f080510;

  public static final int thm_arrow_up=0x7f080511;

  public static final int thm_close_dialog_right_icon=0x7f080512;

  public static final int thm_close_icon_dialog=0x7f080513;

  public static final int thm_close_icon_small=0x7f080514;

  public static final int thm_facebook_icon=0x7f080515;

  public static final int thm_give_like_icon_grey=0x7f080516;

  public static final int thm_give_like_icon_red=0x7f080517;

  public static final int thm_google_icon=0x7f080518;

  public static final int thm_ic_back=0x7f080519;

  /**
   * The bag, category, discover, home and me icons each come as a base id plus _normal and
   * _selected ids, three in a row. A tab bar that swaps icons on selection must name both state
   * ids.
   */
  public static final int thm_ic_bag=0x7f08051a;

  public static final int thm_ic_bag_normal=0x7f08051b;

  public static final int thm_ic_bag_selected=0x7f08051c;

  public static final int thm_ic_camera=0x7f08051d;

  public static final int thm_ic_category=0x7f08051e;

  public static final int thm_ic_category_normal=0x7f08051f;

  public static final int thm_ic_category_selected=0x7f080520;

  public static final int thm_ic_close=0x7f080521;

  public static final int thm_ic_close_small=0x7f080522;

  public static final int thm_ic_collapsed=0x7f080523;

  public static final int thm_ic_customer_service_x=0x7f080524;

  public static final int thm_ic_delete=0x7f080525;

  public static final int thm_ic_discover=0x7f080526;

  public static final int thm_ic_discover_normal=0x7f080527;

  public static final int thm_ic_discover_selected=0x7f080528;

  public static final int thm_ic_expanded=0x7f080529;

  public static final int thm_ic_filter=0x7f08052a;

  public static final int thm_ic_home=0x7f08052b;

  public static final int thm_ic_home_normal=0x7f08052c;

  public static final int thm_ic_home_selected=0x7f08052d;

  public static final int thm_ic_me=0x7f08052e;

  public static final int thm_ic_me_normal=0x7f08052f;

  public static final int thm_ic_me_selected=0x7f080530;

  public static final int thm_ic_scan=0x7f080531;

  public static final int thm_ic_search=0x7f080532;

  public static final int thm_ic_wish=0x7f080533;

  public static final int thm_ic_wish_liked=0x7f080534;

  public static final int thm_ic_wish_liked_x=0x7f080535;

  public static final int thm_ic_wish_x=0x7f080536;

  public static final int thm_icon_back=0x7f080537;

  public static final int thm_icon_bag=0x7f080538;

  public static final int thm_icon_contact_me=0x7f080539;

  public static final int thm_icon_feedback=0x7f08053a;

  public static final int thm_icon_forward=0x7f08053b;

  public static final int thm_icon_message_box=0x7f08053c;

  public static final int thm_icon_search=0x7f08053d;

  public static final int thm_icon_wishlist=0x7f08053e;

  public static final int thm_load_end_holder=0x7f08053f;

  public static final int thm_new_logo=0x7f080540;

  public static final int thm_new_logo_iv=0x7f080541;

  public static final int thm_page_window_background=0x7f080542;

  public static final int thm_phone_icon=0x7f080543;

  public static final int thm_place_holder=0x7f080544;

  public static final int thm_progress_drawable=0x7f080545;

  public static final int thm_selector_give_like_bg=0x7f080546;

  public static final int thm_trans_button_primary=0x7f080547;

  public static final int thm_trans_button_primary_new_brand=0x7f080548;

  public static final int thm_trans_button_primary_x=0x7f080549;

  public static final int thm_white_block_with_black_border=0x7f08054a;

  public static final int thm_white_block_with_gray_border=0x7f08054b;

  public static final int thm_wish_button_x=0x7f08054c;

  public static final int tooltip_frame_dark=0x7f080555;

  public static final int tooltip_frame_light=0x7f080556;

  public static final int top_defaults_view_pickerview_selected_item=0x7f080557;

  /**
   * The ui_component_ names fill 0x55d through 0x58c. That is 0x2f, or 47, plus one, giving 48
   * consecutive entries, and they match the 48 fields with this prefix.
   */
  public static final int ui_component_arrow_filter_down=0x7f08055d;

  public static final int ui_component_arrow_filter_up=0x7f08055e;

  public static final int ui_component_bg_dialog=0x7f08055f;

  public static final int ui_component_bg_filter_count=0x7f080560;

  public static final int ui_component_bg_rect_1aff4800=0x7f080561;

  public static final int ui_component_bg_search_entrance=0x7f080562;

  public static final int ui_component_button_highlight=0x7f080563;

  public static final int ui_component_button_primary=0x7f080564;

  public static final int ui_component_button_primary_border=0x7f080565;

  public static final int ui_component_button_primary_l2=0x7f080566;

  public static final int ui_component_button_primary_l2_new_brand=0x7f080567;

  public static final int ui_component_button_primary_new_brand=0x7f080568;

  public static final int ui_component_button_primary_new_brand_border=0x7f080569;

  public static final int ui_component_button_secondary=0x7f08056a;

  public static final int ui_component_button_secondary_new_brand=0x7f08056b;

  public static final int ui_component_button_tertiary_new_brand=0x7f08056c;

  public static final int ui_component_camera_icon=0x7f08056d;

  public static final int ui_component_common_back=0x7f08056e;

  public static final int ui_component_common_dash=0x7f08056f;

  public static final int ui_component_et_cursor_color=0x7f080570;

  public static final int ui_component_ic_close=0x7f080571;

  public static final int ui_component_ic_edit_text_clear=0x7f080572;

  public static final int ui_component_ic_search=0x7f080573;

  public static final int ui_component_icon_bag=0x7f080574;

  public static final int ui_component_icon_location=0x7f080575;

  public static final int ui_component_icon_material=0x7f080576;

  public static final int ui_component_icon_share_x=0x7f080577;

  public static final int ui_component_icon_video=0x7f080578;

  public static final int ui_component_icon_wish=0x7f080579;

  /**
   * The four input view states, active, disable, error and normal, take 0x57a to 0x57d. Showing a
   * state means passing the id that matches it.
   */
  public static final int ui_component_input_view_state_active=0x7f08057a;

  public static final int ui_component_input_view_state_disable=0x7f08057b;

  public static final int ui_component_input_view_state_error=0x7f08057c;

  public static final int ui_component_input_view_state_normal=0x7f08057d;

  public static final int ui_component_open_photo_icon=0x7f08057e;

  public static final int ui_component_password_invisible=0x7f08057f;

  public static final int ui_component_password_visible=0x7f080580;

  public static final int ui_component_round_10_black=0x7f080581;

  public static final int ui_component_round_10_white=0x7f080582;

  public static final int ui_component_round_10_white_b=0x7f080583;

  public static final int ui_component_round_bg_black=0x7f080584;

  public static final int ui_component_round_border_black=0x7f080585;

  public static final int ui_component_round_border_d3=0x7f080586;

  public static final int ui_component_round_border_e8=0x7f080587;

  public static final int ui_component_round_broder_text=0x7f080588;

  public static final int ui_component_search_input_bg=0x7f080589;

  public static final int ui_component_shape_unread_black_bg=0x7f08058a;

  public static final int ui_component_shape_unread_num_bg=0x7f08058b;

  public static final int ui_component_shape_unread_red_bg=0x7f08058c;

  /**
   * The video_ entries fill 0x596 through 0x59c, seven in a row. Play and play_new are separate
   * resources with adjacent ids.
   */
  public static final int video_close=0x7f080596;

  public static final int video_handler_thumb=0x7f080597;

  public static final int video_pause=0x7f080598;

  public static final int video_play=0x7f080599;

  public static final int video_play_new=0x7f08059a;

  public static final int video_volume_off=0x7f08059b;

  public static final int video_volume_on=0x7f08059c;

  /**
   * Entry 0x05a5, or 1445, is the largest value in the class. It is still far below the 0xffff
   * limit of the 16-bit entry field, so the type byte 0x08 stays the same for every field listed.
   */
  public static final int wish_icon_toolbar=0x7f0805a5;

  /**
   * Private and empty, so no instance can be made from outside the class. Every field is static,
   * so an instance would have nothing to hold.
   */
  private R$drawable() {}
}
