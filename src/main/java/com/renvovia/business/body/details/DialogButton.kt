/*
 * Describes one dialog button by type, name and optional link, and is serializable with a fixed
 * serialVersionUID.
 */
package com.renvovia.business.body.details

import java.io.Serializable

data class DialogButton(
    val type: String,
    val name: String,
    val link: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1
    }
}
