/*
 * Groups five nullable image rules, under the keys 1_1 to 1_4 and color.
 */
package com.renvovia.common.imageloader

import java.io.Serializable

data class ImageScene(val `1_1`: ImageRule?, val `1_2`: ImageRule?, val `1_3`: ImageRule?, val `1_4`: ImageRule?, val color: ImageRule?) : Serializable {
  /**
   * Prints each rule under its bare key name.
   */
  override fun toString(): String {
    return "ImageScene(1_1=${`1_1`}, 1_2=${`1_2`}, 1_3=${`1_3`}, 1_4=${`1_4`}, color=$color)"
  }
}
