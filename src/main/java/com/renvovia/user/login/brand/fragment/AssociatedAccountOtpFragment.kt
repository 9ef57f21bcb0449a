/*
 * Lets the user log into a related account, by password for email accounts outside the India build
 * and by one-time code otherwise. handleArguments reads the account and bind data from the
 * arguments. initData then derives the display name, picks the mode and sets up the views.
 * onViewCreated wires the buttons and asks for a code 500 ms after the view appears. submitLogin
 * checks the input, logs tracking events and sends a LoginRelationBindRequestBody through
 * viewModel.bindRelation. Two observers handle the results: a token finishes the host activity,
 * and each code-send result either re-enables the send button or starts the countdown.
 */
package com.renvovia.user.login.brand.fragment

import app.util4.ViewUtil
import ui.forgotpassword.OnEmailConfirmListener
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.forter.mobile.fortersdk.DeviceIdAndLoginTracking
import com.google.android.play.core.assetpacks.AppTextHelpers
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.LoginRelationBindResponseBody
import com.renvovia.business.body.login.OtpSendCodeRequestBody
import com.renvovia.business.body.login.OtpSendCodeResponseBody
import com.renvovia.business.body.login.PhoneCountry
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.track.enum_.SourcePageType
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.login.brand.activity.AssociatedAccountDisplayActivity
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.type.TvType
import account.AccountProvider
import ui.DimenUtils
import app.env.EnvManager
import app.tracking.TrackingReporter
import io.grpc.internal.CacheDirAndLogHelpers
import loginstore.LoginStore
import pageroute.RoutePage as PageRoute
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import com.renvovia.user.databinding.FragmentAssociatedAccountOtpBinding

@PageRoute("related-accounts/login")
class AssociatedAccountOtpFragment : MvvmBaseFragment<LoginBrandViewModel, FragmentAssociatedAccountOtpBinding>() {
    /**
     * Account being logged into; initData and submitLogin dereference it with !!, so it must be
     * set by handleArguments before either runs.
     */
    var relationAccount: RegisterCheckResponseBody.RelationAccount? = null
    private var bindAccountInfo: LoginRelationBindRequestBody.BindAccountInfo? = null
    /**
     * When true, submitLogin builds the bind info from AccountProvider's third-party login request
     * instead of using bindAccountInfo.
     */
    private var isThirdAccount: Boolean = false
    /**
     * Set once in initData; chooses the password or code branch in submitLogin and stops
     * triggerSendOtp from sending a code in password mode.
     */
    private var isPasswordLogin = false
    /**
     * Sent as the account in the bind request and in tracking events; for phone accounts it is
     * also shown together with the phone prefix.
     */
    var accountName: String = ""

    /**
     * Each PhoneCountry is copied, so the checked flags written in initData land on these copies,
     * not on the entries of LoginStore's list; the property is null when the config or its list is
     * null.
     */
    val phoneCountries: ArrayList<PhoneCountry>? = (LoginStore.loginInitConfig?.phoneCountryList?.let {
        val newList = ArrayList<PhoneCountry>(it.size)
        it.forEach { phoneCountry ->
            newList.add(phoneCountry.copy())
        }
        newList
    })

    override fun handleArguments(argumentsBundle: Bundle) {
        // isThirdAccount and bindAccountInfo are read only when an account is present; the safe
        // cast leaves bindAccountInfo null when the key is missing or holds another type.
        relationAccount = argumentsBundle.getSerializable("relation_account") as RegisterCheckResponseBody.RelationAccount
        if (relationAccount == null) return
        isThirdAccount = argumentsBundle.getBoolean("is_third_account")
        bindAccountInfo = argumentsBundle.getSerializable("bind_account_info") as? LoginRelationBindRequestBody.BindAccountInfo
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Prefers userName and falls back to nickName, e.g. userName "" with nickName "Ann" gives
        // "Ann".
        accountName = if(!relationAccount?.userName.isNullOrEmpty()) relationAccount?.userName!! else relationAccount?.nickName!!
        // Only phone accounts have their name combined with phonePrefix; every other type shows
        // the name as is.
        if(relationAccount!!.type != LoginBindType.PHONE.value){
            binding.tvName.text = accountName
        }else{
            binding.tvName.text = AppTextHelpers.accountName(relationAccount?.phonePrefix, accountName)
        }

        // Phone accounts, other types, and email accounts on the India build all fall through to
        // code login.
        isPasswordLogin = relationAccount!!.type == LoginBindType.EMAIL.value && !CountryManager.isIndiaBuild()
        if (isPasswordLogin) {
            binding.viewLoginPassword.visibility = View.VISIBLE
            binding.brandOtpView.visibility = View.GONE
            binding.viewLoginPassword.mPage = pager
            binding.viewLoginPassword.sourcePage = SourcePageType.RelatedAccountsLogin
            // Confirming in the password view runs the same submitLogin as the login button.
            binding.viewLoginPassword.mOnEmailConfirmListener = OnEmailConfirmListener {
                submitLogin(this)
            }
            binding.tvAccountType.text = resources.getString(R.string.login_account_login_title_email)
        } else {
            binding.viewLoginPassword.visibility = View.GONE
            binding.brandOtpView.visibility = View.VISIBLE
            // Marks only the country whose code matches the current country as checked and clears
            // the flag on all others.
            phoneCountries?.forEach {
                it.checked = it.countryCode == CountryManager.currentCountry
            }
            CacheDirAndLogHelpers.checkPhoneCountry(relationAccount?.phonePrefix, phoneCountries)
            binding.brandOtpView.setOtpData(phoneCountries)
            // Every type except email shows the channel choice. Even so, submitLogin sends the
            // email channel for every type other than phone.
            if(relationAccount!!.type != LoginBindType.EMAIL.value){
                binding.brandOtpView.setOtpChannelShow(true)
                binding.tvAccountType.text = resources.getString(R.string.login_account_login_title_mobile)
            }else{
                binding.brandOtpView.setOtpChannelShow(false)
                binding.tvAccountType.text = resources.getString(R.string.login_account_login_title_email)
            }
        }
        // The code view gets its page and fragment in both modes, even when it is hidden for
        // password login.
        binding.brandOtpView.sourcePage = SourcePageType.RelatedAccountsLogin
        binding.brandOtpView.mPage = pager
        binding.brandOtpView.fragment = this
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only a non-empty token counts as success. The bean is put on the host activity's intent,
        // which is returned with RESULT_OK before the activity finishes. This assumes the host is
        // AssociatedAccountDisplayActivity.
        viewModel.registerResult.observe(this, Observer<LoginRelationBindResponseBody> {
            if (!TextUtils.isEmpty(it.token)) {
                val bean = LogInInfoBean()
                bean.token = it.token
                bean.userId = it.userId
                bean.isRegister = true
                (context as AssociatedAccountDisplayActivity).intent.putExtra("login_info_bean", bean)
                (context as AssociatedAccountDisplayActivity).setResult(Activity.RESULT_OK, (context as AssociatedAccountDisplayActivity).intent)
                (context as AssociatedAccountDisplayActivity).finish()
            }
        })
        // A false sendResult shows sendDesc, or an empty toast text when it is null or empty, and
        // re-enables the send button. A true result starts the countdown. A null response or null
        // sendResult does nothing.
        viewModel.registerCheckResult.observe(this, Observer<OtpSendCodeResponseBody?> {
            if (it?.sendResult == false) {
                val sendDesc = if (it.sendDesc?.isNotEmpty() == true) it.sendDesc!! else ""
                DimenUtils.showToast(sendDesc)
                binding.brandOtpView.setCdOtpEnable(true)
            }
            if (it?.sendResult == true) {
                binding.brandOtpView.startCountDown()
            }
        })
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Taps on the code view's countdown control are handled by AssociatedAccountOtpListener
        // with this fragment.
        binding.brandOtpView.mOnCdOtpClickListener = AssociatedAccountOtpListener(this)
        binding.tvLogin.setOnClickListener {
            submitLogin(this)
        }
        // Request the OTP automatically shortly after the view appears
        EnvManager.mainHandler.postDelayed({
            triggerSendOtp(this)
        }, 500)
    }

    companion object {
        @JvmStatic
        fun submitLogin(mOtpFragment: AssociatedAccountOtpFragment) {
            if (mOtpFragment.isPasswordLogin) {
                if (!AppHelpers.isValidInput(TvType.PASSWORD, mOtpFragment.binding.viewLoginPassword.getPasswordStr())) {
                    mOtpFragment.binding.viewLoginPassword.showError(mOtpFragment.binding.viewLoginPassword.resources.getString(R.string.login_account_input_password_tip))
                    // The account name is passed as the email argument only for email accounts and
                    // as the phone argument only for phone accounts; any other type sends two
                    // empty strings.
                    DeviceIdAndLoginTracking.trackRelatedAccountLogin(
                        mOtpFragment.pager, "password",
                        if (mOtpFragment.relationAccount?.type == LoginBindType.EMAIL.value) mOtpFragment.accountName else "",
                        if (mOtpFragment.relationAccount?.type == LoginBindType.PHONE.value) mOtpFragment.accountName else "",
                        false, "app-564a27fa"
                    )
                    TrackingReporter.trackClick("RELATEDACCOUNTS:LOGIN", "btn:login:fail:password")
                    return
                }
            } else {
                if (!AppHelpers.isValidInput(TvType.OTP, mOtpFragment.binding.brandOtpView.getOtpContent())) {
                    mOtpFragment.binding.brandOtpView.setEdOptError()
                    DeviceIdAndLoginTracking.trackRelatedAccountLogin(
                        mOtpFragment.pager, "otp",
                        if (mOtpFragment.relationAccount?.type == LoginBindType.EMAIL.value) mOtpFragment.accountName else "",
                        if (mOtpFragment.relationAccount?.type == LoginBindType.PHONE.value) mOtpFragment.accountName else "",
                        false, "app-564a27fa"
                    )
                    TrackingReporter.trackClick("RELATEDACCOUNTS:LOGIN", "btn:login:fail:otp")
                    return
                }
            }
            // Success is tracked once input passes local validation and before the server answers,
            // so it does not mean the login succeeded.
            DeviceIdAndLoginTracking.trackRelatedAccountLogin(
                mOtpFragment.pager, "",
                if (mOtpFragment.relationAccount?.type == LoginBindType.EMAIL.value) mOtpFragment.accountName else "",
                if (mOtpFragment.relationAccount?.type == LoginBindType.PHONE.value) mOtpFragment.accountName else "",
                true, "app-56ffac6f"
            )
            TrackingReporter.trackClick("RELATEDACCOUNTS:LOGIN", "btn:login:success:${mOtpFragment.accountName}")

            if (mOtpFragment.isThirdAccount) {
                // The bind type is GOOGLE when the stored request's type is 10 and FACEBOOK
                // otherwise. A null request therefore gives FACEBOOK with a null id and email.
                val request = AccountProvider.getInstance().thirdLoginRequestBody
                // Exactly one credential is filled: the Base64 NO_WRAP password in password mode,
                // or the code in code mode. An empty pid is sent as null.
                val body = LoginRelationBindRequestBody(
                    mOtpFragment.accountName,
                    if (mOtpFragment.isPasswordLogin) Base64.encodeToString(mOtpFragment.binding.viewLoginPassword.getPasswordStr()?.toByteArray(), Base64.NO_WRAP) else null,
                    if (mOtpFragment.isPasswordLogin) null else mOtpFragment.binding.brandOtpView.getOtpContent(),
                    null,
                    mOtpFragment.relationAccount!!.type, LoginStore.loginInitConfig?.bizTraceId,
                    ViewUtil.getPid().ifEmpty { null },
                    LoginRelationBindRequestBody.BindAccountInfo(
                        (if (request?.type == 10) LoginBindType.GOOGLE else LoginBindType.FACEBOOK).value
                        , null, null, null, null, null, null, (request)?.id, (request)?.email
                    ),
                    mOtpFragment.relationAccount!!.phonePrefix
                )
                // The channel is EMAIL for every non-phone type and the channel selected in the
                // code view for phone accounts.
                mOtpFragment.viewModel.bindRelation(body, mOtpFragment.pager, if (mOtpFragment.relationAccount!!.type != LoginBindType.PHONE.value) OtpSendCodeRequestBody.Channel.EMAIL.value else mOtpFragment.binding.brandOtpView.getSelectChannel())
            } else {
                // Outside the third-party case, bindAccountInfo from the arguments is sent
                // unchanged, and it may be null.
                val body = LoginRelationBindRequestBody(
                    mOtpFragment.accountName,
                    if (mOtpFragment.isPasswordLogin) Base64.encodeToString(mOtpFragment.binding.viewLoginPassword.getPasswordStr()?.toByteArray(), Base64.NO_WRAP) else null,
                    if (mOtpFragment.isPasswordLogin) null else mOtpFragment.binding.brandOtpView.getOtpContent(),
                    null,
                    mOtpFragment.relationAccount!!.type, LoginStore.loginInitConfig?.bizTraceId,
                    ViewUtil.getPid().ifEmpty { null },
                    mOtpFragment.bindAccountInfo, mOtpFragment.relationAccount!!.phonePrefix
                )
                mOtpFragment.viewModel.bindRelation(body, mOtpFragment.pager, if (mOtpFragment.relationAccount!!.type != LoginBindType.PHONE.value) OtpSendCodeRequestBody.Channel.EMAIL.value else mOtpFragment.binding.brandOtpView.getSelectChannel())
            }
        }

        @JvmStatic
        fun triggerSendOtp(mOtpFragment: AssociatedAccountOtpFragment) {
            // Does nothing in password mode. Otherwise it simulates a tap on the countdown
            // control, so the automatic request takes the same path as the user tapping it.
            if (mOtpFragment.binding != null && !mOtpFragment.isPasswordLogin) {
                mOtpFragment.binding.brandOtpView.countDownView.performClick()
            }
        }

    }
}
