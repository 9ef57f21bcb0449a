/*
 * Shows a screen where the user enters a one-time code sent to a phone number and confirms it to
 * bind that number. handleIntent stores the number from the launching intent. initViewObservable
 * then registers view-model observers and requests the first code, or closes the screen if no
 * number arrived. The observers restart the resend countdown, show or clear the error under the
 * code field, and on success report, show a toast and finish with RESULT_OK. Button clicks go to
 * OtpBindPhoneClickListener, which calls back into sendVerifyCode and the shared viewModel.
 */
package com.renvovia.user.otp

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.content.Intent
import android.util.Pair
import app.env.EnvManager
import app.tracking.TrackingReporter
import ui.DimenUtils
import com.bumptech.glide.DispatchRunnable as p_2
import com.google.android.play.core.internal.ClickTracker
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.FunctionObserver
import com.renvovia.android.infrastructure.component.ui.form.ViewTextWatcher
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.login.GetVerifyCodeRequestBody
import com.renvovia.library.bean.NbEventBean
import com.renvovia.user.databinding.ActivityCommonOtpBinding
import com.renvovia.user.login.viewmodel.LoginViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.renvovia.user.login.api.LoginApi
import login.LoginAction
import login.LoginErrorAction
import login.LoginSubscriber
import page.PageName
import appcontext.AppContextProvider
import app.observer.DispatchAdapter as RxFunction
import repository.RepositoryManager2

@RouterAnno(
    host = "user",
    path = "otp_bind_phone"
)
@PageName("otp/bindPhone")
public class OtpBindPhoneActivity : RenvoviaBizActivity<LoginViewModel, ActivityCommonOtpBinding>() {

    /**
     * Filled from the "phone_number" extra; it stays null when the extra is absent, and
     * initViewObservable then closes the screen.
     */
    var phoneNumber: String? = null
    /**
     * Seconds left on the resend countdown, set back to 60 each time errorMessage emits.
     */
    var countdownSeconds = 60
    /**
     * Runnable driven through EnvManager.mainHandler: posted one second after each countdown
     * restart and removed in onDestroy.
     */
    val countdownTask = p_2(this, 26)

    override fun initViewObservable() {
        val phone = phoneNumber
        // Returning here skips every observer and the first code request, since both need a
        // number.
        if (phone == null) {
            finish()
            return
        }

        viewModel.errorMessage.observe(this, FunctionObserver(27, { _: Pair<Boolean, Boolean> ->
            TrackingReporter.trackClick("OTP:bindPhone", "otpSend")
            // Restart the countdown task
            val handler = EnvManager.mainHandler
            // Removing first keeps at most one pending copy. postDelayed alone would queue
            // another, so repeated emissions would leave several copies running.
            handler.removeCallbacks(countdownTask)
            // Example: a resend with 23 seconds left sets the value back to 60, and the next run
            // comes 1000 ms later.
            countdownSeconds = 60
            handler.postDelayed(countdownTask, 1000L)
        }))

        // Receives a string resource id; 0 means no error and clears the field's error state.
        viewModel.loginResult.observe(this, FunctionObserver(27, { errorTextResId: Int ->
            if (errorTextResId == 0) {
                binding.edInputOtp.clearError()
            } else {
                // The already-bound message goes through setErrorTextOnly, and every other id goes
                // through setErrorText.
                if (errorTextResId == R.string.ubc_reminder_otp_phone_binded) {
                    binding.edInputOtp.setErrorTextOnly(getString(errorTextResId))
                } else {
                    binding.edInputOtp.setErrorText(getString(errorTextResId))
                }
            }
        }))

        // Only true acts: it is treated as a confirmed code, so the screen reports success, shows
        // a toast, returns RESULT_OK and closes. false does nothing.
        viewModel.loading.observe(this, FunctionObserver(27, { loading: Boolean ->
            if (loading) {
                TrackingReporter.trackCallback("OTP:bindPhone", "otpConfirmSuccess")
                DimenUtils.showToast(getString(R.string.ubc_reminder_verify_successful))
                setResult(RESULT_OK)
                finish()
            }
        }))
        NBConfigHolder.getInstance().trackShow(pager, "OTP:bindPhone", "otpConfirm")
        // The first code is requested as soon as the screen opens, without a tap on the send
        // button.
        sendVerifyCode()
    }

    /**
     * Requests a code for phoneNumber with platform set to 0. AppHelpers.ioToMain switches the
     * LoginApi call between threads, and the call is passed through a filter and a map. The
     * viewModel-bound actions run on subscribe, on terminate and finally, and LoginSubscriber gets
     * the result. The send button also calls this through OtpBindPhoneClickListener kind 2.
     */
    fun sendVerifyCode() {
        val request = GetVerifyCodeRequestBody()
        request.phone = phoneNumber
        request.platform = 0
        val observable = RepositoryManager2().obtainService(LoginApi::class.java).getVerifyCode(request).compose(AppHelpers.ioToMain())
        ObservableMap(ObservableFilter(observable, LoginAction(viewModel, 0)), RxFunction(18))
            .doOnSubscribe(LoginAction(viewModel, 0))
            .doOnTerminate(LoginErrorAction(viewModel, 0))
            .doFinally(LoginErrorAction(viewModel, 1))
            .subscribe(LoginSubscriber(viewModel, AppContextProvider.getAppContext(), 0))
    }


    override fun onDestroy() {
        // Drops any pending countdown run so it does not fire after the activity is destroyed.
        EnvManager.mainHandler.removeCallbacks(countdownTask)
        super.onDestroy()
    }

    override fun handleIntent(intent: Intent) {
        phoneNumber = intent.getStringExtra("phone_number")
    }

    /**
     * Wires the back arrow (kind 0), the header's right action (kind 1), send (kind 2) and confirm
     * (kind 3) to OtpBindPhoneClickListener. Back, send and confirm also go through ClickTracker
     * with their own event beans.
     */
    override fun initData() {
        ClickTracker.bindClick(
            binding.header.leftView,
            pager,
            NbEventBean(
                targetType = "btn:back",
                code = "app-4a71ca4c",
                scene = "pop:customService"
            ),
            OtpBindPhoneClickListener(this, 0)
        )

        binding.header.setRightClickListener(OtpBindPhoneClickListener(this, 1))
        ClickTracker.bindClick(
            binding.btnSend,
            pager,
            NbEventBean(
                targetType = "btn:send",
                code = "app-99d5afc9",
                scene = "pop:customService"
            ),
            OtpBindPhoneClickListener(this, 2)
        )
        ClickTracker.bindClick(
            binding.btnConfirm,
            pager,
            NbEventBean(
                targetType = "btn:confirm",
                code = "app-a60b1dd0",
                scene = "pop:customService"
            ),
            OtpBindPhoneClickListener(this, 3)
        )
        // initWithBundle sets the confirm button's enabled state only once; later edits to the
        // code field reach ViewTextWatcher.
        binding.edInputOtp.getEditText().addTextChangedListener(ViewTextWatcher(this, 5))
    }

    override fun initWithBundle(bundle: Bundle?) {
        // The subtitle is the localized text followed by a space and the phone number.
        binding.tvSendPhone.text = "${getString(R.string.cs_chatbot_otp_subtitle_phone)} $phoneNumber"
        binding.header.setTitle(getString(R.string.cs_chatbot_otp_title_enterOtp))
        binding.btnSend.setText(getString(R.string.cs_chatbot_otp_button_send))
        binding.btnSend.setTextSize(14f)
        binding.edInputOtp.setHint(getString(R.string.cs_chatbot_otp_placeholder_enterOTP))
        // Limits the code field to a numeric keyboard.
        binding.edInputOtp.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Confirm starts disabled unless the field already holds text.
        binding.btnConfirm.setEnabled(!TextUtils.isEmpty(binding.edInputOtp.getEditText().getText()));
    }

    /**
     * When EnvManager.pendingCodeB is non-null, that style is applied over the base theme with
     * force true, so its attributes replace those already set. Otherwise the base theme is
     * returned unchanged.
     */
    override fun getTheme(): Resources.Theme {
        val style = EnvManager.pendingCodeB
        return if (style != null) {
            val theme = getSuperTheme()
            theme.applyStyle(style, true)
            theme
        } else {
            getSuperTheme()
        }
    }

    companion object
}
