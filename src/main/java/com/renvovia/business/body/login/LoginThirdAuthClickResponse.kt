/*
 * Wraps a single non-null Boolean result, with no other fields carried.
 */
package com.renvovia.business.body.login

data class LoginThirdAuthClickResponse(
    val result: Boolean,
)
