/*
 * Nullable desc and type stay fixed, while checked and reason are mutable, defaulting to false and
 * null.
 */
package com.renvovia.business.body.user

data class DeleteAccountReasonsResponseBody(
    val desc: String?,
    val type: String?,
    var checked: Boolean = false,
    var reason: String? = null
)
