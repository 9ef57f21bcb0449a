/*
 * Carries profile fields to save, with gender as a String rather than the response's Int.
 */
package com.renvovia.business.body.user

data class MyProfileSaveRequestBody(
    val gender: String?,
    val birthDay: String?,
    val preference: String?,
)
