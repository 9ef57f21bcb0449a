package com.renvovia.business.body.login

/**
 *
 * @param type 0注册 1登录 2绑定 3换绑 4注销 5: 其他， 6：合并账号， 7：第三方登录并绑定
 * @param channel 推送渠道(0邮件，1短信，2whatspp)
 * @param userName 邮箱/手机号
 *
 * */
data class OtpSendCodeRequestBody(
    val type: Int?,
    val userName: String?,
    val channel: Int?,
    val bizTraceId: String?,
    val phonePrefix: String? = null
) {

   // 0邮件，1短信，2whatspp
    enum class Channel(val value: Int) {
        /**
         * value is the code sent as channel and must match the 0/1/2 list above.
         */
        EMAIL(0),
        SMS(1),
        WHATSAPP(2);
        }
    //0注册 1登录 2绑定 3换绑 4注销 5: 其他 6:合并账号 7:第三方登录并绑定
    enum class Type(val value: Int) {
        /**
         * value is the code sent as type; keep it in step with the 0–7 list.
         */
        REGISTER(0),
        LOGIN(1),
        VERIFY(2),
        CHANGE(3),
        DELETE(4),
        OTHER(5),
        MERGE_CODD(6),
        THIRD_FIX(7)
    }
}
