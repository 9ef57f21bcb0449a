package com.renvovia.business.job

import com.renvovia.business.body.login.ResetPasswordRequestBody
import com.renvovia.business.body.user.GetUserInfoResponseBody
import com.renvovia.android.domain.me.dto.UserMainInfoDto
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.user.login.brand.fragment.AssociatedAccountOtpFragment
import com.renvovia.user.login.brand.fragment.LoginBrandMultiEmailFragment
import com.renvovia.user.login.brand.view.BrandPasswordView
import com.renvovia.user.whatsapp.viewmodel.ConnectWhatsappViewModel

import io.reactivex.rxjava3.functions.Function as Function5

import ui.forgotpassword.OnEmailConfirmListener

/**
 * One class serves several roles, chosen by kind. target must be the type the selected branch
 * casts to, or a ClassCastException is thrown.
 */
class SwitchableCallback(
    private val target: Any?,
    private val kind: Int
) : Function5<Any?, Any?>, OnEmailConfirmListener {

    /**
     * Kind 0 maps a user main info response to GetUserInfoResponseBody. Any other kind treats the
     * response as a phone check and returns whether it succeeded.
     */
    override fun apply(param: Any?): Any? {
        when (kind) {
            0 -> {
                // Throws if data is not a UserMainInfoDto, including when it is null.
                val response = param as HttpResponse<*>
                val container = response.data as UserMainInfoDto
                val userInfoDto = container.userInfo
                // Only fields carried by UserMainInfoDto are filled and the rest stay null. Every
                // field is null when userInfo is null.
                return GetUserInfoResponseBody(
                    null,
                    userInfoDto?.nickName,
                    null,
                    userInfoDto?.avatar,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    userInfoDto?.isVip,
                    userInfoDto?.vipLevel,
                    userInfoDto?.vipIcon,
                    null,
                    userInfoDto?.phone,
                    userInfoDto?.birthday,
                )
            }

            else -> {
                val response = param as HttpResponse<*>
                // Failures post the state instead of setting it, so this can run off the main
                // thread. Code 801 posts 3, 802 posts 2, and any other failure posts 10, each with
                // the response message.
                return if (response.isSuccess) {
                    true
                } else if (response.code == 801) {
                    (target as ConnectWhatsappViewModel).statePhone.postValue(
                        Pair(
                            3,
                            response.message
                        )
                    )
                    false
                } else if (response.code == 802) {
                    (target as ConnectWhatsappViewModel).statePhone.postValue(
                        Pair(
                            2,
                            response.message
                        )
                    )
                    false
                } else {
                    (target as ConnectWhatsappViewModel).statePhone.postValue(
                        Pair(
                            10,
                            response.message
                        )
                    )
                    false
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 start a password reset on the fragment's view model. Other kinds forward to
     * the view's listener, and nothing happens if that listener is null.
     */
    override fun submitEmail(email: String) {
        when (kind) {
            0 -> {
                (target as AssociatedAccountOtpFragment).viewModel
                    .resetPassword(body = ResetPasswordRequestBody(email = email))
            }

            1 -> {
                (target as LoginBrandMultiEmailFragment).viewModel
                    .resetPassword(body = ResetPasswordRequestBody(email = email))
            }

            else -> {
                (target as BrandPasswordView).mOnEmailConfirmListener?.submitEmail(email)
            }
        }
    }
}
