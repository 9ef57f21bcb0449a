/*
 * Plain data for checking registration details, every field nullable; unlike
 * RegisterByOtpRequestBody it has no basicInfo or subscribed, and phonePrefix defaults to null.
 */
package com.renvovia.business.body.login

data class RegisterCheckRequestBody(
    val userName: String?,
    val code: String?,
    val type: Int?,
    val cpf: String?,
    val contactEmail: String?,
    val password: String?,
    val confirmPassword: String?,
    val bizTraceId: String?,
    val phonePrefix: String? = null,
)
