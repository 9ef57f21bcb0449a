/*
 * Holds the vlogin response's token and user number, both nullable.
 */
package com.renvovia.business.body.user

data class VLoginResponseBody(
    val vtoken: String? = null,
    val userNo: String? = null
)
