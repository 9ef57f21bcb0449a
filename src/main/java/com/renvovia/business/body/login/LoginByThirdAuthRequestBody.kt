/*
 * Holds a third-party login request as immutable data: a required ThirdAuthInfo plus nullable
 * account, verification and profile fields, with optional profile data grouped in BasicInfo.
 */
package com.renvovia.business.body.login

data class LoginByThirdAuthRequestBody(
    val thirdAuthInfo: ThirdAuthInfo,
    val pid: String?,
    val userName: String?,
    val type: Int?,
    val password: String?,
    val code: String?,
    val confirmPassword: String?,
    val subscribed: Boolean?,
    val cpf: String?,
    val basicInfo: BasicInfo?,
    val bizTraceId: String?,
    val phonePrefix: String? = null,
) {
    data class BasicInfo(
        val birthday: String?,
        val gender: Int?,
        val nickName: String?,
        val preference: String?,
    )

    /**
     * Every field is nullable; the last five default to null and may be omitted.
     */
    data class ThirdAuthInfo(
        val openId: String?,
        val type: Int?,
        val email: String?,
        val name: String? = null,
        val picture: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val idToken: String? = null,
    )
}
