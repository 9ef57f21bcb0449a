/*
 * Data class holding a single user name, which may be null.
 */
package com.renvovia.business.body.login

data class SecurityAuthCodeRequestBody(
    val userName: String?
)
