/*
 * Gives string names fixed int resource identifiers, in the form of Android's generated R classes,
 * so code in this package can name text by constant. The constants are compile-time values that
 * the compiler inlines into callers. A caller compiled against an older copy of this class keeps
 * its old numbers until it is rebuilt.
 */
package com.bumptech.glide;

public final class R$string {
  /**
   * All values begin 0x7f12, which sets them apart from the 0x7f0d layout constants. Mixing the
   * two kinds of identifier therefore shows up as a different prefix.
   */
  public static final int abc_action_bar_home_description = 0x7f12000c;
  public static final int abc_action_bar_up_description = 0x7f12000d;
  public static final int abc_action_menu_overflow_description = 0x7f12000e;
  public static final int abc_action_mode_done = 0x7f12000f;
  public static final int abc_activity_chooser_view_see_all = 0x7f120010;
  public static final int abc_activitychooserview_choose_application = 0x7f120011;
  public static final int abc_capital_off = 0x7f120012;
  public static final int abc_capital_on = 0x7f120013;
  public static final int abc_menu_alt_shortcut_label = 0x7f120014;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f120015;
  public static final int abc_menu_delete_shortcut_label = 0x7f120016;
  public static final int abc_menu_enter_shortcut_label = 0x7f120017;
  public static final int abc_menu_function_shortcut_label = 0x7f120018;
  public static final int abc_menu_meta_shortcut_label = 0x7f120019;
  public static final int abc_menu_shift_shortcut_label = 0x7f12001a;
  public static final int abc_menu_space_shortcut_label = 0x7f12001b;
  public static final int abc_menu_sym_shortcut_label = 0x7f12001c;
  public static final int abc_prepend_shortcut_label = 0x7f12001d;
  public static final int abc_search_hint = 0x7f12001e;
  public static final int abc_searchview_description_clear = 0x7f12001f;
  public static final int abc_searchview_description_query = 0x7f120020;
  public static final int abc_searchview_description_search = 0x7f120021;
  public static final int abc_searchview_description_submit = 0x7f120022;
  public static final int abc_searchview_description_voice = 0x7f120023;
  public static final int abc_shareactionprovider_share_with = 0x7f120024;
  public static final int abc_shareactionprovider_share_with_application = 0x7f120025;
  public static final int abc_toolbar_collapse_description = 0x7f120026;
  /**
   * The numbering jumps from 0x7f120026 to 0x7f12025f here and again after this line. The listed
   * names are not a contiguous range, so no identifier should be computed by offset.
   */
  public static final int search_menu_title = 0x7f12025f;
  public static final int status_bar_notification_info_overflow = 0x7f12029b;

  /**
   * The private constructor blocks instantiation, so the constants are reached only statically.
   */
  private R$string() {
  }
}
