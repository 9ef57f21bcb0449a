/*
 * Integer ids for plural string resources, whose wording changes with a count, used for
 * media-control and badge descriptions.
 */
package com.renvovia.category;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 0x7f100001;

  public static final int exo_controls_rewind_by_amount_description = 0x7f100002;

  public static final int mtrl_badge_content_description = 0x7f100003;

  private R$plurals() {
  }
}
