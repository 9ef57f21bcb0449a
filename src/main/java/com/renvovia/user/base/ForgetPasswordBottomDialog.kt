package com.renvovia.user.base

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.renvovia.user.R
import com.renvovia.user.login.brand.view.BrandTipEditView
import ui.forgotpassword.ForgotPasswordClickListener
import ui.forgotpassword.OnEmailConfirmListener

/**
 * The forgot-password popup: an e-mail field whose confirm hands a valid address to the callback
 * (ForgotPasswordClickListener checks it), and a close button. Its opener shows showView and hides
 * hideView before each show.
 */
class ForgetPasswordBottomDialog(context: Context) : BottomPopupView(context) {
    lateinit var etEmail: BrandTipEditView
    var showView: View? = null
    var hideView: View? = null
    var callback: OnEmailConfirmListener? = null

    fun setOnEmailConfirmListener(listener: OnEmailConfirmListener?) {
        callback = listener
    }

    /**
     * The reset request's outcome: null when the mail went out (the sent view replaces the form),
     * else the server's message, shown on the e-mail field.
     */
    fun showResult(message: String?) {
        if (message == null) {
            showView?.visibility = View.GONE
            hideView?.visibility = View.VISIBLE
        } else {
            etEmail.showError(message)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_forget_password_bottom

    override fun onCreate() {
        etEmail = findViewById(R.id.et_email)
        showView = findViewById(R.id.ll_email_input)
        hideView = findViewById(R.id.tv_email_sent)
        findViewById<View>(R.id.iv_close).setOnClickListener(ForgotPasswordClickListener(this, 0))
        findViewById<View>(R.id.tv_confirm).setOnClickListener(ForgotPasswordClickListener(this, 1))
    }
}
