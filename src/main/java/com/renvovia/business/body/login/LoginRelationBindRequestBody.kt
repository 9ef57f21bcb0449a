/*
 * Holds a login-and-bind request: top-level credentials and identifiers plus an optional nested
 * account description, all nullable.
 */
package com.renvovia.business.body.login

import java.io.Serializable

data class LoginRelationBindRequestBody(

    val userName: String?,  // 用户名
    val password:String?,
    val code: String?,
    val openId: String?,
    val type: Int?,
    val bizTraceId: String?,     //  bizTraceid
    val pid: String?,     //  pid
    val bindAccountInfo: BindAccountInfo?,
    val phonePrefix: String? = null
) {

    /**
     * Only this nested class implements Serializable; its credential fields are var so they can be
     * changed after construction, unlike type, openId and email.
     */
    data class BindAccountInfo (
        val type: Int?,
        var userName: String?,  // 用户名
        var code: String?,
        var subscribed: Boolean?,
        var password:String?,
        var confirmPassword:String?,
        var cpf:String?,
        val openId: String?,
        val email: String?,
        val phonePrefix: String? = null
    ): Serializable
}
