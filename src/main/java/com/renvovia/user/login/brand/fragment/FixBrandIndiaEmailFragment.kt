/*
 * Builds and runs the email form that finishes a third-party sign-in. It reads its setup from
 * arguments, shows or hides sections, fills in profile fields, and wires up field checks and
 * clicks. initData decides the layout from canChangeName, nameContent, basicInfo and the config
 * stored in LoginStore.loginInitConfig. submitThirdAuth combines the third-party request held by
 * AccountProvider, the profile views and the given email and OTP into one request for
 * viewModel.loginByThirdAuth. The observers react to the results, and a non-empty token returns a
 * LogInInfoBean to the host activity, which must be a FixInformationActivity because the casts to
 * it are unchecked.
 */
package com.renvovia.user.login.brand.fragment

import account.AccountProvider
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.FunctionObserver
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.databinding.FixInformationBrandIndiaEmailFragmentBinding
import com.renvovia.user.login.brand.activity.FixInformationActivity
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import loginstore.LoginStore
import ui.DimenUtils as ToastUtils
import app.tracking.TrackingReporter
import app.util4.ViewUtil

class FixBrandIndiaEmailFragment : LoginMvvmBaseFragment<LoginBrandViewModel, FixInformationBrandIndiaEmailFragmentBinding>() {
    /**
     * Together with nameContent, this decides whether the OTP channel row and the OTP view are
     * shown; it defaults to true when the argument is missing.
     */
    var canChangeName = true
    /**
     * When this is non-empty, the form shows it as the default name and hides the email address
     * row.
     */
    var nameContent: String? = ""
    /**
     * Passed straight to the bottom bar to set whether its do-not-remind control is visible.
     */
    private var doNotRemind = false
    /**
     * The profile used for prefilling; when it is null, prefilling is skipped.
     */
    private var basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo? = null
    override fun handleArguments(argumentsBundle: Bundle) {
        canChangeName = argumentsBundle.getBoolean("can_change_name", true)
        nameContent = argumentsBundle.getString("name_content")
        doNotRemind = argumentsBundle.getBoolean("do_not_remind", false)
        // The safe cast gives null for a missing key or a value of another type, so prefilling is
        // skipped instead of throwing.
        basicInfo = argumentsBundle.getSerializable("basic_info") as? LoginThirdAuthCheckResponseBody.BasicInfo
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // The OTP entry shows unless a name is fixed. For example, canChangeName=false with
        // nameContent "abc" hides it, while canChangeName=false with nameContent null shows it.
        if (canChangeName || nameContent.isNullOrEmpty()) {
            binding.llOtpChannel.visibility = View.VISIBLE
            binding.brandOtpView.visibility = View.VISIBLE
            // The OTP view's own channel selector is hidden, and the selected email icon marks
            // email as the channel.
            binding.brandOtpView.setOtpChannelShow(false)
            binding.ivEmail.isSelected = true
        } else {
            binding.llOtpChannel.visibility = View.GONE
            binding.brandOtpView.visibility = View.GONE
        }
        if (nameContent.isNullOrEmpty()) {
            binding.llDefaultName.visibility = View.GONE
            binding.llEmailAddress.visibility = View.VISIBLE
        } else {
            binding.llDefaultName.visibility = View.VISIBLE
            binding.tvDefaultName.text = nameContent
            binding.llEmailAddress.visibility = View.GONE
        }
        // The lines below read the config that LoginStore holds when initData runs.
        viewModel.loadInitConfig()
        basicInfo?.let { basicInfo ->
            if (basicInfo.birthday != null) {
                binding.viewBirthday.birthdayStr = basicInfo.birthday
                binding.viewBirthday.setBirthdayClickable(false)
                binding.viewBirthday.getTvBirthdayView().setBackgroundResource(com.renvovia.user.R.drawable.et_brand_un_change_bg)
            }
            binding.personInfoView.setGender(basicInfo.gender)
            // The nickname is set only when it is non-null, while gender and preference are passed
            // even when they are null.
            basicInfo.nickName?.let { binding.personInfoView.setNickName(it) }
            binding.personInfoView.setPreferenceStrInfo(basicInfo.preference)
        }
        binding.bottomFloatView.setDoRemindVisible(doNotRemind)
        binding.bottomFloatView.setCheckTip(getString(R.string.login_user_subscrible_option_email))
        // With no stored config, the subscribe checkbox starts unchecked.
        binding.bottomFloatView.setCheckBoxState(LoginStore.loginInitConfig?.checkedSubscribe ?: false)
        binding.edEmailAccount.emailDomainList = LoginStore.loginInitConfig?.emailDomainList
        // Only an explicit false hides the personal-info section; a null config leaves it visible.
        if (LoginStore.loginInitConfig?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.visibility = View.GONE
            binding?.tvCompleteInformation?.visibility = View.GONE
        }
        binding.edEmailAccount.addOnEdFocusChangeListener { _, b ->
            if (!b) {
                // Focus can also be lost while the fragment is not resumed, and the check,
                // tracking and error only run while it is resumed.
                if (isResumed) {
                    // Valid input just returns the field to its unfocused look.
                    if (com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.EMAIL, binding.edEmailAccount.getEditContent())) {
                        binding.edEmailAccount.showUnfocus()
                    } else {
                        // Invalid input is reported to both trackers together with the entered
                        // text, and then the error message is shown under the field.
                        DeviceIdAndLoginTracking.trackRefusedInput(pager, "email", "thirdCompletion", binding.edEmailAccount.getEditContent(), "app-806cd692")
                        TrackingReporter.trackTypein("THIRD:COMPLETION", "input:email:" + binding.edEmailAccount.getEditContent())
                        binding.edEmailAccount.showError(resources.getString(R.string.ubc_reminder_enter_invalid_email_address))
                    }
                }
            } else {
                binding.edEmailAccount.showFocus()
            }
        }
        // The OTP view gets its source page, page and owning fragment here, after the layout above
        // is set up.
        binding.brandOtpView.sourcePage = SourcePageType.ThirdCompletion
        binding.brandOtpView.mPage = pager
        binding.brandOtpView.fragment = this
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A false sendResult shows sendDesc, or an empty message, and enables the OTP button
        // again; a true one starts the countdown; a null result does neither.
        viewModel.registerCheckResult.observe(this, FunctionObserver(15, block = {
            if (it?.sendResult == false) {
                ToastUtils.showToast(if (it.sendDesc.isNullOrEmpty()) "" else it.sendDesc ?: "")
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (it?.sendResult == true) {
                with(binding){
                    brandOtpView.startCountDown()
                }
            }
        }))
        // Categories whose type is already in preferenceList are marked selectedBySelf before
        // setCategoryData. For example, with preferenceList ["a"] and categories a and b, only a
        // is marked.
        viewModel.thirdLoginResult.observe(this, FunctionObserver(15, block = {
            it?.let { categoryList ->
                for (preference in categoryList) {
                    if (binding.personInfoView.preferenceList.contains(preference.type)) {
                        preference.selectedBySelf = true
                    }
                }
            }
            binding.personInfoView.setCategoryData(it)
        }))
        // Only a non-empty token ends the flow: the token and user ids go into the activity's
        // intent under "login_info_bean" with RESULT_OK, and the activity finishes.
        viewModel.otpSendResult.observe(this, FunctionObserver(15, block = {
            if (!it?.token.isNullOrEmpty()) {
                val logInInfoBean = LogInInfoBean().apply {
                    token = it?.token
                    userId = it?.userId
                    userIdMd5 = it?.userIdMd5
                }
                // This throws ClassCastException if the fragment is hosted by any other context.
                val activity = context as FixInformationActivity
                activity.intent.putExtra("login_info_bean", logInInfoBean)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
        }))
    }

    /**
     * Hiding the fragment collapses an open personal-info section and resets the arrow to point
     * down, so the section is closed when the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden && binding != null) {
            if (binding.personInfoView.visibility == View.VISIBLE) {
                binding.personInfoView.visibility = View.GONE
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(com.renvovia.user.R.drawable.arrow_down_black), null)
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.ivPhone.setOnClickListener {
            (context as FixInformationActivity).showFixFragment(true)
            DeviceIdAndLoginTracking.trackChannelSwitch(pager,SourcePageType.ThirdCompletion,  TvType.PHONE.value.toString())
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:channelSwitch:" + TvType.PHONE.value)
        }
        binding.tvCompleteInformation.setOnClickListener {
            // Toggles the section; the arrow points up while it is open and down while it is
            // closed.
            binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.personInfoView.visibility == View.VISIBLE) {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(com.renvovia.user.R.drawable.arrow_up_black), null)
            } else {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(com.renvovia.user.R.drawable.arrow_down_black), null)
            }
        }
        // OTP clicks and both bottom-bar clicks are handled by separate callback objects that hold
        // this fragment; both bottom-bar callbacks use DEFAULT_INDEX.
        binding.brandOtpView.mOnCdOtpClickListener = FixBrandIndiaEmailOtpListener(this)
        binding.bottomFloatView.mOnConfirmClickListener = LoginMvvmFragmentCallback(this, DEFAULT_INDEX)
        binding.bottomFloatView.mOnDoNotRemindClickListener = LoginMvvmFragmentCallback(this, DEFAULT_INDEX)
    }

    fun submitThirdAuth(email: String?, registerType: Int?, otpCode: String?, checked: Boolean?) {
        // A stored type of 10 maps to GOOGLE and any other value, including null, maps to
        // FACEBOOK; when no stored request exists, its fields are all null.
        var thirdAuthInfo = LoginByThirdAuthRequestBody.ThirdAuthInfo(
            AccountProvider.getInstance().thirdLoginRequestBody?.id,
            (if (AccountProvider.getInstance().thirdLoginRequestBody?.type == 10) LoginBindType.GOOGLE else LoginBindType.FACEBOOK).value,
            AccountProvider.getInstance().thirdLoginRequestBody?.email,
            AccountProvider.getInstance().thirdLoginRequestBody?.name,
            null,
            null,
            null,
            AccountProvider.getInstance().thirdLoginRequestBody?.idToken
        )
        // The profile values are read from the views at the moment of the call, so later edits are
        // not included.
        var listBean = LoginByThirdAuthRequestBody.BasicInfo(
            binding.viewBirthday.birthdayStr,
            binding.personInfoView.gender,
            binding.personInfoView.getName(),
            binding.personInfoView.getPreferenceStr()
        )
        // The arguments are positional, so their order must match the constructor; the null slots
        // are left unset here, and bizTraceId is null when there is no config.
        var loginByThirdAuthRequestBody = LoginByThirdAuthRequestBody(
            thirdAuthInfo,
            ViewUtil.getPid(),
            email,
            registerType,
            null,
            otpCode,
            null,
            checked,
            null,
            listBean,
            LoginStore.loginInitConfig?.bizTraceId
        )
        // Sent on the email OTP channel; the outcome comes back through the observers registered
        // in initViewObservable.
        viewModel.loginByThirdAuth(loginByThirdAuthRequestBody, pager, OtpChannel.EMAIL.value)
    }

    companion object{
        /**
         * The index given to both bottom-bar callbacks.
         */
        const val DEFAULT_INDEX = 0

        /** The phone channel button's click, as the fragment's own listener on ivPhone does it. */
        @JvmStatic
        fun switchToPhoneChannel(fragment: FixBrandIndiaEmailFragment) = with(fragment) {
            (context as FixInformationActivity).showFixFragment(true)
            // Runs inside with(fragment), so context, pager and binding belong to the passed
            // fragment, which must be attached for the cast and binding to work.
            DeviceIdAndLoginTracking.trackChannelSwitch(pager,SourcePageType.ThirdCompletion,  TvType.PHONE.value.toString())
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:channelSwitch:" + TvType.PHONE.value)
        }

        /** The complete-information title's click, as the fragment's own listener on it does it. */
        @JvmStatic
        fun togglePersonInfo(fragment: FixBrandIndiaEmailFragment) = with(fragment) {
            binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The arrow is chosen after the toggle, so it reflects the new state.
            val arrow = if (binding.personInfoView.visibility == View.VISIBLE) com.renvovia.user.R.drawable.arrow_up_black else com.renvovia.user.R.drawable.arrow_down_black
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(arrow), null)
        }

        /** The form with its arguments: the keys handleArguments reads. */
        @JvmStatic
        fun newFragment(canChangeName: Boolean, nameContent: String?, doNotRemind: Boolean, basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo?): FixBrandIndiaEmailFragment =
            FixBrandIndiaEmailFragment().apply {
                // Each key must match the string handleArguments reads; a null nameContent is
                // stored as null, which initData treats as empty.
                arguments = Bundle().apply {
                    putBoolean("can_change_name", canChangeName)
                    putString("name_content", nameContent)
                    putBoolean("do_not_remind", doNotRemind)
                    putSerializable("basic_info", basicInfo)
                }
            }
    }
}
