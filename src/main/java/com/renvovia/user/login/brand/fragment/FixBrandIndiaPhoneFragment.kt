/*
 * A screen for finishing a third-party sign-up: the user enters a phone number, gets an OTP by SMS
 * or WhatsApp, and can fill in birthday, gender, nickname and preferences. handleArguments stores
 * the prefill values, and initData sets up the views from them and from
 * LoginStore.loginInitConfig. initViewObservable reacts to the view model's OTP-send, category and
 * login results. setOnClickListener wires the buttons. submitThirdAuthLogin builds a
 * LoginByThirdAuthRequestBody from AccountProvider's stored third-party request plus the form, and
 * passes it to viewModel.loginByThirdAuth. A non-empty token in otpSendResult closes the host
 * activity with the login info.
 */
package com.renvovia.user.login.brand.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import account.AccountProvider
import ui.DimenUtils
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.body.login.PhoneCountry
import com.renvovia.business.body.login.ThirdLoginRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.R
import com.renvovia.user.databinding.FixInformationBrandIndiaPhoneFragmentBinding
import com.renvovia.user.login.brand.activity.FixInformationActivity
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import app.util4.ViewUtil
import app.tracking.TrackingReporter
import loginstore.LoginStore

/**
 * Several handlers cast context to FixInformationActivity, so hosting this fragment in any other
 * activity throws a ClassCastException on those paths.
 */
class FixBrandIndiaPhoneFragment :
    LoginMvvmBaseFragment<LoginBrandViewModel, FixInformationBrandIndiaPhoneFragmentBinding>() {

    /**
     * Falls back to true when the can_change_name argument is absent.
     */
    var canChangeName = true
    /**
     * Passed to bottomFloatView in initData to decide whether the do-not-remind action is shown.
     */
    private var doNotRemind = false
    /**
     * Prefill data from the third-party check response; null means the form starts empty.
     */
    private var basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo? = null

    override fun handleArguments(argumentsBundle: Bundle) {
        canChangeName = argumentsBundle.getBoolean("can_change_name", true)
        doNotRemind = argumentsBundle.getBoolean("do_not_remind", false)
        // The safe cast turns a missing key or a value of another type into null rather than an
        // exception.
        val savedBasicInfo =
            argumentsBundle.getSerializable("basic_info")
                    as? LoginThirdAuthCheckResponseBody.BasicInfo
        basicInfo = savedBasicInfo
    }

    /**
     * Built once, when the fragment instance is created: it reflects the config loaded at that
     * moment and is null if none was loaded yet.
     */
    private val phoneCountryList =
        LoginStore.loginInitConfig?.phoneCountryList?.map(PhoneCountry::copy)

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        binding.llOtpChannel.setVisibility(View.VISIBLE)
        binding.brandOtpView.setVisibility(View.VISIBLE)
        binding.brandOtpView.setOtpChannelShow(true)
        // For example, a config defaultOtpChannel equal to OtpChannel.SMS.value selects SMS; any
        // other value, including a missing config, selects WhatsApp.
        val isSmsDefault =
            LoginStore.loginInitConfig?.defaultOtpChannel == OtpChannel.SMS.value
        if (isSmsDefault) {
            binding.brandOtpView.setSmsChannelSelected()
        } else {
            binding.brandOtpView.setWhatsAppChannelSelected()
        }
        binding.ivPhone.setSelected(true)
        binding.llDefaultName.setVisibility(View.GONE)
        binding.llPhoneAddress.setVisibility(View.VISIBLE)

        viewModel.loadInitConfig()
        basicInfo?.let {
            // A birthday supplied by the server is locked: the picker is made unclickable and
            // given the unchangeable background. A null birthday leaves it editable.
            if (it.birthday != null) {
                binding.viewBirthday.birthdayStr = it.birthday
                binding.viewBirthday.setBirthdayClickable(false)
                binding.viewBirthday.getTvBirthdayView().setBackgroundResource(R.drawable.et_brand_un_change_bg)
            }
            binding.personInfoView.setGender(it.gender)
            if (it.nickName != null) binding.personInfoView.setNickName(it.nickName)
            binding.personInfoView.setPreferenceStrInfo(it.preference)
        }
        binding.bottomFloatView.setDoRemindVisible(doNotRemind)
        binding.bottomFloatView.setCheckTip(getString(com.renvovia.android.infrastructure.i18n.R.string.login_user_subscrible_option_phone))
        // With no config loaded, the subscribe box starts unchecked.
        binding.bottomFloatView.setCheckBoxState(LoginStore.loginInitConfig?.checkedSubscribe ?: false)
        // Only an explicit false hides the personal-info section; a null config keeps it visible.
        if (LoginStore.loginInitConfig?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.setVisibility(View.GONE)
            binding?.tvCompleteInformation?.setVisibility(View.GONE)
        }
        binding.edPhoneAccount.setOnEdFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edPhoneAccount.showFocus()
            } else {
                // Skips validation and tracking when focus is lost while the fragment is not
                // resumed, for example during teardown.
                if (!isResumed) return@setOnEdFocusChangeListener
                // The number is checked against the selected country code. A failure reports the
                // raw input to both trackers and then shows the phone error state.
                if (AppHelpers.isValidInputForCountry(
                        TvType.PHONE,
                        binding.edPhoneAccount.getEditContent(),
                        binding.edPhoneAccount.countryCode
                    )
                ) {
                    binding.edPhoneAccount.showUnfocus()
                } else {
                    DeviceIdAndLoginTracking.trackRefusedInput(
                        pager,
                        "mobile",
                        "thirdCompletion",
                        binding.edPhoneAccount.getEditContent(),
                        "app-d55b3601"
                    )
                    TrackingReporter.trackTypein(
                        "THIRD:COMPLETION",
                        "input:mobile:${binding.edPhoneAccount.getEditContent()}"
                    )
                    binding.edPhoneAccount.showPhoneError()
                }
            }
        }
        binding.brandOtpView.sourcePage = SourcePageType.ThirdCompletion
        binding.brandOtpView.mPage = pager
        binding.brandOtpView.fragment = this

        // Presets the first configured country's code and prefix; with no list, the field keeps
        // its own default.
        phoneCountryList?.firstOrNull()?.let {
            binding.edPhoneAccount.setCountryCode(it.countryCode, it.phonePrefix)
        }
        binding.edPhoneAccount.setCountryIconVisible(false)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // sendResult false shows sendDesc (or an empty toast) and re-enables the OTP button. true
        // starts the countdown. A null body or null sendResult does neither.
        viewModel.registerCheckResult.observe(this, Observer { loginResponseBody ->
            if (loginResponseBody?.sendResult == false) {
                DimenUtils.showToast(
                    if (loginResponseBody.sendDesc.orEmpty().isNotEmpty())
                        loginResponseBody.sendDesc!!
                    else
                        ""
                )
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (loginResponseBody?.sendResult == true) {
                binding.brandOtpView.startCountDown()
            }
        })
        viewModel.thirdLoginResult.observe(this, Observer { res ->
            res?.forEach {
                if (binding.personInfoView.preferenceList.contains(it.type)) {
                    it.selectedBySelf = true
                }
            }
            binding.personInfoView.setCategoryData(res)
        })
        viewModel.otpSendResult.observe(this, Observer {
            // Only a non-empty token finishes the flow. The bean is put on the intent before
            // setResult, so the result carries it, and -1 is Activity.RESULT_OK.
            if (!TextUtils.isEmpty(it.token)) {
                val logInInfoBean = LogInInfoBean()
                logInInfoBean.token = it.token
                logInInfoBean.userId = it.userId
                logInInfoBean.userIdMd5 = it.userIdMd5
                (context as FixInformationActivity).intent.putExtra("login_info_bean", logInInfoBean)
                (context as FixInformationActivity).setResult(-1, (context as FixInformationActivity).intent)
                (context as FixInformationActivity).finish()
            }
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, the info panel collapses and its arrow resets to down, so it shows
        // collapsed if the fragment is shown again.
        if(hidden){
            if(binding != null && binding.personInfoView.visibility == View.VISIBLE) {
                binding.personInfoView.setVisibility(View.GONE)
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.drawable.arrow_down_black), null
                )
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        // Switches to the email form through the host activity, then records the channel switch in
        // both trackers; the companion's onEmailChannelClick repeats these steps.
        binding.ivEmail.setOnClickListener {
            context.let {
                (it as FixInformationActivity).showFixFragment(false)
                DeviceIdAndLoginTracking.trackChannelSwitch(pager, SourcePageType.ThirdCompletion, TvType.EMAIL.value.toString())
                TrackingReporter.trackClick(
                    "THIRD:COMPLETION",
                    "btn:channelSwitch:${TvType.EMAIL.value}"
                )
            }
        }

        binding.brandOtpView.mOnCdOtpClickListener = FixIndiaPhoneOtpCallback(this)

        binding.tvCompleteInformation.setOnClickListener {
            // Visibility is flipped first, and the arrow is then chosen from the new state: up
            // when open, down when closed.
            binding.personInfoView.visibility =
                if (binding.personInfoView.getVisibility() == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.personInfoView.getVisibility() == View.VISIBLE) {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.drawable.arrow_up_black), null
                )
            } else {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.drawable.arrow_down_black), null
                )
            }
        }
        // The do-not-remind listener set on the next line uses the same callback type and
        // argument.
        binding.bottomFloatView.mOnConfirmClickListener = LoginMvvmFragmentCallback(this, 1)
        // The "do not remind" action runs the same submit handler as the confirm button.
        binding.bottomFloatView.mOnDoNotRemindClickListener = LoginMvvmFragmentCallback(this, 1)
    }

    /**
     * A stored request type of 10 maps to GOOGLE. Any other type, or no stored request at all,
     * maps to FACEBOOK.
     */
    private fun getBindType(): LoginBindType {
        return if (AccountProvider.getInstance().thirdLoginRequestBody?.type == 10)
            LoginBindType.GOOGLE else LoginBindType.FACEBOOK
    }

    fun submitThirdAuthLogin(
        account: String?,
        accountVerifyType: Int?,
        otpCode: String?,
        btnType: Boolean?,
        otpChannelType: String?,
    ) {
        // Each field is null when AccountProvider holds no third-party request body.
        val thirdAuthInfo = LoginByThirdAuthRequestBody.ThirdAuthInfo(
            AccountProvider.getInstance().thirdLoginRequestBody?.id,
            getBindType().value,
            AccountProvider.getInstance().thirdLoginRequestBody?.email,
            AccountProvider.getInstance().thirdLoginRequestBody?.name,
            idToken = AccountProvider.getInstance().thirdLoginRequestBody?.idToken
        )

        // Read from the views at submit time, so user edits win over the prefilled values. This
        // local shadows the basicInfo field.
        val basicInfo = LoginByThirdAuthRequestBody.BasicInfo(
            birthday = binding.viewBirthday.birthdayStr,
            gender = binding.personInfoView.gender,
            nickName = binding.personInfoView.getName(),
            preference = binding.personInfoView.getPreferenceStr()
        )

        // Arguments are positional, so their order has to match the constructor's parameter order.
        val loginByThirdAuthRequestBody = LoginByThirdAuthRequestBody(
            thirdAuthInfo,
            ViewUtil.getPid(),
            account,
            accountVerifyType,
            null,
            otpCode,
            null,
            btnType,
            null,
            basicInfo,
            LoginStore.loginInitConfig?.bizTraceId,
            otpChannelType
        )
        // The channel currently selected in the OTP view is passed in addition to the
        // otpChannelType already in the body.
        viewModel.loginByThirdAuth(loginByThirdAuthRequestBody, pager, binding.brandOtpView.getSelectChannel())
    }

    companion object {
        /** The email channel button's click, as the fragment's own listener on ivEmail does it. */
        @JvmStatic
        fun onEmailChannelClick(fragment: FixBrandIndiaPhoneFragment) = with(fragment) {
            (context as FixInformationActivity).showFixFragment(false)
            // Matches the tracking done by the ivEmail listener, so both paths report the same
            // event.
            DeviceIdAndLoginTracking.trackChannelSwitch(pager, SourcePageType.ThirdCompletion, TvType.EMAIL.value.toString())
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:channelSwitch:${TvType.EMAIL.value}")
        }

        /** The complete-information title's click, as the fragment's own listener on it does it. */
        @JvmStatic
        fun togglePersonInfoView(fragment: FixBrandIndiaPhoneFragment) = with(fragment) {
            // Same toggle as the fragment's own listener: flip visibility first, then pick the
            // arrow from the result.
            binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val arrow = if (binding.personInfoView.visibility == View.VISIBLE) R.drawable.arrow_up_black else R.drawable.arrow_down_black
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(arrow), null)
        }

        /** The form with its arguments: the keys handleArguments reads. */
        @JvmStatic
        fun newFragment(canChangeName: Boolean, doNotRemind: Boolean, basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo?): FixBrandIndiaPhoneFragment =
            FixBrandIndiaPhoneFragment().apply {
                // These keys must stay in step with handleArguments; a null basicInfo is stored as
                // null and read back as null.
                arguments = Bundle().apply {
                    putBoolean("can_change_name", canChangeName)
                    putBoolean("do_not_remind", doNotRemind)
                    putSerializable("basic_info", basicInfo)
                }
            }
    }
}
