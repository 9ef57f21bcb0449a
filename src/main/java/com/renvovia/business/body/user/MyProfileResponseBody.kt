/*
 * Carries a user's profile data in a response, with every field allowed to be null.
 */
package com.renvovia.business.body.user

data class MyProfileResponseBody(
    /**
     *  用户ID
     */
    val userId: Long?,
    val gender: Int?,
    val birthDay: String?,
    val preference: String?,
)
