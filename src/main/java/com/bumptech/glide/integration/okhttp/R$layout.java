/*
 * Holds a fixed table of named int constants for layouts, reached only through static fields,
 * because the class cannot be instantiated. Callers read a field by name and hand the number on
 * wherever an int layout handle is expected. Nothing here computes or changes the values.
 */
package com.bumptech.glide.integration.okhttp;

public final class R$layout {
  /**
   * These fields are static final ints set by constant expressions, so Java inlines each value
   * into the code that reads it; changing a number here reaches callers only once they are
   * recompiled too.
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
   * The values still ascend but are no longer contiguous, so neighbouring names need not have
   * adjacent numbers and code should always name the field rather than do arithmetic on one.
   */
  public static final int custom_dialog = 0x7f0d00e2;
  public static final int notification_action = 0x7f0d01d9;
  public static final int notification_action_tombstone = 0x7f0d01da;
  public static final int notification_template_custom_big = 0x7f0d01e3;
  public static final int notification_template_icon_group = 0x7f0d01e4;
  public static final int notification_template_part_chronometer = 0x7f0d01e8;
  public static final int notification_template_part_time = 0x7f0d01e9;
  public static final int select_dialog_item_material = 0x7f0d0209;
  public static final int select_dialog_multichoice_material = 0x7f0d020a;
  public static final int select_dialog_singlechoice_material = 0x7f0d020b;
  public static final int support_simple_spinner_dropdown_item = 0x7f0d0210;

  /**
   * The private constructor blocks instances; the class exists only to carry its static fields.
   */
  private R$layout() {}
}
