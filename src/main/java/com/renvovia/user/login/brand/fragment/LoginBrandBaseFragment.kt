/*
 * Base for the login fragments. It reads the fragment type, account name and phone prefix from the
 * arguments and marks the current country in a copied country list. It then runs the subclass
 * hooks in a fixed order. After that, type 1 asks the ViewModel to reload the init config, and
 * other types fetch login data through an Rx chain that delivers into the ViewModel. Three
 * ViewModel results are observed, and a non-empty token becomes a LogInInfoBean for the
 * login-success listener.
 */
package com.renvovia.user.login.brand.fragment

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import appcontext.AppContextProvider
import app.login.brand.LoginBrandCallback
import app.login.brand.LoginBrandObserver
import com.renvovia.android.domain.home.HomeResponseMapper
import com.renvovia.android.domain.user.impl.LoginBrandRepository
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginByOtpResponseBody
import com.renvovia.business.body.login.LoginInitConfigResponseBody
import com.renvovia.business.body.login.PhoneCountry
import com.renvovia.business.body.login.PreferenceBean
import com.renvovia.business.body.login.RegisterByOtpResponseBody
import com.renvovia.business.locale.CountryManager
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import loginstore.LoginStore
import app.scheduler.SchedulerHolder

/**
 * Login Fragment 的基类，处理 Login 界面的通用逻辑。
 *
 * 此类负责初始化 Login 界面的基本配置（如国家列表的选中状态），
 * 并处理来自 ViewModel 的登录响应、偏好列表和用户注册响应。
 *
 * @param VM Login Module 的 ViewModel 类型。
 * @param V Login Module 的 ViewBinding 类型。
 */
abstract class LoginBrandBaseFragment<VM : LoginBrandViewModel, V : ViewBinding> : LoginMvvmBaseFragment<VM, V>() {

    /**
     * Fragment 参数相关字段
     */
    /** Fragment 类型 */
    var fragmentType = 1
    
    /** 账号名称 */
    var accountName: String? = null 
    
    /** 电话号码前缀 */
    var phonePrefix: String? = null 

    /**
     * Login 相关数据字段
     */
    /** 初始化配置中国家列表的副本 */
    val phoneCountryList: ArrayList<PhoneCountry>? = LoginStore.initConfig?.phoneCountryList?.mapTo(ArrayList()) { it.copy() }

    open fun onPreInit() {

    }

    open fun onLoadCache() {

    }

    open fun onInitConfigLoaded(initConfig: LoginInitConfigResponseBody?) {

    }

    abstract fun initViews()

    abstract fun initListeners()

    /**
     * Missing keys leave fragmentType at 1 and set accountName and phonePrefix to null.
     */
    override fun handleArguments(argumentsBundle: Bundle) {
        fragmentType = argumentsBundle.getInt("login_brand_fragment_type", 1)
        accountName = argumentsBundle.getString("login_brand_account_name")
        phonePrefix = argumentsBundle.getString("login_brand_phone_prefix")
    }

    /**
     * Final, so subclasses shape startup only through the hooks. The checked flags are set before
     * initViews, so views built there already see the selected country.
     */
    final override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // 按当前国家代码标记选中的国家
        phoneCountryList?.forEach {
            // Every entry is overwritten, so only entries whose code equals the current country
            // end up checked. The flags land on the copies in phoneCountryList, not on
            // LoginStore's entries. A null init config leaves the list null and nothing is marked.
            it.checked = it.countryCode == CountryManager.currentCountryCode()
        }
        onPreInit()
        onLoadCache()
        initViews()
        initListeners()
        // Receives the cached config, which may be null, before any reload; for type 1 a fresh
        // config is requested right after this.
        onInitConfigLoaded(LoginStore.initConfig)
        when (fragmentType) {
            1 -> {
                // Type 1 is also the default when the argument is absent.
                viewModel.loadInitConfig()
            }

            else -> {
                // 其他类型：异步请求数据并交由 ViewModel 处理
                val source = LoginBrandRepository.fetchLoginData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(SchedulerHolder.mainThread())
                // The results reach the ViewModel through LoginBrandCallback and LoginBrandObserver,
                // not through a return value.
                ObservableMap(ObservableFilter(source, LoginBrandCallback(viewModel, 1)), HomeResponseMapper.rawDataMapper)
                    .subscribe(LoginBrandObserver(viewModel, AppContextProvider.defaultErrorConfig(), 2))
            }
        }
    }

    /**
     * Called with every thirdLoginResult value, including null.
     */
    abstract fun onPreferencesLoaded(preferences: List<PreferenceBean>?)

    /**
     * Reached only from onActivityResult when the returned intent carries continue_login set to
     * true.
     */
    open fun onContinueLogin() {

    }

    override fun initViewObservable() {
        super.initViewObservable()
        /**
         * Login模块的观察者
         */
        // 监听登录结果，成功则通知登录成功监听
        viewModel.thirdAuthResult.observe(this, Observer<LoginByOtpResponseBody> { thirdAuthResult ->
            if (!TextUtils.isEmpty(thirdAuthResult.token)) {
                // Fires only for a non-empty token; if no listener is set, the result is dropped.
                loginSuccessListener?.onLoginSuccessfully(
                    LogInInfoBean().also {
                        it.token = thirdAuthResult.token
                        it.userId = thirdAuthResult.userId
                        it.userIdMd5 = thirdAuthResult.userIdMd5
                    }
                )
            }
        })
        // 监听偏好列表
        viewModel.thirdLoginResult.observe(this, Observer<List<PreferenceBean>?> { preferences ->
                onPreferencesLoaded(preferences)
        })
        // 监听注册结果，成功则通知登录成功监听
        viewModel.loginResult.observe(this, Observer<RegisterByOtpResponseBody> { logInByOtpResponseBody ->
            if (!TextUtils.isEmpty(logInByOtpResponseBody.token)) {
                // Same path as the third-party auth result, but the bean is flagged as a
                // registration.
                loginSuccessListener?.onLoginSuccessfully(
                    LogInInfoBean().also {
                        it.token = logInByOtpResponseBody.token
                        it.userId = logInByOtpResponseBody.userId
                        it.userIdMd5 = logInByOtpResponseBody.userIdMd5
                        // 标记此次为注册
                        it.isRegister = true
                    }
                )
            }
        })
    }


    /**
     * Only request code 100 with RESULT_CANCELED is inspected. A null intent or a missing extra
     * counts as false, so onContinueLogin is skipped.
     */
    @Suppress("DEPRECATION")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode== 100&&resultCode==Activity.RESULT_CANCELED){
           data?.getBooleanExtra("continue_login",false)?.apply {
               if (this) {
                   onContinueLogin()
               }
            }
        }

    }

}
