/*
 * Hosts the login and register screen. Two tabs switch pageType between login (0) and register
 * (1), and showLoginFragment picks one of eight cached fragments by India build, pageType and
 * phoneMode. Prefill values (accountName, phonePrefix, loginPageType) come from the stored last
 * login, a provider query or intent extras, and the login fragments consume them when shown.
 * Fragments report back through the listener interfaces, and Google and Facebook sign-in run
 * through SocialLoginManager and the view model. On success the activity either returns to a
 * caller recorded from an auth deep link, using a callback URI sent in finish, or navigates by
 * loginSourcePage.
 */
package com.renvovia.user.login.brand.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.infrastructure.component.biz.goods.widget.CallbackDispatcher
import com.renvovia.android.libray.paging.LoadState
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.login.GetRecentLoginListResponseBody
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginByThirdAuthRequestBody
import com.renvovia.business.body.login.LoginByThirdAuthResponseBody
import com.renvovia.business.body.login.LoginRelationBindResponseBody
import com.renvovia.business.body.login.LoginThirdAuthCheckResponseBody
import com.renvovia.business.body.login.LoginThirdAuthClickRequest
import com.renvovia.business.body.login.RegisterCheckResponseBody
import com.renvovia.business.job.SwitchObserver as ResultObserver
import com.renvovia.business.locale.CountryManager
import com.renvovia.business.model.LoginModel
import com.renvovia.business.util.SocialLoginManager
import com.renvovia.user.databinding.LoginBrandActivityBinding
import com.renvovia.user.login.brand.fragment.LoginBrandIndiaBaseFragment
import com.renvovia.user.login.brand.fragment.LoginBrandIndiaEmailFragment
import com.renvovia.user.login.brand.fragment.LoginBrandIndiaPhoneFragment
import com.renvovia.user.login.brand.fragment.LoginBrandMultiEmailFragment
import com.renvovia.user.login.brand.fragment.LoginBrandMultiPhoneFragment
import com.renvovia.user.login.brand.fragment.OnLoginPageChangeListener
import com.renvovia.user.login.brand.fragment.OnLoginSuccessListener
import com.renvovia.user.login.brand.fragment.OnPageChangeListener
import com.renvovia.user.login.brand.fragment.OnThirdLoginClickListener
import com.renvovia.user.login.brand.fragment.queryProviderUserInfo
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import com.renvovia.user.R
import com.renvovia.common.R as CommonR
import com.renvovia.theme.R as ThemeR
import com.renvovia.android.infrastructure.i18n.R as I18nR
import account.AccountProvider
import appcontext.AppContextProvider
import app.callbacks.CallbackRouter
import app.ui.click2.ClickHandler
import util.LoginBrandToolsKtxt as TokenCodec
import app.util4.ViewUtil
import image.ImageLoader
import app.login.BrandIndiaLoginHelper
import app.login.MultiEmailLoginFactory
import loginstore.LoginStore
import page.PageName
import repository.RepositoryManager2
import remote.RemoteProviders as RouteRegistry
import app.analytics.ImageLoader as SpmReporter
import android.text.TextUtils
import app.tracking.TrackingReporter
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Registered as the route with host user and path login. Implementing the four listener interfaces
 * lets every fragment created in showLoginFragment report success, page changes and third-party
 * clicks straight back to this activity.
 */
@PageName("login")
@RouterAnno(host = "user", path = "login")
class LoginBrandActivity : RenvoviaBizActivity<LoginBrandViewModel, LoginBrandActivityBinding>(),
    OnLoginPageChangeListener, OnLoginSuccessListener, OnPageChangeListener, OnThirdLoginClickListener {

    /**
     * 0-表示登录
     * 1-表示注册
     */
    var pageType = 0 // 登录、注册 0:登录，1:注册


    /**
     * Read from the order_source_vtoken extra and used only when a successful login came from
     * source page 16, where it is passed on to the order detail page.
     */
    private var orderVtoken: String? = null

    /**
     * Set to true only when handleIntent launches the provider query. While it is true,
     * applyLoginConfig skips building the tabs, so the coroutine builds them once the query
     * returns.
     */
    @Volatile
    private var handlingArguments = false

    /**
     * Selects the phone fragment when true and the email fragment otherwise. applyLoginConfig sets
     * it from defaultLoginRegisterType, and applyLoginBindType sets it from the chosen type.
     */
    var phoneMode = false
    /**
     * Account prefill for the login fragments. showLoginFragment hands it over and then resets it
     * to "", so later tab switches show empty fields.
     */
    private var accountName: String? = null
    /**
     * Type of the account to prefill. When it is non-null and not LoginBindType.NO,
     * _initFragmentContent opens the login page through applyLoginBindType instead of the
     * configured default page.
     */
    private var loginPageType: Int? = null
    private var phonePrefix: String? = null
    /**
     * Tracks whether the activity sits between onResume and onPause. The provider coroutine uses
     * it to decide whether to build the tabs now or leave them for onResume.
     */
    private var resumed: Boolean = false
    /**
     * Holds _initFragmentContent when the provider query finishes while the activity is paused.
     * onResume runs it once and then clears it.
     */
    private var pendingAction: (() -> Unit)? = null
    val itemList = ArrayList<String>()

    /**
     * keepState works as a one-shot flag. Account state is reset unless a caller set keepState
     * before this launch, and the flag is cleared on every creation, so each launch that wants to
     * keep the state must set it again. The reset happens before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!AccountProvider.getInstance().keepState) {
            AccountProvider.getInstance().reset()
        }
        AccountProvider.getInstance().keepState = false
        super.onCreate(savedInstanceState)
    }

    override fun createViewBinding(): ViewBinding {
        return LoginBrandActivityBinding.inflate(layoutInflater)
    }

    /**
     * Makes the status bar transparent (color 0) with dark icons and a black navigation bar, using
     * binding.statusBar as the view that stands in for the status bar area.
     */
    override fun setupStatusBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(binding.statusBar)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(CommonR.color.common_black).init()
    }

    /**
     * Collects the login source and order data, then picks the prefill source. The last login
     * stored in LoginStore comes first. If there is none and this package has a provider
     * authority, a provider query runs asynchronously. Explicit login_page_type extras then
     * override both. The query and the override need opposite values of login_page_type, so they
     * never both run.
     */
    override fun handleIntent(intent: Intent) {
        handleAuthIntent(intent)

        // A missing go_login_source_page extra gives source 2, which onLoginSuccessfully sends
        // down its default home-page branch.
        AccountProvider.getInstance().loginSourcePage = intent.getIntExtra("go_login_source_page", 2)
        AccountProvider.getInstance().orderId = intent.getStringExtra("order_id")
        orderVtoken = intent.getStringExtra("order_source_vtoken")
        if (LoginStore.getLastLoginInfo().isNotEmpty()) {
            try {
                // Malformed JSON lands in the catch below, which leaves all three prefill fields
                // null, so the configured default page is shown.
                val bean = Gson().fromJson(
                    LoginStore.getLastLoginInfo(),
                    GetRecentLoginListResponseBody::class.java
                )
                phonePrefix = bean?.phonePrefix
                accountName = bean?.userName
                loginPageType = bean?.type
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (RouteRegistry.authorityByPackage.containsKey(packageName)) {
            val loginTypeNO = LoginBindType.NO.value
            if (this.intent.getIntExtra("login_page_type", loginTypeNO) == loginTypeNO) {
                handlingArguments = true
                lifecycleScope.launch {
                    // Sets loading status 6 while the query runs. _initFragmentContent sets status
                    // 7 when it finishes.
                    showLoadingStatus(6)
                    val info = queryProviderUserInfo(this@LoginBrandActivity)
                    // A null result or a lastLoginType of -1 means there is no previous login, so
                    // the prefill fields stay null.
                    if ((info?.lastLoginType ?: -1) != -1) {
                        phonePrefix = info!!.lastLoginPhonePrefix
                        accountName = info.lastLoginAccountName
                        loginPageType = info.lastLoginType
                    }
                    // showFragment commits a fragment transaction with commitNow. Deferring the
                    // tab building to onResume when paused keeps that transaction from running
                    // while the activity is not resumed.
                    if (!resumed) pendingAction = _initFragmentContent else _initFragmentContent()
                }
            }
        }
        val loginTypeNO = LoginBindType.NO.value
        if (this.intent.getIntExtra("login_page_type", loginTypeNO) != loginTypeNO) {
            loginPageType = intent.getIntExtra("login_page_type", loginTypeNO)

            accountName = if (intent.getStringExtra("login_account_name")?.isNotEmpty() == true && (loginPageType == LoginBindType.PHONE.value || loginPageType == LoginBindType.EMAIL.value || loginPageType == LoginBindType.CPF.value)) {
                intent.getStringExtra("login_account_name")
            } else {
                ""
            }

            phonePrefix = if (intent.getStringExtra("login_brand_phone_prefix")?.isNotEmpty() == true) {
                intent.getStringExtra("login_brand_phone_prefix")
            } else {
                ""
            }
        }
    }

    /**
     * Each fragment is created at most once per activity instance, on its first show, and reused
     * on later tab switches. The listeners are wired only at creation. onDestroy drops the
     * references.
     */
    private var registerPhoneFragment: LoginBrandIndiaPhoneFragment? = null
    private var loginPhoneFragment: LoginBrandIndiaPhoneFragment? = null
    private var registerEmailFragment: LoginBrandIndiaEmailFragment? = null
    private var loginEmailFragment: LoginBrandIndiaEmailFragment? = null
    private var registerMultiPhoneFragment: LoginBrandMultiPhoneFragment? = null
    private var loginMultiPhoneFragment: LoginBrandMultiPhoneFragment? = null
    private var registerMultiEmailFragment: LoginBrandMultiEmailFragment? = null
    private var loginMultiEmailFragment: LoginBrandMultiEmailFragment? = null

    /**
     * Sets the brand logo and builds the social login helper. It then applies the login config at
     * once when its phone country list is present, and otherwise fetches the config first.
     */
    override fun initWithBundle(bundle: Bundle?) {
        if (binding == null) {
            return
        }

        // 设置品牌logo
        binding.ivLogo.setImageResource(ThemeR.drawable.thm_new_logo_iv)

        // 初始化第三方登录
        thirdLoginHelper = SocialLoginManager(this, pager).apply {
            resultListener = LoginBrandThirdLoginListener(this@LoginBrandActivity)
            loginListener = LoginBrandThirdLoginListener(this@LoginBrandActivity)
            failureListener = LoginBrandThirdLoginListener(this@LoginBrandActivity)
            loginCallback = LoginBrandThirdLoginListener(this@LoginBrandActivity)
            registerFacebookCallback()
        }.configureGoogleSignIn()

        // A null config and a config with an empty phone country list both trigger the fetch. The
        // request runs on an IO thread and delivers on the main thread.
        if (LoginStore.loginInitConfig?.phoneCountryList.isNullOrEmpty()) {
            AppContextProvider.application()
            val request = LoginModel(RepositoryManager2()).fetchLoginInitConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoginBrandResponseConsumer(this, 0))
                .doOnTerminate(LoginBrandDismissAction(this, 0))
                .doFinally(LoginBrandDismissAction(this, 1))
                .doOnNext(LoginBrandResponseConsumer(this, 1))
            ObservableFilter(ObservableMap(request, HomeResponseMapper.loginInitMapper), HomeResponseMapper.loginInitMapper)
                .subscribe(ResultObserver(this, AppContextProvider.errorHandlerConfig(), 5))
        } else {
            applyLoginConfig()
        }
    }


    /**
     * Applies the cached login config: it shows the discount banner if the config has one, then
     * takes phoneMode and the default page from the config. It builds the tabs unless the provider
     * query owns that step. If the config is null, phoneMode and pageType keep their current
     * values.
     */
    fun applyLoginConfig() {
        LoginStore.loginInitConfig?.apply {
            if (!TextUtils.isEmpty(androidDiscountsGuide)) {
                binding.ivTopBanner.visibility = View.VISIBLE
                // The banner is loaded with corner radius 10. Both exposure reports read pageType
                // before the line that sets it below, so on first entry they use the initial 0,
                // which gives the login label.
                ImageLoader
                    .getInstance()
                    .loadRoundedImage(
                        binding.ivTopBanner,
                        androidDiscountsGuide,
                        10,
                        CallbackDispatcher(this@LoginBrandActivity, 6),
                    )
                SpmReporter.reportViewExposure(
                    binding.ivTopBanner,
                    pager,
                    "banner",
                    if (pageType == 0) "login" else "register",
                    null,
                    "app-d23893e2",
                    mapOf("url" to androidDiscountsGuide!!),
                )
                TrackingReporter.trackShow(if (pageType == 0) "LOGIN" else "REGISTER", "banner")
            } else {
                binding.ivTopBanner.visibility = View.GONE
            }
            // Any default type other than PHONE, including null, leaves phone mode off.
            phoneMode = defaultLoginRegisterType == LoginBindType.PHONE.value

            // The config value is inverted into pageType. defaultShowLoginOrRegisterPage 0 gives
            // pageType 1 (register), and any other value gives 0 (login).
            pageType = if (defaultShowLoginOrRegisterPage == 0) 1 else 0
        }

        if (!handlingArguments) {
            _initFragmentContent()
        }
    }

    /**
     * Cleared just before the first fragment is shown so that it appears without a slide.
     * showFragment sets it back to true whenever it runs a transaction.
     */
    private var animateTransition = true
    /**
     * Kept as a val lambda so that it can be stored in pendingAction. It must run only once per
     * activity, because each call appends two more tabs and another selection listener. It builds
     * the login and register tabs, then opens either the prefilled login page or the page chosen
     * by pageType.
     */
    private val _initFragmentContent: () -> Unit = initFragmentContent@{
        // 第一个 Tab
        binding.tabLayout.newTab().also { tab ->
            val customView = LayoutInflater.from(this).inflate(R.layout.tab_item_layout, null)
            // The first tab gets semi-bold text and the darker #979797 divider. The second tab
            // keeps the default text and the lighter #D8D8D8 divider.
            customView.findViewById<TextView>(R.id.tv_top_item).also { tvTop ->
                TextViewCompat.setTextAppearance(tvTop, ThemeR.style.thm_text_semi_bold)
                tvTop.text = getString(I18nR.string.login_name_title_page)
            }
            customView.findViewById<View>(R.id.divider_line)
                .setBackgroundColor(Color.parseColor("#979797"))
            tab.customView = customView
            binding.tabLayout.addTab(tab)
        }

        // 第二个 Tab
        binding.tabLayout.newTab().also { tab ->
            val customView = LayoutInflater.from(this).inflate(R.layout.tab_item_layout, null)
            customView.findViewById<TextView>(R.id.tv_top_item).text = getString(I18nR.string.signup_name_title_page)
            customView.findViewById<View>(R.id.divider_line)
                .setBackgroundColor(Color.parseColor("#D8D8D8"))
            tab.customView = customView
            binding.tabLayout.addTab(tab)
        }

        binding.tabLayout.addOnTabSelectedListener(LoginBrandTabListener(this@LoginBrandActivity))

        animateTransition = false
        // Prefilled type path: applyLoginBindType forces pageType 0 and shows the matching
        // fragment without changing the tab selection.
        if (loginPageType != null && loginPageType != LoginBindType.NO.value) {
            applyLoginBindType(loginPageType!!, accountName, phonePrefix)
            showLoadingStatus(7)
            return@initFragmentContent
        }
        // The first tab added to an empty TabLayout becomes selected, so the selected position is
        // 0 here. For pageType 1, selecting tab 1 leaves the switch to the registered tab
        // listener. For pageType 0 the tab is already selected and selecting it again would not
        // report a new selection, so the fragment is shown directly.
        if (binding.tabLayout.selectedTabPosition != pageType) {
            binding.tabLayout.getTabAt(pageType)?.select()
        } else {
            showLoginFragment()
        }
        showLoadingStatus(7)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener(ClickHandler(this, 19))
    }

    /**
     * Wires the view model's results. The third-party check result chooses the next screen by
     * accountStatus. Both the login and register results end in onLoginSuccessfully. The OTP
     * register load state switches the loading status.
     */
    override fun initViewObservable() {
        viewModel.otpLoginResult.observe(this) { result: LoginThirdAuthCheckResponseBody ->
            val simpleLoginThirdInfo = AccountProvider.getInstance().thirdLoginRequestBody
            val name = simpleLoginThirdInfo?.name
            val firstName = simpleLoginThirdInfo?.firstName
            val lastName = simpleLoginThirdInfo?.lastName
            // Nickname fallback: a non-empty name wins. Otherwise first and last names are joined
            // with one space, for example "Ana" and "Li" give "Ana Li", "Li" alone gives "Li", and
            // neither gives "".
            val finalName = when {
                !name.isNullOrEmpty() -> name
                else -> buildString {
                    if (!firstName.isNullOrEmpty()) append(firstName)
                    if (!lastName.isNullOrEmpty()) {
                        if (length > 0) append(" ")
                        append(lastName)
                    }
                }
            }
            when (result.accountStatus) {
                // Status 0 opens the information form with request code 101. With a third-party
                // email the form is limited to the email channel and prefilled with it. A nickname
                // is passed only when finalName is non-empty, and it replaces any basicInfo that
                // came with the result.
                0 -> {
                    if (!AccountProvider.getInstance().thirdLoginRequestBody?.email.isNullOrEmpty()) {
                        val intent = Intent(this, FixInformationActivity::class.java)
                        intent.putExtra("email_name", AccountProvider.getInstance().thirdLoginRequestBody?.email)
                        intent.putExtra("only_email_channel", true)
                        intent.putExtra("do_not_remind", false)
                        if (finalName.isNotEmpty()) {
                            result.basicInfo = LoginThirdAuthCheckResponseBody.BasicInfo()
                            result.basicInfo?.nickName = finalName
                            intent.putExtra("basic_info", result.basicInfo)
                        }
                        startActivityForResult(intent, 101)
                    } else {
                        val intent = Intent(this, FixInformationActivity::class.java)
                        intent.putExtra("only_email_channel", false)
                        intent.putExtra("do_not_remind", false)
                        if (finalName.isNotEmpty()) {
                            result.basicInfo = LoginThirdAuthCheckResponseBody.BasicInfo()
                            result.basicInfo?.nickName = finalName
                            intent.putExtra("basic_info", result.basicInfo)
                        }
                        startActivityForResult(intent, 101)
                    }
                }

                // Status 1 opens the associated-account list (request code 100) as a relation
                // page. Each entry of the server's relation list is copied, and a null list sends
                // an empty one.
                1 -> {
                    val intent = Intent(this, AssociatedAccountDisplayActivity::class.java)
                    intent.putExtra("account_name", AccountProvider.getInstance().thirdLoginRequestBody?.email)
                    intent.putExtra("account_type", LoginBindType.EMAIL.value)
                    intent.putExtra("is_relation_account_page", true)
                    intent.putExtra("login_third", true)
                    intent.putExtra("source_associated_page", true)
                    val relationAccountList = arrayListOf<RegisterCheckResponseBody.RelationAccount>()
                    if (result.relationAccountList != null) {
                        for (item in result.relationAccountList!!) {
                            val relationAccount = RegisterCheckResponseBody.RelationAccount(item.userName, item.type, item.nickName, item.phonePrefix)
                            relationAccountList.add(relationAccount)
                        }
                    }
                    intent.putExtra("relation_account_list", relationAccountList)
                    startActivityForResult(intent, 100)
                }

                // Status 2 opens the same page with is_relation_account_page false and a single
                // entry built from the third-party email.
                2 -> {
                    val intent = Intent(this, AssociatedAccountDisplayActivity::class.java)
                    intent.putExtra("account_name", AccountProvider.getInstance().thirdLoginRequestBody?.email)
                    intent.putExtra("account_type", LoginBindType.EMAIL.value)
                    intent.putExtra("is_relation_account_page", false)
                    intent.putExtra("login_third", true)
                    intent.putExtra("source_associated_page", true)
                    val relationAccountList = arrayListOf<RegisterCheckResponseBody.RelationAccount>()
                    relationAccountList.add(
                        RegisterCheckResponseBody.RelationAccount(
                            AccountProvider.getInstance().thirdLoginRequestBody?.email,
                            LoginBindType.EMAIL.value,
                            null,
                            null,
                        ),
                    )
                    intent.putExtra("relation_account_list", relationAccountList)
                    startActivityForResult(intent, 100)
                }

                // Status 3 skips the form and logs in directly once the user has rejected it for
                // this country and third-party type; onActivityResult stores that choice under the
                // same key. Otherwise the form opens with do_not_remind true. finalName is filled
                // in only when the nickname is empty, and it may itself be "".
                3 -> {
                    val rejectKey =
                        CountryManager.getCountryCode() + AccountProvider.getInstance().thirdLoginRequestBody?.type.toString()
                    if (com.paytm.pgsdk.SpUtil.getBoolean(AppContextProvider.application(), rejectKey, false)) {
                        loginByThirdAuth()
                    } else {
                        val intent = Intent(this, FixInformationActivity::class.java)
                        intent.putExtra("email_name", AccountProvider.getInstance().thirdLoginRequestBody?.email)
                        val isShowNickName = result.basicInfo?.nickName.isNullOrEmpty()
                        if (isShowNickName) {
                            if (result.basicInfo == null) {
                                result.basicInfo = LoginThirdAuthCheckResponseBody.BasicInfo()
                            }
                            result.basicInfo?.nickName = finalName
                        }
                        intent.putExtra("basic_info", result.basicInfo)
                        intent.putExtra("cpf", result.cpf ?: "")
                        intent.putExtra("only_email_channel", true)
                        intent.putExtra("do_not_remind", true)
                        intent.putExtra("third_type", AccountProvider.getInstance().thirdLoginRequestBody?.type)
                        startActivityForResult(intent, 101)
                    }
                }

                // Status 4 logs in directly. accountStatus values outside 0 to 4 do nothing.
                4 -> {
                    loginByThirdAuth()
                }
            }
        }

        // Both this result and the register result below are copied into a LogInInfoBean with the
        // same three fields before the shared success handling.
        viewModel.otpSendResult.observe(this) { result: LoginByThirdAuthResponseBody ->
            val loginInfoBean = LogInInfoBean()
            loginInfoBean.token = result.token
            loginInfoBean.userId = result.userId
            loginInfoBean.userIdMd5 = result.userIdMd5
            onLoginSuccessfully(loginInfoBean)
        }
        viewModel.registerResult.observe(this) { result: LoginRelationBindResponseBody ->
            val loginInfoBean = LogInInfoBean()
            loginInfoBean.token = result.token
            loginInfoBean.userId = result.userId
            loginInfoBean.userIdMd5 = result.userIdMd5
            onLoginSuccessfully(loginInfoBean)
        }
        // LoadState.loaded maps to status 6, and every other state maps to 7.
        viewModel.registerOtpResult.observe(this) { state: LoadState ->
            if (state == LoadState.loaded) {
                showLoadingStatus(6)
            } else {
                showLoadingStatus(7)
            }
        }
    }

    /**
     * Both are set only by an /access auth link. A non-empty authFrom makes onLoginSuccessfully
     * finish at once and makes finish send the callback URI to that scheme.
     */
    private var authFrom: String? = null
    private var authRandom: String? = null

    /**
     * Builds a URI of the form
     * "<authFrom>://auth/callback?random=...&result=success|cancel&token=...". The token, empty on
     * cancel, is always passed through TokenCodec.encrypt.
     */
    private fun buildAuthCallbackUri(token: String, success: Boolean): String {
        return Uri.Builder()
            .authority("auth")
            .scheme(authFrom)
            .path("/callback")
            .appendQueryParameter("random", authRandom)
            .appendQueryParameter("result", if (success) "success" else "cancel")
            .appendQueryParameter("token", TokenCodec.encrypt(token))
            .toString()
    }

    /**
     * Handles only intents whose data host is "auth". It runs from handleIntent and again from
     * onNewIntent, so an app already running in the background still gets auth links.
     */
    private fun handleAuthIntent(intent: Intent) {
        val data = intent.data ?: return

        if (data.host != "auth") return

        when {
            data.path == "/access" -> {
                // Only a sibling app whose scheme the app knows is handed the login back.
                authFrom = intent.data?.getQueryParameter("from")?.takeIf { it in RouteRegistry.schemeByName.values }
                authRandom = intent.data?.getQueryParameter("random")
                SpmReporter.reportEvent(pager, "authAccess", "login", "app-d4551002", null, null)
                TrackingReporter.trackCallback("LOGIN", "authAccess")
            }

            // On a successful auth callback, the fragment currently in fragment_container is asked
            // to check the intent and return, but only when it is a LoginBrandIndiaBaseFragment.
            // Any other fragment ignores the callback.
            data.path == "/callback" && data.getQueryParameter("result") == "success" -> {

                val fragment =
                    supportFragmentManager.findFragmentById(R.id.fragment_container)
                if (fragment != null && fragment is LoginBrandIndiaBaseFragment<*, *>) {
                    fragment.checkAndReturn(intent)
                }
            }
        }
    }

    /**
     * Read in finish to choose between the success and the cancel callback for an auth caller.
     */
    private var loginSucceeded = false
    /**
     * Single exit for every successful login. An auth caller finishes at once, and finish sends
     * the callback. Otherwise loginSourcePage picks the destination: 3, 16 and 17 open order or
     * return details, 4102 opens the order list, the listed codes return RESULT_OK to the
     * launcher, and any other value, including the default 2, opens the home route.
     */
    override fun onLoginSuccessfully(loginInfoBean: LogInInfoBean) {
        loginSucceeded = true
        showLoadingStatus(7)
        com.bumptech.glide.e_2.n(loginInfoBean)

        val from = authFrom
        if (!from.isNullOrEmpty()) {
            finish()
            return
        }

        val sourcePage = AccountProvider.getInstance().loginSourcePage
        when (sourcePage) {
            // Source 3 opens the order detail without a token, and onBackPressed runs when that
            // call reports back. Source 16 below does the same but passes orderVtoken.
            3 -> {
                com.google.android.play.core.appupdate.JumpHelpers.openOrderDetail(
                    this,
                    AccountProvider.getInstance().orderId,
                    null,
                ) { onBackPressed() }
            }

            48, 5 -> {
                setResult(RESULT_OK, Intent())
                finish()
            }

            1, 4, 19, 4098, 20, 4101, 1281 -> {
                setResult(RESULT_OK, Intent())
                finish()
            }

            4097, 4096 -> {
                setResult(RESULT_OK, Intent())
                finish()
            }

            1280 -> {
                setResult(RESULT_OK, Intent())
                finish()
            }

            16 -> {
                com.google.android.play.core.appupdate.JumpHelpers.openOrderDetail(
                    this,
                    AccountProvider.getInstance().orderId,
                    orderVtoken,
                ) { onBackPressed() }
            }

            17 -> {
                com.google.firebase.crashlytics.internal.common.AppHelpers.openReturnDetail(
                    this,
                    AccountProvider.getInstance().orderId,
                    false,
                    CallbackRouter(this, 1),
                )
            }

            4100 -> {
                setResult(RESULT_OK, Intent())
                finish()
            }

            4102 -> {
                // Reads orderStatus from the activity's launch intent. onNewIntent does not
                // replace that intent.
                val orderStatus = intent.getStringExtra("orderStatus")
                Router.with(this)
                    .host("order")
                    .path("list")
                    .putString("orderStatus", orderStatus ?: "")
                    .afterStartAction(LoginBrandFinishAction(this, 0))
                    .forward()
            }

            else -> {
                Router.with(this)
                    .host("app_common")
                    .path("home_activity")
                    .afterStartAction(LoginBrandFinishAction(this, 1))
                    .putInt("go_home_source_page", if (sourcePage == 1) 3 else 2)
                    .forward()
            }
        }
    }

    /**
     * Releases the social login helper and drops the cached fragment references.
     */
    override fun onDestroy() {
        super.onDestroy()
        thirdLoginHelper?.release()
        thirdLoginHelper = null
        registerPhoneFragment = null
        loginPhoneFragment = null
        registerEmailFragment = null
        loginEmailFragment = null
        registerMultiPhoneFragment = null
        loginMultiPhoneFragment = null
        registerMultiEmailFragment = null
        loginMultiEmailFragment = null
    }

    /**
     * Only the auth handling is repeated for a new intent. Prefill, source page and order data
     * keep the values taken from the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleAuthIntent(intent)
    }

    /**
     * Every result goes to the social login helper first. A result flagged source_associated_page
     * is then handled by its result code alone, whatever the request code. Other results are
     * handled only for request 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        thirdLoginHelper?.onActivityResult2(requestCode, resultCode, data)
        // The flag is read from the returned data, so a result with no data counts as not
        // associated.
        val isAssociatedPage = data?.getBooleanExtra("source_associated_page", false) == true
        if (isAssociatedPage) {
            when (resultCode) {
                RESULT_OK -> {
                    val loginInfoBean = data?.getSerializableExtra("login_info_bean") as LogInInfoBean
                    onLoginSuccessfully(loginInfoBean)
                }

                // A cancel retries the third-party login only when the page returned both
                // continue_login and login_third as true.
                RESULT_CANCELED -> {
                    val continueLogin = data?.getBooleanExtra("continue_login", false)
                    if (continueLogin == true) {
                        if (data?.getBooleanExtra("login_third", false) == true) {
                            loginByThirdAuth()
                        }
                    }
                }
            }
            return
        }

        when (requestCode) {
            101 -> {
                if (resultCode == RESULT_OK) {
                    // Rejecting the form stores true under country code plus third-party type, so
                    // the next status 3 check for the same pair skips the form, and then logs in
                    // directly.
                    val isRejectFixAccountInfo = data?.getBooleanExtra("is_reject_fix_account_info", false)
                    if (isRejectFixAccountInfo == true) {
                        val rejectKey = CountryManager.getCountryCode() + AccountProvider.getInstance().thirdLoginRequestBody?.type.toString()
                        com.paytm.pgsdk.SpUtil.putBoolean(AppContextProvider.application(), rejectKey, true)
                        loginByThirdAuth()
                    } else {
                        val loginInfoBean = data?.getSerializableExtra("login_info_bean") as LogInInfoBean
                        onLoginSuccessfully(loginInfoBean)
                    }
                }
            }
        }
    }

    /**
     * Reports the back click. For source 3 it opens the order detail and finishes after that call
     * reports back, instead of the default back handling.
     */
    override fun onBackPressed() {
        SpmReporter.reportBackClick(pager)
        TrackingReporter.trackClick("navBar", "btn:back")

        if (AccountProvider.getInstance().loginSourcePage == 3) {
            com.google.android.play.core.appupdate.JumpHelpers.openOrderDetail(
                this,
                AccountProvider.getInstance().orderId,
                null,
            ) { finish() }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Tab position of the last transaction. showFragment compares it with the selected tab to
     * choose the slide direction.
     */
    private var lastTabPosition = 0

    private var thirdLoginHelper: SocialLoginManager? = null

    // 切换登录和注册页面时的包装方法
    override fun showLoginFragment() {

        if (CountryManager.isIndiaBuild()) {
            if (pageType == 1) {
                // 注册
                if (phoneMode) {
                    // 手机号模式
                    if (registerPhoneFragment == null) {
                        registerPhoneFragment =
                            BrandIndiaLoginHelper.newLoginFragment(
                                1,
                                null,
                            )
                        registerPhoneFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(registerPhoneFragment!!)
                } else {
                    // 邮箱模式或其他
                    if (registerEmailFragment == null) {
                        registerEmailFragment =
                            LoginBrandIndiaEmailFragment.newFragment(
                                1,
                                null,
                            )
                        registerEmailFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(registerEmailFragment!!)
                }
            } else if (pageType == 0) {
                if (phoneMode) {
                    if (loginPhoneFragment == null) {
                        loginPhoneFragment =
                            BrandIndiaLoginHelper.newLoginFragment(
                                0,
                                accountName,
                            )
                        loginPhoneFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(loginPhoneFragment!!)
                    // After the first show accountName is "", so later switches back to this page
                    // fill in empty values.
                    loginPhoneFragment?.fillAccount(accountName, null)
                } else {
                    if (loginEmailFragment == null) {
                        loginEmailFragment =
                            LoginBrandIndiaEmailFragment.newFragment(
                                0,
                                accountName,
                            )
                        loginEmailFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(loginEmailFragment!!)
                    loginEmailFragment?.fillEmailAccount(accountName, null)
                }
                accountName = ""
                phonePrefix = ""
            }
        } else {
            if (pageType == 1) {
                // 注册
                if (phoneMode) {
                    // 手机号模式
                    if (registerMultiPhoneFragment == null) {
                        registerMultiPhoneFragment =
                            LoginBrandMultiPhoneFragment.newFragment(1, null, null)
                        registerMultiPhoneFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(registerMultiPhoneFragment!!)
                } else {
                    // 邮箱模式或其他
                    if (registerMultiEmailFragment == null) {
                        registerMultiEmailFragment =
                            MultiEmailLoginFactory.newMultiEmailFragment(
                                1,
                                null,
                            )
                        registerMultiEmailFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(registerMultiEmailFragment!!)
                }
            } else if (pageType == 0) {
                if (phoneMode) {
                    if (loginMultiPhoneFragment == null) {
                        loginMultiPhoneFragment =
                            LoginBrandMultiPhoneFragment.newFragment(
                                0,
                                accountName,
                                phonePrefix,
                            )
                        loginMultiPhoneFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(loginMultiPhoneFragment!!)
                    loginMultiPhoneFragment?.restoreAccount(accountName, phonePrefix)
                } else {
                    if (loginMultiEmailFragment == null) {
                        loginMultiEmailFragment =
                            MultiEmailLoginFactory.newMultiEmailFragment(
                                0,
                                accountName,
                            )
                        loginMultiEmailFragment?.also {
                            it.setMOnLoginSuccessListener(this)
                            it.setMOnPageChangeListener(this)
                            it.setMOnLoginPageChangeListener(this)
                            it.setMOnThirdLoginClickListener(this)
                        }
                    }
                    showFragment(loginMultiEmailFragment!!)
                    loginMultiEmailFragment?.setAccountContent(
                        accountName,
                        null,
                    )
                }
                accountName = ""
                phonePrefix = ""
            }
        }
    }

    /**
     * Shows the fragment with a slide direction taken from the tab change. When the fragment is
     * already visible, only the scroll reset runs.
     */
    private fun showFragment(fragment: Fragment) {
        if (!fragment.isVisible) { // 如果Fragment不可见才执行添加或显示操作
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            // 添加动画
            if (animateTransition) {
                // Moving to a higher tab, for example 0 to 1, slides in from the right. Moving to
                // the same or a lower tab slides in from the left.
                if (binding.tabLayout.selectedTabPosition > lastTabPosition) {
                    transaction.setCustomAnimations(
                        R.animator.fragment_slide_right_enter, // 向右滑动进入
                        R.animator.fragment_slide_left_exit, // 向左滑动退出
                    )
                } else {
                    transaction.setCustomAnimations(
                        R.animator.fragment_slide_left_enter, // 向左滑动进入
                        R.animator.fragment_slide_right_exit, // 向右滑动退出
                    )
                }
            }
            animateTransition = true // 重置标志位

            lastTabPosition = binding.tabLayout.selectedTabPosition

            // A fragment is added only once and is afterwards only hidden and shown.
            if (!fragment.isAdded) {
                transaction.add(R.id.fragment_container, fragment)
            }
            // 隐藏当前显示的Fragment，显示目标Fragment
            for (f in fragmentManager.fragments) {
                if (!f.isHidden) {
                    transaction.hide(f)
                }
            }
            // commitNow applies the transaction before returning, so the isVisible and isAdded
            // checks on the next call see its result.
            transaction.show(fragment).commitNow()
        }
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Only the Google and Facebook types do anything. Each records the click, launches the
     * provider sign-in through the helper and reports the click to the server with the config's
     * bizTraceId.
     */
    override fun startThirdLogin(loginTypeParam: Int) {
        if (loginTypeParam == LoginBindType.GOOGLE.value) {
            app.analytics.ImageLoader.trackClick(
                pager,
                "btn:" + LoginBindType.GOOGLE.value.toString(),
                "thirdLogin",
                null,
                "app-a0c5490f",
                null,
            )
            TrackingReporter.trackClick("LOGIN:third", "btn:${LoginBindType.GOOGLE.value}")

            thirdLoginHelper?.loginWithGoogle()
            val googleRequest =
                LoginThirdAuthClickRequest(
                    LoginStore.loginInitConfig?.bizTraceId,
                    LoginBindType.GOOGLE.value,
                )
            viewModel.clickThirdAuth(googleRequest)
        } else if (loginTypeParam == LoginBindType.FACEBOOK.value) {
            app.analytics.ImageLoader.trackClick(
                pager,
                "btn:" + LoginBindType.FACEBOOK.value.toString(),
                "thirdLogin",
                null,
                "app-a0c5490f",
                null,
            )
            TrackingReporter.trackClick("LOGIN:third", "btn:${LoginBindType.FACEBOOK.value}")

            thirdLoginHelper?.loginWithFacebook()
            val facebookRequest =
                LoginThirdAuthClickRequest(
                    LoginStore.loginInitConfig?.bizTraceId,
                    LoginBindType.FACEBOOK.value,
                )
            viewModel.clickThirdAuth(facebookRequest)
        }
    }

    /**
     * Forces the login page. accountName changes only for phone, email and CPF types, while
     * phonePrefix is always replaced, possibly with null. Phone turns phoneMode on, email and CPF
     * turn it off, and Google or Facebook starts that sign-in and shows the login fragment in the
     * current mode. Any other type changes only pageType and phonePrefix.
     */
    override fun applyLoginBindType(loginTypeParam: Int, accountNameParam: String?, phonePrefixParam: String?) {
        pageType = 0
        if (loginTypeParam == LoginBindType.PHONE.value ||
            loginTypeParam == LoginBindType.EMAIL.value ||
            loginTypeParam == LoginBindType.CPF.value
        ) {
            accountName = accountNameParam
        }

        phonePrefix = phonePrefixParam
        if (loginTypeParam == LoginBindType.PHONE.value) {
            phoneMode = true
            showLoginFragment()
        } else if (loginTypeParam == LoginBindType.EMAIL.value || loginTypeParam == LoginBindType.CPF.value) {
            phoneMode = false
            showLoginFragment()
        } else if (loginTypeParam == LoginBindType.FACEBOOK.value) {
            startThirdLogin(LoginBindType.FACEBOOK.value)
            showLoginFragment()
        } else if (loginTypeParam == LoginBindType.GOOGLE.value) {
            startThirdLogin(LoginBindType.GOOGLE.value)
            showLoginFragment()
        }
    }

    /**
     * Also runs when onLoginSuccessfully finishes for an auth caller. The callback carries the
     * stored user token, or "" if there is no user info, on success, and the cancel result
     * otherwise. A failure to start the callback activity is swallowed, so the events below are
     * still reported.
     */
    override fun finish() {
        super.finish()
        AppContextProvider.detach(this)
        val from = authFrom
        if (!from.isNullOrEmpty()) {
            try {
                if (loginSucceeded) {
                    val returnIntent = Intent()
                    returnIntent.action = Intent.ACTION_VIEW
                    val signInInfo = LoginStore.getUserInfoBean()
                    val callbackUrl = buildAuthCallbackUri(signInInfo?.token ?: "", true)
                    returnIntent.data = Uri.parse(callbackUrl)
                    startActivity(returnIntent)
                } else {
                    val returnIntent = Intent()
                    returnIntent.action = Intent.ACTION_VIEW
                    returnIntent.data = Uri.parse(buildAuthCallbackUri("", false))
                    startActivity(returnIntent)
                }
            } catch (_: Exception) {
            }
            if (loginSucceeded) {
                SpmReporter.reportEvent(pager, "authAccess:success", "login", "app-263c8e4c", null, null)
                TrackingReporter.trackCallback("LOGIN", "authAccess:success")
            } else {
                SpmReporter.reportEvent(pager, "authAccess:cancel", "login", "app-b1caea02", null, null)
                TrackingReporter.trackCallback("LOGIN", "authAccess:cancel")
            }
        }
    }

    /**
     * Logs in with the third-party data held by AccountProvider. A type of 10 maps to the Google
     * value, and any other type, including a missing one, maps to Facebook. The remaining request
     * fields are null apart from pid and the config's bizTraceId.
     */
    private fun loginByThirdAuth() {
        val loginThirdInfo =
            AccountProvider.getInstance().thirdLoginRequestBody
        val authInfo = LoginByThirdAuthRequestBody.ThirdAuthInfo(
            loginThirdInfo?.id,
            if (loginThirdInfo?.type == 10) {
                LoginBindType.GOOGLE.value
            } else {
                LoginBindType.FACEBOOK.value
            },
            loginThirdInfo?.email,
            loginThirdInfo?.name,
            idToken = loginThirdInfo?.idToken,
        )
        val loginRequest = LoginByThirdAuthRequestBody(
            authInfo,
            ViewUtil.getPid(),
            null, null, null, null, null, null, null, null,
            LoginStore.loginInitConfig?.bizTraceId,
        )

        viewModel.loginByThirdAuth(loginRequest, pager, -1)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Runs a tab build that was deferred while paused, then clears it so it cannot run a second
     * time.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        pendingAction?.invoke()
        pendingAction = null
    }
}
