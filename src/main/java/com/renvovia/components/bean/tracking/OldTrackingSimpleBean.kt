/*
 * Holds four nullable tracking strings, each defaulting to empty, with a toString listing all
 * four.
 */
package com.renvovia.components.bean.tracking

data class OldTrackingSimpleBean(
    val ea: String? = "",
    val ec: String? = "",
    val el: String? = "",
    val ev: String? = "",
) {
    override fun toString(): String {
        return "OldTrackingSimpleBean(ea=$ea, ec=$ec, el=$el, ev=$ev)"
    }
}
