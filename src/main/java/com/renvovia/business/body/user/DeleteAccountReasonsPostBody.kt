/*
 * Pairs two non-null strings, reasonDesc and reasonType, in an immutable data class.
 */
package com.renvovia.business.body.user

data class DeleteAccountReasonsPostBody(
    val reasonDesc: String,
    val reasonType: String,
)
