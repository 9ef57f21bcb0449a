/*
 * Carries login setup values such as channel flags, default choices, email domains, phone
 * countries and third-party sign-in types; every field is nullable, so any of them may be absent.
 */
package com.renvovia.business.body.login

import java.io.Serializable

data class LoginInitConfigResponseBody(
    val showSmsChannel: Boolean?,
    val showWhatsappChannel: Boolean?,
    val defaultOtpChannel: Int?,
    val bizTraceId: String?,
    val thirdAuthInfo: ThirdAuthInfo?,
    val androidDiscountsGuide: String?,
    val checkedSubscribe: Boolean?,
    val emailDomainList: List<String>?,
    val phoneCountryList: List<PhoneCountry>?,
    val enablePersonalInfoCollection: Boolean?,
    val defaultLoginRegisterType: Int?,
    val defaultShowLoginOrRegisterPage: Int?,
    val thirdLoginTypeList: List<Int>?
) : Serializable {
    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from rejecting stored instances only
         * because the class changed.
         */
        private const val serialVersionUID = -1L
    }
}
