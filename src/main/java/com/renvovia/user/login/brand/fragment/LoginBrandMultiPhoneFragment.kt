/*
 * Drives the phone-number form of the login and registration flow: fragmentType 1 turns it into a
 * registration form with birthday, contact email and personal info, plus CPF and two password
 * fields in Brazil, while any other value gives a plain phone and OTP login. Lifecycle hooks from
 * the base class set the texts, visibility, listeners and country data, and the static handlers in
 * the companion object receive the fragment as an argument and do the actual work. Pressing
 * confirm validates the fields in a fixed order and stops at the first failure. If every field
 * passes, registration calls checkRegister and login calls loginByOtp. LiveData observers then
 * react to the results. An account status of 0 leads to onContinueLogin and registerByOtp, a
 * status of 1 opens the associated-account page, and a response that carries a token is passed on
 * as a LogInInfoBean to loginSuccessListener.
 */
package com.renvovia.user.login.brand.fragment

import keyboard.KeyboardUtils
import app.util4.ViewUtil
import com.renvovia.business.body.login.PreferenceBean
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.analytics.ImageLoader
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.basemodule.base.CountryPhoneCodeSelectPopupView
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginByOtpRequestBody
import com.renvovia.business.body.login.LoginByThirdAuthResponseBody
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.business.body.login.RegisterCheckRequestBody
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.common.util.ActivityUtils
import com.renvovia.user.databinding.LoginBrandMultiPhoneFragmentBinding
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import app.core.DispatchRunnable
import app.env.EnvManager
import io.grpc.internal.CacheDirAndLogHelpers
import appcontext.AppContextProvider
import loginstore.LoginStore
import com.lxj.xpopup.XPopup
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import app.tracking.TrackingReporter
import ui.DimenUtils
import app.util2.DeviceUtils
import kotlin.text.Charsets

/**
 * The phone-based login and registration page; the view model and view binding type arguments tie
 * it to LoginBrandViewModel and the multi-phone layout.
 */
class LoginBrandMultiPhoneFragment :
    LoginBrandBaseFragment<LoginBrandViewModel, LoginBrandMultiPhoneFragmentBinding>() {

    /**
     * Prefills the phone field from saved values, where null and empty strings are both treated as
     * absent. The prefix is handled first so that the country selector matches before the number
     * is written in.
     */
    fun restoreAccount(
        accountName: String?,
        phoneCode: String?
    ) {
        // 恢复区号与账号
        if (!phoneCode.isNullOrEmpty()) {
            // Looks up the country code by prefix in the site map; if the prefix is not in the
            // map, the country code passed is null while the prefix is still set.
            binding?.edAccount?.setCountryCode(SiteConfigHolder.instance.countryPhonePrefixToCountryMap[phoneCode] as String?, phoneCode)
            // phoneCountryList is handed to checkPhoneCountry before it is pushed into the OTP
            // view, so the OTP view is refreshed only after that call has seen the restored
            // prefix.
            CacheDirAndLogHelpers.checkPhoneCountry(phoneCode, phoneCountryList)
            binding?.brandOtpView?.setOtpData(phoneCountryList)
        }
        if (!accountName.isNullOrEmpty()) {
            binding?.edAccount?.setEditContent(accountName)
        }
    }

    /**
     * Opens the country-code picker; mContext and phoneCountryList are force-unwrapped, so this
     * must only run once both exist.
     */
    fun showCountryCodePopup() {
        // Activity 不可用时不弹出
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        val selectPopW = CountryPhoneCodeSelectPopupView(
            mContext!!,
            phoneCountryList!!
        )
        // The selection listener gets the popup, this fragment and the tag 1, which together route
        // the chosen country back here.
        selectPopW.setItemSelectListener(CountryPhoneCodeSelectListener(selectPopW, this, 1))
        // A fresh PopupInfo is assigned directly because the popup is shown without going through
        // XPopup.Builder.
        selectPopW.popupInfo = com.lxj.xpopup.core.PopupInfo()
        selectPopW.show()
    }

    /**
     * Only delegates to the base class; the bundle here is the one built by newFragment.
     */
    override fun handleArguments(argumentsBundle: Bundle) {
        super.handleArguments(argumentsBundle)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 验证码发送结果回调
        viewModel.registerCheckResult.observe(this) { otpSendCodeResultBody: OtpSendCodeResponseBody? ->
            if (otpSendCodeResultBody?.sendResult == false) {
                // 返回信息
                var msg = otpSendCodeResultBody.sendDesc
                if (msg == null || msg.isEmpty()) {
                    msg = ""
                }
                DimenUtils.showToast(msg)
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (otpSendCodeResultBody?.sendResult == true
            ) { // 发送成功
                binding.brandOtpView.startCountDown()
            }
        }

        // Reveals the recent-accounts button only for a non-null, non-empty list; an empty result
        // never hides it again. onRecentAccountsClick force-reads this same LiveData, which is
        // safe only because the button appears after a non-empty value has arrived.
        viewModel.resetPasswordResult.observe(this) { body: List<GetRecentLoginListResponseBody>? ->
            if ((body == null || body.isEmpty()).not()) {
                binding.igLastAccount.setVisibility(View.VISIBLE)
            }
        }
        // Receives the result of checkRegister from onConfirmClick. Status 0 continues
        // registration, status 1 sends the user to choose an associated account, and any other
        // status is ignored.
        viewModel.initConfigResult.observe(this) { body: RegisterCheckResponseBody ->
            when (body.accountStatus) {
                0 -> {
                    // 新注册用户
                    onContinueLogin()
                }
                1 -> {
                    // 关联账号
                    val intent = Intent(context, AssociatedAccountDisplayActivity::class.java)
                    intent.putExtra(
                        "account_name",
                        binding.edAccount.getEditContent()
                    )
                    intent.putExtra(
                        "phone_prefix",
                        binding.edAccount.phonePrefix
                    )
                    intent.putExtra(
                        "account_type",
                        LoginBindType.PHONE.value
                    )
                    intent.putExtra(
                        "relation_account_list",
                        body.relationAccountList
                    )
                    // Packs the phone, OTP, subscribe flag and prefix into the bind info; the five
                    // nulls fill positions this phone flow does not supply.
                    intent.putExtra(
                        "bind_account_info",
                        LoginRelationBindRequestBody.BindAccountInfo(
                            LoginBindType.PHONE.value,
                            binding.edAccount.getEditContent(),
                            binding.brandOtpView.getOtpContent(),
                            binding.cbCheck.isChecked,
                            null,
                            null,
                            null,
                            null,
                            null,
                            binding.edAccount.phonePrefix
                        )
                    )
                    // 宿主必须是 LoginBrandActivity
                    activity as LoginBrandActivity
                    // The cast just above throws if the host is not LoginBrandActivity, so the
                    // page is only ever started from that host; request code 100 identifies the
                    // result it returns.
                    intent.putExtra("source_associated_page", true)
                    startActivityForResult(
                        intent,
                        100
                    )
                }
                else -> { }
            }
        }
        // Login succeeds only when the token is non-empty. The token, userId and userIdMd5 are
        // copied into a new LogInInfoBean, and an empty token is silently ignored.
        viewModel.otpSendResult.observe(this) { body: LoginByThirdAuthResponseBody ->
            if (!TextUtils.isEmpty(body.token)) {
                val logInInfoBean = LogInInfoBean()
                logInInfoBean.token = body.token
                logInInfoBean.userId = body.userId
                logInInfoBean.userIdMd5 = body.userIdMd5
                loginSuccessListener?.onLoginSuccessfully(logInInfoBean)
            }
        }
    }

    /**
     * Collapses the personal-info panel whenever the fragment is hidden and resets the arrow to
     * point down, so that the next togglePersonInfoView call starts from a closed state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (binding?.personInfoView?.visibility == View.VISIBLE) {
                binding.personInfoView.visibility = View.GONE
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(com.renvovia.user.R.drawable.arrow_down_black), null)
            }
        }
    }

    /**
     * Pushes the page type, pager and owning fragment into the four child input views, with
     * fragmentType 1 mapped to Register and everything else to Login. Those views use these values
     * for their own tracking and callbacks.
     */
    override fun initViews() {
        // set page
        val sourcePageType: SourcePageType = if ( this.fragmentType == 1 ) {
            SourcePageType.Register
        } else {
            SourcePageType.Login
        }
        binding.brandOtpView.sourcePage = sourcePageType
        binding.viewRegisterPassword.sourcePage = sourcePageType
        binding.viewRegisterConfirmPassword.sourcePage = sourcePageType
        binding.brandCpfView.sourcePage = sourcePageType

        binding.brandOtpView.mPage = pager
        binding.viewRegisterPassword.mPage = pager
        binding.viewRegisterConfirmPassword.mPage = pager
        binding.brandCpfView.mPage = pager

        binding.brandOtpView.fragment = this
        binding.viewRegisterPassword.fragment = this
        binding.viewRegisterConfirmPassword.fragment = this
        binding.brandCpfView.fragment = this
        // Marks the second password view so that it behaves as the confirmation field.
        binding.viewRegisterConfirmPassword.mPasswordType = "confirmPassword"
    }

    /**
     * Applies server config once it arrives. It preselects the first country flagged as checked,
     * sets the subscribe default, and sets the email domains (in registration only) and
     * third-party login logos.
     */
    override fun onInitConfigLoaded(bean: LoginInitConfigResponseBody?) {
        // 显示国家code
        if (phoneCountryList != null) {
            // The element itself is force-unwrapped, so a null entry in the list throws here.
            phoneCountryList!!.firstOrNull { it!!.checked }?.let {
                binding.edAccount.setCountryCode(it.countryCode, it.phonePrefix)
            }
        }
        // The country icon is shown only with at least two countries, which matches the under-2
        // guard in onChangeAreaClick. For example, a size of 1 or a null list hides the icon.
        if ((phoneCountryList?.size ?: 0) > 1) {
            binding.edAccount.setCountryIconVisible(true)
        } else {
            binding.edAccount.setCountryIconVisible(false)
        }
        binding.brandOtpView.setOtpData(phoneCountryList)
        binding.cbCheck.isChecked = bean?.checkedSubscribe ?: false
        if (fragmentType == 1) {
            binding.tvEmailAddress.emailDomainList = bean?.emailDomainList
        }
        // Only an explicit false hides personal-info collection; a null bean or null flag leaves
        // both views as they are.
        if (bean?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.visibility = View.GONE
            binding?.tvCompleteInformation?.visibility = View.GONE
        }
        // Both branches make the same call, so restoreAccount runs whenever either the account
        // name or the prefix is non-empty.
        if (accountName.isNullOrEmpty().not()) {
            restoreAccount(
                accountName,
                phonePrefix
            )
        } else if (phonePrefix.isNullOrEmpty().not()) {
            restoreAccount(
                accountName,
                phonePrefix
            )
        }
        binding.brandLoginBottomView.setThirdLogoVisible(bean?.thirdLoginTypeList)
    }

    /**
     * Wires the click handlers to the companion functions; the personal-info toggle is attached
     * only in registration mode.
     */
    override fun onLoadCache() {
        // The OTP button's click is routed through LoginBrandMultiPhoneOtpListener with this
        // fragment.
        binding.brandOtpView.mOnCdOtpClickListener = LoginBrandMultiPhoneOtpListener(this)
        binding.igLastAccount.setOnClickListener { onRecentAccountsClick(this) }
        binding.confirmButton.setOnClickListener { onConfirmClick(this) }
        binding.tvChangeToEmail.setOnClickListener { onSwitchToEmailClick(this) }
        binding.edAccount.setOnChangeAreaClickListener { onChangeAreaClick(this) }
        binding.cbCheck.setOnClickListener { onSubscribeCheckChanged(this) }
        if (fragmentType == 1) {
            binding.tvCompleteInformation.setOnClickListener { togglePersonInfoView(this) }
        }
    }

    /**
     * Feeds the loaded preference categories into the personal-info view; getPreferenceStr later
     * reads the user's choices back for registration.
     */
    override fun onPreferencesLoaded(categoryList: List<PreferenceBean>?) {
        binding.personInfoView.setCategoryData(categoryList)
    }

    /**
     * Focus listeners validate the phone and email fields as soon as they lose focus.
     */
    override fun initListeners() {
        binding.edAccount.setOnEdFocusChangeListener { v, hasFocus -> onPhoneFocusChanged(this, v, hasFocus) }
        binding.tvEmailAddress.addOnEdFocusChangeListener { v, hasFocus -> onEmailFocusChanged(this, v, hasFocus) }
    }

    /**
     * Sets texts and visibility by mode before data loads. In registration, the Brazilian CPF and
     * password views are shown only when CountryManager.isBrazil(), and elsewhere the email title
     * hides its prefix. Login hides every registration-only view.
     */
    override fun onPreInit() {
        // set text
        if (fragmentType == 1) {
            binding.tvPhoneNumber.setText(resources.getString(R.string.register_account_register_title_mobile))
            binding.edAccount.hintContent = resources.getString(R.string.login_account_input_phone_placeholder)
            binding.confirmButton.text = getString(R.string.register_account_btn_register)
            binding.tvChangeToEmail.text =
                resources.getString(R.string.register_account_register_title_email)
            binding.tvCompleteInformation.visibility = View.VISIBLE
            binding.viewBirthday.visibility = View.VISIBLE
            binding.llEmailAddress.visibility = View.VISIBLE
            if (CountryManager.isBrazil()) {
                // 仅巴西再显示
                binding.brandCpfView.visibility = View.VISIBLE
                binding.viewRegisterPassword.visibility = View.VISIBLE
                binding.viewRegisterConfirmPassword.visibility = View.VISIBLE
                binding.tvEmailAddressTitle.setText(resources.getString(R.string.register_user_input_email))
            } else {
                binding.brandCpfView.visibility = View.GONE
                binding.viewRegisterPassword.visibility = View.GONE
                binding.viewRegisterConfirmPassword.visibility = View.GONE
                binding.tvEmailAddressTitle.setNeedShowPrefix(false)
                binding.tvEmailAddressTitle.setText(resources.getString(R.string.register_user_input_email))
            }
        } else {
            binding.tvPhoneNumber.setText(resources.getString(R.string.login_account_login_title_mobile))
            binding.edAccount.hintContent = resources.getString(R.string.login_account_input_phone_placeholder)
            binding.confirmButton.text = getString(R.string.login_account_btn_login)
            binding.tvChangeToEmail.text =
                resources.getString(R.string.login_account_login_title_email)
            binding.tvCompleteInformation.visibility = View.GONE
            binding.viewBirthday.visibility = View.GONE
            binding.llEmailAddress.visibility = View.GONE
            binding.brandCpfView.visibility = View.GONE
            binding.viewRegisterPassword.visibility = View.GONE
            binding.viewRegisterConfirmPassword.visibility = View.GONE
        }
        // The personal-info panel always starts collapsed in both modes; togglePersonInfoView
        // opens it.
        binding.personInfoView.visibility = View.GONE
        // Third-party login clicks go to the base callback with tag 3, the same tag used for
        // recent-account picks.
        binding.brandLoginBottomView.mOnThirdLoginClickListener = LoginBrandBaseFragmentCallback(this, 3)

        // 扩大勾选框的点击区域
        val cbCheck: View = binding.cbCheck
        if (cbCheck.parent is ViewGroup) {
            val group = cbCheck.parent as ViewGroup
            // An existing touch delegate on the parent is kept rather than replaced.
            if (group.touchDelegate == null) {
                group.touchDelegate = ExpandTouchDelegate(cbCheck)
            }
            // Posted to the view's queue so that it runs later, once the checkbox has been
            // measured, and then widens its tap area by 12 on each side.
            cbCheck.post(TouchAreaRunnable(group, cbCheck, 12, 12))
        }
    }

    /**
     * Sends the final registration after checkRegister has reported account status 0. It collects
     * birthday, name, gender and preferences into BasicInfo, together with the phone, OTP, prefix,
     * subscribe flag, CPF, contact email and bizTraceId. Both passwords are sent as Base64 of
     * their UTF-8 bytes with NO_WRAP, so for example "abc" becomes "YWJj" with no trailing
     * newline. The password and CPF views are read even where they are hidden.
     */
    override fun onContinueLogin() {
        // 调注册
        val basicInfo = RegisterByOtpRequestBody.BasicInfo(
            binding.viewBirthday.birthdayStr,
            binding.personInfoView.getName(),
            binding.personInfoView.gender,
            binding.personInfoView.getPreferenceStr()
        )
        // The OTP channel the user picked is passed alongside the request rather than inside it.
        val selectChannel = binding.brandOtpView.getSelectChannel()
        viewModel.registerByOtp(
            RegisterByOtpRequestBody(
                LoginBindType.PHONE.value,
                binding.edAccount.getEditContent(),
                Base64.encodeToString(binding.viewRegisterPassword.getPasswordStr()?.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                Base64.encodeToString(binding.viewRegisterConfirmPassword.getPasswordStr()?.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                binding.tvEmailAddress.getEditContent(),
                binding.cbCheck.isChecked,
                binding.brandCpfView.getCpfContent(),
                LoginStore.loginInitConfig?.bizTraceId,
                basicInfo,
                binding.brandOtpView.getOtpContent(),
                binding.edAccount.phonePrefix
            ),
            pager,
            selectChannel
        )
    }
    /**
     * The handlers take the fragment as an explicit parameter instead of using this, and the
     * lambdas set in onLoadCache and initListeners pass the fragment in.
     */
    companion object {
        /**
         * The phone form of a flow (fragmentType 1 registers) with the account and its prefix to
         * fill in, if any.
         */
        @JvmStatic
        fun newFragment(fragmentType: Int, accountName: String?, phonePrefix: String?): LoginBrandMultiPhoneFragment =
            LoginBrandMultiPhoneFragment().apply {
                // Empty account or prefix values are not stored at all, so readers see the keys as
                // absent rather than empty.
                arguments = Bundle().apply {
                    putInt("login_brand_fragment_type", fragmentType)
                    if (!accountName.isNullOrEmpty()) putString("login_brand_account_name", accountName)
                    if (!phonePrefix.isNullOrEmpty()) putString("login_brand_phone_prefix", phonePrefix)
                }
            }

        /**
         * Switches the host to email mode by clearing phoneMode before showLoginFragment, then
         * records a channel switch to EMAIL. The tracking runs even when there is no page-change
         * listener.
         */
        @JvmStatic fun onSwitchToEmailClick(currentFragment: LoginBrandMultiPhoneFragment) {
            currentFragment.loginPageChangeListener?.let {
                (it as LoginBrandActivity).phoneMode = false
                it.showLoginFragment()
            }

            DeviceIdAndLoginTracking.trackChannelSwitch(currentFragment.pager,
                if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                TvType.EMAIL.value.toString()
            )
            TrackingReporter.trackClick(
                if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                "btn:channelSwitch:${TvType.EMAIL.value}"
            )
        }

        // 确认按钮的点击事件
        @JvmStatic fun onConfirmClick(currentFragment: LoginBrandMultiPhoneFragment) {
            if (DeviceUtils.isRateLimitedOneSecond()) return

            if (currentFragment.activity != null) {
                val currentFocus = currentFragment.requireActivity().currentFocus
                if (currentFocus is EditText) {
                    currentFocus.clearFocus()
                    utils.AppContextProvider.hideSoftInput(currentFocus)
                }
            }
           // The phone is validated against the currently selected country code, so the same
           // digits can pass for one country and fail for another.
           if (!AppHelpers.isValidInputForCountry(
                   TvType.PHONE,
                   currentFragment.binding.edAccount.getEditContent(),
                   currentFragment.binding.edAccount.countryCode
               )) {
                currentFragment.binding.edAccount.showPhoneError()
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "mobile",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:fail:mobile"
                )
            } else if (!AppHelpers.isValidInput(
                   TvType.OTP,
                   currentFragment.binding.brandOtpView.getOtpContent()
               )) {
                currentFragment.binding.brandOtpView.setEdOptError()
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "otp",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:fail:otp"
                )
            } else if (currentFragment.fragmentType == 1 && CountryManager.isBrazil() &&
                !AppHelpers.isValidInput(
                    TvType.PASSWORD,
                    currentFragment.binding.viewRegisterPassword.getPasswordStr())
            ) {
                currentFragment.binding.viewRegisterPassword.showError(
                    currentFragment.getString(R.string.login_account_input_password_tip)
                )
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "password",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:fail:password"
                )
            } else if (currentFragment.fragmentType == 1 && CountryManager.isBrazil() &&
                !AppHelpers.isValidInputForCountry(
                    TvType.PASSWORD,
                    currentFragment.binding.viewRegisterConfirmPassword.getPasswordStr(), ""
                )
            ) {
                currentFragment.binding.viewRegisterConfirmPassword.showError(
                    currentFragment.getString(R.string.login_account_input_password_tip)
                )
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "confirmPassword",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:fail:confirmPassword"
                )
            } else if (currentFragment.fragmentType == 1 && CountryManager.isBrazil() &&
                currentFragment.binding.viewRegisterPassword.getPasswordStr() != currentFragment.binding.viewRegisterConfirmPassword.getPasswordStr()
            ) {
                currentFragment.binding.viewRegisterConfirmPassword.showError(
                     currentFragment.getString(R.string.register_user_input_password_not_match_error)
                )
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "confirmPassword",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:fail:confirmPassword"
                )
            } else if (currentFragment.fragmentType == 1 && CountryManager.isBrazil() &&
                !AppHelpers.isValidInput(
                    TvType.CPF,
                    currentFragment.binding.brandCpfView.getCpfContent())
            ) {
                currentFragment.binding.brandCpfView.showCpfError(
                    currentFragment.resources.getString(R.string.ubc_reminder_cpf_invalid)
                )
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "cpf",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:fail:cpf"
                )
            } else if (currentFragment.fragmentType == 1 &&
                (CountryManager.isBrazil() || !currentFragment.binding.tvEmailAddress.getEditContent().isNullOrEmpty()) &&
                !AppHelpers.isValidInput(
                    TvType.EMAIL,
                    currentFragment.binding.tvEmailAddress.getEditContent()
                )
            ) {
                currentFragment.binding.tvEmailAddress.showError(
                    currentFragment.resources.getString(R.string.register_account_input_contact_email_tip)
                )
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "contactEmail",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:fail:contactEmail"
                )
            }  else {
                // Registration only checks the account here. The result arrives in the
                // initConfigResult observer, and registerByOtp is sent from onContinueLogin only
                // for status 0.
                if (currentFragment.fragmentType == 1) {
                    //  注册
                    val basicInfo = RegisterCheckRequestBody(
                        currentFragment.binding.edAccount.getEditContent(),
                        currentFragment.binding.brandOtpView.getOtpContent(),
                        LoginBindType.PHONE.value,
                        currentFragment.binding.brandCpfView.getCpfContent(),
                        currentFragment.binding.tvEmailAddress.getEditContent(),
                        Base64.encodeToString(currentFragment.binding.viewRegisterPassword.getPasswordStr()?.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                        Base64.encodeToString(currentFragment.binding.viewRegisterConfirmPassword.getPasswordStr()?.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                        LoginStore.loginInitConfig?.bizTraceId,
                        currentFragment.binding.edAccount.phonePrefix
                    )
                    currentFragment.viewModel.checkRegister(basicInfo)
                } else {
                    // 调用OTP登录
                    currentFragment.viewModel.loginByOtp(LoginByOtpRequestBody(
                        LoginBindType.PHONE.value,
                        currentFragment.binding.edAccount.getEditContent(),
                        currentFragment.binding.brandOtpView.getOtpContent(),
                        currentFragment.binding.cbCheck.isChecked,
                        ViewUtil.getPid(),
                        LoginStore.loginInitConfig?.bizTraceId,
                        currentFragment.binding.edAccount.phonePrefix
                    ), currentFragment.pager, currentFragment.binding.brandOtpView.getSelectChannel()
                    )
                }
                // Success is tracked as soon as the request is sent, before any server response,
                // and the label includes the entered phone number.
                DeviceIdAndLoginTracking.trackConfirm(
                    currentFragment.pager,
                    if (currentFragment.fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
                    "",
                    "",
                    currentFragment.binding.edAccount.getEditContent(),
                    true
                )
                TrackingReporter.trackClick(
                    if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                    "btn:${if (currentFragment.fragmentType == 1) "register" else "login"}:success:${currentFragment.binding.edAccount.getEditContent()}"
                )
            }
        }

        /**
         * Validates the phone number only on focus loss while the fragment is resumed, so focus
         * changes during pause or teardown neither show errors nor send tracking. Gaining focus
         * simply restores the focused style.
         */
        @JvmStatic fun onPhoneFocusChanged(currentFragment: LoginBrandMultiPhoneFragment, v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                if (currentFragment.isResumed) {
                    if (AppHelpers.isValidInputForCountry(
                            TvType.PHONE,
                            currentFragment.binding.edAccount.getEditContent(),
                            currentFragment.binding.edAccount.countryCode
                        )
                    ) {
                        currentFragment.binding.edAccount.showFocus()
                    } else {
                        currentFragment.binding.edAccount.showPhoneError()
                        // Records the rejected input with the mode and the raw number, using a
                        // page id that differs between register and login.
                        DeviceIdAndLoginTracking.trackRefusedInput(
                            currentFragment.pager,
                            "mobile",
                            if (currentFragment.fragmentType == 1) "register" else "login",
                            currentFragment.binding.edAccount.getEditContent(),
                            if (currentFragment.fragmentType == 1) "app-3d79e8f9" else "app-862fa7a0"
                        )
                        TrackingReporter.trackTypein(
                            if (currentFragment.fragmentType == 1) "REGISTER" else "LOGIN",
                            "input:mobile:${currentFragment.binding.edAccount.getEditContent()}"
                        )
                    }
                }
            } else {
                currentFragment.binding.edAccount.showFocus()
                // 光标重新置入
            }
        }

        /**
         * Opens the recent-accounts popup from the list already held in resetPasswordResult; a
         * null value there throws. Picking an account goes to the base callback with tag 3. The
         * builder destroys the popup on dismiss, and asCustom attaches the popup to it before
         * show.
         */
        @JvmStatic fun onRecentAccountsClick(loginBrandMultiPhoneFragment: LoginBrandMultiPhoneFragment) {
            val accountLoggedPopV = AccountLoggedPopupView(
                loginBrandMultiPhoneFragment.requireContext(),
                loginBrandMultiPhoneFragment.pager,
                loginBrandMultiPhoneFragment.viewModel.resetPasswordResult.value!!
            )
            accountLoggedPopV.mOnAccountItemClick = LoginBrandBaseFragmentCallback(loginBrandMultiPhoneFragment, 3)
            val builder = XPopup.Builder(loginBrandMultiPhoneFragment.context)
            builder.isDestroyOnDismiss(true)
            builder.asCustom(accountLoggedPopV)
            accountLoggedPopV.show()

            ImageLoader.reportClick(
                loginBrandMultiPhoneFragment.pager,
                "btn:recentAccounts",
                "login",
                that_pv_id = "app-8f99b280"
            )
            TrackingReporter.trackClick("LOGIN", "btn:recentAccounts")
        }

        /**
         * Reports the subscribe checkbox state as read at click time, as a string parameter.
         */
        @JvmStatic fun onSubscribeCheckChanged(loginBrandMultiPhoneFragment: LoginBrandMultiPhoneFragment) {
            ImageLoader.reportClick(
                loginBrandMultiPhoneFragment.pager,
                "btn:subscribe", "login",
                that_pv_id = "app-1e785363",
                that_pv_params = mapOf("subscribe" to loginBrandMultiPhoneFragment.binding.cbCheck.isChecked.toString())
            )
        }

        /**
         * On focus loss while resumed, a valid email returns the field to its unfocused style. An
         * invalid email shows the error and is tracked only in Brazil or when text was entered. An
         * empty field outside Brazil counts as optional and is left without an error.
         */
        @JvmStatic fun onEmailFocusChanged(
            currentFragment: LoginBrandMultiPhoneFragment,
            view: View,
            hasFocus: Boolean,
        ) {
           if (!hasFocus) {
                if (currentFragment.isResumed) {
                    if (AppHelpers.isValidInput(
                            TvType.EMAIL,
                            currentFragment.binding.tvEmailAddress.getEditContent()
                        )
                    ) {
                        currentFragment.binding.tvEmailAddress.showUnfocus()
                    } else if (CountryManager.isBrazil() ||
                        (!currentFragment.binding.tvEmailAddress.getEditContent().isNullOrEmpty())
                    ) {
                        // 巴西或已输入时展示报错信息
                        currentFragment.binding.tvEmailAddress.showError(
                            currentFragment.resources.getString(R.string.register_account_input_contact_email_tip)
                        )
                        DeviceIdAndLoginTracking.trackRefusedInput(
                            currentFragment.pager,
                            "contactEmail",
                            "register",
                            currentFragment.binding.tvEmailAddress.getEditContent(),
                            "app-366f91a9"
                        )
                        TrackingReporter.trackTypein(
                            "REGISTER",
                            "input:contactEmail:${currentFragment.binding.tvEmailAddress.getEditContent()}"
                        )
                    } else {
                        currentFragment.binding.tvEmailAddress.showUnfocus()
                    }
                }
            } else {
                currentFragment.binding.tvEmailAddress.showFocus()
            }
        }

        /**
         * With fewer than two countries the selector does nothing. If the soft keyboard is
         * showing, it is hidden first and the popup is not opened in this call; instead a
         * DispatchRunnable with code 25 is posted to the main handler 500 ms later. A context that
         * is not an Activity skips the keyboard check and opens the popup at once.
         */
        @JvmStatic fun onChangeAreaClick(loginBrandMultiPhoneFragment: LoginBrandMultiPhoneFragment) {
           // 只显示1行 不可点击
            if ((loginBrandMultiPhoneFragment.phoneCountryList?.size ?: 0) < 2) {
                return
            }
            if (loginBrandMultiPhoneFragment.mContext is Activity) {
                val activity = loginBrandMultiPhoneFragment.mContext as Activity
                val isKeyboardShow = KeyboardUtils.isSoftShowing(activity)
                if (isKeyboardShow) {
                    KeyboardUtils.hideSoftInput(loginBrandMultiPhoneFragment.mContext as Activity)
                    EnvManager.mainHandler.postDelayed(DispatchRunnable(loginBrandMultiPhoneFragment, 25), 500L)
                    return
                }
            }

            loginBrandMultiPhoneFragment.showCountryCodePopup()
        }

        /**
         * Flips the personal-info panel between visible and gone, then sets the trailing arrow
         * from the new state: up when open and down when closed. onHiddenChanged also resets it to
         * closed.
         */
        @JvmStatic fun togglePersonInfoView(loginBrandMultiPhoneFragment: LoginBrandMultiPhoneFragment) {
            loginBrandMultiPhoneFragment.binding.personInfoView.let {
                if (it.visibility == View.VISIBLE) {
                    loginBrandMultiPhoneFragment.binding.personInfoView.visibility = View.GONE
                } else {
                    loginBrandMultiPhoneFragment.binding.personInfoView.visibility = View.VISIBLE
                }
                if (loginBrandMultiPhoneFragment.binding.personInfoView.visibility == View.VISIBLE) {
                    loginBrandMultiPhoneFragment.binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, loginBrandMultiPhoneFragment.resources.getDrawable(com.renvovia.user.R.drawable.arrow_up_black), null)
                } else {
                    loginBrandMultiPhoneFragment.binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, loginBrandMultiPhoneFragment.resources.getDrawable(com.renvovia.user.R.drawable.arrow_down_black), null)
                }
            }
        }
    }

}
