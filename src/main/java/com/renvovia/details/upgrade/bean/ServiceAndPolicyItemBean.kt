/*
 * Holds one service or return-policy row for the details page, with optional return-dialog data
 * and icon, laid out as a grid item.
 */
package com.renvovia.details.upgrade.bean

import com.renvovia.business.body.details.ReturnPolicyInfo
import grid.SpanSizeItem
import java.io.Serializable

data class ServiceAndPolicyItemBean(
    val richContent: String,
    val returnDialog: ReturnPolicyInfo?,
    val goodsId: Int = 0,
    val icon: String?,
    val expand: Boolean? = false
) : SpanSizeItem, Serializable {
    /**
     * The row always reports a span size of 12, whatever its content.
     */
    override val spanSize: Int
        get() = 12

    companion object {
        private const val serialVersionUID = -1L
    }
}
