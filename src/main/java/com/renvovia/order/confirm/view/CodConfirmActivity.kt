/*
 * Runs a code verification screen for one order. It reads the order identifiers from the intent,
 * asks the view model for the order's phone and, once that phone arrives, requests a code over SMS
 * or WhatsApp and starts a sixty-second resend countdown. The user can change the phone, switch
 * the channel and resend, and submitting the typed code opens the pay result with "COD" once
 * verification emits a non-null value. The companion helpers take the activity as a parameter and
 * share its mutable platform, phone and countDownTimer with the observers. platform is lateinit
 * and must be assigned in initWithBundle before any observer or click reads it.
 */
package com.renvovia.order.confirm.view

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.view.isVisible
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.entrance.OrderBackEntrance
import com.renvovia.business.entrance.PayResultEntrance
import com.renvovia.order.R
import com.renvovia.order.confirm.viewmodel.OrderViewModel
import com.renvovia.order.databinding.CodConfirmActivityBinding
import com.renvovia.order.dialog.CodConfirmPhoneDialog
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(host = "order", path = "cod_confirm_activity")
open class CodConfirmActivity : RenvoviaBaseActivity<OrderViewModel, CodConfirmActivityBinding>() {

    /**
     * getStringExtra yields null for a missing extra, so these empty defaults become null after
     * handleIntent.
     */
    var orderNum: String? = ""
    var orderId: String? = ""
    var billNum: String? = ""
    /**
     * Stays null until orderNoLiveData delivers the phone; requestPhoneChange leaves it unchanged.
     */
    var phone: String? = null
    lateinit var platform: Platform
    var phoneDialog: CodConfirmPhoneDialog? = null
    /**
     * Built in initWithBundle; restarted by every successful code request and cancelled in
     * onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    override fun handleIntent(intent: Intent) {
        orderNum = intent.getStringExtra("order_num")
        orderId = intent.getStringExtra("order_id")
        billNum = intent.getStringExtra("bill_num")
    }
    override fun initStatusBar(activity: Activity) {
        ImmersionBar.with(this).run {
            statusBarView(binding.statusBar)
            transparentStatusBar()
            navigationBarColor(R.color.cs_bg_container)
            // statusBarDarkFont(false) keeps light status bar icons over the transparent bar.
            statusBarDarkFont(false).init()
        }
    }

    override fun initWithBundle(bundle: Bundle?) {
        // A phone confirmed in the dialog goes straight to requestPhoneChange with the current
        // platform.
        phoneDialog = CodConfirmPhoneDialog(this).also { dialog ->
            dialog.onPhoneConfirmed = { newPhone -> requestPhoneChange(this, newPhone) }
        }
        // Submit stays disabled while the code field is null or empty.
        binding.editText.setTextContentChangeListener { binding.btnSubmit.isEnabled = !it.isNullOrEmpty() }

        platform = Platform.SMS
        binding.rlToolbar.tvToolbarTitle.setText(R.string.Verify_title)
        viewModel.getPhoneByOrderNo(orderNum)
        // Resend countdown: one minute, ticking every second
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds left, e.g. 45300 ms shows 45.
                binding.btnSendOtp.text = getString(R.string.cart_resend_2, millisUntilFinished / 1000)
            }

            // Once the countdown ends, resend is allowed again and the channel-switch tips appear,
            // the switch link underlined.
            override fun onFinish() {
                binding.btnSendOtp.isEnabled = true
                binding.btnSendOtp.setText(R.string.send)
                binding.tvTipsReceive.isVisible = true
                binding.tvTipsChangeReceive.isVisible = true
                binding.tvTipsChangeReceive.paint.flags = binding.tvTipsChangeReceive.paint.flags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    override fun initViewObservable() {
        // Each phone emission requests a code at once; the success callback disables resend and
        // starts the countdown.
        viewModel.orderNoLiveData.observe(this) {
            phone = it
            binding.tvTipsPhone.text = getString(R.string.Order_detail_text_cod_tips, phone, if (
                    platform == Platform.WhatApp) getString(R.string.common_text_whatsApp) else getString(R.string.Order_detail_text_SMS))
            viewModel.getVerificationCode(Platform.codeOf(platform), {
                binding.btnSendOtp.isEnabled = false
                countDownTimer?.start()
            }, orderNum, phone)
        }
        viewModel.verifyCodeLiveData.observe(this) {
            // Only a non-null result moves on; the activity finishes in the callback handed to
            // PayResultEntrance.open.
            it?.let {
                PayResultEntrance.open(this, orderId, billNum, "COD", null, null, null) {
                    finish()
                }
            }
        }
    }

    override fun initView() {
        binding.run {
            rlToolbar.ivToolbarLeft.setOnClickListener { onBackPressed() }
            btnSendOtp.setOnClickListener { sendOtp(this@CodConfirmActivity) }
            tvChangePhone.setOnClickListener { phoneDialog?.show() }
            tvTipsChangeReceive.setOnClickListener { switchReceiveChannel(this@CodConfirmActivity) }
            btnSubmit.setOnClickListener { viewModel.verifyCode(orderNum, phone, editText.text.toString()) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancelling stops onTick and onFinish from touching the binding after destruction.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onBackPressed() {
        // Finishing waits on the OrderBackEntrance callback.
        OrderBackEntrance.onBack(this, orderId, null) {
            finish()
        }
    }

    /**
     * The private code is what the view model receives: SMS is 0, WhatApp is 1.
     */
    enum class Platform(private val code : Int) {
        SMS(0), WhatApp(1);

        companion object {
            fun codeOf(platform : Platform) : Int{
                return platform.code
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX: Int = 0

        fun requestPhoneChange(context: CodConfirmActivity, phone: String?) {
            // Only after changePhone reports back is the tips text rewritten with the new phone.
            context.viewModel.changePhone(context.orderNum, phone, Platform.codeOf(context.platform)) {
                context.binding.run {
                    tvChangePhone.isEnabled = true
                    tvTipsPhone.text = context.getString(R.string.Order_detail_text_cod_tips, phone, if (context.platform == Platform.WhatApp) context.getString(R.string.common_text_whatsApp) else context.getString(R.string.Order_detail_text_SMS))
                    // While the countdown runs the button is disabled, so its countdown label is
                    // left alone; the label is reset only when resend is available.
                    if (btnSendOtp.isEnabled) {
                        btnSendOtp.isEnabled = true
                        btnSendOtp.setText(R.string.send)
                    }
                }
            }
        }

        fun sendOtp(context: CodConfirmActivity) {
            // On success the countdown restarts from sixty seconds, since start() is called again
            // on the same timer.
            context.viewModel.getVerificationCode(Platform.codeOf(context.platform), {
                context.binding.btnSendOtp.isEnabled = false
                context.countDownTimer?.start()
            }, context.orderNum, context.phone)
        }

        /**
         * Toggles the platform between SMS and WhatApp, then refreshes both
         * tip texts.
         */
        fun switchReceiveChannel(context: CodConfirmActivity) {
            if (context.platform == Platform.SMS) {
                context.platform = Platform.WhatApp
                context.binding.tvTipsChangeReceive.text = context.getString(R.string.Order_detail_text_cod_next_tips, context.getString(R.string.common_text_whatsApp))
            } else {
                context.platform = Platform.SMS
                context.binding.tvTipsChangeReceive.text = context.getString(R.string.Order_detail_text_cod_next_tips, context.getString(R.string.Order_detail_text_SMS))
            }
            // Switching from SMS to WhatApp makes both texts name WhatsApp; no new code is
            // requested until send is tapped.
            context.binding.tvTipsPhone.text = context.getString(R.string.Order_detail_text_cod_tips, context.phone, if (context.platform == Platform.WhatApp) context.getString(R.string.common_text_whatsApp) else context.getString(R.string.Order_detail_text_SMS))
        }
    }
}
