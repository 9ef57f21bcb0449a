package ui.forgotpassword

import android.view.View
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.job.SwitchableCallback
import com.renvovia.user.base.ForgetPasswordBottomDialog
import com.renvovia.user.login.brand.type.TvType

/**
 * 忘记弹窗，点击事件封装
 */
class ForgotPasswordClickListener(val dialog: ForgetPasswordBottomDialog, val action: Int) :View.OnClickListener{

    override fun onClick(v: View?) {
        when(action){
            // 0：关闭弹窗；其他：校验并提交邮箱
            0-> dialog.dismiss()
            else->{
                // Only when the AppHelpers.isValidInput check with TvType.EMAIL accepts the entered text is anything
                // submitted; otherwise the error tip is shown on the field.
                if (!AppHelpers.isValidInput(TvType.EMAIL, dialog.etEmail.getEditContent())) {
                    dialog.etEmail.showError(dialog.resources.getString(R.string.login_account_forgotPassword_sent_tip3))
                }else{
                    // With no callback set, a valid entry is dropped; a callback that is not a
                    // SwitchableCallback throws ClassCastException.
                    dialog.callback?.let {
                        (it as SwitchableCallback).submitEmail(dialog.etEmail.getEditContent()!!)
                    }
                }
            }
        }
    }
}
