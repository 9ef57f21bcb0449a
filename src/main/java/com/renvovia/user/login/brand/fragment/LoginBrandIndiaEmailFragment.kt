/*
 * Drives the e-mail and OTP form for both registration and login: fragmentType 1 selects register
 * texts and requests, and any other value selects login. onPreInit sets the texts for the mode,
 * initViews and initListeners wire the OTP view and the buttons, and initViewObservable reacts to
 * the view model's LiveData. Confirm checks the e-mail first, then the OTP, and then calls
 * checkRegister when registering or loginByOtp when logging in. An initConfigResult with
 * accountStatus 0 goes on to registerByOtp, and one with 1 opens AssociatedAccountDisplayActivity.
 * accountName carries an account given to fillEmailAccount before the view exists until
 * onInitConfigLoaded writes it into the field.
 */
package com.renvovia.user.login.brand.fragment

import android.os.Bundle
import com.renvovia.business.body.login.PreferenceBean
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.LoginByOtpRequestBody
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.business.body.login.RegisterCheckRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.R.drawable
import com.renvovia.user.databinding.LoginBrandEmailFragmentBinding
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.view.BrandOTPView
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import app.analytics.ImageLoader
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import app.tracking.TrackingReporter
import app.util4.ViewUtil
import loginstore.LoginStore
import com.lxj.xpopup.XPopup
import ui.DimenUtils

/**
 * binding, viewModel, fragmentType, pager, accountName and loginPageChangeListener are used here
 * without being declared, so the generic base supplies them together with the lifecycle hooks this
 * class overrides.
 */
class LoginBrandIndiaEmailFragment :
    LoginBrandIndiaBaseFragment<LoginBrandViewModel, LoginBrandEmailFragmentBinding>() {
    /**
     * Only the "login with Renvovia" text inside xloginButtons changes, and it is reached through
     * that view's nullable binding, so nothing happens while the inner binding is null.
     */
    override fun setLoginButtonsVisible(visible: Boolean) {
        binding.xloginButtons.binding?.tvLoginWithRenvovia?.isVisible = visible
    }

    /**
     * Progress and the phone-switch link are shown one at a time: showing progress reveals
     * xloginButtons and hides tvChangeToPhone, and hiding progress does the reverse.
     */
    override fun setProgressVisible(visible: Boolean) {
        binding.xloginButtons.isVisible = visible
        binding.tvChangeToPhone.isVisible = !visible
    }

    /**
     * otp is ignored. Only a non-empty account is applied, so null or "" leaves both the field and
     * accountName as they were.
     */
    fun fillEmailAccount(account: String?, otp: String?) {
        if (!account.isNullOrEmpty()) {
            // before its view exists, the config load fills it in
            if (view == null) accountName = account else binding.edAccount.setEditContent(account)
        }
    }

    /**
     * The listener is cast to LoginBrandActivity. phoneMode is set before showLoginFragment runs.
     * If the listener is null, the switch is skipped, but both tracking calls below still fire.
     */
    fun changeToPhone() {
        loginPageChangeListener?.let {
            (it as LoginBrandActivity).run {
                this.phoneMode = true
                showLoginFragment()
            }
        }
        // Both events pick their page from fragmentType: 1 gives Register and "REGISTER", and any
        // other value gives Login and "LOGIN". The channel is always TvType.PHONE.
        DeviceIdAndLoginTracking.trackChannelSwitch(
            pager,
            if (fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
            TvType.PHONE.value.toString()
        )
        TrackingReporter.trackClick(
            if (fragmentType == 1) "REGISTER" else "LOGIN",
            "btn:channelSwitch:${TvType.PHONE.value}"
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // sendResult false shows sendDesc as a toast (an empty text when sendDesc is missing) and
        // calls setCdOtpEnable(true). true starts the OTP countdown. A null value or a null
        // sendResult matches neither branch.
        viewModel.registerCheckResult.observe(this) {
            if (it?.sendResult == false) {
                val message = if (!it.sendDesc.isNullOrEmpty()) {
                    it.sendDesc!!
                } else {
                    ""
                }
                DimenUtils.showToast(message)
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (it?.sendResult == true) {
                binding.brandOtpView.startCountDown()
            }
        }

        // A non-empty value reveals igLastAccount, and showRecentAccounts later reads this same
        // value as the list of recent accounts. A null or empty value leaves the icon's visibility
        // unchanged.
        viewModel.resetPasswordResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.igLastAccount.visibility = View.VISIBLE
            }
        }
        // Status 0 goes straight on to registration through onContinueLogin. Status 1 hands the
        // typed e-mail, the OTP, the subscribe flag and the relation list to
        // AssociatedAccountDisplayActivity. Any other status does nothing.
        viewModel.initConfigResult.observe(
            this
        ) {
            when (it.accountStatus) {
                0 -> {
                    onContinueLogin()
                }

                1 -> {
                    // The bind info carries the EMAIL bind type, the account, the OTP and the
                    // checkbox state, with its five remaining values left null.
                    val intent = Intent(context, AssociatedAccountDisplayActivity::class.java)
                    intent.putExtra("account_name", binding.edAccount.getEditContent())
                    intent.putExtra("account_type", LoginBindType.EMAIL.value)
                    intent.putExtra("relation_account_list", it.relationAccountList)
                    intent.putExtra(
                        "bind_account_info",
                        LoginRelationBindRequestBody.BindAccountInfo(
                            LoginBindType.EMAIL.value,
                            binding.edAccount.getEditContent(),
                            binding.brandOtpView.getOtpContent(),
                            binding.cbCheck.isChecked,
                            null, null, null, null, null
                        )
                    )
                    // The host is expected to be a LoginBrandActivity
                    activity as LoginBrandActivity
                    intent.putExtra(
                        "source_associated_page",
                        true
                    )
                    // This is started for a result with request code 100, so the result comes back
                    // to this fragment's onActivityResult.
                    startActivityForResult(intent, 100)
                }
            }
        }
    }

    /**
     * Hiding the fragment collapses the personal-info panel and resets the arrow to point down.
     * That is the collapsed state togglePersonInfo produces, so the panel and its arrow stay in
     * step when the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            binding?.personInfoView?.isVisible = false
            binding?.tvCompleteInformation?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resources.getDrawable(drawable.arrow_down_black),
                null
            )
        }
    }

    /**
     * The OTP view gets the page type (Register when fragmentType is 1, otherwise Login), the
     * pager and a reference to this fragment. This runs apart from onPreInit, which sets the OTP
     * view's channel display.
     */
    override fun initViews() {
        binding.brandOtpView.sourcePage = if (fragmentType == 1) SourcePageType.Register else SourcePageType.Login
        binding.brandOtpView.mPage = pager
        binding.brandOtpView.fragment = this
    }

    /**
     * A null body leaves the subscribe box unchecked. Domain suggestions are set only when
     * registering. The personal-info parts are hidden only when the flag is explicitly false; null
     * keeps them. A stored accountName is written into the field now that the view exists. The
     * third-party logos receive thirdLoginTypeList even when it is null.
     */
    override fun onInitConfigLoaded(body: LoginInitConfigResponseBody?) {
        binding.cbCheck.isChecked = body?.checkedSubscribe ?: false
        if (fragmentType == 1) {
            binding.edAccount.emailDomainList = body?.emailDomainList
        }
        if (body?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.isVisible = false
            binding?.tvCompleteInformation?.isVisible = false
        }
        if (!accountName.isNullOrEmpty()) {
            fillEmailAccount(accountName, null)
        }
        binding.brandLoginBottomView.setThirdLogoVisible(body?.thirdLoginTypeList)
    }

    /**
     * The OTP send button reports through LoginEmailOtpCallback, bound to this fragment.
     */
    override fun initListeners() {
        binding.brandOtpView.mOnCdOtpClickListener = LoginEmailOtpCallback(
                this
            )

        // Every click below goes through one LoginIndiaEmailClickListener class whose action code
        // picks the handler, so adding a button means adding a code to its companion and a branch
        // to onClick.
        binding.igLastAccount.setOnClickListener(
            LoginIndiaEmailClickListener(
                this,
                LoginIndiaEmailClickListener.ACTION_SHOW_RECENT_ACCOUNTS
            )
        )
        binding.confirmButton.setOnClickListener(
            LoginIndiaEmailClickListener(
                this,
                LoginIndiaEmailClickListener.ACTION_CONFIRM
            )
        )
        binding.tvChangeToPhone.setOnClickListener(
            LoginIndiaEmailClickListener(
                this,
                LoginIndiaEmailClickListener.ACTION_CHANGE_TO_PHONE
            )
        )
        binding.cbCheck.setOnClickListener(
            LoginIndiaEmailClickListener(
                this,
                LoginIndiaEmailClickListener.ACTION_SUBSCRIBE
            )
        )
        // Both xloginButtons callbacks are built with the same index 0.
        binding.xloginButtons.apply {
            onLoginWithRenvoviaListener =
                LoginBrandIndiaBaseFragmentCallback(
                    this@LoginBrandIndiaEmailFragment, 0
                )
            onLoginTypeChangeListener =
                LoginBrandIndiaBaseFragmentCallback(
                    this@LoginBrandIndiaEmailFragment, 0
                )
        }
        // The personal-info toggle is bound only when registering, because onPreInit hides
        // tvCompleteInformation in login mode.
        if (fragmentType == 1) {
            binding.tvCompleteInformation.setOnClickListener(
                LoginIndiaEmailClickListener(
                    this,
                    LoginIndiaEmailClickListener.ACTION_TOGGLE_PERSON_INFO
                )
            )
        }
        // The focus and validation listener on the e-mail field is attached last, after the click
        // handlers.
        initViewsObservers()
    }

    /**
     * Only the visible texts and the hint differ between the two modes. The hint is set only for
     * registration, and the register mode also shows the "complete information" entry.
     */
    override fun onPreInit() {
        if (fragmentType == 1) {
            binding.confirmButton.text =
                resources.getString(R.string.register_account_btn_register)
            binding.tvCompleteInformation.isVisible = true
            binding.tvEmailNumber.text =
                resources.getString(R.string.register_account_register_title_email)
            binding.tvChangeToPhone.text =
                resources.getString(R.string.register_account_register_title_mobile)
            binding.edAccount.edBrand
                .setHint(resources.getString(R.string.register_account_register_email_placeholder))
            binding.xloginButtons.setTvChangeLoginTypeContent(
                resources.getString(R.string.register_account_register_title_mobile)
            )
        } else {
            binding.confirmButton.text = resources.getString(R.string.login_account_btn_login)
            binding.tvCompleteInformation.isVisible = false
            binding.tvEmailNumber.text =
                resources.getString(R.string.login_account_login_title_email)
            binding.tvChangeToPhone.text =
                resources.getString(R.string.login_account_login_title_mobile)
            binding.xloginButtons.setTvChangeLoginTypeContent(
                resources.getString(R.string.login_account_login_title_mobile)
            )
        }
        // In both modes the OTP channel choice is hidden, the personal-info panel starts
        // collapsed, and third-party login clicks go to the base callback with index 0.
        binding.brandOtpView.setOtpChannelShow(false)
        binding.personInfoView.isVisible = false
        binding.brandLoginBottomView.mOnThirdLoginClickListener = LoginBrandBaseFragmentCallback(this, 0)
        // This widens the checkbox's tap area. An ExpandTouchDelegate is put on the parent only if
        // the parent has none, so an existing delegate is kept. TouchAreaRunnable is then posted
        // with the values 12 and 12, so it runs on a later main-thread pass after this setup
        // finishes.
        with(binding.cbCheck) {
            if (parent is ViewGroup) {
                val p = parent as ViewGroup
                if (p.touchDelegate == null) {
                    p.touchDelegate = ExpandTouchDelegate(this)
                }
                post(
                    TouchAreaRunnable(
                        p,
                        this,
                        12,
                        12
                    )
                )
            }
        }
    }

    /**
     * This is reached when accountStatus is 0. BasicInfo is read from the personal-info view even
     * when that panel is collapsed or hidden, so it carries whatever those views hold at that
     * moment.
     */
    override fun onContinueLogin() {
        val basicInfo = RegisterByOtpRequestBody.BasicInfo(
            binding.personInfoView.birthdayView.birthdayStr,
            binding.personInfoView.basicPersonInfoView.getName(),
            binding.personInfoView.basicPersonInfoView.gender,
            binding.personInfoView.basicPersonInfoView.getPreferenceStr()
        )

        // bizTraceId comes from LoginStore's cached config and is null when no config is held
        // there. The request is built from the same e-mail and OTP fields that confirm validated.
        val registerByOtpRequestBody = RegisterByOtpRequestBody(
            LoginBindType.EMAIL.value,
            binding.edAccount.getEditContent(),
            null,
            null,
            null,
            binding.cbCheck.isChecked,
            null,
            LoginStore.loginInitConfig?.bizTraceId,
            basicInfo,
            binding.brandOtpView.getOtpContent()
        )
        viewModel.registerByOtp(registerByOtpRequestBody, pager, OtpChannel.EMAIL.value)
    }

    /**
     * E-mail is this form's default OTP channel, which the base class can ask for.
     */
    override fun getDefaultOtpChannel(): Int {
        return OtpChannel.EMAIL.value
    }

    /**
     * Gaining focus only restyles the field. Losing focus validates only while the fragment is
     * resumed, so focus changes during pause or teardown produce no error or tracking.
     */
    fun initViewsObservers() {
        binding.edAccount.addOnEdFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.edAccount.showFocus()
            } else {
                if (isResumed) {
                    // The null-safe reads pass null to the e-mail check when the binding or field
                    // is missing.
                    if (AppHelpers.isValidInput(TvType.EMAIL, binding?.edAccount?.getEditContent())) {
                        binding.edAccount.showUnfocus()
                    } else {
                        binding.edAccount.showError(resources.getString(R.string.account_input_email_tip))
                        // When the input is rejected, the raw typed text is recorded twice: once
                        // with an "email" field label and the mode name, and once as an
                        // "input:email:" type-in event.
                        DeviceIdAndLoginTracking.trackRefusedInput(
                            pager,
                            "email",
                            if (fragmentType == 1) {
                                "register"
                            } else {
                                "login"
                            },
                            binding.edAccount.getEditContent(),
                            if (fragmentType == 1) {
                                "app-781d2153"
                            } else {
                                "app-9b9dee5e"
                            }
                        )
                        TrackingReporter.trackTypein(
                            if (fragmentType == 1) {
                                "REGISTER"
                            } else {
                                "LOGIN"
                            },
                            "input:email:${binding.edAccount.getEditContent()}"
                        )
                    }
                }
            }
        }
    }

    override fun onPreferencesLoaded(preferenceList: List<PreferenceBean>?) {
        binding.personInfoView.basicPersonInfoView.setCategoryData(preferenceList)
    }

    /**
     * Each instance holds a strong reference to its fragment and one fixed action code chosen at
     * creation.
     */
    private class LoginIndiaEmailClickListener(
        private val fragment: LoginBrandIndiaEmailFragment,
        private val action: Int
    ) : View.OnClickListener {
        /**
         * These codes only need to be distinct, because onClick matches them one by one.
         */
        companion object {
            const val ACTION_SHOW_RECENT_ACCOUNTS = 0
            const val ACTION_CONFIRM = 1
            const val ACTION_CHANGE_TO_PHONE = 2
            const val ACTION_SUBSCRIBE = 3
            const val ACTION_TOGGLE_PERSON_INFO = 4
        }

        /**
         * with(fragment) makes the companion's private extension functions callable on the bound
         * fragment. An action code that matches no branch does nothing.
         */
        override fun onClick(v: View?) {
            with(fragment) {
                when (action) {
                    ACTION_SHOW_RECENT_ACCOUNTS -> {
                        showRecentAccounts()
                    }

                    ACTION_CONFIRM -> {
                        onConfirmClicked()
                    }

                    ACTION_CHANGE_TO_PHONE -> {
                        changeToPhone()
                    }

                    ACTION_SUBSCRIBE -> {
                        trackSubscribeClick()
                    }

                    ACTION_TOGGLE_PERSON_INFO -> togglePersonInfo()
                }
            }
        }
    }

    companion object {
        const val defaultMode = 0

        /** The e-mail form of a flow (fragmentType 1 registers) with the account to fill in, if any. */
        @JvmStatic
        fun newFragment(fragmentType: Int, accountName: String?): LoginBrandIndiaEmailFragment =
            LoginBrandIndiaEmailFragment().apply {
                // The arguments use the keys "login_brand_fragment_type" and
                // "login_brand_account_name". The account key is left out when the name is null or
                // empty.
                arguments = Bundle().apply {
                    putInt("login_brand_fragment_type", fragmentType)
                    if (!accountName.isNullOrEmpty()) putString("login_brand_account_name", accountName)
                }
            }

        /**
         * CompoundButton toggles its state before the click listener runs, so this records the new
         * state as the strings "true" or "false". The page label is always "login", even when
         * registering.
         */
        private fun LoginBrandIndiaEmailFragment.trackSubscribeClick() {
            ImageLoader.trackButtonClick(
                pager,
                "btn:subscribe",
                "login",
                spm = "app-1e785363",
                data = mapOf("subscribe" to "${binding.cbCheck.isChecked}")
            )
        }

        /**
         * The arrow follows the new state: up when the panel has just been expanded, and down when
         * it has been collapsed.
         */
        private fun LoginBrandIndiaEmailFragment.togglePersonInfo() {
            binding.personInfoView.isVisible = !binding.personInfoView.isVisible
            if (binding.personInfoView.isVisible) {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(drawable.arrow_up_black),
                    null
                )
            } else {
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(drawable.arrow_down_black),
                    null
                )
            }
        }



        /**
         * Validation stops at the first bad field, marks it and sends no request. For example,
         * with fragmentType 1, a valid e-mail and a bad OTP, the click is tracked as
         * "btn:register:fail:otp".
         */
        private fun LoginBrandIndiaEmailFragment.onConfirmClicked() {
            if (!AppHelpers.isValidInput(TvType.EMAIL, binding.edAccount.getEditContent())) {
                binding.edAccount.showError(resources.getString(R.string.ubc_email_error_tips_format))
                // On an e-mail failure the tracked account and the other text value are empty and
                // the flag is false; only the field name "email" is recorded.
                DeviceIdAndLoginTracking.trackConfirm(
                    pager,
                    if (fragmentType == 1) {
                        SourcePageType.Register
                    } else {
                        SourcePageType.Login
                    },
                    "email",
                    "",
                    "",
                    false
                )
                TrackingReporter.trackClick(
                    if (fragmentType == 1) {
                        "REGISTER"
                    } else {
                        "LOGIN"
                    },
                    "btn:${if (fragmentType == 1) "register" else "login"}:fail:email"
                )
            } else {
                // The OTP is checked only once the e-mail has passed.
                if (!AppHelpers.isValidInput(TvType.OTP, binding.brandOtpView.getOtpContent())) {
                    binding.brandOtpView.setEdOptError()
                    DeviceIdAndLoginTracking.trackConfirm(
                        pager,
                        if (fragmentType == 1) {
                            SourcePageType.Register
                        } else {
                            SourcePageType.Login
                        },
                        "otp",
                        "",
                        "",
                        false
                    )
                    TrackingReporter.trackClick(
                        if (fragmentType == 1) {
                            "REGISTER"
                        } else {
                            "LOGIN"
                        },
                        "btn:${if (fragmentType == 1) "register" else "login"}:fail:otp"
                    )
                } else {
                    // Registration first calls checkRegister with the e-mail, OTP, EMAIL bind type
                    // and bizTraceId, leaving its other four values null. Login sends loginByOtp
                    // at once, with the subscribe flag and ViewUtil.getPid().
                    if (fragmentType == 1) {
                        viewModel.checkRegister(
                            RegisterCheckRequestBody(
                                binding.edAccount.getEditContent(),
                                binding.brandOtpView.getOtpContent(),
                                LoginBindType.EMAIL.value,
                                null, null, null, null,
                                LoginStore.loginInitConfig?.bizTraceId
                            )
                        )
                    } else {
                        viewModel.loginByOtp(
                            LoginByOtpRequestBody(
                                LoginBindType.EMAIL.value,
                                binding.edAccount.getEditContent(),
                                binding.brandOtpView.getOtpContent(),
                                isSubscribe = binding.cbCheck.isChecked,
                                bizTraceId = LoginStore.loginInitConfig?.bizTraceId,
                                pid = ViewUtil.getPid()
                            ),
                            pager,
                            OtpChannel.EMAIL.value
                        )
                    }
                    // Success tracking fires as soon as the request has been sent, not when the
                    // server answers, so a "success" event can precede a failed login or
                    // registration.
                    DeviceIdAndLoginTracking.trackConfirm(
                        pager,
                        if (fragmentType == 1) {
                            SourcePageType.Register
                        } else {
                            SourcePageType.Login
                        },
                        "",
                        binding.edAccount.getEditContent(),
                        "",
                        true
                    )
                    TrackingReporter.trackClick(
                        if (fragmentType == 1) {
                            "REGISTER"
                        } else {
                            "LOGIN"
                        },
                        "btn:${if (fragmentType == 1) "register" else "login"}:success:${binding.edAccount.getEditContent()}"
                    )
                }
            }
        }



        /**
         * The list comes from resetPasswordResult cast to recent-login entries. igLastAccount,
         * which opens this popup, is shown by the observer once that value is non-empty. Picking
         * an account goes to the base callback with index 0.
         */
        private fun LoginBrandIndiaEmailFragment.showRecentAccounts() {
            val popupView = AccountLoggedPopupView(
                requireContext(),
                pager,
                viewModel.resetPasswordResult.value!! as List<GetRecentLoginListResponseBody>
            )
            popupView.mOnAccountItemClick = LoginBrandBaseFragmentCallback(this, 0)
            val builder = XPopup.Builder(context)
            builder.isDestroyOnDismiss(true)
            builder.asCustom(popupView)
            popupView.show()
            // The popup opening is recorded twice: once through ImageLoader with its own spm
            // value, and once as a "LOGIN" click.
            ImageLoader.trackButtonClick(
                pager,
                "btn:recentAccounts",
                "login",
                spm = "app-8f99b280",
            )
            TrackingReporter.trackClick("LOGIN", "btn:recentAccounts")
        }
    }
}
