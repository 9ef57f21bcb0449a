/*
 * Four non-null strings in an immutable data class, with id typed as String.
 */
package com.renvovia.business.body.user

data class FaqsResponseBody(
    val countryCode: String,
    val icon: String,
    val id: String,
    val name: String
)
