/*
 * Pairs a required title and content with optional DialogButton entries, which are themselves
 * Serializable.
 */
package com.renvovia.business.body.details

import java.io.Serializable

data class ReturnPolicyInfo(
    val title: String,
    val content: String,
    val buttons: List<DialogButton>?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
