/*
 * Holds a nullable send result and description, plus a phone prefix defaulting to null.
 */
package com.renvovia.business.body.login

data class OtpSendCodeResponseBody(
    val sendResult: Boolean?,//发送结果
    val sendDesc: String?,//发送描述
    val phonePrefix: String? = null

) {

}
