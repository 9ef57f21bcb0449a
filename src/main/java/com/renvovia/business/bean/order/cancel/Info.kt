package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * A reminder shown above the cancel reasons.
 */
data class Info(
    val message: String?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
