/*
 * Request body holding the single non-null language passed to saveLanguage.
 */
package com.renvovia.android.domain.user.request

data class SaveLanguageReq(
    val language: String
)
