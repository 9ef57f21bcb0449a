/*
 * Shows the phone-number form that completes a Google or Facebook sign-in: the user picks a
 * country code, enters a number, requests an OTP and fills in optional profile details.
 * newFragment packs the arguments, handleArguments reads them back, and initData fills the views
 * from a per-screen copy of the login config's country list and from the passed basic info.
 * setOnClickListener wires the buttons, and initViewObservable reacts to viewmodel results.
 * submitThirdAuthLogin builds the request from AccountProvider's third-party data and the form. A
 * response carrying a token is put into the hosting FixInformationActivity's intent as a
 * LogInInfoBean, that activity's result is set to RESULT_OK, and the activity finishes.
 */
package com.renvovia.user.login.brand.fragment

import account.AccountProvider
import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import app.util4.ViewUtil
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.lxj.xpopup.XPopup
import com.renvovia.basemodule.base.CountryPhoneCodeSelectPopupView
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody
import com.renvovia.business.body.login.LoginByThirdAuthResponseBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.business.body.login.PhoneCountry
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.common.util.ActivityUtils
import com.renvovia.user.R
import com.renvovia.user.databinding.FixInformationBrandMultiPhoneFragmentBinding
import com.renvovia.user.login.brand.activity.FixInformationActivity
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import keyboard.KeyboardUtils
import loginstore.LoginStore
import app.env.EnvManager
import ui.DimenUtils
import app.tracking.TrackingReporter

class FixBrandMultiPhoneFragment : LoginMvvmBaseFragment<LoginBrandViewModel, FixInformationBrandMultiPhoneFragmentBinding>() {

    /**
     * Passed to bottomFloatView.setDoRemindVisible in initData; stays false unless the arguments
     * set it.
     */
    private var doNotRemind = false
    /**
     * Defaults to true, matching handleArguments' fallback when the key is absent.
     */
    var canChangeName = true
    /**
     * Prefill values for birthday, gender, nickname and preferences; when null, initData leaves
     * those fields as they are.
     */
    private var basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo? = null
    /**
     * A non-empty value hides the CPF view for Brazil, and submitThirdAuthLogin then sends no CPF.
     */
    private var cpf: String? = null

    // Each configured country is copied, so the checked state set below stays local to this screen.
    val phoneCountryList: ArrayList<PhoneCountry>? =
        LoginStore.loginInitConfig?.phoneCountryList?.let {
            // Null when the init config or its country list is null, and the null is carried into
            // the size checks below.
            ArrayList<PhoneCountry>().apply {
                it.forEach { country ->
                    add(country.copy())
                }
            }
        }

    companion object {
        const val INITIAL_INDEX = 0

        /** The email channel button's click, as the fragment's own listener on ivEmail does it. */
        @JvmStatic
        fun switchToEmailChannel(fragment: FixBrandMultiPhoneFragment) = with(fragment) {
            (context as FixInformationActivity).showFixFragment(false)
            // The channel value is sent as a string here and concatenated into the click label on
            // the next line.
            DeviceIdAndLoginTracking.trackChannelSwitch(pager, SourcePageType.ThirdCompletion, TvType.EMAIL.value.toString())
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:channelSwitch:" + TvType.EMAIL.value)
        }

        /** The complete-information title's click, as the fragment's own listener on it does it. */
        @JvmStatic
        fun toggleInfoPanel(fragment: FixBrandMultiPhoneFragment) = with(fragment) {
            // The visibility is toggled first and read back on the next line to pick the arrow, so
            // an INVISIBLE panel becomes VISIBLE with the up arrow.
            binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val arrow = if (binding.personInfoView.visibility == View.VISIBLE) R.drawable.arrow_up_black else R.drawable.arrow_down_black
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(arrow), null)
        }

        /** The area code's click, as the fragment's own listener on edPhoneAccount does it. */
        @JvmStatic
        fun openCountryPickerIfNeeded(fragment: FixBrandMultiPhoneFragment) {
            with(fragment) {
                // A null list, or one with fewer than two countries, offers nothing to choose, so
                // no picker opens.
                if ((phoneCountryList?.size ?: 0) < 2) return
                if (mContext is Activity && KeyboardUtils.isSoftShowing(mContext as Activity)) {
                    KeyboardUtils.hideSoftInput(mContext as Activity)
                    // Waits half a second for the keyboard to close before the country list opens.
                    EnvManager.mainHandler.postDelayed({ showCountryPopup() }, 500L)
                } else {
                    showCountryPopup()
                }
            }
        }

        /** The form with its arguments: the keys handleArguments reads. */
        @JvmStatic
        fun newFragment(canChangeName: Boolean, doNotRemind: Boolean, basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo?, cpf: String?): FixBrandMultiPhoneFragment =
            FixBrandMultiPhoneFragment().apply {
                // The keys must match those read in handleArguments; basicInfo goes in via
                // putSerializable, and a null basicInfo or cpf is stored as null.
                arguments = Bundle().apply {
                    putBoolean("can_change_name", canChangeName)
                    putBoolean("do_not_remind", doNotRemind)
                    putSerializable("basic_info", basicInfo)
                    putString("cpf", cpf)
                }
            }
    }

    override fun handleArguments(argumentsBundle: Bundle) {
        canChangeName = argumentsBundle.getBoolean("can_change_name", true)
        doNotRemind = argumentsBundle.getBoolean("do_not_remind", false)
        // The safe cast yields null rather than throwing when the stored object is missing or of
        // another type.
        basicInfo = argumentsBundle.getSerializable("basic_info") as? LoginThirdAuthCheckResponseBody.BasicInfo
        cpf = argumentsBundle.getString("cpf")
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Exactly the countries whose code equals the current country are checked. If none match,
        // nothing is checked, and the country code prefill below is skipped.
        phoneCountryList?.forEach { it.checked = it.countryCode == CountryManager.getCurrentCountry() }
        binding.llOtpChannel.visibility = View.VISIBLE
        binding.brandOtpView.visibility = View.VISIBLE
        binding.brandOtpView.setOtpData(phoneCountryList)
        binding.ivPhone.isSelected = true
        binding.llDefaultName.visibility = View.GONE
        binding.llPhoneAddress.visibility = View.VISIBLE
        viewModel.loadInitConfig()
        // The CPF view appears only for Brazil and only when no CPF arrived in the arguments.
        if (CountryManager.isBrazil()) {
            binding.brandCpfView.visibility = View.VISIBLE
            if (cpf?.isNotEmpty() == true) {
                binding.brandCpfView.visibility = View.GONE
            }
        } else {
            binding.brandCpfView.visibility = View.GONE
        }
        // The limit comes from LoginStore's own list rather than the copy. It falls back to 10
        // characters when the config is missing or no country matches. For example, a
        // phoneMaxLength of 11 allows at most 11 typed characters.
        binding.edPhoneAccount.edBrand.filters = arrayOf(InputFilter.LengthFilter(LoginStore.loginInitConfig?.phoneCountryList?.firstOrNull { it.countryCode == CountryManager.getCurrentCountry() }?.phoneMaxLength ?: 10))

        basicInfo?.let { show ->
            if (show.birthday != null) {
                // A given birthday is shown locked, with the unchangeable background. Gender and
                // preference are passed on even when null.
                binding.viewBirthday.birthdayStr = show.birthday
                binding.viewBirthday.setBirthdayClickable(false)
                binding.viewBirthday.getTvBirthdayView().setBackgroundResource(R.drawable.et_brand_un_change_bg)
            }

            binding.personInfoView.setGender(show.gender)
            if (show.nickName != null) {
                binding.personInfoView.setNickName(show.nickName)
            }
            binding.personInfoView.setPreferenceStrInfo(show.preference)
        }
        binding.bottomFloatView.setDoRemindVisible(doNotRemind)
        binding.bottomFloatView.setCheckTip(getString(com.renvovia.android.infrastructure.i18n.R.string.login_user_subscrible_option_phone))
        binding.bottomFloatView.setCheckBoxState(LoginStore.loginInitConfig?.checkedSubscribe ?: false)
        // Only an explicit false hides the panel and its title; a missing config keeps them
        // visible.
        if (LoginStore.loginInitConfig?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.visibility = View.GONE
            binding?.tvCompleteInformation?.visibility = View.GONE
        }
        binding.brandOtpView.sourcePage = SourcePageType.ThirdCompletion
        binding.brandCpfView.sourcePage = SourcePageType.ThirdCompletion
        binding.brandOtpView.mPage = pager
        binding.brandCpfView.mPage = pager
        // Both child views get this fragment plus the same source page and pager, so their
        // tracking reports this screen.
        binding.brandOtpView.fragment = this
        binding.brandCpfView.fragment = this
        binding.edPhoneAccount.setOnEdFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edPhoneAccount.showFocus()
            }else{
                // The number is checked on focus loss only while the fragment is resumed, so focus
                // changes while pausing or hiding neither show an error nor send tracking.
                if (isResumed){
                    if (AppHelpers.isValidInputForCountry(TvType.PHONE, binding.edPhoneAccount.getEditContent(), binding.edPhoneAccount.countryCode)) {
                        binding.edPhoneAccount.showUnfocus()
                    } else {
                        // An invalid number is reported to both trackers with the typed content
                        // before the error state is shown.
                        DeviceIdAndLoginTracking.trackRefusedInput(pager, "mobile", "thirdCompletion", binding.edPhoneAccount.getEditContent(), "app-d55b3601")
                        TrackingReporter.trackTypein("THIRD:COMPLETION", "input:mobile:" + binding.edPhoneAccount.getEditContent())
                        binding.edPhoneAccount.showPhoneError()
                    }
                }
            }
        }
        // Prefills the area code from the country checked in initData.
        phoneCountryList?.firstOrNull { it.checked }?.let {
            binding.edPhoneAccount.setCountryCode(it.countryCode, it.phonePrefix)
        }
        val isPhoneAccountLogin = false
        // The picker icon shows only with more than one country, matching the threshold of two
        // used when opening the picker.
        binding.edPhoneAccount.setCountryIconVisible((phoneCountryList?.size ?: 0) > 1 || isPhoneAccountLogin)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding the fragment collapses the info panel and resets the arrow, so it reappears
            // collapsed.
            if (binding?.personInfoView?.visibility == View.VISIBLE) {
                binding.personInfoView.visibility = View.GONE
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.arrow_down_black), null)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.registerCheckResult.observe(this) { response: OtpSendCodeResponseBody? ->
            if (response?.sendResult == false) {
                val finalMsg = response.sendDesc?.takeIf { it.isNotEmpty() }
                    ?: ""
                DimenUtils.showToast(finalMsg)
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (response?.sendResult == true) {
                binding.brandOtpView.startCountDown()
            }
        }
        viewModel.thirdLoginResult.observe(this) {
            it?.forEach { pre ->
                if (binding.personInfoView.preferenceList.contains(pre.type)) {
                    pre.selectedBySelf = true
                }
            }
            binding.personInfoView.categoryPreferenceAdapter.setNewData(it)
        }
        viewModel.otpSendResult.observe(this) { bean: LoginByThirdAuthResponseBody ->
            if (!TextUtils.isEmpty(bean.token)) {
                val logInBean = LogInInfoBean()
                logInBean.token = bean.token
                logInBean.userId = bean.userId
                logInBean.userIdMd5 = bean.userIdMd5
                (context as FixInformationActivity).intent.putExtra("login_info_bean", logInBean)
                (context as FixInformationActivity).setResult(Activity.RESULT_OK, (context as FixInformationActivity).intent)
                (context as FixInformationActivity).finish()
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.ivEmail.setOnClickListener {
            (context as FixInformationActivity).showFixFragment(false)
            val channelType = TvType.EMAIL
            DeviceIdAndLoginTracking.trackChannelSwitch(pager, SourcePageType.ThirdCompletion, channelType.value.toString())
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:channelSwitch:" + channelType.value)
        }
        binding.tvCompleteInformation.setOnClickListener {
            binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.personInfoView.visibility == View.VISIBLE) {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.arrow_up_black), null)
            } else {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.arrow_down_black), null)
            }
        }
        // The confirm button and the do-not-remind option share the same callback type with the
        // same argument. The OTP button uses a callback that takes only this fragment.
        binding.bottomFloatView.mOnConfirmClickListener = LoginMvvmFragmentCallback(this, 3)
        binding.brandOtpView.mOnCdOtpClickListener = FixMultiPhoneOtpCallback(this)
        binding.bottomFloatView.mOnDoNotRemindClickListener = LoginMvvmFragmentCallback(this, 3)
        // Same rule as openCountryPickerIfNeeded, except that when mContext is not an Activity the
        // popup opens at once without checking the keyboard.
        binding.edPhoneAccount.setOnChangeAreaClickListener {
            if ((phoneCountryList?.size ?: 0) >= 2) {
                if (mContext is Activity) {
                    val softShowing = KeyboardUtils.isSoftShowing(mContext as Activity)
                    if (softShowing) {
                        // Let the keyboard close before the country list pops up.
                        KeyboardUtils.hideSoftInput(mContext as Activity)
                        EnvManager.mainHandler.postDelayed({ showCountryPopup() }, 500L)
                        return@setOnChangeAreaClickListener
                    }
                }
                showCountryPopup()
            }
        }
    }

    fun submitThirdAuthLogin(account: String?, accountType: Int?, code: String?, subscribe: Boolean?, cpfNumber: String?, extra: String?) {
        // A thirdLoginRequestBody type of 10 maps to GOOGLE; any other value, including null, maps
        // to FACEBOOK.
        val thirdAuthInfo = LoginByThirdAuthRequestBody.ThirdAuthInfo(
            AccountProvider.getInstance().thirdLoginRequestBody?.id,
            (if (AccountProvider.getInstance().thirdLoginRequestBody?.type == 10) LoginBindType.GOOGLE else LoginBindType.FACEBOOK).value,
            AccountProvider.getInstance().thirdLoginRequestBody?.email,
            AccountProvider.getInstance().thirdLoginRequestBody?.name,
            idToken = AccountProvider.getInstance().thirdLoginRequestBody?.idToken,
        )
        // Values are read from the current form, so user edits override the prefilled basicInfo.
        val requestBasicInfo = LoginByThirdAuthRequestBody.BasicInfo(
            binding.viewBirthday.birthdayStr,
            binding.personInfoView.gender,
            binding.personInfoView.getName(),
            binding.personInfoView.getPreferenceStr(),
        )
        // The arguments are positional and must follow the request body's constructor order. The
        // OTP channel passed alongside comes from the channel selected in brandOtpView.
        viewModel.loginByThirdAuth(LoginByThirdAuthRequestBody(
            thirdAuthInfo,
            ViewUtil.getPid(),
            account,
            accountType,
            null,
            code,
            null,
            subscribe,
            // A CPF handed in through the arguments is not sent again.
            if (cpf.isNullOrEmpty()) cpfNumber else null,
            requestBasicInfo,
            LoginStore.loginInitConfig?.bizTraceId,
            extra,
        ), pager, binding.brandOtpView.getSelectChannel())
    }

    /**
     * Falls back to WHATSAPP while the binding or the OTP view is unavailable.
     */
    override fun getDefaultOtpChannel(): Int = binding?.brandOtpView?.getSelectChannel() ?: OtpChannel.WHATSAPP.value

    internal fun showCountryPopup() {
        // Returns without showing anything once the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(activity)) return
        // Requires a non-null mContext and phoneCountryList. The callers only reach here after
        // checking that the list holds at least two countries.
        val popupView = CountryPhoneCodeSelectPopupView(mContext!!, phoneCountryList!!)
        // The listener receives the popup, this fragment and the same argument 3 used by the
        // confirm callbacks.
        popupView.setItemSelectListener(CountryPhoneCodeSelectListener(popupView, this, 3))
        XPopup.Builder(mContext).asCustom(popupView).show()
    }
}
