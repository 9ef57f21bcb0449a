/*
 * Holds nullable token and user id fields; userIdMd5 defaults to null.
 */
package com.renvovia.business.body.login

data class LoginRelationBindResponseBody(

    val token: String?,
    val userId: String?, // userId
    val userIdMd5: String? = null, // userId加密串
)
