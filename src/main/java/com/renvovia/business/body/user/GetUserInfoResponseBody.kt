package com.renvovia.business.body.user

/**
 * The signed-in user's profile as handed to web pages (JS getUserInfo) and the account screens.
 * Every field may be missing; the user-info mapping fills only those its source carries.
 */
data class GetUserInfoResponseBody(
    val userId: String?,
    val nickName: String?,
    val email: String?,
    val avatar: String?,
    val userNo: String?,
    val userIdMd5: String?,
    val gender: Int?,
    val phonePrefix: String?,
    val cpf: String?,
    val authStatus: Boolean?,
    val accountDeleted: Boolean?,
    val subscribed: Boolean?,
    val countryCode: String?,
    val isVip: Boolean?,
    val vipLevel: String?,
    val vipIcon: String?,
    val vipName: String?,
    val phone: String?,
    val birthday: String?,
)
