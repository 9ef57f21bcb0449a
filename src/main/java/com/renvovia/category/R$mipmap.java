/*
 * Holds integer ids for mipmap image resources, such as country flags, arrows, wish-list stars,
 * password visibility icons and brand launcher icons. Code can pass these ids to Android resource
 * lookups in place of file names.
 */
package com.renvovia.category;

/**
 * Only static constants are declared, so the class serves as a namespace; each value is unique and
 * the values ascend in declaration order, with gaps between some entries.
 */
public final class R$mipmap {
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

  /**
   * The private constructor blocks instantiation, so callers can only read the static ids.
   */
  private R$mipmap() {
  }
}
