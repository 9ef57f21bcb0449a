/*
 * Integer ids for raw resource files, including a scan beep and a launcher animation.
 */
package com.renvovia.category;

public final class R$raw {
  public static final int camera_scan_beep = 0x7f110000;

  public static final int firebase_common_keep = 0x7f110002;

  public static final int new_brand_launcher_anim = 0x7f110006;

  private R$raw() {
  }
}
