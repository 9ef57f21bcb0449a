/*
 * Holds one country's phone prefix, OTP channels, check rule and limits, all nullable, plus a
 * mutable checked flag defaulting to false.
 */
package com.renvovia.business.body.login

import java.io.Serializable

data class PhoneCountry(
        val countryCode: String?,
        val countryName: String?,
        val countryFlag: String?,
        val phonePrefix: String?,// 区号
        val phoneOtpChannelList: List<Int>?,
        val phoneOtpChannelDefault: Int?,// 默认展示的
        val phoneCheckRule: String?,
        val phoneMaxLength: Int?,
        val phoneCheckError: String?,
        var checked:Boolean = false,
): Serializable {

        companion object {
                /**
                 * Fixed id for Java serialization's version check.
                 */
                private const val serialVersionUID: Long = -1
        }
}
