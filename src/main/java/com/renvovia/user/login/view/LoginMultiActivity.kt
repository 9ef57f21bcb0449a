/*
 * Hosts the register and login screen. A two-tab layout, together with a WhatsApp flag, picks one
 * of four lazily created fragments and shows it in one container. The intent's source page and
 * order id go into the shared LoginCache singleton, and that value later decides where
 * onLoginSuccess, onActivityResult and onBackPressed send the user. onLoginSuccess is where a
 * successful login ends: it records tracking, stores tokens in the network headers, preferences
 * and session store, posts refresh events, then navigates or finishes. Tab changes run through
 * showSelectedFragment and switchFragment, and fragments report mode changes back through
 * onTypeSwitched.
 */
package com.renvovia.user.login.view

import util.StringUtils
import util.PreferenceUtils
import appcontext.AppContextHolder
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import loginaction.ConfirmClickListener
import loginaction.ContactClickListener
import loginaction.FacebookLoginListener
import loginaction.PrivacyClickListener
import loginaction.ProfileAction
import loginaction.ShippingClickListener
import loginaction.TermsConditionsClickListener
import com.forter.mobile.fortersdk.a_2
import com.forter.mobile.fortersdk.models.TrackType
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusOrderReviewRefresh
import com.renvovia.business.bean.eventBus.EventBusRefreshData
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.eventBus.EventBusUserMainUpdateDate
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.entrance.EntranceRouter
import com.renvovia.business.entrance.EntranceNavigator
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.common.net.RetrofitHelper
import com.renvovia.user.R
import com.renvovia.user.databinding.LoginMultiActivityBinding
import com.renvovia.user.login.viewmodel.LoginViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import loginclick.FacebookClickListener
import loginclick.PolicyClickListener
import loginstate.LoginCache
import loginstate.LoginStepCallback
import webhelper.LoginWebHelper
import loginflow.ButtonTipClickListener
import loginflow.CommentClickListener
import loginflow.ExitConfirmListener
import loginflow.TrackingDetailClickListener
import loginflow.TypeSwitchListener
import org.greenrobot.eventbus.EventBus
import page.PageName
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.tracking.TrackingReporter
import chat.ChatConfigManager
import loginstore.LoginStore as UserSession
import loginresult.ListResultMapper
import loginresult.ChangeResultObserver
import loginobserver.LoginViewModelObserver
import loginlistener.PrivacyPolicyClickListener

@RouterAnno(host = "user", path = "login_multi_activity")
@PageName("login")
class LoginMultiActivity :
    RenvoviaBaseActivity<LoginViewModel, LoginMultiActivityBinding>(),
    TypeSwitchListener, LoginStepCallback {

    /**
     * Created with the activity, then released and set to null in onDestroy.
     */
    var lifecycleHelper: LoginWebHelper? = LoginWebHelper(this)
    /**
     * Tab index at the last fragment switch. switchFragment compares the current tab with it to
     * choose the slide direction, then overwrites it.
     */
    var lastTabPosition = 0
    /**
     * Kept so that onDestroy can unregister the same listener instance from the tab layout.
     */
    var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /** 当前选中的 Tab 类型：1=Register，2=Login */
    var selectedTabType: Int = 1
    /**
     * When true, showSelectedFragment uses the WhatsApp fragment variants instead of the standard
     * ones. onTypeSwitched sets it.
     */
    var isWhatsAppMode = false
    var tabHelper: TabHelper? = null
    /**
     * These four fields cache one fragment per tab and mode pair. Each is created on first display
     * and reused afterwards, so its state survives switching. onDestroy clears them.
     */
    var registerFragment: LoginMultiFragment? = null
    var loginFragment: LoginMultiFragment? = null
    var registerWhatsAppFragment: LoginMultiWhatsAppFragment? = null
    var loginWhatsAppFragment: LoginMultiWhatsAppFragment? = null

    /**
     * When true, the next onLoginSuccess empties the system clipboard once and then resets this
     * flag.
     */
    var clipboardClearPending = false

    /**
     * Both flags reach LoginMultiFragment.newInstance only when a standard fragment is first
     * created, so changing them later does not affect a cached instance.
     */
    var isThirdPartyEnabled: Boolean = false
    var isFromOtherPage: Boolean = false

    /**
     * Writes to the process-wide LoginCache rather than to fields, so later callbacks and other
     * screens read the same source page. A missing extra defaults to 2.
     */
    override fun handleIntent(intent: Intent) {
        LoginCache.instance().sourcePage = intent.getIntExtra("go_login_source_page", 2)
        LoginCache.instance().orderId = intent.getStringExtra("order_id")
    }

    override fun initWithBundle(savedInstanceState: Bundle?) {
        // Returns early when no binding is available.
        binding?: return
        // Register is added at index 0 and Login at index 1, which matches the position mapping in
        // onTabSelected.
        binding.tabLayout.apply {
            addTab(newTab().setText(getString(R.string.common_login_register)))
            addTab(newTab().setText(getString(R.string.common_login_login)))
        }
        // The helper gets its observer and mapper first. prepare() runs before build() produces
        // the instance kept for onActivityResult and onDestroy.
        val helper = TabHelper(this)
        helper.changeObserver = ChangeResultObserver(this, 2)
        helper.resultMapper = ListResultMapper(this)
        helper.prepare()
        tabHelper = helper.build()

        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Maps the tab position to selectedTabType and an analytics label. Any other
                // position keeps the previous type and reports an empty label.
                val analyticsLabel = when (tab.position) {
                    0 -> {
                        selectedTabType = 1
                        "ME:REGISTER"
                    }
                    1 -> {
                        selectedTabType = 2
                        "ME:LOGIN"
                    }
                    else -> ""
                }
                showSelectedFragment()
                TrackingReporter.trackClick(analyticsLabel, "button:switch")
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }
        tabSelectedListener?.let { binding.tabLayout.addOnTabSelectedListener(it) }
        // The config result comes back through the loginConfig observer registered in
        // initViewObservable.
        viewModel.requestLoginConfig()
    }

    override fun initViewObservable() {
        viewModel.loginResult.observe(this, LoginViewModelObserver(this, 1))
        viewModel.loginConfig.observe(this, PrivacyPolicyClickListener(this, 2))
    }
    override fun createViewBinding() = LoginMultiActivityBinding.inflate(layoutInflater)
    override fun initStatusBar(activity: Activity) {
        ImmersionBar.with(this).apply {
            statusBarView(binding.statusBar)
            transparentStatusBar()
            navigationBarColor(R.color.white)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener(FacebookClickListener(this, 2))
        binding.tvPolicy.setOnClickListener(PolicyClickListener(this, 3))
        binding.tvContact.setOnClickListener(ContactClickListener(this, 4))
        binding.tvTermsConditions.setOnClickListener(TermsConditionsClickListener(this, 4))
        binding.tvPrivacyPolicy.setOnClickListener(PrivacyClickListener(this, 3))
        binding.tvShippingPolicy.setOnClickListener(ShippingClickListener(this, 3))
        binding.ivGoogle.setOnClickListener(ConfirmClickListener(this, 6))
        binding.ivFacebook.setOnClickListener(FacebookLoginListener(this, 4))
    }
    /**
     * Order matters here. Headers and session tokens are set before the refresh events are posted,
     * so subscribers that reload data on those events already see the new token.
     */
    fun onLoginSuccess(bean: LogInInfoBean) {
        if (bean.isRegister) {
            // The tracking call runs only when this remote config flag is on. Registration and
            // login report different TrackType values.
            if (RemoteConfig.getInstance().getBoolean("com_renvovia_forter_track_enable")) {
                a_2.a.b(TrackType.ACCOUNT_ID_ADDED)
            }
        } else {
            if (RemoteConfig.getInstance().getBoolean("com_renvovia_forter_track_enable")) {
                a_2.a.b(TrackType.ACCOUNT_LOGIN)
            }
        }
        val retrofitHelper = RetrofitHelper.Holder.INSTANCE
        // The vtoken header is blanked and the token header replaced, so later requests carry the
        // logged-in token.
        retrofitHelper.putHeader("vtoken", "")
        retrofitHelper.putHeader("token", bean.token)
        // The whole bean is persisted under the user_info_bean key.
        PreferenceUtils.putObject(
            AppContextHolder.getContext(),
            "user_info_bean",
            bean,
        )

        UserSession.setLoggedIn(true)
        UserSession.setToken(bean.token)
        UserSession.setVToken("")
        UserSession.setUserToken(bean.userToken)
        ChatConfigManager.instance.updateTokens(bean.token, "")
        // Counts only logins that are not third-party and have a non-empty email. Example: the
        // first login with an address stores 1; the next one removes the entry and stores 2.
        if (!bean.isThirdLoginIn && !StringUtils.isEmpty(bean.email)
        ) {
            // 记录该邮箱的登录次数
            val session = UserSession.getInstance()
            val email = bean.email
            val count = session.emailLoginCounts[email]
            if (count == null) {
                session.emailLoginCounts[email] = 1
            } else {
                session.emailLoginCounts.remove(email)
                session.emailLoginCounts[email] = count + 1
            }
        }

        //更新购物车数量
        EventBus.getDefault().post(
            EventBusCartCount(),
        )
        //刷新购物车
        EventBus.getDefault().post(
            EventBusShoppingCartRefresh(),
        )
        //刷新个人中心
        EventBus.getDefault().post(
            EventBusUserMainUpdateDate(),
        )
        EventBus.getDefault().post(
            EventBusOrderReviewRefresh(),
        )
        //收藏总数量
        EventBus.getDefault().post(
            EventBusWishCount(),
        )
        //刷新数据
        EventBus.getDefault().post(
            EventBusRefreshData(),
        )
        // Routes by the cached source page. Pages 3, 16 and 17 go through entrance routers with
        // the order id, 4099 opens the profile screen, and any other value returns RESULT_OK to
        // the caller and finishes.
        if (LoginCache.instance()
                .sourcePage == 3
        ) {
            EntranceRouter.navigate(
                this,
                LoginCache.instance().orderId,
                null,
                ButtonTipClickListener(this),
            )
        } else if (LoginCache.instance()
                .sourcePage == 16
        ) {
            EntranceRouter.navigate(
                this,
                LoginCache.instance().orderId,
                null,
                TrackingDetailClickListener(this),
            )
        } else if (LoginCache.instance()
                .sourcePage == 17
        ) {
            EntranceNavigator.navigate(
                this,
                LoginCache.instance().orderId,
                false,
            ) {
                // For page 17 this calls onBackPressed, which takes the default path because the
                // page is not 3.
                onBackPressed()
            }
        } else if (LoginCache.instance()
                .sourcePage == 4099
        ) {
            Router.with(this).host("user")
                .path("my_profile_activity")
                .afterStartAction(ProfileAction(this, 1))
                .forward()
        } else {
            setResult(RESULT_OK, Intent())
            finish()
        }
        // This still runs after routing, because finish() does not stop the method. The flag is
        // reset so the clear happens only once.
        if (clipboardClearPending) {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboard != null) {
                // clearPrimaryClip exists only from API 28. Older versions overwrite an existing
                // clip with one that keeps the old description and holds an empty text item, and
                // do nothing when no clip is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clipboard.clearPrimaryClip()
                } else {
                    val primaryClip = clipboard.primaryClip
                    if (primaryClip != null) {
                        val emptyClip =
                            ClipData(ClipData(primaryClip.description, ClipData.Item("")))
                        clipboard.setPrimaryClip(emptyClip)
                    }
                }
            }
            clipboardClearPending = false
        }
    }

    /**
     * Creates the matching fragment on first use, with fragment type 1 for register or 2 for login
     * and this activity as its type-switch listener. It also updates the third-party title. A
     * selectedTabType other than 1 or 2 changes nothing.
     */
    fun showSelectedFragment() {
        if (selectedTabType == 1) {
            binding.tvThirdTitle.text = getString(R.string.common_sign_up_with)
            if (isWhatsAppMode) {
                if (registerWhatsAppFragment == null) {
                    registerWhatsAppFragment = LoginMultiWhatsAppFragment().apply {
                        arguments = Bundle().apply { putInt("login_multi_fragment_type", 1) }
                        typeSwitchListener = this@LoginMultiActivity
                    }
                }
                switchFragment(registerWhatsAppFragment!!)
            } else {
                if (registerFragment == null) {
                    registerFragment = LoginMultiFragment.newInstance(1, isThirdPartyEnabled, isFromOtherPage).apply {
                        typeSwitchListener = this@LoginMultiActivity
                    }
                }
                switchFragment(registerFragment!!)
            }
        } else if (selectedTabType == 2) {
            binding.tvThirdTitle.text = getString(R.string.common_log_in_with)
            if (isWhatsAppMode) {
                if (loginWhatsAppFragment == null) {
                    loginWhatsAppFragment = LoginMultiWhatsAppFragment().apply {
                        arguments = Bundle().apply { putInt("login_multi_fragment_type", 2) }
                        typeSwitchListener = this@LoginMultiActivity
                    }
                }
                switchFragment(loginWhatsAppFragment!!)
            } else {
                if (loginFragment == null) {
                    loginFragment = LoginMultiFragment.newInstance(2, isThirdPartyEnabled, isFromOtherPage).apply {
                        typeSwitchListener = this@LoginMultiActivity
                    }
                }
                switchFragment(loginFragment!!)
            }
        }
    }

    /**
     * Hides every visible fragment in the manager and shows the target, adding it to the container
     * only the first time. Example: moving from tab 0 to tab 1 gives 1 > 0, so the fragment slides
     * in from the right. A mode switch on the same tab compares equal and uses the left-in
     * animation.
     */
    fun switchFragment(fragment: MvvmBaseFragment<*, *>) {
        // When the fragment is already visible there is nothing to do, and lastTabPosition stays
        // unchanged.
        if (fragment.isVisible) return

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (binding.tabLayout.selectedTabPosition > lastTabPosition) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        } else {
            transaction.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
        lastTabPosition = binding.tabLayout.selectedTabPosition
        fragmentManager.fragments.forEach {
            if (!it.isHidden) {
                transaction.hide(it)
            }
        }

        if (!fragment.isAdded) {
            transaction.add(R.id.loginFragmentContainer, fragment)
        }
        transaction.show(fragment).commit()
    }

    /**
     * Type 1 turns WhatsApp mode on and type 2 turns it off. Other values leave the mode as it was
     * but still redisplay the current fragment.
     */
    override fun onTypeSwitched(type: Int) {
        when (type) {
            1 -> isWhatsAppMode = true
            2 -> isWhatsAppMode = false
        }
        showSelectedFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tab helper receives every result first, whatever the result code.
        tabHelper?.onActivityResult(requestCode, resultCode, data)
        // Only successful results are routed. Page 3 opens the entrance router, pages 48 and 4101
        // pass RESULT_OK back and finish, and any other page stays here.
        if (resultCode == RESULT_OK) {
            if (LoginCache.instance()
                    .sourcePage == 3
            ) {
                EntranceRouter.navigate(
                    this,
                    LoginCache.instance().orderId,
                    null,
                    CommentClickListener(this, 0),
                )
            } else if (LoginCache.instance()
                    .sourcePage == 48
                || LoginCache.instance()
                    .sourcePage == 4101
            ) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // For source page 3, back goes through the entrance router with an exit listener instead
        // of closing the screen.
        if (LoginCache.instance()
                .sourcePage == 3
        ) {
            EntranceRouter.navigate(
                this,
                LoginCache.instance().orderId,
                null,
                ExitConfirmListener(this),
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, while the binding is still in use.
        val listener = tabSelectedListener
        if (listener != null) {
            binding.tabLayout.removeOnTabSelectedListener(listener)
        }
        super.onDestroy()
        tabHelper?.destroy()
        tabHelper = null
        lifecycleHelper?.release()
        lifecycleHelper = null

        // LoginCache.callback is static state, so it is cleared here along with the cached
        // fragments.
        LoginCache.callback = null
        registerFragment = null
        loginFragment = null
        registerWhatsAppFragment = null
        loginWhatsAppFragment = null
    }

    companion object {

        /**
         * JvmStatic makes this callable from Java as a plain static method. It reaches the private
         * wrapper, so it skips the source-page check in this class's onBackPressed.
         */
        @JvmStatic
        fun callSuperOnBackPressed(activity: LoginMultiActivity) {
            activity.superOnBackPressed()
        }
    }

    /**
     * 包装 super.onBackPressed()，供外部回调直接执行父类的返回逻辑。
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

}
