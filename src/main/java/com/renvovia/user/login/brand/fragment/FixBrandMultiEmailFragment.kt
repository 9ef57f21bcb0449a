/*
 * Drives a form for completing account details after a third-party sign-in, with email as the OTP
 * channel. newFragment packs the arguments, handleArguments copies them into fields, and initData
 * uses those fields plus LoginStore.loginInitConfig to choose which sections appear and to prefill
 * them. initViewObservable reacts to viewModel results: it restarts or re-enables the OTP
 * countdown, marks preferences, and returns a token to FixInformationActivity. loginWithThirdAuth
 * merges the stored third-party login body with the form's values into one request and hands it to
 * viewModel.loginByThirdAuth.
 */
package com.renvovia.user.login.brand.fragment

import account.AccountProvider
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.R
import com.renvovia.user.databinding.FixInformationBrandMultiEmailFragmentBinding
import com.renvovia.user.login.brand.activity.FixInformationActivity
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import loginstore.LoginStore
import app.tracking.TrackingReporter
import ui.DimenUtils
import app.util4.ViewUtil

/**
 * initData reads the fields set in handleArguments, so the arguments have to be handled before the
 * views are initialised.
 */
class FixBrandMultiEmailFragment : LoginMvvmBaseFragment<LoginBrandViewModel, FixInformationBrandMultiEmailFragmentBinding>() {
    /**
     * When false and nameContent is non-empty, initData hides the OTP channel row and the OTP
     * view.
     */
    var canChangeName: Boolean = true

    /**
     * Starts as "", but handleArguments can leave it null because getString returns null for a
     * missing key; both are handled by isNullOrEmpty checks.
     */
    var nameContent: String? = ""
    /**
     * Passed to bottomFloatView.setDoRemindVisible during initData.
     */
    var doNotRemind: Boolean = false
    /**
     * Prefills birthday, gender, nickname and preferences when present.
     */
    var basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo? = null
    /**
     * A non-empty value hides the CPF view and stops loginWithThirdAuth from sending the CPF
     * parameter.
     */
    var cpf: String? = null


    override fun handleArguments(argumentsBundle: Bundle) {
        argumentsBundle.apply {
            // The boolean defaults match the field initialisers, so a missing key leaves the same
            // state as a fragment that was never given arguments.
            canChangeName = argumentsBundle.getBoolean("can_change_name", true)
            nameContent = argumentsBundle.getString("name_content")
            doNotRemind = argumentsBundle.getBoolean("do_not_remind", false)
            // The safe cast gives null when the key is missing or holds another type, which skips
            // all prefilling below.
            basicInfo = argumentsBundle.getSerializable("basic_info") as? LoginThirdAuthCheckResponseBody.BasicInfo
            cpf = argumentsBundle.getString("cpf")
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Only the pair canChangeName false with a non-empty name hides the OTP section. Any other
        // pair, for example true with a non-empty name, shows it with the email icon selected.
        if (!canChangeName && !nameContent.isNullOrEmpty()) {
            binding.llOtpChannel.visibility = View.GONE
            binding.brandOtpView.visibility = View.GONE
        } else {
            binding.llOtpChannel.visibility = View.VISIBLE
            binding.brandOtpView.visibility = View.VISIBLE
            binding.brandOtpView.setOtpChannelShow(false)
            binding.ivEmail.isSelected = true
        }

        // A non-empty name shows the read-only default-name row in place of the email entry row.
        if (nameContent.isNullOrEmpty()) {
            binding.llDefaultName.visibility = View.GONE
            binding.llEmailAddress.visibility = View.VISIBLE
        } else {
            binding.llDefaultName.visibility = View.VISIBLE
            binding.tvDefaultName.text = nameContent
            binding.llEmailAddress.visibility = View.GONE
        }
        viewModel.loadInitConfig()

        // The CPF view is only shown for Brazil, and the check below can still hide it there.
        if (CountryManager.isBrazil()) {
            binding.brandCpfView.visibility = View.VISIBLE
        } else {
            binding.brandCpfView.visibility = View.GONE
        }

        // A CPF passed in the arguments wins over the country check, so the view is hidden even in
        // Brazil.
        if (!cpf.isNullOrEmpty()) {
            binding.brandCpfView.visibility = View.GONE
        }

        // A present birthday is locked: it is not clickable and gets the unchangeable background.
        // Gender and preference are passed even when null, while nickname is only set when
        // non-null.
        basicInfo?.let {
            it.birthday?.apply {
                binding.viewBirthday.birthdayStr = it.birthday
                binding.viewBirthday.setBirthdayClickable(false)
                binding.viewBirthday.getTvBirthdayView().setBackgroundResource(R.drawable.et_brand_un_change_bg)
            }
            binding.personInfoView.setGender(it.gender)
            if (it.nickName != null) {
                binding.personInfoView.setNickName(it.nickName)
            }
            binding.personInfoView.setPreferenceStrInfo(it.preference)
        }

        binding.bottomFloatView.setDoRemindVisible(doNotRemind)
        binding.bottomFloatView.setCheckTip(getString(com.renvovia.android.infrastructure.i18n.R.string.login_user_subscrible_option_email))
        // With no config, or no flag, the subscribe checkbox starts unchecked.
        binding.bottomFloatView.setCheckBoxState(LoginStore.loginInitConfig?.checkedSubscribe ?: false)

        binding.edEmailAccount.emailDomainList = LoginStore.loginInitConfig?.emailDomainList
        // Only an explicit false hides the personal-info section and its title; a null config
        // keeps both visible.
        if (LoginStore.loginInitConfig?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.visibility = View.GONE
            binding?.tvCompleteInformation?.visibility = View.GONE
        }
        binding.edEmailAccount.apply {
            addOnEdFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Focus lost while the fragment is not resumed is ignored, so no validation,
                    // tracking or error runs then.
                    if (isResumed) {
                        // When AppHelpers.isValidInput returns true the field only goes unfocused. Otherwise the
                        // entered text is tracked and the email error is shown.
                        if (AppHelpers.isValidInput(TvType.EMAIL, binding.edEmailAccount.getEditContent())) {
                            binding.edEmailAccount.showUnfocus()
                        } else {
                            DeviceIdAndLoginTracking.trackRefusedInput(pager, "email", "thirdCompletion", binding.edEmailAccount.getEditContent(), "app-806cd692")
                            TrackingReporter.trackTypein(
                                "THIRD:COMPLETION",
                                "input:email:" + binding.edEmailAccount.getEditContent(),
                            )
                            binding.edEmailAccount.showError(
                                this@FixBrandMultiEmailFragment.resources.getString(com.renvovia.android.infrastructure.i18n.R.string.ubc_email_error),
                            )
                        }
                    }
                } else {
                    binding.edEmailAccount.showFocus()
                }
            }
        }

        binding.brandOtpView.apply {
            sourcePage = SourcePageType.ThirdCompletion
        }

        binding.brandCpfView.apply {
            sourcePage = SourcePageType.ThirdCompletion
        }

        // Both views get the same pager and this fragment, which ties their tracking and callbacks
        // to this page.
        binding.brandOtpView.mPage = pager
        binding.brandCpfView.mPage = pager

        binding.brandOtpView.fragment = this
        binding.brandCpfView.fragment = this
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // false shows sendDesc as a toast (an empty string when missing) and re-enables the OTP
        // button. true starts the countdown. A null result matches neither branch and changes
        // nothing.
        viewModel.registerCheckResult.observe(this) { result ->
            if (result?.sendResult == false) {
                DimenUtils.toast(
                    result?.sendDesc?.takeIf {
                        it.isNotEmpty()
                    }.orEmpty()
                )
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (result?.sendResult == true) {
                binding.brandOtpView.startCountDown()
            }
        }

        viewModel.thirdLoginResult.observe(this) {
            // Items whose type is already in the view's preferenceList are flagged selectedBySelf
            // before the list reaches the adapter. A null list skips the loop and is passed to
            // setNewData as is.
            it?.let { list ->
                for (datum in list) {
                    if (binding.personInfoView.preferenceList.contains(datum.type)) {
                        datum.selectedBySelf = true
                    }
                }
            }
            binding.personInfoView.categoryPreferenceAdapter.setNewData(it)
        }

        viewModel.otpSendResult.observe(this) { result ->
            if (!TextUtils.isEmpty(result.token)) {
                var bean = LogInInfoBean().apply {
                    token = result.token
                    userId = result.userId
                    userIdMd5 = result.userIdMd5
                }
                (context as FixInformationActivity).apply {
                    intent.putExtra("login_info_bean", bean)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Hiding the fragment collapses an open personal-info section and resets the arrow to
            // down, so the arrow keeps matching the section when it is shown again.
            if (binding != null && binding.personInfoView.visibility == View.VISIBLE) {
                binding.personInfoView.visibility = View.GONE
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.arrow_down_black),
                    null,
                )
            }
        }
    }

    companion object {
        /**
         * Added to 2 in setOnClickListener, so both bottom-view callbacks get index 2.
         */
        const val DEFAULT_INDEX = 0

        /** The phone channel button's click, as the fragment's own listener on ivPhone does it. */
        @JvmStatic
        fun onChannelSwitchClick(fragment: FixBrandMultiEmailFragment) = with(fragment) {
            (context as FixInformationActivity).showFixFragment(true)
            DeviceIdAndLoginTracking.trackChannelSwitch(pager, SourcePageType.ThirdCompletion, TvType.PHONE.value.toString())
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:channelSwitch:" + TvType.PHONE.value)
        }

        /** The complete-information title's click, as the fragment's own listener on it does it. */
        @JvmStatic
        fun togglePersonInfo(fragment: FixBrandMultiEmailFragment) = with(fragment) {
            // The arrow follows the new visibility: an open section shows the up arrow, a closed
            // one the down arrow.
            binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val arrow = if (binding.personInfoView.visibility == View.VISIBLE) R.drawable.arrow_up_black else R.drawable.arrow_down_black
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(arrow), null)
        }

        /** The form with its arguments: the keys handleArguments reads. */
        @JvmStatic
        fun newFragment(canChangeName: Boolean, nameContent: String?, doNotRemind: Boolean, basicInfo: LoginThirdAuthCheckResponseBody.BasicInfo?, cpf: String?): FixBrandMultiEmailFragment =
            FixBrandMultiEmailFragment().apply {
                // The keys here are the ones handleArguments reads. A null nameContent or cpf is
                // stored as null and comes back as null.
                arguments = Bundle().apply {
                    putBoolean("can_change_name", canChangeName)
                    putString("name_content", nameContent)
                    putBoolean("do_not_remind", doNotRemind)
                    putSerializable("basic_info", basicInfo)
                    putString("cpf", cpf)
                }
            }
    }

    /**
     * Email is this form's default OTP channel.
     */
    override fun getDefaultOtpChannel(): Int {
        return OtpChannel.EMAIL.value
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        // Switches the completion page over to the phone channel
        binding.ivPhone.setOnClickListener {
            (context as FixInformationActivity).showFixFragment(true)
            DeviceIdAndLoginTracking.trackChannelSwitch(pager, SourcePageType.ThirdCompletion, TvType.PHONE.value.toString())
            TrackingReporter.trackClick("THIRD:COMPLETION", "btn:channelSwitch:" + TvType.PHONE.value)
        }
        // Expands or collapses the optional personal information section
        binding.tvCompleteInformation.setOnClickListener {
            val personInfoView = binding.personInfoView
            // Flips the state: VISIBLE becomes GONE and anything else becomes VISIBLE. The arrow
            // below is then chosen from the new state.
            personInfoView.visibility = if (personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (binding.personInfoView.visibility == View.VISIBLE) {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.arrow_up_black),
                    null,
                )
            } else {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.arrow_down_black),
                    null,
                )
            }
        }

        // The confirm and do-not-remind clicks get separate LoginMvvmFragmentCallback instances
        // built with the same arguments: this fragment and index 2.
        binding.bottomFloatView.mOnConfirmClickListener =
            LoginMvvmFragmentCallback(this, DEFAULT_INDEX + 2)

        // The OTP button's clicks go to FixMultiEmailOtpCallback with this fragment.
        binding.brandOtpView.mOnCdOtpClickListener = FixMultiEmailOtpCallback(this)

        binding.bottomFloatView.mOnDoNotRemindClickListener =
            LoginMvvmFragmentCallback(this, DEFAULT_INDEX + 2)
    }

    fun loginWithThirdAuth(thirdId: String?, thirdType: Int?, nickName: String?, emailVerified: Boolean?, cpf: String?) {
        // Every field is read null-safely, so when no body is stored the third-party id, email,
        // name and token are sent as null.
        val thirdLoginBody = AccountProvider.getInstance().thirdLoginRequestBody
        val body = LoginByThirdAuthRequestBody(
            LoginByThirdAuthRequestBody.ThirdAuthInfo(
                thirdLoginBody?.id,
                if (thirdLoginBody?.type == 10) LoginBindType.GOOGLE.value else LoginBindType.FACEBOOK.value,
                thirdLoginBody?.email,
                thirdLoginBody?.name,
                idToken = thirdLoginBody?.idToken,
            ),
            ViewUtil.getPid(),
            thirdId,
            thirdType,
            null,
            nickName,
            null,
            emailVerified,
            // The entered CPF is only sent when none was passed in with the arguments
            cpf.takeIf { this.cpf.isNullOrEmpty() },
            LoginByThirdAuthRequestBody.BasicInfo(
                binding.viewBirthday.birthdayStr,
                binding.personInfoView.gender,
                binding.personInfoView.getName(),
                binding.personInfoView.getPreferenceStr()
            ),
            LoginStore.loginInitConfig?.bizTraceId
        )
        // Sends the request with the email OTP channel value and this page's pager.
        viewModel.loginByThirdAuth(body, pager, OtpChannel.EMAIL.value)
    }
}
