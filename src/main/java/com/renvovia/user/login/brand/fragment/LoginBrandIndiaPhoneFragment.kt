/*
 * Runs one phone-number screen that serves as registration when fragmentType is 1 and as login
 * otherwise. The base-class hooks run the setup: onPreInit sets the texts, onLoadCache wires the
 * clicks and onInitConfigLoaded applies the server config. Confirm checks the phone and the OTP,
 * then calls checkRegister or loginByOtp on the view model. Results come back through LiveData
 * observers. These start the OTP countdown, reveal the recent-accounts arrow, or either open the
 * associated-account screen or finish registration through registerByOtp. Click listeners hold the
 * fragment only weakly and choose their action by an integer code.
 */
package com.renvovia.user.login.brand.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import app.analytics.ImageLoader
import com.lxj.xpopup.XPopup
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.renvovia.FunctionObserver
import com.renvovia.android.infrastructure.i18n.R as i18n
import com.renvovia.business.body.login.PreferenceBean
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.LoginByOtpRequestBody
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.RegisterByOtpRequestBody
import com.renvovia.business.body.login.RegisterCheckRequestBody
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.user.R
import com.renvovia.user.databinding.LoginBrandPhoneFragmentBinding
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.renvovia.user.login.brand.pop.AccountLoggedPopupView
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.OtpChannel
import com.renvovia.user.login.brand.type.TvType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import java.lang.ref.WeakReference
import loginstore.LoginStore
import app.util4.ViewUtil
import ui.DimenUtils
import app.touch.ExpandTouchDelegate
import app.touch.TouchAreaRunnable
import app.tracking.TrackingReporter

/**
 * Phone login and registration screen. fragmentType decides which texts, tracking labels and
 * requests are used throughout.
 */
class LoginBrandIndiaPhoneFragment : LoginBrandIndiaBaseFragment<LoginBrandViewModel, LoginBrandPhoneFragmentBinding>() {

    override fun initViewObservable() {
        super.initViewObservable()
        // A false sendResult shows sendDesc as a toast and re-enables the OTP button so the user
        // can request again. A true result starts the countdown. A null result matches neither
        // branch and changes nothing.
        viewModel.registerCheckResult.observe(this, FunctionObserver {
            if (it?.sendResult == false) {
                // A missing or empty description becomes an empty toast text. The !! is reached
                // only when sendDesc is non-empty.
                val msg = if (it.sendDesc.isNullOrEmpty()) "" else it.sendDesc!!
                DimenUtils.showToast(msg)
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (it?.sendResult == true) {
                binding.brandOtpView.startCountDown()
            }

        })
        // Only a non-empty list reveals the recent-accounts arrow, and this observer never hides
        // it. showRecentAccounts reads this value with !!, so the arrow must not appear while the
        // value is null.
        viewModel.resetPasswordResult.observe(this, FunctionObserver {
            if (it.isNullOrEmpty()) return@FunctionObserver
            binding.igLastAccount.visibility = View.VISIBLE
        })
        // accountStatus 1 opens the associated-account screen and 0 continues registration. Any
        // other value does nothing.
        viewModel.initConfigResult.observe(this, FunctionObserver {
            when (it.accountStatus) {
                1 -> {
                    val intent = Intent(context, AssociatedAccountDisplayActivity::class.java)
                    intent.putExtra("account_name", binding.edAccount.getEditContent())
                    intent.putExtra("phone_prefix", binding.edAccount.phonePrefix)
                    intent.putExtra("account_type", LoginBindType.PHONE.value)
                    intent.putExtra("relation_account_list", it.relationAccountList)
                    // Packs the typed phone, OTP, subscribe flag and prefix into the intent, with
                    // the five unused fields left null.
                    intent.putExtra(
                        "bind_account_info", LoginRelationBindRequestBody.BindAccountInfo(
                            LoginBindType.PHONE.value,
                            binding.edAccount.getEditContent(),
                            binding.brandOtpView.getOtpContent(),
                            binding.cbCheck.isChecked,
                            null, null, null, null, null,
                            binding.edAccount.phonePrefix
                        )
                    )
                    // The host is expected to be a LoginBrandActivity
                    this.activity as LoginBrandActivity
                    intent.putExtra("source_associated_page", true)
                    // Started for a result with request code 100.
                    this.startActivityForResult(intent, 100)
                }

                0 -> {
                    onContinueLogin()
                }
            }
        })
    }

    /**
     * Builds the popup from the current recent-account list and routes item taps to
     * LoginBrandBaseFragmentCallback with code 1. It then reports the click to both trackers.
     */
    fun showRecentAccounts() {
        AccountLoggedPopupView(requireContext(), pager, viewModel.resetPasswordResult.value!!).apply {
            mOnAccountItemClick = LoginBrandBaseFragmentCallback(this@LoginBrandIndiaPhoneFragment, 1)

            val popupView = this
            // Popup builder of the XPopup library
            XPopup.Builder(this@LoginBrandIndiaPhoneFragment.context).apply {
                // With this flag the popup is destroyed when dismissed, so each tap on the arrow
                // builds a fresh one.
                isDestroyOnDismiss(true)
                asCustom(popupView)
            }
            // show() is the popup view's own method, called after asCustom has bound it to the
            // builder.
            show()
        }

        ImageLoader.trackClick(pager, "btn:recentAccounts", "login", null, "app-8f99b280")
        TrackingReporter.trackClick("LOGIN","btn:recentAccounts")
    }

    /**
     * Only toggles the inner login-with button. The safe-call chain does nothing while the inner
     * binding is null.
     */
    override fun setLoginButtonsVisible(visible: Boolean) {
        binding.xloginButtons.binding?.tvLoginWithRenvovia?.setVisibility(if(visible)View.VISIBLE else View.GONE)
    }

    /**
     * xloginButtons and the email-switch link are always set to opposite visibilities.
     */
    override fun setProgressVisible(visible: Boolean) {
        binding.xloginButtons.setVisibility(if(visible)View.VISIBLE else View.GONE)
        binding.tvChangeToEmail.setVisibility(if(visible)View.GONE else View.VISIBLE)

    }

     /**
      * A null or empty account is ignored, so an existing entry is never cleared here.
      */
     fun fillAccount(account: String?, countryIso: String?) {
        if (account?.isNotEmpty() == true) {
            // before its view exists, the config load fills it in
            if (view == null) accountName = account else binding.edAccount.setEditContent(account)
        }
    }

    /**
     * Hands the OTP view the register or login source page, the tracking page and this fragment.
     */
    override fun initViews() {
        binding.brandOtpView.sourcePage = if(fragmentType == 1) SourcePageType.Register else SourcePageType.Login
        binding.brandOtpView.mPage = pager
        binding.brandOtpView.fragment = this
    }


    /**
     * On hiding, an expanded person-info panel is collapsed and its arrow reset to down. This way
     * the panel and the arrow agree when the screen is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (binding?.personInfoView?.visibility == View.VISIBLE) {
                binding.personInfoView.visibility = View.GONE
                binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resources.getDrawable(R.drawable.arrow_down_black), null
                )
            }
        }
    }

    /**
     * Passes the preference categories, possibly null, straight to the basic info view.
     */
    override fun onPreferencesLoaded(result: List<PreferenceBean>?) {
        binding.personInfoView.basicPersonInfoView.setCategoryData(result)
    }

    /**
     * Toggles first, then reads the new visibility to choose the arrow: visible gets up, gone gets
     * down. A panel that was INVISIBLE becomes VISIBLE.
     */
    fun togglePersonInfo() {
        binding.personInfoView.visibility = if (binding.personInfoView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        if (binding.personInfoView.visibility == View.VISIBLE) {
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.arrow_up_black), null)
        } else {
            binding.tvCompleteInformation.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.arrow_down_black), null)
        }
    }

    /**
     * The action codes 0 to 4 are distinct, so LoginIndiaPhoneClickListener's when picks exactly
     * one branch per click.
     */
    companion object {
        const val DEFAULT_STATE = 0

        private const val TYPE_ARROW = 0
        private const val TYPE_CONFIRM = 1
        private const val TYPE_CHANGE_TELL = 2
        private const val CHECK_SUBSCRIBE = 3
        private const val COMPLETE_INFO = 4
    }

    /**
     * Checks the phone first, then the OTP. The first failure marks that field, reports a failure
     * labelled mobile or otp, and returns without any request. Success tracking fires as soon as
     * the request is issued, not when its result arrives.
     */
    fun onConfirmClick() {
        // The number is validated against the currently selected country code.
        val checkResultAccount = com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInputForCountry(TvType.PHONE, binding.edAccount.getEditContent(), binding.edAccount.countryCode)
        if (!checkResultAccount) {
            binding.edAccount.showPhoneError()
            DeviceIdAndLoginTracking.trackConfirm(
                pager,
                if(fragmentType == 1)
                    SourcePageType.Register
                else
                    SourcePageType.Login,
                "mobile",
                "",
                "",
                false
            )
            TrackingReporter.trackClick(if(fragmentType == 1)"REGISTER" else "LOGIN", "btn:${if (fragmentType == 1) "register" else "login"}:fail:mobile")
            return
        }
        val checkResultOtpCode = com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInput(TvType.OTP, binding.brandOtpView.getOtpContent())
        if (!checkResultOtpCode) {
            binding.brandOtpView.setEdOptError()
            DeviceIdAndLoginTracking.trackConfirm(
                pager,
                if(fragmentType == 1)
                    SourcePageType.Register
                else
                    SourcePageType.Login,
                "otp",
                "",
                "",
                false
            )
            TrackingReporter.trackClick(if(fragmentType == 1)"REGISTER" else "LOGIN", "btn:${if (fragmentType == 1) "register" else "login"}:fail:otp")
            return
        }
        // The register path sends bizTraceId from the cached init config, which is null if none
        // has been loaded.
        if ( this.fragmentType == 1) {
            viewModel.checkRegister(
                RegisterCheckRequestBody(
                    binding.edAccount.getEditContent(),
                    binding.brandOtpView.getOtpContent(),
                    LoginBindType.PHONE.value,
                    null, null, null, null,
                    bizTraceId = LoginStore.loginInitConfig?.bizTraceId,
                    phonePrefix = binding.edAccount.phonePrefix
                )
            )
        } else {
            // Login also passes the tracking page and the OTP channel selected in the OTP view.
            viewModel.loginByOtp(
                    LoginByOtpRequestBody(
                        LoginBindType.PHONE.value,
                        binding.edAccount.getEditContent(),
                        binding.brandOtpView.getOtpContent(),
                        binding.cbCheck.isChecked,
                        pid = ViewUtil.getPid(),
                        bizTraceId = LoginStore.loginInitConfig?.bizTraceId,
                        phonePrefix = binding.edAccount.phonePrefix

                    )
                    ,pager,
                    binding.brandOtpView.getSelectChannel()
            )
        }
        DeviceIdAndLoginTracking.trackConfirm(
            pager,
            if(fragmentType == 1)
                SourcePageType.Register
            else
                SourcePageType.Login,
            "",
            "",
            binding.edAccount.getEditContent(),
            true
        )
        // The label embeds the typed number. For example, login with 9876543210 gives
        // "btn:login:success:9876543210".
        TrackingReporter.trackClick(if(fragmentType == 1)"REGISTER" else "LOGIN","btn:${if (fragmentType == 1) "register" else "login"}:success:${binding.edAccount.getEditContent()}")
    }

     /**
      * Reports the checkbox state after the click as the text "true" or "false".
      */
     fun trackSubscribeClick() {
        ImageLoader.trackClick(
            pager,
            "btn:subscribe",
            "login",
            null,
            "app-1e785363",
            mapOf("subscribe" to binding.cbCheck.isChecked.toString())
        )
    }

    /**
     * Losing focus validates the number only while the fragment is resumed, so focus lost during
     * pause or teardown raises no error and no tracking. An invalid number shows the error and
     * reports refused input. A valid one gets the unfocused style, and gaining focus gets the
     * focus style.
     */
    private fun onEdAccountFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if(!isResumed)return
            val pass = com.google.firebase.crashlytics.internal.common.AppHelpers.isValidInputForCountry(TvType.PHONE, binding.edAccount.getEditContent(), binding.edAccount.countryCode)
            if (!pass) {
                binding.edAccount.showPhoneError()
                DeviceIdAndLoginTracking.trackRefusedInput(
                    pager,
                    "mobile",
                    if(fragmentType == 1) "register" else "login",
                    binding.edAccount.getEditContent(),
                    if(fragmentType == 1) "app-3d79e8f9" else "app-862fa7a0"
                )
                TrackingReporter.trackTypein(if(fragmentType == 1)"REGISTER" else "LOGIN","input:mobile:${binding.edAccount.getEditContent()}")
            } else {
                binding.edAccount.showUnfocus()
            }
        } else {
            binding.edAccount.showFocus()
        }

    }


    /**
     * Switches the activity to email mode and re-shows its login fragment. When the listener is
     * null the switch is skipped but the channel-switch tracking is still sent.
     */
    fun switchToEmail() {
        loginPageChangeListener?.run {
            val activity = this as LoginBrandActivity
            activity.phoneMode = false
            activity.showLoginFragment()
        }
        DeviceIdAndLoginTracking.trackChannelSwitch(
            pager,
            if(fragmentType == 1) SourcePageType.Register else SourcePageType.Login,
            TvType.EMAIL.value.toString()
        )
        TrackingReporter.trackClick(if(fragmentType == 1)"REGISTER" else "LOGIN","btn:channelSwitch:${TvType.EMAIL.value}")
    }

    /**
     * Reached when accountStatus is 0. Birthday, name, gender and preferences are read from the
     * person-info panel even when it is hidden or disabled by config.
     */
    override fun onContinueLogin() {
        viewModel.registerByOtp(
                RegisterByOtpRequestBody(
                    LoginBindType.PHONE.value,
                    binding.edAccount.getEditContent(),
                    null, null, null,
                    binding.cbCheck.isChecked,
                    null,
                    LoginStore.loginInitConfig?.bizTraceId,
                    RegisterByOtpRequestBody.BasicInfo(
                        binding.personInfoView.birthdayView.birthdayStr,
                        binding.personInfoView.basicPersonInfoView.getName(),
                        binding.personInfoView.basicPersonInfoView.gender,
                        binding.personInfoView.basicPersonInfoView.getPreferenceStr()
                    ),
                    binding.brandOtpView.getOtpContent(),
                    binding.edAccount.phonePrefix
                ),pager,

                binding.brandOtpView.getSelectChannel()
        )
    }

    /**
     * Falls back to the WhatsApp channel value when the binding or the OTP view is null.
     */
    override fun getDefaultOtpChannel(): Int {
        return binding?.brandOtpView?.getSelectChannel() ?: OtpChannel.WHATSAPP.value
    }

    /**
     * The checked country sets the code and prefix. The country picker icon shows only for more
     * than one country, so a list of size 1 hides it and a null list counts as 0. The subscribe
     * box defaults to unchecked without config.
     */
    override fun onInitConfigLoaded(initConfig: LoginInitConfigResponseBody?) {
        phoneCountryList?.find { it.checked }?.run {
            binding.edAccount.setCountryCode(this.countryCode, this.phonePrefix)
        }
        binding.edAccount.setCountryIconVisible((phoneCountryList?.size ?: 0) > 1)
        binding.cbCheck.setChecked(initConfig?.checkedSubscribe
            ?: false)
        binding.brandOtpView.setOtpData(phoneCountryList)
        // Only an explicit false hides the person-info views. A null flag leaves them as they are.
        if (initConfig?.enablePersonalInfoCollection == false) {
            binding?.personInfoView?.setVisibility(View.GONE)
            binding?.tvCompleteInformation?.setVisibility(View.GONE)
        }
        // Replays an account stored by fillAccount before the view existed.
        if (!accountName.isNullOrEmpty()) {
            fillAccount(accountName, null)
        }
        binding.brandLoginBottomView.setThirdLogoVisible(initConfig?.thirdLoginTypeList)
    }

    /**
     * Register mode shows register texts and the complete-information link, while login mode hides
     * that link. In both modes the panel starts collapsed.
     */
    override fun onPreInit() {
        if (fragmentType == 1) {
            binding.confirmButton.text = this.resources.getString(i18n.string.register_account_btn_register)
            binding.tvCompleteInformation.visibility = View.VISIBLE
            binding.tvPhoneNumber.text = resources.getString(i18n.string.register_account_register_title_mobile)
            binding.tvChangeToEmail.text = resources.getString(i18n.string.register_account_register_title_email)
            binding.xloginButtons.setTvChangeLoginTypeContent(resources.getString(i18n.string.register_account_register_title_email))
        } else {
            binding.confirmButton.text = this.resources.getString(i18n.string.login_account_btn_login)
            binding.tvCompleteInformation.visibility = View.GONE
            binding.tvPhoneNumber.text = resources.getString(i18n.string.login_account_login_title_mobile)
            binding.tvChangeToEmail.text = resources.getString(i18n.string.login_account_login_title_email)
            binding.xloginButtons.setTvChangeLoginTypeContent(resources.getString(i18n.string.login_account_login_title_email))
        }
        binding.personInfoView.visibility = View.GONE



        binding.brandLoginBottomView.mOnThirdLoginClickListener = LoginBrandBaseFragmentCallback(this, 1)
        val view: View = binding.cbCheck
        // Enlarge the checkbox's touch area inside its parent
        (view.parent as? ViewGroup)?.run {
            // A delegate is installed only when the parent has none, so an existing one is never
            // replaced.
            if(touchDelegate == null){
            setTouchDelegate(ExpandTouchDelegate(view))}
           // Posted so the area is computed later on the main thread, once the checkbox has been
           // laid out.
           view.post(TouchAreaRunnable(this, view, 12, 12))
        }
    }



    override fun initListeners() {
        binding.edAccount.setOnEdFocusChangeListener { view, hasFocus -> onEdAccountFocusChanged(view, hasFocus) }
    }

    /**
     * The complete-information toggle is wired only in register mode, matching its visibility set
     * in onPreInit.
     */
    override fun onLoadCache() {
        binding.brandOtpView.mOnCdOtpClickListener = BrandPhoneOtpListener(this)
        binding.igLastAccount.setOnClickListener(LoginIndiaPhoneClickListener(this, TYPE_ARROW))
        binding.confirmButton.setOnClickListener(LoginIndiaPhoneClickListener(this, TYPE_CONFIRM))
        binding.tvChangeToEmail.setOnClickListener(LoginIndiaPhoneClickListener(this, TYPE_CHANGE_TELL))
        binding.xloginButtons.onLoginWithRenvoviaListener=LoginBrandIndiaBaseFragmentCallback(this, 1)
        binding.xloginButtons.onLoginTypeChangeListener=LoginBrandIndiaBaseFragmentCallback(this, 1)
        binding.cbCheck.setOnClickListener(LoginIndiaPhoneClickListener(this, CHECK_SUBSCRIBE))
        if (fragmentType == 1) {
            binding.tvCompleteInformation.setOnClickListener(LoginIndiaPhoneClickListener(this, COMPLETE_INFO))
        }

    }
    /**
     * Holds the fragment through a WeakReference, so a click after the fragment has been collected
     * does nothing. Codes outside the five constants are ignored.
     */
    private class LoginIndiaPhoneClickListener(@NonNull imp :LoginBrandIndiaPhoneFragment,val action:Int) :   View.OnClickListener{
        private val ref= WeakReference(imp)
        private val target get()=ref.get()
        override fun onClick(v: View?) {
            target?.apply {
                when(action){
                    TYPE_ARROW->showRecentAccounts()
                    TYPE_CONFIRM->onConfirmClick()
                    TYPE_CHANGE_TELL->switchToEmail()
                    CHECK_SUBSCRIBE->trackSubscribeClick()
                    COMPLETE_INFO->togglePersonInfo()
                }
            }
        }
    }
}
