/*
 * Drives the one-time-code screen. It reads the target and source page from the intent, sets the
 * labels from that source page, enables submit only for a four-digit entry and runs a 60-second
 * resend countdown. For source page 1 it also shows the subscription consent area and, when
 * WhatsApp was offered, a prompt to switch delivery channel after about ten seconds. Clicks and
 * most view-model results go to separate listener and observer classes. The OTP login result is
 * handled inline: it stores the new token in the network headers and session store, then opens
 * home.
 */
package com.renvovia.user.login.view

import util.StringUtils
import ui.DimenUtils as ToastUtil
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.internal.firebase_auth_api.InputPatterns
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.widget.EditTextSuper
import com.renvovia.common.net.RetrofitHelper
import com.renvovia.user.R
import com.renvovia.user.databinding.OtpResultActivityBinding
import com.renvovia.user.login.viewmodel.LoginViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import app.tracking.TrackingReporter
import loginflow.AgreeSubscriptionClickListener
import loginflow.BindResultObserver
import loginflow.HomeStartAction
import loginflow.VerifyResultObserver
import loginflow.TermsClickListener
import loginobserver.OtpResultObserver
import loginaction.LoginStateObserver
import loginlistener.BackClickListener
import loginlistener.ShippingPolicyClickListener
import loginlistener.GoogleClickListener
import loginclick.SendClickListener
import loginclick.SubscriptionObserver
import loginstate.LoginCache
import page.PageName
import loginstore.LoginStore as UserSession
import chat.ChatConfigManager

@RouterAnno(
    host = "user",
    path = "otp_result_activity",
)
@PageName("login/otpResult")
class OTPResultActivity : RenvoviaBaseActivity<LoginViewModel, OtpResultActivityBinding>() {
    /**
     * Created and started in initWithBundle, cancelled in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Selects the switch prompt wording: 1 offers SMS as the alternative, and any other value
     * offers WhatsApp.
     */
    var otpType = 0
    /**
     * Read from the intent with a default of 1. It selects the tip and button text, and when it is
     * 1 it enables the subscription area and the switch prompt.
     */
    var sourcePage = 0
    var emailAddress: String? = null
    var orderSourceVtoken: String? = null
    var inputContent: String = ""
    var isRegistering = false
    var isWhatsAppShown: Boolean = false
    /**
     * Set to true when the edit text reports a clipboard operation.
     */
    var isClipboardPasted = false
    var isSubscriptionChecked = false

    override fun handleIntent(intent: Intent) {
        // A missing extra becomes an empty string, so the trim and emptiness check in
        // initWithBundle need no null handling.
        inputContent = intent.getStringExtra("input_content") ?: ""
        otpType = intent.getIntExtra("receive_otp_type", 0)
        sourcePage = intent.getIntExtra("go_otp_result_source_page", 1)
        emailAddress = intent.getStringExtra("email_address")
        orderSourceVtoken = intent.getStringExtra("order_source_vtoken")
        isRegistering = intent.getBooleanExtra("is_registering", false)
        isWhatsAppShown = intent.getBooleanExtra("whatsapp_show", false)
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        //查询输入号码的 WhatsApp 订阅状态
        if (!StringUtils.isEmpty(inputContent.trim())) {
            viewModel.whatsAppSubscription(inputContent.trim())
        }

        // Pages 2, 3 and 4 show the email address with the login label. Pages 5 and 6 show the
        // input with the sign-up label. Anything else shows the input with the login label.
        when (sourcePage) {
            2, 3, 4 -> {
                binding.tvTipTarget.text = getString(
                    R.string.common_otp_target_tip_email,
                    emailAddress,
                )
                binding.btnSend.setText(R.string.common_log_in_otp)
            }
            5, 6 -> {
                binding.tvTipTarget.text = getString(
                    R.string.common_otp_target_tip,
                    inputContent,
                )
                binding.btnSend.setText(R.string.common_sign_up_otp)
            }
            else -> {
                binding.tvTipTarget.text = getString(
                    R.string.common_otp_target_tip,
                    inputContent,
                )
                binding.btnSend.setText(R.string.common_log_in_otp)
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The pattern accepts exactly four digits: 1234 enables the button, while 123 or
                // 12a4 disables it.
                if (InputPatterns.matches(s.toString(), "^[0-9]\\d{3}$")) {
                    binding.btnSend.setEnabled(true)
                } else {
                    binding.btnSend.setEnabled(false)
                }
            }
        })
        val clipboardListener: EditTextSuper.OnClipboardOperationListener =
            object : EditTextSuper.OnClipboardOperationListener {
                override fun onClipboardOperation() {
                    isClipboardPasted = true
                }
            }

        binding.editText.setOnClipboardOperationListener(clipboardListener)
        binding.btnSendOtp.isEnabled = false
        // Runs 60 000 ms in total with one tick per second. The resend button stays disabled until
        // onFinish.
        countDownTimer = object : CountDownTimer(
            (1000 * 60).toLong(),
            1000,
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnSendOtp.text = getString(
                    R.string.common_tip_can_send_again,
                    millisUntilFinished / 1000,
                )
                // Integer division floors the seconds, so 49 800 ms gives 49 and shows the prompt,
                // while 50 500 ms gives 50 and does not. The visibility check stops the text from
                // being set again on every later tick.
                if (isWhatsAppShown && millisUntilFinished / 1000 < 50 && sourcePage == 1 &&
                    binding.llOtpSwitchMethod.visibility != View.VISIBLE) {
                    binding.llOtpSwitchMethod.visibility = View.VISIBLE
                    if (otpType == 1) {
                        binding.tvSwitchMethodTitle.text = "Not received WhatsApp?"
                        binding.tvSwitchMethod.text = "Click to resend via SMS"
                    } else {
                        binding.tvSwitchMethodTitle.text = "Not received SMS?"
                        binding.tvSwitchMethod.text = "Click to resend via WhatsApp"
                    }
                }
            }

            override fun onFinish() {
                binding.btnSendOtp.isEnabled = true
                binding.btnSendOtp.setText(R.string.common_send_again)
            }
        }
        countDownTimer!!.start()

        // Starts hidden; onTick reveals it later.
        binding.llOtpSwitchMethod.visibility = View.GONE

        // The subscription consent area appears only for source page 1.
        if (sourcePage == 1) {
            binding.clAgreeSubscription.visibility = View.VISIBLE
        } else {
            binding.clAgreeSubscription.visibility = View.GONE
        }
        binding.clAgreeSubscription.setOnClickListener(AgreeSubscriptionClickListener(this, 2))

    }
    override fun createViewBinding() = OtpResultActivityBinding.inflate(layoutInflater)
    override fun initStatusBar(activity: Activity) {
        ImmersionBar.with(this).apply {
            statusBarView(binding.statusBar)
            transparentStatusBar()
            navigationBarColor(R.color.white)
            statusBarDarkFont(false)
            init()
        }
    }
    override fun initListeners() {
        binding.ivBack.setOnClickListener(BackClickListener(this, 2))
        binding.btnSendOtp.setOnClickListener(ShippingPolicyClickListener(this, 2))
        binding.tvSwitchMethod.setOnClickListener(GoogleClickListener(this, 3))
        binding.btnSend.setOnClickListener(SendClickListener(this, 3))
    }
    /**
     * Tracking runs after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TrackingReporter.trackClick("TOP:OTP", "button:back")
    }
    override fun onDestroy() {
        // Cancelling before super.onDestroy stops onTick and onFinish from writing to the views of
        // a destroyed screen.
        val timer = countDownTimer
        if (timer != null) {
            timer.cancel()
        }
        super.onDestroy()
    }
    override fun initViewObservable() {
        viewModel.otpSendResult.observe(
            this,
            OtpResultObserver(this, 2),
        )
        viewModel.loginResult.observe(
            this,
            LoginStateObserver(this, 1),
        )
        // Sets the token header and session token, clears vtoken, updates the chat tokens, then
        // opens the home screen.
        viewModel.otpLoginResult.observe(this, object : Observer<LogInInfoBean> {
            override fun onChanged(logInInfo: LogInInfoBean) {
                ToastUtil.show(
                    getString(R.string.common_log_in_success),
                )
                val retrofitHelper = RetrofitHelper.Holder.INSTANCE
                retrofitHelper.putHeader("token", logInInfo.token)
                retrofitHelper.putHeader("vtoken", "")
                UserSession.setLoggedIn(true)
                UserSession.setToken(logInInfo.token)
                UserSession.setVToken("")
                UserSession.setUserToken(logInInfo.userToken)
                ChatConfigManager.instance.updateTokens(logInInfo.token, "")
                val naviObj = Router.with(this@OTPResultActivity)
                    .host("app")
                    .path("home_activity")
                    .afterStartAction(HomeStartAction(this))
                // Reads the shared LoginCache source page, not this activity's own sourcePage
                // field. A value of 1 passes 3 to home; anything else passes 2.
                if (LoginCache.instance()
                        .sourcePage == 1
                ) {
                    naviObj.putInt("go_home_source_page", 3)
                } else {
                    naviObj.putInt("go_home_source_page", 2)
                }
                naviObj.forward()
            }
        })
        viewModel.verifyResult.observe(this, VerifyResultObserver(this, 0))
        viewModel.bindResult.observe(this, BindResultObserver(this, 1))
        viewModel.subscriptionResult.observe(this, SubscriptionObserver(this, 2))
        binding.cbCheck.setOnCheckedChangeListener(TermsClickListener())
    }

}
