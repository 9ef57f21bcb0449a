/*
 * Unwraps the data payload from an HttpResponse as a Function, with the integer index choosing the
 * expected body type; index 9 returns the input as is, and any other index outside 0 to 9 does a
 * system-property lookup. The companion holds one shared instance for each index from 0 to 8, so
 * callers pass those fields rather than build new mappers, and apply is the single entry point.
 */
package app.login.brand

import com.renvovia.business.body.login.LoginByThirdAuthResponseBody
import com.renvovia.business.body.login.LoginRelationBindResponseBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.body.login.LoginThirdAuthClickResponse
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.business.body.login.RegisterByOtpResponseBody
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.business.body.user.whatsapp.WhatsappJumpLinkResponseBody
import com.renvovia.common.net.model.HttpResponse
import functions.Function

class ResponseDataMapper(val index: Int) : Function<Any?, Any?> {
    companion object {
        @JvmField
        val thirdAuthLoginData = ResponseDataMapper(0)

        @JvmField
        val relationBindData = ResponseDataMapper(1)

        @JvmField
        val thirdAuthClickData = ResponseDataMapper(2)

        @JvmField
        val otpSendCodeData = ResponseDataMapper(3)

        @JvmField
        val registerOtpData = ResponseDataMapper(4)

        @JvmField
        val registerCheckData = ResponseDataMapper(5)

        @JvmField
        val rawData = ResponseDataMapper(6)

        @JvmField
        val thirdAuthCheckData = ResponseDataMapper(7)

        @JvmField
        val whatsappJumpLinkData = ResponseDataMapper(8)
    }

    override fun apply(t: Any?): Any? {
        return when (index) {
            // Generic arguments are erased, so each cast checks only that t is an HttpResponse. A
            // mismatched body type surfaces later, where data is used, while a non-HttpResponse
            // input throws ClassCastException here.
            0 -> (t as HttpResponse<LoginByThirdAuthResponseBody>).data
            1 -> (t as HttpResponse<LoginRelationBindResponseBody>).data
            2 -> (t as HttpResponse<LoginThirdAuthClickResponse>).data
            3 -> (t as HttpResponse<OtpSendCodeResponseBody>).data
            4 -> (t as HttpResponse<RegisterByOtpResponseBody>).data
            5 -> (t as HttpResponse<RegisterCheckResponseBody>).data
            6 -> (t as HttpResponse<*>).data
            7 -> (t as HttpResponse<LoginThirdAuthCheckResponseBody>).data
            // Unlike the other indices, a null data here throws instead of being passed on as
            // null.
            8 -> (t as HttpResponse<WhatsappJumpLinkResponseBody>).data!!
            // Identity mapping
            9 -> t
            // Looks up a system property by name
            else -> {
                // Reached for index 10 or more and for negative indices; t must then be a String.
                System.getProperty(t as String)
            }
        }
    }

    override fun toString(): String {
        // Only the identity mapper gets a readable name; the others keep the default Object text.
        return if (index == 9) "IdentityFunction" else super.toString()
    }
}
