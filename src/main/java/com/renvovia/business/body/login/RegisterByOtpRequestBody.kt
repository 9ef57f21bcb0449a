/*
 * Plain data for a one-time-code registration request; every field is nullable, profile details
 * sit in the nested BasicInfo, and phonePrefix defaults to null so callers may omit it.
 */
package com.renvovia.business.body.login

data class RegisterByOtpRequestBody(
    val type: Int?,
    val userName: String?,
    val password: String?,
    val confirmPassword: String?,
    val contactEmail: String?,
    val subscribed: Boolean?,
    val cpf: String?,
    val bizTraceId: String?,
    val basicInfo: BasicInfo?,
    val code: String?,
    val phonePrefix: String? = null,
) {
    data class BasicInfo(
        val birthday: String?,
        val nickName: String?,
        val gender: Int?,
        val preference: String?,
    )

    /**
     * Each constant carries an Int code, matching the Int type of BasicInfo.gender.
     */
    enum class Gender(val value: Int) {
        MALE(1),
        FEMALE(2),
        OTHER(3),
    }
}
