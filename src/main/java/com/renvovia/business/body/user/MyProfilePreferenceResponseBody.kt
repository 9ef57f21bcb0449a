/*
 * Nullable type and desc stay fixed, while checked is mutable, starts false and counts in equals.
 */
package com.renvovia.business.body.user

data class MyProfilePreferenceResponseBody(
    val type: String?,
    val desc: String?,
    var checked: Boolean = false
)
