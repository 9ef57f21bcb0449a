/*
 * Holds one non-null code string in an immutable data class.
 */
package com.renvovia.business.body.user

data class ApplyDeleteAccountRequestBody(
    val code: String
)
