/*
 * Holds one named int constant per drawable resource, so code can refer to an image, shape or
 * animation by a symbolic id instead of a raw number. Nothing here computes or stores state at run
 * time, and no instance can be created, so every use is a static field read. Across the listing
 * the names run in alphabetical order and the values rise with them, so no two fields share an id.
 * Each field is a compile-time constant, so javac copies the literal into every class that reads
 * it, and a changed value here reaches those classes only once they are recompiled.
 */
package com.renvovia.android.infrastructure.component.ui;

/**
 * The class is final and declares only a private constructor, so it can be neither subclassed nor
 * instantiated; reads look like R$drawable.thm_ic_close. Because each value is a constant
 * expression, it may also serve as a case label in a switch on an int.
 */
public final class R$drawable {
    /**
     * Sorts first because an underscore comes before every lowercase letter in character order.
     * Its value, 2131230760, is the lowest in the class, and from here to abc_vector_test the 80
     * fields take the 80 consecutive values up to 2131230839 with no gaps.
     */
    public static final int _xpopup_shadow = 2131230760;
    /**
     * Starts the abc_ prefixed run, which ends at abc_vector_test. Inside this run each field is
     * exactly one above the previous, so a name's position predicts its value, but that stops
     * holding after abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static final int abc_action_bar_item_background_material = 2131230762;
    public static final int abc_btn_borderless_material = 2131230763;
    /**
     * This entry and the _anim entry below it differ by one, 2131230764 against 2131230765.
     * Passing one where the other is expected gives a different drawable rather than an error,
     * because both are valid ints.
     */
    public static final int abc_btn_check_material = 2131230764;
    public static final int abc_btn_check_material_anim = 2131230765;
    /**
     * The _000 and _015 suffixes are part of the names; nothing here ties the two ids together
     * beyond their adjacent values 2131230766 and 2131230767.
     */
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
    /**
     * Last of the contiguous opening block, at 2131230839. The next field jumps to 2131230859,
     * skipping 19 values that no field in this class holds, so an id must never be derived by
     * adding an offset to another.
     */
    public static final int abc_vector_test = 2131230839;
    /**
     * avd_hide_password and avd_show_password form an adjacent pair, 2131230859 and 2131230860.
     * m3_avd_hide_password and m3_avd_show_password later repeat the naming with their own
     * distinct ids.
     */
    public static final int avd_hide_password = 2131230859;
    public static final int avd_show_password = 2131230860;
    /**
     * Stands between two gaps: the previous id is 2131230860 and this one is 2131230900, a jump of
     * 40, and the next field is 42 higher again.
     */
    public static final int baseline_gradient = 2131230900;
    /**
     * The two brvah_sample_footer_loading entries sit at 2131230942 and 2131230943. The
     * btn_checkbox run starts at 2131230946, so 2131230944 and 2131230945 are held by no field
     * here.
     */
    public static final int brvah_sample_footer_loading = 2131230942;
    public static final int brvah_sample_footer_loading_progress = 2131230943;
    /**
     * The btn_checkbox constants pair each static state with a transition entry for each
     * direction, checked_to_unchecked and unchecked_to_checked, all within 2131230946 to
     * 2131230949.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230946;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230947;
    public static final int btn_checkbox_unchecked_mtrl = 2131230948;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230949;
    /**
     * btn_clear, at 2131230950, is followed by a jump of six to btn_radio_off_mtrl at 2131230956.
     */
    public static final int btn_clear = 2131230950;
    /**
     * The btn_radio run mirrors the checkbox run with off and on states plus off_to_on and
     * on_to_off transitions, four consecutive ids from 2131230956 to 2131230959.
     */
    public static final int btn_radio_off_mtrl = 2131230956;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230957;
    public static final int btn_radio_on_mtrl = 2131230958;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230959;
    /**
     * collapse sits at 2131231054, 95 above the last btn_radio value. Gaps grow from here on,
     * which is one more reason to treat each id as opaque.
     */
    public static final int collapse = 2131231054;
    /**
     * common_full_open_on_phone directly precedes the common_google_signin_btn block, whose icon
     * and text entries each come in dark, light and disabled forms, with focused, normal and
     * normal_background variants for dark and light.
     */
    public static final int common_full_open_on_phone = 2131231078;
    /**
     * Eighteen consecutive ids, 2131231079 to 2131231096, cover this block; the nine icon entries
     * come before the nine text entries because icon sorts before text.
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
    /**
     * common_loading_shape_dialog and common_shape_toast_bg continue the common_ prefix straight
     * after the sign-in block, at 2131231097 and 2131231098.
     */
    public static final int common_loading_shape_dialog = 2131231097;
    public static final int common_shape_toast_bg = 2131231098;
    /**
     * The design_ run spans 2131231106 to 2131231110 and follows a gap of seven missing values
     * after common_shape_toast_bg.
     */
    public static final int design_fab_background = 2131231106;
    public static final int design_ic_visibility = 2131231107;
    public static final int design_ic_visibility_off = 2131231108;
    /**
     * design_password_eye sorts between design_ic_visibility_off and design_snackbar_background.
     * The visibility pair just above it is adjacent, 2131231107 and 2131231108.
     */
    public static final int design_password_eye = 2131231109;
    public static final int design_snackbar_background = 2131231110;
    /**
     * Opens the exo_ prefixed block, the longest contiguous stretch here: it runs from 2131231156
     * through exo_styled_controls_vr at 2131231234, 79 consecutive values for the 79 fields in
     * between.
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
    /**
     * exo_edit_mode_logo falls between the exo_controls and exo_ic groups purely by alphabetical
     * order, since edit sorts after controls and before ic.
     */
    public static final int exo_edit_mode_logo = 2131231170;
    /**
     * The exo_ic_ group runs from 2131231171 to 2131231187. Every exo_ic_ name sorts before every
     * exo_icon_ name because the underscore after ic comes before the letter o.
     */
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
    /**
     * Several exo_icon_ names share endings with exo_controls_ and exo_ic_ names, yet each is a
     * separate id. For example, exo_controls_play is 2131231161, exo_ic_play_circle_filled is
     * 2131231180 and exo_icon_play is 2131231194.
     */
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
    /**
     * The exo_notification_ entries occupy 2131231204 to 2131231211. exo_notification_small_icon
     * sorts before exo_notification_stop because sm precedes st.
     */
    public static final int exo_notification_fastforward = 2131231204;
    public static final int exo_notification_next = 2131231205;
    public static final int exo_notification_pause = 2131231206;
    public static final int exo_notification_play = 2131231207;
    public static final int exo_notification_previous = 2131231208;
    public static final int exo_notification_rewind = 2131231209;
    public static final int exo_notification_small_icon = 2131231210;
    public static final int exo_notification_stop = 2131231211;
    /**
     * exo_rounded_rectangle, at 2131231212, separates the notification entries from the
     * exo_styled_controls run without breaking the contiguous numbering.
     */
    public static final int exo_rounded_rectangle = 2131231212;
    /**
     * The exo_styled_controls run ends the contiguous exo_ block at 2131231234. overflow_hide and
     * overflow_show have no counterparts among the exo_controls_ names.
     */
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
    /**
     * After exo_styled_controls_vr the values jump by 33 to 2131231267. The googleg pair is
     * adjacent, with disabled before standard.
     */
    public static final int googleg_disabled_color_18 = 2131231267;
    public static final int googleg_standard_color_18 = 2131231268;
    /**
     * ic_add_cart at 2131231272 and ic_arrow_back_black_24 at 2131231279 are 7 apart. The next
     * entry, ic_call_answer, is 177 higher, at 2131231456.
     */
    public static final int ic_add_cart = 2131231272;
    public static final int ic_arrow_back_black_24 = 2131231279;
    /**
     * The ic_call_ entries come in plain and _low forms for answer, answer_video and decline, six
     * consecutive ids from 2131231456 to 2131231461.
     */
    public static final int ic_call_answer = 2131231456;
    public static final int ic_call_answer_low = 2131231457;
    public static final int ic_call_answer_video = 2131231458;
    public static final int ic_call_answer_video_low = 2131231459;
    public static final int ic_call_decline = 2131231460;
    public static final int ic_call_decline_low = 2131231461;
    /**
     * ic_clear_black_24 and ic_clock_black_24dp are adjacent ids. The _24 and _24dp endings
     * differ, so a reference must use the exact suffix: ic_clear_black_24dp is not declared and
     * would not compile.
     */
    public static final int ic_clear_black_24 = 2131231468;
    public static final int ic_clock_black_24dp = 2131231469;
    public static final int ic_keyboard_black_24dp = 2131231508;
    /**
     * The ic_m3_chip_ entries, 2131231513 to 2131231515, sort before the ic_mtrl_ entries because
     * the digit 3 comes before the letter t.
     */
    public static final int ic_m3_chip_check = 2131231513;
    public static final int ic_m3_chip_checked_circle = 2131231514;
    public static final int ic_m3_chip_close = 2131231515;
    /**
     * ic_mtrl_checked_circle and ic_mtrl_chip_checked_circle are separate ids, 2131231524 and
     * 2131231526, despite their similar names.
     */
    public static final int ic_mtrl_checked_circle = 2131231524;
    public static final int ic_mtrl_chip_checked_black = 2131231525;
    public static final int ic_mtrl_chip_checked_circle = 2131231526;
    public static final int ic_mtrl_chip_close_circle = 2131231527;
    public static final int ic_search_black_24 = 2131231558;
    /**
     * icon_empty sorts after ic_search_black_24 because the underscore after ic comes before o.
     * The values keep rising, from 2131231558 to 2131231597.
     */
    public static final int icon_empty = 2131231597;
    /**
     * image_placeholder, at 2131231629, and thm_place_holder, at 2131232068, are unrelated
     * constants; the drawable a caller gets depends only on which field it names.
     */
    public static final int image_placeholder = 2131231629;
    /**
     * The m3_ run, 2131231824 to 2131231834, starts 195 above image_placeholder. It sorts ahead of
     * material_ because the digit 3 comes before the letter a.
     */
    public static final int m3_avd_hide_password = 2131231824;
    public static final int m3_avd_show_password = 2131231825;
    public static final int m3_bottom_sheet_drag_handle = 2131231826;
    public static final int m3_password_eye = 2131231827;
    public static final int m3_popupmenu_background_overlay = 2131231828;
    public static final int m3_radiobutton_ripple = 2131231829;
    public static final int m3_selection_control_ripple = 2131231830;
    /**
     * Four m3_tabs_ constants close the m3_ run. mtrl_tabs_default_indicator, further down at
     * 2131231893, is a separate id.
     */
    public static final int m3_tabs_background = 2131231831;
    public static final int m3_tabs_line_indicator = 2131231832;
    public static final int m3_tabs_rounded_line_indicator = 2131231833;
    public static final int m3_tabs_transparent_background = 2131231834;
    /**
     * The material_ entries continue the numbering directly from the m3_ run, 2131231835 to
     * 2131231844, with no gap between the two prefixes.
     */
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
    /**
     * mtrl_bottomsheet_drag_handle, 2131231857, and m3_bottom_sheet_drag_handle, 2131231826, are
     * distinct ids with similar names. The mtrl_ run that starts here is contiguous for 37 fields,
     * through 2131231893.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231857;
    /**
     * Among the mtrl_checkbox_button entries, the _icon_ transition names cover all six ordered
     * pairs of the states checked, unchecked and indeterminate, taking ids 2131231861 to
     * 2131231866.
     */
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
     * The mtrl_switch_thumb_ names combine checked, unchecked and pressed. Ten thumb constants and
     * two track constants run from 2131231881 to 2131231892.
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
    /**
     * navigation_empty_icon, at 2131231909, comes 16 after mtrl_tabs_default_indicator, and
     * new_brand_shape_toast_bg follows two values later.
     */
    public static final int navigation_empty_icon = 2131231909;
    /**
     * new_brand_shape_toast_bg, common_shape_toast_bg and shape_toast_bg_debug are three separate
     * ids whose names share shape_toast_bg: 2131231911, 2131231098 and 2131232009.
     */
    public static final int new_brand_shape_toast_bg = 2131231911;
    /**
     * The notification_ run covers 2131231916 to 2131231923, then skips two values before the
     * notification_template_ entries at 2131231926.
     */
    public static final int notification_action_background = 2131231916;
    public static final int notification_bg = 2131231917;
    public static final int notification_bg_low = 2131231918;
    public static final int notification_bg_low_normal = 2131231919;
    public static final int notification_bg_low_pressed = 2131231920;
    public static final int notification_bg_normal = 2131231921;
    public static final int notification_bg_normal_pressed = 2131231922;
    public static final int notification_icon_background = 2131231923;
    public static final int notification_template_icon_bg = 2131231926;
    public static final int notification_template_icon_low_bg = 2131231927;
    public static final int notification_tile_bg = 2131231928;
    /**
     * notify_panel_notification_icon_bg sorts after every notification_ name because the two first
     * differ at the sixth letter, where y follows i.
     */
    public static final int notify_panel_notification_icon_bg = 2131231929;
    /**
     * rounded_layout and selection_band_overlay stand apart at 2131231985 and 2131231997, with
     * gaps on either side.
     */
    public static final int rounded_layout = 2131231985;
    public static final int selection_band_overlay = 2131231997;
    public static final int shape_toast_bg_debug = 2131232009;
    /**
     * test_level_drawable, at 2131232012, directly precedes the thm_ run, which is contiguous from
     * 2131232013 to thm_wish_button_x at 2131232076, 64 fields in all.
     */
    public static final int test_level_drawable = 2131232012;
    /**
     * thm_arrow and its direction variants head the thm_ run. A variant with no matching field,
     * such as thm_arrow_right, does not compile.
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
    /**
     * Several thm_ic_ icons come as a base name plus _normal and _selected forms, for home,
     * discover, category, bag and me. Each such triple has consecutive values; for example,
     * thm_ic_home is 2131232043, thm_ic_home_normal is 2131232044 and thm_ic_home_selected is
     * 2131232045.
     */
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
     * thm_ic_wish, thm_ic_wish_liked and their _x forms are four ids from 2131232051 to
     * 2131232054. The liked_x form sorts before wish_x because l comes before x.
     */
    public static final int thm_ic_wish = 2131232051;
    public static final int thm_ic_wish_liked = 2131232052;
    public static final int thm_ic_wish_liked_x = 2131232053;
    public static final int thm_ic_wish_x = 2131232054;
    /**
     * Every thm_icon_ name sorts after every thm_ic_ name, and some share endings with them while
     * staying distinct: thm_ic_back is 2131232025, but thm_icon_back is 2131232055.
     */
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
    /**
     * thm_selector_give_like_bg and the thm_give_like_icon grey and red entries above it are
     * separate constants; nothing in this class links them.
     */
    public static final int thm_selector_give_like_bg = 2131232070;
    /**
     * The thm_trans_button_primary entries come in plain, _new_brand and _x forms, 2131232071 to
     * 2131232073. Several ui_component_button_ entries below also carry a _new_brand suffix.
     */
    public static final int thm_trans_button_primary = 2131232071;
    public static final int thm_trans_button_primary_new_brand = 2131232072;
    public static final int thm_trans_button_primary_x = 2131232073;
    public static final int thm_white_block_with_black_border = 2131232074;
    public static final int thm_white_block_with_gray_border = 2131232075;
    public static final int thm_wish_button_x = 2131232076;
    /**
     * The tooltip_frame pair, 2131232085 and 2131232086, follows a gap of eight missing values
     * after thm_wish_button_x.
     */
    public static final int tooltip_frame_dark = 2131232085;
    public static final int tooltip_frame_light = 2131232086;
    /**
     * Opens the ui_component_ run, the last block in the class, which is contiguous for 48 fields
     * from 2131232093 to ui_component_shape_unread_red_bg at 2131232140.
     */
    public static final int ui_component_arrow_filter_down = 2131232093;
    public static final int ui_component_arrow_filter_up = 2131232094;
    public static final int ui_component_bg_dialog = 2131232095;
    public static final int ui_component_bg_filter_count = 2131232096;
    public static final int ui_component_bg_rect_1aff4800 = 2131232097;
    public static final int ui_component_bg_search_entrance = 2131232098;
    /**
     * The ui_component_button_ entries run from highlight through tertiary_new_brand, 2131232099
     * to 2131232108. The plain primary entry alone has five variants: _border, _l2, _l2_new_brand,
     * _new_brand and _new_brand_border.
     */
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
    public static final int ui_component_icon_bag = 2131232116;
    public static final int ui_component_icon_location = 2131232117;
    public static final int ui_component_icon_material = 2131232118;
    public static final int ui_component_icon_share_x = 2131232119;
    public static final int ui_component_icon_video = 2131232120;
    public static final int ui_component_icon_wish = 2131232121;
    /**
     * The four ui_component_input_view_state_ constants, active, disable, error and normal, take
     * the consecutive ids 2131232122 to 2131232125 in alphabetical order rather than in any order
     * of states.
     */
    public static final int ui_component_input_view_state_active = 2131232122;
    public static final int ui_component_input_view_state_disable = 2131232123;
    public static final int ui_component_input_view_state_error = 2131232124;
    public static final int ui_component_input_view_state_normal = 2131232125;
    public static final int ui_component_open_photo_icon = 2131232126;
    /**
     * The password_invisible and password_visible pair is adjacent, 2131232127 and 2131232128, and
     * is distinct from the earlier avd_ and m3_avd_ hide and show pairs.
     */
    public static final int ui_component_password_invisible = 2131232127;
    public static final int ui_component_password_visible = 2131232128;
    /**
     * Within the ui_component_round_ names, digits sort before letters, so the round_10_ entries
     * come before round_bg_ and round_border_. round_broder_text follows round_border_e8 because o
     * comes before r.
     */
    public static final int ui_component_round_10_black = 2131232129;
    public static final int ui_component_round_10_white = 2131232130;
    public static final int ui_component_round_10_white_b = 2131232131;
    public static final int ui_component_round_bg_black = 2131232132;
    public static final int ui_component_round_border_black = 2131232133;
    public static final int ui_component_round_border_d3 = 2131232134;
    public static final int ui_component_round_border_e8 = 2131232135;
    public static final int ui_component_round_broder_text = 2131232136;
    public static final int ui_component_search_input_bg = 2131232137;
    /**
     * The three ui_component_shape_unread_ entries end the class. The last value, 2131232140, is
     * the highest here and is still 16251507 below Integer.MAX_VALUE, so every id in the class is
     * a positive int.
     */
    public static final int ui_component_shape_unread_black_bg = 2131232138;
    public static final int ui_component_shape_unread_num_bg = 2131232139;
    public static final int ui_component_shape_unread_red_bg = 2131232140;

    /**
     * This is the only constructor declared, so Java adds no default public one, and code outside
     * the class cannot create an instance.
     */
    private R$drawable() {
    }
}
