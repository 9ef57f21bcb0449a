/*
 * Drives the two footer buttons of the connect page. An action of 0 tracks a cancel and closes the
 * activity; any other value tracks a connect and then acts on the phone field. An empty number
 * shows an error. An editable field starts OTP phone binding, and a locked field asks the view
 * model to verify or connect.
 */
package com.renvovia.user.whatsapp

import android.text.TextUtils
import android.view.View
import com.renvovia.android.infrastructure.i18n.R
import com.xiaojinzi.component.impl.Router
import app.tracking.TrackingReporter

class ConnectButtonClickListener(val activity: ConnectWhatsappActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0: 取消按钮，其他: 连接按钮
        if (action == 0){
            TrackingReporter.trackClick(if(!activity.zenvivelEnabled) "CS:Whatsapp" else "CS:Zenvivel","cancelConnect")
           activity.finish()
        }else {
            TrackingReporter.trackClick(if(!activity.zenvivelEnabled) "CS:Whatsapp" else "CS:Zenvivel","connect")
            val phone = activity.binding.edPhoneNumber.getText()
            if (TextUtils.isEmpty(phone)) {
                activity.binding.edPhoneNumber.setErrorText(activity.getString(R.string.cs_chatbot_otp_placeholder_inputNumber))
            } else {
                // The activity locks the field in state 5 after filling in a number and unlocks it
                // in state 1, so a locked field skips OTP binding.
                if (activity.binding.edPhoneNumber.isEnabled) {
                    //验证并绑定手机号
                    Router.with(activity)
                        .host("user")
                        .path("otp_bind_phone")
                        .putString("phone_number", phone)
                        .requestCodeRandom()
                        .forwardForResultCode(WhatsappConnectCallback(activity))
                } else {
                    // In state 2 the tap requests verify. Every other state requests connect,
                    // including -1, the value before any update arrives.
                    if (2 == activity.connectState) {
                        activity.viewModel.requestVerify(activity.channelName)
                    } else {
                        activity.viewModel.requestConnect(activity.channelName)
                    }
                }
            }
        }
    }
}
