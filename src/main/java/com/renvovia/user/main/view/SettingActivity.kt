package com.renvovia.user.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import appcontext.AppContextHolder
import callback.ResultCallback
import callback.UserInfoCallback
import com.forter.mobile.fortersdk.models.NavigationType
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.body.country.CountryBean
import com.renvovia.user.R
import com.renvovia.user.databinding.SettingActivityBinding
import com.renvovia.user.main.viewmodel.UserMainViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import country.CountryCache
import kotlinx.coroutines.launch
import observer.LoginStateObserver
import observer.VerifyStateObserver
import page.PageStack
import loginstore.LoginStore as UserSession
import page.PageName

/**
 * Settings screen. The phone, email and verification fields start from the launch extras and are
 * reloaded from the session on restart; refreshViews decides which rows are shown from these
 * fields and the login state.
 */
@PageName("personal/setting")
@RouterAnno(host = "user", path = "setting_activity")
class SettingActivity : RenvoviaBaseActivity<UserMainViewModel, SettingActivityBinding>() {
    private var phone: String? = null
    private var savedAccount: String? = null
    private var email: String? = null
    /**
     * Values other than 0 and 1 leave the phone row as inflated, because the else branch below
     * does nothing.
     */
    private var verifyType: Int = 0 // 账号待验证标识 0：无待验证手机号 1：有待验证手机号
    private var thirdLogin: Boolean = false
    private var emailVerify: Boolean = false

    override fun initStatusBar(activity: Activity) {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val source = intent.getIntExtra("go_login_source_page",-1)//登录替代流程跳转到设置页，登录完成时，跳转到地址列表页
        val topStackPageName = PageStack.getCurrentPage(PageStack.stacks,PageStack.path);
        // Forwarding happens only for this source and top page; every other new intent just
        // refreshes the rows.
        if(source == 513&&topStackPageName.equals("login/otpResult")) {//判断是从结算页面替代流程跳转到登录页
            Router.with(this).
            host("user")
                .path("address_manager_activity")
                .afterStartAction(AddressManagerStartAction(this))
                .forward();
        }
        // Only the login source is read from the new intent; phone, email and the verify flags
        // keep their launch values.
        refreshViews()
    }


    /**
     * Returning from the verify or login screens reloads email, verification and third-party state
     * from the session; with no login info the previous values stay.
     */
    override fun onRestart() {
        super.onRestart()
        val userInfo = UserSession.getInstance().getLoginInfo()
        if (userInfo != null) {
            email = userInfo.email
            emailVerify = userInfo.isAuthStatus
            thirdLogin = userInfo.isThirdLoginIn
        }
        // Third-party logins skip the user info fetch here.
        if (!("india" == "india") && !thirdLogin) {//获取用户基本信息
            viewModel?.fetchUserInfo(UserInfoCallback(this), null)
        }
        refreshViews()
    }

    override fun onResume() {
        super.onResume()
        // When the remote flag is false, no navigation event is sent for this screen.
        if (RemoteConfig.getInstance().getBoolean("com_renvovia_forter_track_enable")) {
            com.forter.mobile.fortersdk.ForterSDK.getInstance().trackNavigation(NavigationType.ACCOUNT, "Setting")
        }
    }

    /**
     * Missing extras give null phone and email, false flags and verifyType 0, so the phone row
     * shows the plain number and is disabled.
     */
    override fun handleIntent(intent: Intent) {
        intent.run {
            phone = getStringExtra("phone")
            email = getStringExtra("email")
            thirdLogin = getBooleanExtra("isThirdLogin", false)
            emailVerify = getBooleanExtra("isEmailVerify", false)
            verifyType = getIntExtra("verify_type", 0)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        //获取后台的验证邮件结果
        if (!("india" == "india") && !thirdLogin) {
            viewModel.fetchEmailVerifyResult(ResultCallback(this))
        }

        if (!("india" == "india")) {//获取用户基本信息
            viewModel?.fetchUserInfo(UserInfoCallback(this), null)
        }

        //app版本
        binding.tvAppVersionRight.text = AppContextHolder.versionName
        // Pending verification keeps the phone row clickable with a "verify soon" label; otherwise
        // the number is shown without an arrow and the row is disabled, so its click listener
        // cannot fire.
        when (verifyType) {
            1 -> {
                binding.tvPhoneRight.visibility = View.VISIBLE
                binding.tvPhoneRight.setText(R.string.account_secure_verify_soon)
                binding.llPhone.isEnabled = true

            }

            0 -> {
                binding.ivPhoneRight.visibility = View.GONE
                binding.tvPhoneRight.apply {
                    text = phone
                }
                binding.llPhone.isEnabled = false
            }

            else -> {

            }
        }

        binding.rlToolbar.tvToolbarTitle.setText(R.string.setting_preference)
        binding.rlToolbar.ivToolbarLeft.setOnClickListener {
            finish()
        }

        if ("india" == "india"){
            binding.llCountryOrRegion.visibility = View.GONE
            binding.viewLineNotification.visibility = View.GONE
        }else{
            binding.llCountryOrRegion.visibility = View.VISIBLE
            binding.viewLineNotification.visibility = View.VISIBLE
        }

        //当前选中国家的国旗
        var checkedCountry: CountryBean? = null
        // The first checked country wins; if none is checked or the cache is empty, the flag is
        // hidden.
        for (country in CountryCache.countries) {
            if (country.checked) {
                checkedCountry = country
                break
            }
        }
        if (checkedCountry != null) {
            binding.ivFlag.visibility = View.VISIBLE
            binding.ivFlag.setImageResource(checkedCountry.icon)
        } else {
            binding.ivFlag.visibility = View.GONE
        }

        // Runs last so the login-dependent visibility is applied after the texts and enabled
        // states set above.
        refreshViews()
    }

    override fun initViewObservable() {
        // Both observers are bound to this activity's lifecycle and stop when it is destroyed.
        this.viewModel.loginState.observe(this, LoginStateObserver(this))
        this.viewModel.phoneState.observe(this, VerifyStateObserver(this))
    }

    override fun initListeners() {
        binding.llAddress.setOnClickListener {
            if (viewModel.isLogin()) {
                Router.with(this).
                host("user")
                    .path("address_manager_activity")
                    .forward();
            }else{
                var targetFragmentName: String
                // With an empty page stack the login id falls back to "settingActivity"; otherwise
                // it is the id of the top page.
                if(PageStack.stacks.empty()){
                    targetFragmentName = "settingActivity"
                }else{
                    targetFragmentName = PageStack.stacks.peek().id
                }
                val topStackPageName = PageStack.getCurrentPage(PageStack.stacks, PageStack.path)
                // No second login is started while the OTP login page is already on top.
                if(!topStackPageName.equals("login/otpLogin")){
                    var loginweb: LoginWeb = LoginWeb.Builder().setUrl("").setId(targetFragmentName).setRefer(PageStack.getRefer())
                        .build();
                    loginweb.setSource_page(Constants.FOOTER_SETTING_LOGIN)
                    var bundle = Bundle();
                    bundle.putSerializable("loginWebParams", loginweb);
                    LoginManager.startLogin(AppContextHolder.getContext(), bundle);
                }

            }

        }
        binding.llPhone.setOnClickListener {
            if (viewModel.isLogin()) {
                // When the network check fails, the click opens nothing.
                if (AppLanguageManager.isNetworkAvailable(ToastUtilsV2.getContext())) {
                    val intent = Intent(this@SettingActivity, VerifyActivity::class.java)
                    intent.putExtra(Constants.VERIFY_TYPE, 2)
                    intent.putExtra(Constants.KEY_USER_EMAIL, email)
                    intent.putExtra(Constants.KEY_USER_PHONE, phone)
                    startActivity(intent)
                }
            }
        }

        binding.llCountryOrRegion.setOnClickListener {
            if (viewModel.isLogin()) {
                val dialog =
                    CountryOrRegionDialogFragment(object : CountryOrRegionDialogFragment.OnCombinedListener {
                        override fun onPositiveClicked(language: LanguageEntity?) {
                            AppLanguageManager.isNetworkAvailable(AppContextHolder.getContext())
                            // A null or already selected language neither saves nor recreates.
                            if (language == null || language.isIs_checked()) {
                                return
                            }
                            saveLanguagePref(language)
                            // The screen is rebuilt after saving so it shows the new language.
                            recreate()
                        }

                        override fun onCountryChecked(bean: CountryBean?) {
                            if (bean == null) {
                                return
                            }
                            if (AppLanguageManager.isNetworkAvailable(this@SettingActivity)) {
                                // The cache is updated before the flag image, so the choice
                                // persists even if the screen is rebuilt.
                                CountryCache.updateChecked(bean.getCode())
                                binding.ivFlag.setVisibility(View.VISIBLE)
                                binding.ivFlag.setImageResource(bean.getIcon())
                                // The toast and the change event fire only when the chosen country
                                // differs from the last checked one.
                                if (bean.getChecked() != bean.getLastChecked()) {
                                    // 勾选的国家非上次选中的，切换国家
                                    val toast =
                                        Toast.makeText(
                                            this@SettingActivity,
                                            "Changed country/region to ${bean.getCountry()}",
                                            Toast.LENGTH_LONG
                                        )
                                    // The toast view can be null for text toasts on newer Android,
                                    // so the background is set only when a view is returned.
                                    val view = toast.view
                                    view?.setBackgroundResource(R.drawable.base_toast_view_bg)
                                    toast.show()
                                    EventBusExtensionsKt.publishEvent(
                                        this@SettingActivity,
                                        ChangeCountrySubmitEvent()
                                    )
                                }
                            }
                        }
                    })
                showAllowingFrag("country_or_region_dialog", dialog)
            }
        }

        binding.llPasswordReset.setOnClickListener {
            ClickDelayUtil.click(binding.llPasswordReset, AntiShakeConstant.DELAY_DLG_NORMAL)
            if (viewModel.isLogin()) {
                if (LanguageUtil.isNetworkAvailable(this)) {
                    // Accounts with a phone number, or with a pending phone verification, go to
                    // the verify flow as type 2; all others go to the password change screen.
                    if ("india" == "india" && (!TextUtils.isEmpty(phone) || verifyType == 1)) {
                        val intent = Intent(this@SettingActivity, VerifyActivity::class.java)
                        intent.putExtra(Constants.VERIFY_TYPE, 2)
                        intent.putExtra(Constants.KEY_USER_EMAIL, email)
                        intent.putExtra(Constants.KEY_USER_PHONE, phone)
                        startActivity(intent)
                    } else if (AppLanguageManager.isNetworkAvailable(this)) {
                        val intent: Intent = Intent(this, ModifyPwdActivity::class.java)
                        intent.putExtra("login_type", 1)
                        startActivity(intent)
                    }
                }
            }
        }

        binding.llVerify.setOnClickListener {
            if (viewModel.isLogin()) {
                if (AppLanguageManager.isNetworkAvailable(this)) {
                    val intent: Intent = Intent(this@SettingActivity, VerifyActivity::class.java)
                    intent.putExtra(Constants.VERIFY_TYPE, 1)
                    intent.putExtra(Constants.KEY_USER_EMAIL, email)
                    intent.putExtra(Constants.KEY_USER_PHONE, phone)
                    startActivity(intent)
                }
            }
        }

        binding.llCpf.setOnClickListener {
            if(LanguageUtil.isNetworkAvailable(this)){
                var intent = Intent(this@SettingActivity, EditCPFActivity::class.java)
                intent.putExtra("user_phone",phone)
                startActivity(intent)
            }
        }

        binding.llNotification.setOnClickListener {
            if (viewModel.isLogin()) {
                if (AppLanguageManager.isNetworkAvailable(this)) {
                    startActivity(Intent(this, NotificationSettingActivity::class.java))
                }
            }
        }

        binding.btnLogOut.setOnClickListener { v ->
            if (AppLanguageManager.isNetworkAvailable(v.getContext())) {
                // Login type 1 with a phone number logs out through LogOutActivity; all other
                // accounts log out here with a loading indicator.
                val loginType = getBbxLoginType()
                if ("india" == "india" && loginType == 1 && !TextUtils.isEmpty(phone)) {
                    val intent = Intent(
                        v.getContext(),
                        LogOutActivity::class.java
                    )
                    v.getContext().startActivity(intent)
                } else {
                    // The coroutine is cancelled with the activity; dismissLoading is reached only
                    // when logOutSafe returns normally.
                    lifecycleScope.launch {
                        showLoading()
                        AsyncUtil.logOutSafe(
                            API_TYPE.FOR_SETTING,
                            topActivity.get(),
                            VectorSDKCoreHelper.LOGOUT_ACTION_TYPE.FOR_SETTING,
                            ProgressDialogCallback(this@SettingActivity)
                        )
                        dismissLoading()
                    }
                }
            }
        }

        binding.llDeleteAccount.setOnClickListener {
            if (viewModel.isLogin()) {
                if(LanguageUtil.isNetworkAvailable(this)){
                    startActivity(Intent(this@SettingActivity,SettingWebActivity::class.java))
                }
            }
        }
    }

    /**
     * Called from initData, onRestart and onNewIntent. Each row is shown or hidden together with
     * its divider so no stray lines remain.
     */
    private fun refreshViews() {
        updateVerifyItem(emailVerify)
        val isGDPRVisible = resources.getBoolean(R.bool.gdpr_policy_open)
        // Delete account requires the GDPR resource flag, an active login and a non-third-party
        // account.
        if (isGDPRVisible && UserSession.getInstance().isLogin() && !thirdLogin) {
            binding.llDeleteAccount.visibility = View.VISIBLE
            binding.splitDeleteAccount.visibility = View.VISIBLE
        } else {
            binding.llDeleteAccount.visibility = View.GONE
            binding.splitDeleteAccount.visibility = View.GONE
        }


        if (UserSession.getInstance().isLogin()) {
            binding.btnLogOut.visibility = View.VISIBLE
            //印度屏蔽修改密码,验证邮箱，手机改为手机号登录
            if ("india" == "india") {
                binding.llPhone.visibility = View.VISIBLE
                binding.lineBehindPhone.visibility = View.VISIBLE
                binding.llPasswordReset.visibility = View.GONE
                binding.splitPassword.visibility = View.GONE
                binding.llVerify.visibility = View.GONE
                binding.viewLineVerify.visibility = View.GONE
                binding.llCpf.visibility = View.GONE
                binding.viewLineCpf.visibility = View.GONE
            } else {
                binding.llPhone.visibility = View.GONE
                binding.lineBehindPhone.visibility = View.GONE
                if (thirdLogin) { //第三方登录屏蔽重置密码和手机号验证
                    binding.llPasswordReset.visibility = View.GONE
                    binding.splitPassword.visibility = View.GONE
                    binding.llVerify.visibility = View.GONE
                    binding.viewLineVerify.visibility = View.GONE
                    binding.llCpf.visibility = View.GONE
                    binding.viewLineCpf.visibility = View.GONE
                } else {
                    binding.llPasswordReset.visibility = View.VISIBLE
                    binding.splitPassword.visibility = View.VISIBLE
                    binding.llVerify.visibility = View.VISIBLE
                    binding.viewLineVerify.visibility = View.VISIBLE

                    val isCPFVisible = resources.getBoolean(R.bool.config_cpf_option)
                    if(isCPFVisible){
                        binding.llCpf.visibility = View.VISIBLE
                        binding.viewLineCpf.visibility = View.VISIBLE
                    }else{
                        binding.llCpf.visibility = View.GONE
                        binding.viewLineCpf.visibility = View.GONE
                    }
                }
            }
        } else {
            // Logged out, every account row is hidden; the address and country rows keep their
            // visibility.
            binding.btnLogOut.visibility = View.GONE
            binding.llPasswordReset.visibility = View.GONE
            binding.splitPassword.visibility = View.GONE
            binding.llPhone.visibility = View.GONE
            binding.lineBehindPhone.visibility = View.GONE
            binding.llVerify.visibility = View.GONE
            binding.viewLineVerify.visibility = View.GONE
            binding.llCpf.visibility = View.GONE
            binding.viewLineCpf.visibility = View.GONE
        }

    }

    /**
     * A verified email shows the check icon and disables the row so it cannot be verified again;
     * an unverified one shows the arrow and stays clickable.
     */
    private fun updateVerifyItem(result: Boolean) {
        if (!result) {
            binding.ivVerifyRight.visibility = View.VISIBLE
            binding.ivVerifyTrue.visibility = View.GONE
            binding.tvVerifyRight.setText(R.string.account_secure_not_verified)
            binding.llVerify.isEnabled = true
        } else {
            binding.ivVerifyRight.visibility = View.GONE
            binding.ivVerifyTrue.visibility = View.VISIBLE
            binding.tvVerifyRight.setText(R.string.account_secure_verified)
            binding.llVerify.isEnabled = false
        }

    }
}
