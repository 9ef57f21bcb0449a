package com.renvovia.business.body.login

import java.io.Serializable

/**
 * 第三方授权登录校验结果
 * @param accountStatus 用户状态
 * @param hasPassword 是否设置过密码
 * */
data class LoginThirdAuthCheckResponseBody(
    val accountStatus: Int?,
    val cpf: String?,
    val password : String?,
    val hasPassword: Boolean?,
    var basicInfo: BasicInfo?,
    val relationAccountList: List<RelationAccount>?,
) {
    /**
     * @param birthday 出生日期
     * @param gender 性别
     * @param nickName 昵称
     * @param preference 偏好
     * */
    data class BasicInfo(
        val birthday: String? = null,
        val gender: String? = null,
        var nickName: String? = null,
        val preference: String? = null
    ): Serializable
    /**
     * Serializable like BasicInfo, though the outer body is not; every field is nullable, so each
     * one may be absent from the response.
     */
    data class RelationAccount(
        val userName: String?,
        val type: Int?,
        val nickName: String?,
        val phonePrefix: String?
    ): Serializable
}
