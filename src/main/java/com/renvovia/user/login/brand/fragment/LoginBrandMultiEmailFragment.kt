/*
 * Runs one email screen in two modes: a registration form when fragmentType is 1 and a password
 * login form for any other value. onPreInit picks the texts and visible fields for the mode,
 * initViews hands the page data and the fragment to the child input views, onInitConfigLoaded
 * applies server config, and onLoadCache wires the clicks. onSubmitClick checks fields in a fixed
 * order and stops at the first failure, showing the error and tracking it, or else builds a
 * request body for the view model. Answers come back through the LiveData observers set in
 * initViewObservable, and every password leaves the fragment Base64 encoded with NO_WRAP.
 */
package com.renvovia.user.login.brand.fragment

import com.renvovia.business.body.login.PreferenceBean
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import appcontext.AppContextProvider
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginByPasswordRequestBody
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.business.body.login.RegisterCheckRequestBody
import com.renvovia.business.job.SwitchableCallback
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.base.ForgetPasswordBottomDialog
import com.renvovia.user.databinding.LoginBrandMultiEmailFragmentBinding
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandCpfView
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import app.util2.DeviceUtils
import io.grpc.CpfMediaAndStoreHelpers
import loginstore.LoginStore
import app.analytics.ImageLoader
import com.lxj.xpopup.XPopup
import ui.DimenUtils
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import app.tracking.TrackingReporter
import app.util4.ViewUtil

/**
 * Base-class hooks drive this fragment in the order the base class calls them, and each hook
 * branches on fragmentType, so the same layout serves both registration and login.
 */
class LoginBrandMultiEmailFragment :
    LoginBrandBaseFragment<LoginBrandViewModel, LoginBrandMultiEmailFragmentBinding>() {
    companion object {
        const val defaultMode = 0

        // The clicks that onLoadCache wires, for callers outside the fragment.
        @JvmStatic fun showRecentAccountsPopup(fragment: LoginBrandMultiEmailFragment) = fragment.showRecentAccountsPopup()
        @JvmStatic fun onSubmitClick(fragment: LoginBrandMultiEmailFragment) = fragment.onSubmitClick()
        @JvmStatic fun onChannelSwitchClick(fragment: LoginBrandMultiEmailFragment) = fragment.onChannelSwitchClick()
        @JvmStatic fun trackSubscribeClick(fragment: LoginBrandMultiEmailFragment) = fragment.trackSubscribeClick()
        @JvmStatic fun togglePersonInfoView(fragment: LoginBrandMultiEmailFragment) = fragment.togglePersonInfoView()
    }

    /** 展开/收起个人信息 */
    private fun togglePersonInfoView() {
        // The visibility flips between VISIBLE and GONE only, so a view left INVISIBLE also turns
        // VISIBLE on the first click.
        binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Visibility is read again after the flip, so the arrow icon always matches the new state.
        if (binding.personInfoView.visibility == View.VISIBLE) {
            // 如果可见，将图标替换为上箭头
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                this.resources.getDrawable(com.renvovia.user.R.drawable.arrow_up_black),
                null,
            )
        } else {
            // 如果不可见，将图标替换为下箭头
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                this.resources.getDrawable(com.renvovia.user.R.drawable.arrow_down_black),
                null,
            )
        }
    }

    /** 显示客户端缓存的最近登录账户 */
    private fun showRecentAccountsPopup() {
        // The !! means resetPasswordResult must already hold a list; the observer in
        // initViewObservable makes igLastAccount visible only once a non-empty list has arrived.
        val accountPop: AccountLoggedPopupView = AccountLoggedPopupView(requireContext(), pager, viewModel.resetPasswordResult.getValue()!!)
        // Item clicks go to LoginBrandBaseFragmentCallback with 2, the same callback type that
        // onPreInit sets for third-party login clicks.
        accountPop.mOnAccountItemClick = LoginBrandBaseFragmentCallback(this, 2)
        val builder = XPopup.Builder(context)
        builder.isDestroyOnDismiss(true)
        builder.asCustom(accountPop)
        accountPop.show()
        // Two trackers record the same recentAccounts click, one with the page and event id and
        // one with only the page name.
        ImageLoader.trackClick(pager, "btn:recentAccounts", "login", null, "app-8f99b280", null)
        TrackingReporter.trackClick("LOGIN", "btn:recentAccounts")
    }

    /** btn:subscribe */
    private fun trackSubscribeClick() {
        // A CompoundButton toggles before its click listener runs, so this reads the state the
        // user has just chosen, not the previous one.
        val checked: Boolean = binding.cbCheck.isChecked()
        ImageLoader.trackClick(
            pager,
            "btn:subscribe",
            "login",
            null,
            "app-1e785363",
            mapOf("subscribe" to checked.toString())
        )
    }

    /** btn:channelSwitch */
    private fun onChannelSwitchClick() {
        if (loginPageChangeListener != null) {
            // The cast throws ClassCastException if the listener is not a LoginBrandActivity;
            // phoneMode is set before showLoginFragment so that call already sees the flag.
            val bean = loginPageChangeListener!!
            (bean as LoginBrandActivity).phoneMode = true
            bean.showLoginFragment()
        }
        val page =
            if (fragmentType == 1) SourcePageType.Register else SourcePageType.Login
        // The PHONE value is tracked as the channel being switched to, with the page type picked
        // by mode.
        DeviceIdAndLoginTracking.trackChannelSwitch(pager, page, TvType.PHONE.value.toString())
        TrackingReporter.trackClick((if (fragmentType == 1) "REGISTER" else "LOGIN"), "btn:channelSwitch:" + TvType.PHONE.value)
    }

    /** 提交数据 */
    private fun onSubmitClick() {
        // When isRateLimitedOneSecond returns true, the whole click is ignored: no validation, no
        // request and no tracking.
        if (!DeviceUtils.isRateLimitedOneSecond()) {
            if (getActivity() != null) {
                // Focus is cleared and the keyboard hidden before validation, so editing on
                // whichever text field had focus ends first.
                val view: View? = requireActivity().currentFocus
                if (view is EditText) {
                    view.clearFocus()
                    utils.AppContextProvider.hideSoftInput(view)
                }
            }
            val type: String =
                if (fragmentType == 1) "register" else "login"
            val page =
                if (fragmentType == 1) SourcePageType.Register else SourcePageType.Login
            // Registration checks run in this order: email, OTP, password, confirm-password
            // format, a match of the two passwords, then CPF in Brazil only; the first failure
            // shows its error, tracks the field name and returns.
            if (fragmentType == 1) {
                if (!AppHelpers.isValidInput(TvType.EMAIL, binding.edAccount.getEditContent())) {
                    DeviceIdAndLoginTracking.trackConfirm(pager, page, "email", "", "", false)
                    TrackingReporter.trackClick(
                        (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                        "btn:" + type + ":fail:email"
                    )
                    binding.edAccount.showError(this.resources.getString(R.string.register_account_input_contact_email_tip))
                    return
                }
                if (!AppHelpers.isValidInput(TvType.OTP, binding.brandOtpView.getOtpContent())) {
                    binding.brandOtpView.setEdOptError()
                    DeviceIdAndLoginTracking.trackConfirm(pager, page, "otp", "", "", false)
                    TrackingReporter.trackClick(
                        (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                        "btn:" + type + ":fail:otp"
                    )
                    return
                }
                if (!AppHelpers.isValidInput(TvType.PASSWORD, binding.viewRegisterPassword.getPasswordStr())) {
                    binding.viewRegisterPassword.showError(getString(R.string.login_account_input_password_tip))
                    DeviceIdAndLoginTracking.trackConfirm(pager, page, "password", "", "", false)
                    TrackingReporter.trackClick(
                        (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                        "btn:" + type + ":fail:password"
                    )
                    return
                }
                // The confirm field is checked with isValidInputForCountry, passing an empty
                // string as the third argument, instead of isValidInput.
                if (!AppHelpers.isValidInputForCountry(
                        TvType.PASSWORD,
                        binding.viewRegisterConfirmPassword.getPasswordStr(),
                        ""
                    )
                ) {
                    binding.viewRegisterConfirmPassword.showError(getString(R.string.login_account_input_password_tip))
                    DeviceIdAndLoginTracking.trackConfirm(pager, page, "confirmPassword", "", "", false)
                    TrackingReporter.trackClick(
                        (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                        "btn:" + type + ":fail:confirmPassword"
                    )
                    return
                }
                // Both fields have passed the format check here, so only their equality is left;
                // for example "abc123" against "abc124" fails at this step. Unlike the other
                // failures, this one also tracks the typed account.
                if (binding.viewRegisterPassword.getPasswordStr() != binding.viewRegisterConfirmPassword.getPasswordStr()) {
                    binding.viewRegisterConfirmPassword.showError(this.resources.getString(R.string.register_user_input_password_not_match_error))
                    DeviceIdAndLoginTracking.trackConfirm(
                        pager,
                        page,
                        "confirmPassword",
                        binding.edAccount.getEditContent(),
                        "",
                        false
                    )
                    TrackingReporter.trackClick(
                        (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                        "btn:" + type + ":fail:confirmPassword"
                    )
                    return
                }
                // CPF is required only when CountryManager.isBrazil(). A valid CPF clears any
                // earlier error on that view.
                if (CountryManager.isBrazil()) {
                    if (!AppHelpers.isValidInput(TvType.CPF, binding.brandCpfView.getCpfContent())) {
                        BrandCpfView.showFormatError(binding.brandCpfView)
                        DeviceIdAndLoginTracking.trackConfirm(pager, page, "cpf", "", "", false)
                        TrackingReporter.trackClick(
                            (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                            "btn:" + type + ":fail:cpf"
                        )
                        return
                    }
                    binding.brandCpfView.hideError()
                }
                // The CPF content is sent even outside Brazil, where the CPF view is hidden. The
                // fifth argument is null, and bizTraceId is null when LoginStore has no init
                // config. Kotlin's toByteArray uses UTF-8, so "abc" is sent as "YWJj".
                val body: com.renvovia.business.body.login.RegisterCheckRequestBody = RegisterCheckRequestBody(
                    binding.edAccount.getEditContent(),
                    binding.brandOtpView.getOtpContent(),
                    LoginBindType.EMAIL.value,
                    binding.brandCpfView.getCpfContent(),
                    null,
                    Base64.encodeToString(
                        binding.viewRegisterPassword.getPasswordStr()!!.toByteArray(),
                        Base64.NO_WRAP
                    ),
                    Base64.encodeToString(
                        binding.viewRegisterConfirmPassword.getPasswordStr()!!.toByteArray(),
                        Base64.NO_WRAP
                    ),
                    LoginStore.loginInitConfig?.bizTraceId
                )
                // checkRegister only starts the request, so the success tracking below runs
                // straight away, before any answer from the server.
                viewModel.checkRegister(body)
            } else {
                // In login mode an input that fails the email check is still accepted in Brazil
                // when CpfMediaAndStoreHelpers.isValidCpf returns true. Outside Brazil it fails at once. An exception from
                // CpfMediaAndStoreHelpers.isValidCpf counts as a failure.
                if (!AppHelpers.isValidInput(TvType.EMAIL, binding.edAccount.getEditContent())) {
                    if (!CountryManager.isBrazil()) {
                        binding.edAccount.showError(this.resources.getString(R.string.account_input_email_tip))
                        DeviceIdAndLoginTracking.trackConfirm(pager, page, "email", "", "", false)
                        TrackingReporter.trackClick(
                            (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                            "btn:" + type + ":fail:email"
                        )
                        return
                    }
                    // CPF validation runs only after the email check has failed in Brazil, so a
                    // valid email never reaches it.
                    try {
                        if (!CpfMediaAndStoreHelpers.isValidCpf(binding.edAccount.getEditContent())) {
                            binding.edAccount.showError(this.resources.getString(R.string.account_input_email_tip_with_cpf))
                            DeviceIdAndLoginTracking.trackConfirm(pager, page, "email", "", "", false)
                            TrackingReporter.trackClick(
                                (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                                "btn:" + type + ":fail:email"
                            )
                            return
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        binding.edAccount.showError(this.resources.getString(R.string.account_input_email_tip_with_cpf))
                        DeviceIdAndLoginTracking.trackConfirm(pager, page, "email", "", "", false)
                        TrackingReporter.trackClick(
                            (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                            "btn:" + type + ":fail:email"
                        )
                        return
                    }
                }
                // After the account passes as an email or a Brazilian CPF, only the login password
                // is left to check.
                if (!AppHelpers.isValidInput(TvType.PASSWORD, binding.viewLoginPassword.getPasswordStr())) {
                    binding.viewLoginPassword.showError(getString(R.string.login_account_input_password_tip))
                    DeviceIdAndLoginTracking.trackConfirm(pager, page, "password", "", "", false)
                    TrackingReporter.trackClick(
                        (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                        "btn:" + type + ":fail:password"
                    )
                    return
                }
                // The login body carries the account, the Base64 password, ViewUtil.getPid(), the
                // subscribe checkbox state and bizTraceId, which may be null.
                val body: com.renvovia.business.body.login.LoginByPasswordRequestBody = LoginByPasswordRequestBody(
                    binding.edAccount.getEditContent(),
                    Base64.encodeToString(
                        binding.viewLoginPassword.getPasswordStr()!!.toByteArray(),
                        Base64.NO_WRAP
                    ),
                    ViewUtil.getPid(),
                    binding.cbCheck.isChecked,
                    LoginStore.loginInitConfig?.bizTraceId
                )
                // The request is sent with the pager and the EMAIL channel value; its answer is
                // handled by code not in this file.
                viewModel.loginByPassword(body, pager, OtpChannel.EMAIL.value)
            }
            // Both modes reach this point only after every check has passed. "Success" here means
            // the input was valid, not that the server accepted it, and the account text goes into
            // the event name.
            DeviceIdAndLoginTracking.trackConfirm(
                pager,
                page,
                "",
                binding.edAccount.getEditContent(),
                "",
                true
            )
            TrackingReporter.trackClick(
                (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                "btn:" + type + ":success:" + binding.edAccount.getEditContent()
            )
        }
    }

    /** 输入框焦点 */
    private fun onEmailFocusChanged(view: View, hasFocus: Boolean) {
        // Losing focus runs validation, but only while the fragment is resumed, so focus lost
        // while it is paused or being torn down shows no error.
        if (!hasFocus) {
            if (this.isResumed) {
                // 编辑完成
                // 校验
                if (fragmentType == 1) {
                    // Registration accepts only an email here; CPF is never an alternative.
                    if (AppHelpers.isValidInput(TvType.EMAIL, binding.edAccount.getEditContent())) {
                        binding.edAccount.showFocus()
                    } else {
                        binding.edAccount.showError(this.resources.getString(R.string.account_input_email_tip))
                    }
                } else {
                    // Login mode treats a blur like submit does. A value passing CpfMediaAndStoreHelpers.isValidCpf in Brazil
                    // gets showUnfocus, while a value passing the email check gets showFocus.
                    if (!AppHelpers.isValidInput(TvType.EMAIL, binding.edAccount.getEditContent())) {
                        if (CountryManager.isBrazil()) {
                            try {
                                if (!CpfMediaAndStoreHelpers.isValidCpf(binding.edAccount.getEditContent())) {
                                    binding.edAccount.showError(this.resources.getString(R.string.account_input_email_tip_with_cpf))
                                } else {
                                    binding.edAccount.showUnfocus()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                binding.edAccount.showError(this.resources.getString(R.string.account_input_email_tip_with_cpf))
                            }
                        } else {
                            binding.edAccount.showError(this.resources.getString(R.string.account_input_email_tip))
                        }
                    } else {
                        binding.edAccount.showFocus()
                    }
                }

                // Whatever the branch above decided, a visible tipView counts as refused input and
                // is tracked with the typed text and a per-mode event id.
                if (binding.edAccount.tipView.visibility == View.VISIBLE) {
                    DeviceIdAndLoginTracking.trackRefusedInput(
                        pager,
                        "email",
                        (if (fragmentType == 1) "register" else "login"),
                        binding.edAccount.getEditContent(),
                        (if (fragmentType == 1) "app-781d2153" else "app-9b9dee5e")
                    )
                    TrackingReporter.trackTypein(
                        (if (fragmentType == 1) "REGISTER" else "LOGIN"),
                        "input:email:" + binding.edAccount.getEditContent()
                    )
                }
            }
        } else {
            // Gaining focus always resets the field to its focus look, which drops any error shown
            // on the last blur.
            binding.edAccount.showFocus()
        }
    }

    /**
     * A null or empty account leaves the field unchanged, and the safe calls skip the update when
     * binding is null.
     */
    fun setAccountContent(account: String?, extra: String?) {
        if (account != null && account.length > 0) {
            binding?.edAccount?.setEditContent(account)
        }
    }

    /**
     * Every observer uses the fragment as lifecycle owner, so callbacks stop when it is destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // A false sendResult shows sendDesc as a toast, or an empty string when it is null or
        // empty, and enables the OTP button again; true starts the countdown; a null result does
        // neither.
        viewModel.registerCheckResult.observe(this) { result: OtpSendCodeResponseBody? ->
            if (result?.sendResult == false) {
                var desc = result?.sendDesc
                if (null == desc || desc.length <= 0) {
                    desc = ""
                }
                DimenUtils.showToast(desc)
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (result?.sendResult == true) {
                binding.brandOtpView.startCountDown()
            }
        }
        // 观察最近登录账户
        viewModel.resetPasswordResult.observe(this) { responseBody: List<GetRecentLoginListResponseBody>? ->
            if (responseBody?.isNotEmpty() == true) {
                binding.igLastAccount.visibility = View.VISIBLE
            }
        }

        // accountStatus 0 goes on to onContinueLogin and 1 opens the associated-account screen;
        // any other value does nothing.
        viewModel.initConfigResult.observe(this) { it ->
            if (it.accountStatus == 0) {
                // 继续注册
                onContinueLogin()
            } else if (it.accountStatus == 1) {
                // 当前填写账号已被注册，跳转关联账号页
                val intent: Intent = Intent(context, AssociatedAccountDisplayActivity::class.java)
                // The typed account, the email bind type and the server's relationAccountList go
                // to the associated-account screen as extras.
                intent.putExtra("account_name", binding.edAccount.getEditContent())
                intent.putExtra("account_type", LoginBindType.EMAIL.value)
                intent.putExtra("relation_account_list", it.relationAccountList)
                // bind_account_info carries the email type, account, OTP, subscribe flag and
                // Base64 password fields, with the last three fields null.
                intent.putExtra(
                    "bind_account_info",
                    LoginRelationBindRequestBody.BindAccountInfo(
                        LoginBindType.EMAIL.value,
                        binding.edAccount.getEditContent(),
                        binding.brandOtpView.getOtpContent(),
                        binding.cbCheck.isChecked(),
                        Base64.encodeToString(
                            binding.viewRegisterPassword.getPasswordStr()!!.toByteArray(),
                            Base64.NO_WRAP
                        ),
                        Base64.encodeToString(
                            binding.viewRegisterPassword.getPasswordStr()!!.toByteArray(),
                            Base64.NO_WRAP
                        ),
                        null,
                        null,
                        null
                    )
                )
                intent.putExtra("source_associated_page", true)
                // The screen is started for a result with request code 100.
                startActivityForResult(intent, 100)
            }
        }

        // A null or empty token is ignored; otherwise the token and user ids go into a
        // LogInInfoBean, which is passed to the activity's onLoginSuccessfully.
        viewModel.otpSendResult.observe(this) { responseData ->
            if (!TextUtils.isEmpty(responseData.token)) {
                val logInInfoBean = LogInInfoBean()
                logInInfoBean.token = responseData.token!!
                logInInfoBean.userId = responseData.userId
                logInInfoBean.userIdMd5 = responseData.userIdMd5
                if (loginSuccessListener != null) {
                    // The cast and !! require loginSuccessListener to be a LoginBrandActivity; any
                    // other type throws ClassCastException.
                    val loginActivity = loginSuccessListener as LoginBrandActivity?
                    loginActivity!!.onLoginSuccessfully(logInInfoBean)
                }
            }
        }

        // The result reaches the forget-password dialog only if the login password view has one
        // open; otherwise it is dropped.
        viewModel.thirdAuthClickResult.observe(this) { source ->
            val loginPasswordInput = binding.viewLoginPassword
            val dialog: ForgetPasswordBottomDialog? =
                loginPasswordInput.forgetPasswordDialog
            if (dialog != null) {
                dialog.showResult(source)
            }
        }

        // Same flow as otpSendResult: a non-empty token builds a LogInInfoBean and hands it to the
        // activity.
        viewModel.relationBindResult.observe(this) { responseData ->
            if (!TextUtils.isEmpty(responseData.token)) {
                val logInInfoBean = LogInInfoBean()
                logInInfoBean.token = responseData.token
                logInInfoBean.userId = responseData.userId
                logInInfoBean.userIdMd5 = responseData.userIdMd5
                if (loginSuccessListener != null) {
                    val loginActivity = loginSuccessListener as LoginBrandActivity?
                    loginActivity!!.onLoginSuccessfully(logInInfoBean)
                }
            }
        }
    }

    /**
     * When the fragment is hidden, an expanded person-info panel collapses and its arrow resets,
     * so the panel is closed when the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (binding?.personInfoView != null && binding.personInfoView.visibility == View.VISIBLE) {
                // 如果可见，收起并将图标替换为下箭头
                binding.personInfoView.visibility = View.GONE
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    this.resources.getDrawable(com.renvovia.user.R.drawable.arrow_down_black),
                    null,
                )
            }
        }
    }

    /**
     * All five child input views get the same source page, pager and fragment reference, so their
     * own events are tracked against the right page.
     */
    override fun initViews() {
        // otp页面
        val srcPage =
            if (fragmentType == 1) SourcePageType.Register else SourcePageType.Login
        binding.brandOtpView.sourcePage = srcPage
        // 注册密码
        binding.viewRegisterPassword.sourcePage = srcPage
        // 确认密码
        binding.viewRegisterConfirmPassword.sourcePage = srcPage
        // 登录密码
        binding.viewLoginPassword.sourcePage = srcPage
        // cpf
        binding.brandCpfView.sourcePage = srcPage
        binding.brandOtpView.mPage = pager
        // 注册密码
        binding.viewRegisterPassword.mPage = pager
        // 确认密码
        binding.viewRegisterConfirmPassword.mPage = pager
        // 登录密码
        binding.viewLoginPassword.mPage = pager
        // cpf
        binding.brandCpfView.mPage = pager
        binding.brandOtpView.fragment = this
        // 注册密码
        binding.viewRegisterPassword.fragment = this
        // 确认密码
        binding.viewRegisterConfirmPassword.fragment = this
        // 登录密码
        binding.viewLoginPassword.fragment = this
        // cpf
        binding.brandCpfView.fragment = this

        // This marks the second password view as the confirm field, the same name that
        // onSubmitClick uses for its confirmPassword failures.
        binding.viewRegisterConfirmPassword.mPasswordType = "confirmPassword"
    }

    /**
     * A null config or a null checkedSubscribe leaves the subscribe box unchecked.
     */
    override fun onInitConfigLoaded(result: LoginInitConfigResponseBody?) {
        binding.cbCheck.isChecked = result?.checkedSubscribe ?: false
        // 加载邮箱域名
        if (fragmentType == 1) {
            // Email domains are set only in registration mode.
            binding.edAccount.emailDomainList = result?.emailDomainList
        }
        // Only an explicit false hides the panel and its toggle; a null config or a null flag
        // leaves both as onPreInit set them.
        if (result?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.visibility = View.GONE
            binding?.tvCompleteInformation?.visibility = View.GONE
        }
        // The OTP view gets phoneCountryList from the base fragment, in both modes.
        binding.brandOtpView.setOtpData(phoneCountryList)
        // The account handed in with the arguments is filled in here, once the views are ready.
        if ((accountName != null) && accountName!!.length > 0) {
            setAccountContent(accountName, null)
        }

        // 加载三方option
        binding.brandLoginBottomView.setThirdLogoVisible(result?.thirdLoginTypeList)
    }

    /** 设置点击监听 */
    override fun onLoadCache() {
        // OTP send clicks go to BrandEmailOtpListener, and the login password view's confirm
        // action goes to SwitchableCallback with 1.
        binding.brandOtpView.mOnCdOtpClickListener = BrandEmailOtpListener(this)
        binding.igLastAccount.setOnClickListener { showRecentAccountsPopup() }
        binding.viewLoginPassword.mOnEmailConfirmListener = SwitchableCallback(this, 1)
        binding.confirmButton.setOnClickListener { onSubmitClick() }
        binding.tvChangeToPhone.setOnClickListener { onChannelSwitchClick() }
        binding.cbCheck.setOnClickListener { trackSubscribeClick() }
        // The person-info toggle is wired only in registration mode, since login mode hides
        // tvCompleteInformation.
        if (fragmentType == 1) {
            binding.tvCompleteInformation.setOnClickListener { togglePersonInfoView() }
        }
    }

    /** 按注册/登录切换界面文案与控件可见性 */
    override fun onPreInit() {
        // Registration shows the OTP, both register passwords, the birthday and the person-info
        // toggle, and shows CPF only in Brazil; login shows just the login password field.
        if (fragmentType == 1) {
            binding.tvEmailNumber.text = resources.getString(R.string.register_account_register_title_email)
            binding.edAccount.edBrand.hint = resources.getString(R.string.register_account_register_email_placeholder)
            binding.tvChangeToPhone.text = resources.getString(R.string.register_account_register_title_mobile)
            binding.confirmButton.text = resources.getString(R.string.register_account_btn_register)
            binding.tvCompleteInformation.visibility = View.VISIBLE
            binding.viewBirthday.visibility = View.VISIBLE
            binding.viewLoginPassword.visibility = View.GONE
            binding.brandOtpView.visibility = View.VISIBLE
            // The OTP channel control is hidden in registration.
            binding.brandOtpView.setOtpChannelShow(false)
            binding.viewRegisterPassword.visibility = View.VISIBLE
            binding.viewRegisterConfirmPassword.visibility = View.VISIBLE
            if (CountryManager.isBrazil()) {
                binding.brandCpfView.visibility = View.VISIBLE
            } else {
                binding.brandCpfView.visibility = View.GONE
            }
        } else {
            binding.tvEmailNumber.text = resources.getString(R.string.login_account_login_title_email)
            binding.edAccount.edBrand.hint = resources.getString(R.string.login_account_input_email_placeholder)
            binding.tvChangeToPhone.text = resources.getString(R.string.login_account_login_title_mobile)
            binding.confirmButton.text = resources.getString(R.string.login_account_btn_login)
            binding.tvCompleteInformation.visibility = View.GONE
            binding.viewBirthday.visibility = View.GONE
            binding.viewLoginPassword.visibility = View.VISIBLE
            binding.brandOtpView.visibility = View.GONE
            binding.brandCpfView.visibility = View.GONE
            binding.viewRegisterPassword.visibility = View.GONE
            binding.viewRegisterConfirmPassword.visibility = View.GONE
        }
        // The person-info panel starts collapsed in both modes.
        binding.personInfoView.visibility = View.GONE
        // Third-party login clicks go to the same callback type and argument as the recent-account
        // items.
        binding.brandLoginBottomView.mOnThirdLoginClickListener = LoginBrandBaseFragmentCallback(this, 2)
        // 扩大cb点击区域
        val cb = binding.cbCheck
        // A touch delegate is installed only if the parent has none, so an existing one is never
        // replaced.
        if (cb.parent is ViewGroup) {
            val parent = cb.parent as ViewGroup
            if (parent.touchDelegate == null) {
                parent.touchDelegate = ExpandTouchDelegate(cb)
            }
            // The area update is posted to run later on the UI thread, with 12 and 12 passed to
            // TouchAreaRunnable.
            cb.post(TouchAreaRunnable(parent, cb, 12, 12))
        }
    }

    /** 类别加载完后回调 */
    override fun onPreferencesLoaded(preferences: List<PreferenceBean>?) {
        // The !! means a null preference list throws instead of leaving the panel empty.
        binding.personInfoView.setCategoryData(preferences!!)
    }

    /** 提交邮箱注册 */
    override fun onContinueLogin() {
        // The body repeats the fields checked in onSubmitClick, including the CPF content, and
        // adds the birthday and the person-info name, gender and preferences as BasicInfo, with
        // the OTP last.
        val body: RegisterByOtpRequestBody = RegisterByOtpRequestBody(
            LoginBindType.EMAIL.value,
            binding.edAccount.getEditContent(),
            Base64.encodeToString(
                binding.viewRegisterPassword.getPasswordStr()!!
                    .toByteArray(),
                Base64.NO_WRAP
            ),
            Base64.encodeToString(
                binding.viewRegisterConfirmPassword.getPasswordStr()!!
                    .toByteArray(),
                Base64.NO_WRAP
            ),
            null,
            binding.cbCheck.isChecked,
            binding.brandCpfView.getCpfContent(),
            LoginStore.loginInitConfig?.bizTraceId,
            RegisterByOtpRequestBody.BasicInfo(
                birthday = binding.viewBirthday.birthdayStr,
                nickName = binding.personInfoView.getName(),
                gender = binding.personInfoView.gender,
                preference = binding.personInfoView.getPreferenceStr(),
            ),
            binding.brandOtpView.getOtpContent(),
        )
        // The request goes out with the pager and the EMAIL channel value.
        viewModel.registerByOtp(body, pager, OtpChannel.EMAIL.value)
    }

    /** 初始化输入框焦点监听 */
    override fun initListeners() {
        // Every focus change on the account field goes to onEmailFocusChanged, which validates on
        // blur.
        binding.edAccount.addOnEdFocusChangeListener { view, hasFocus -> this.onEmailFocusChanged(view, hasFocus) }
    }
}
