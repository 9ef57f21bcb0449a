/*
 * Holds settings for showing a filter's options on the page, with icons and styles for the normal
 * and selected states.
 */
package com.renvovia.business.body.list

import androidx.annotation.Keep
import com.renvovia.business.body.common.LabelCommonBody
import com.renvovia.business.body.common.MediaCommonBody

@Keep
data class FilterOptionShowAtPage(
    val showAtPage: Int = 0,
    val seq: Int = 0,
    val type: String? = null,
    val normalIcon: MediaCommonBody? = null,
    val selectedIcon: MediaCommonBody? = null,
    val normalStyle: LabelCommonBody? = null,
    val selectedStyle: LabelCommonBody? = null,
) {

    fun isSelect(): Boolean {
        // This is an exact, case-sensitive match, and a null type gives false.
        return type == "select"
    }

    fun needShowAtPage(): Boolean {
        // Only the value 1 counts, so the default 0 means hidden.
        return showAtPage == 1
    }
}
