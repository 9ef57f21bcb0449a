/*
 * Login screen, routed as user/login_activity, that hosts a phone or email login fragment and
 * reacts once a login result arrives. handleIntent stores the source page and order id in the
 * shared LoginCache and keeps the phone number and vtoken for the fragments. initWithBundle shows
 * the phone fragment and builds the AuthHelper, which later receives every activity result. When
 * fbModel emits a login result, the observer stores the token in the request headers and session,
 * broadcasts refresh events, and then uses LoginCache.sourcePage to choose one of three exits:
 * EntranceRouter, returning RESULT_OK to the caller, or opening another page.
 */
package com.renvovia.user.login.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import auth.LoginAuthCallback
import auth.LoginCancelCallback
import chat.ChatConfigManager
import clicks.FacebookClickListener
import clicks.LoginBackClickListener
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.base.RenvoviaBaseActivity
import com.renvovia.business.bean.eventBus.EventBusCartCount
import com.renvovia.business.bean.eventBus.EventBusOrderReviewRefresh
import com.renvovia.business.bean.eventBus.EventBusRefreshData
import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh
import com.renvovia.business.bean.eventBus.EventBusUserMainUpdateDate
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.entrance.EntranceNavigator
import com.renvovia.business.entrance.EntranceRouter
import com.renvovia.business.util.AppConfigManager
import com.renvovia.business.widget.webview.WebViewLauncher
import com.renvovia.common.net.RetrofitHelper
import com.renvovia.user.R
import com.renvovia.user.databinding.LoginActivityBinding
import com.renvovia.user.login.viewmodel.LoginViewModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import common.ContactClickListener
import common.PolicyClickListener
import links.GoogleClickListener
import links.PrivacyPolicyClickListener
import links.ShippingPolicyClickListener
import loginactions.LoginBackCallback
import loginactions.LoginEntranceCallback
import loginactions.LoginOkCallback
import loginactions.LoginResultCallback
import loginactions.TermsClickListener
import loginstate.LoginCache
import loginstate.LoginStepCallback
import observers.LoginViewModelObserver
import org.greenrobot.eventbus.EventBus
import page.PageName
import loginstore.LoginStore as UserSession
import webhelper.LoginWebHelper

@PageName("login")
@RouterAnno(
    host = "user",
    path = "login_activity"
)
open class LoginActivity : RenvoviaBaseActivity<LoginViewModel, LoginActivityBinding>(), LoginStepCallback {

    companion object {

        const val DEFAULT_SOURCE_PAGE = 0
    }

    /**
     * Null until initWithBundle builds it; onDestroy releases it and sets it back to null.
     */
    var authHelper: AuthHelper? = null

    /**
     * Taken from the intent and passed only to the phone fragment, under phone_number.
     */
    var phoneNumber: String? = null

    /**
     * Taken from the intent and passed to both fragments as order_source_vtoken.
     */
    var orderSourceVtoken: String? = null

    var webViewHelper: LoginWebHelper? = LoginWebHelper(this)

    /**
     * Type 1 puts a new phone fragment in fl_container and type 2 puts in an email fragment; any
     * other type does nothing. replace removes whatever fragment the container held, and commit
     * runs the change later, not at once. The fields are read when this runs, so they must already
     * be set for their values to reach the fragment.
     */
    final override fun showLoginFragment(type: Int) {
        if (type == 1) {
            val phoneNumber = this.phoneNumber
            val orderSourceVToken = this.orderSourceVtoken
            val phoneFragment = LoginPhoneFragment()
            val bundle = Bundle()
            bundle.putString("phone_number", phoneNumber)
            bundle.putString("order_source_vtoken", orderSourceVToken)
            phoneFragment.arguments = bundle
            if (!phoneFragment.isAdded) {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, phoneFragment).commit()
            }
        } else if (type == 2) {
            val orderSourceVToken = this.orderSourceVtoken
            val emailFragment = LoginEmailFragment()
            val bundle = Bundle()
            bundle.putString("order_source_vtoken", orderSourceVToken)
            emailFragment.arguments = bundle
            if (!emailFragment.isAdded) {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, emailFragment).commit()
            }
        }
    }

    final override fun initStatusBar(activity: Activity) {
        val immersionBar = ImmersionBar.with(this)
        // binding.statusBar is the view ImmersionBar sizes in place of the status bar, so the
        // layout sits below the transparent bar.
        val statusBarView = binding.statusBar
        immersionBar.statusBarView(statusBarView)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(2131099738)
        // false keeps the status bar text light; init() applies all the settings made above.
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
    }

    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The AuthHelper sees every result, whatever its code. Only RESULT_OK goes on to the
        // source-page checks, and sources other than 3, 48, 4100 and 4101 leave the screen open.
        authHelper?.handleActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (LoginCache.getInstance().sourcePage == 3) {
                EntranceRouter.navigate(
                    this,
                    LoginCache.getInstance().orderId,
                    null,
                    LoginResultCallback(this, 0)
                )
            } else if (LoginCache.getInstance().sourcePage == 48) {
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            } else if (LoginCache.getInstance().sourcePage == 4100 || LoginCache.getInstance().sourcePage == 4101) {
                val intent = Intent()
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    final override fun onBackPressed() {
        // For source page 3, back navigates through EntranceRouter with the order id and returns
        // without calling super, so the default back handling does not run.
        if (LoginCache.getInstance().sourcePage == 3) {
            EntranceRouter.navigate(
                this,
                LoginCache.getInstance().orderId,
                null,
                LoginBackCallback(this)
            )
            return
        }
        super.onBackPressed()
    }

    public final override fun onDestroy() {
        super.onDestroy()
        authHelper?.let {
            it.release()
            authHelper = null
        }
        // The web helper is released only when WebViewLauncher reports it is ready; otherwise the
        // field keeps its instance.
        webViewHelper?.let {
            if (WebViewLauncher.isReady()) {
                it.release()
                webViewHelper = null
            }
        }
    }

    final override fun handleIntent(intent: Intent) {
        // LoginCache is reached through getInstance, so these values are shared with any other
        // code that reads it and are overwritten by each new intent. With no extra the source page
        // is 2, and the order id may be null.
        LoginCache.getInstance().sourcePage = intent.getIntExtra("go_login_source_page", 2)
        LoginCache.getInstance().orderId = intent.getStringExtra("order_id")
        orderSourceVtoken = intent.getStringExtra("order_source_vtoken")
        phoneNumber = intent.getStringExtra("phone_number")
    }

    final override fun initWithBundle(bundle: Bundle?) {
        // The phone fragment is always shown first.
        showLoginFragment(1)
        val builder = AuthHelper(this)
        // Both callbacks are assigned before init() and build(), and the built instance is the one
        // stored in authHelper.
        builder.loginAuthCallback = LoginAuthCallback(this)
        builder.cancelCallback = LoginCancelCallback(this, 2)
        builder.init()
        authHelper = builder.build()
    }

    final override fun initViewObservable() {
        viewModel.loading.observe(this, LoginViewModelObserver(this, 1))
        // Runs once for each login result the view model publishes.
        viewModel.fbModel.observe(this, object : Observer<LogInInfoBean> {
            override fun onChanged(logInInfoBean: LogInInfoBean) {
                val retrofitHelper = RetrofitHelper.Holder.INSTANCE
                // The shared RetrofitHelper carries these headers on later requests: the vtoken
                // header is cleared and the token header takes the new token.
                retrofitHelper.putHeader("vtoken", "")
                retrofitHelper.putHeader("token", logInInfoBean.token)
                UserSession.getInstance().setLoggedIn(true)
                UserSession.getInstance().setToken(logInInfoBean.token)
                // The refresh token is stored as empty, and the chat module is given the new token
                // with an empty second value.
                UserSession.getInstance().setRefreshToken("")
                ChatConfigManager.instance.updateToken(logInInfoBean.token, "")
                UserSession.getInstance().setUserToken(logInInfoBean.userToken)
                // These six events let subscribers refresh the cart count, cart, user main page,
                // order reviews, general data and wish count with the logged-in session.
                EventBus.getDefault().post(EventBusCartCount())
                EventBus.getDefault().post(EventBusShoppingCartRefresh())
                EventBus.getDefault().post(EventBusUserMainUpdateDate())
                EventBus.getDefault().post(EventBusOrderReviewRefresh())
                EventBus.getDefault().post(EventBusRefreshData())
                EventBus.getDefault().post(EventBusWishCount())
                val appConfigManagerInstance = AppConfigManager.getInstance()
                // True only when login was opened from source page 18.
                val isPdpAddToCart = LoginCache.getInstance().sourcePage == 18
                val listener = appConfigManagerInstance.listener
                if (listener != null) {
                    // The listener is optional; when one is registered it receives the login bean,
                    // two empty strings, 0 and the flag computed above.
                    listener.onLoginResult("", "", 0, logInInfoBean, isPdpAddToCart)
                }
                // Each source page picks an exit. Pages 3 and 16 go through EntranceRouter with
                // different callbacks. Page 17 goes through EntranceNavigator, and 4099 opens the
                // profile page. Pages 48, 1, 18, 4, 19, 4098, 20, 4101, 257, 1281, 4097, 4096,
                // 1280 and 4100 return RESULT_OK and finish. Anything else opens the home page.
                if (LoginCache.getInstance().sourcePage == 3) {
                    EntranceRouter.navigate(
                        this@LoginActivity,
                        LoginCache.getInstance().orderId,
                        null,
                        LoginOkCallback(this)
                    )
                } else if (LoginCache.getInstance().sourcePage == 48) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 1) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 18) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 4) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 19) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 4098) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 20) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 4101) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 257) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 1281) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 4097 || LoginCache.getInstance().sourcePage == 4096) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 1280) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (LoginCache.getInstance().sourcePage == 16) {
                    EntranceRouter.navigate(
                        this@LoginActivity,
                        LoginCache.getInstance().orderId,
                        null,
                        LoginEntranceCallback(this)
                    )
                } else if (LoginCache.getInstance().sourcePage == 17) {
                    // The lambda calls onBackPressed; the source page here is 17, not 3, so it
                    // falls through to the default back handling.
                    EntranceNavigator.navigate(
                        this@LoginActivity,
                        LoginCache.getInstance().orderId,
                        false, { onBackPressed() }
                    )
                } else if (LoginCache.getInstance().sourcePage == 4099) {
                    // afterStartAction finishes this screen only after the profile activity has
                    // been started.
                    Router.with(this@LoginActivity).host("user").path("my_profile_activity").afterStartAction {
                        finish()
                    }.forward()
                } else if (LoginCache.getInstance().sourcePage == 4100) {
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    // Reached, for example, with the default source page 2, which opens
                    // home_activity with go_home_source_page set to 2; this screen finishes once
                    // home has started.
                    val navigator = Router.with(this@LoginActivity).host("app").path("home_activity").afterStartAction {
                        finish()
                    }

                    navigator?.let {
                        when {
                            LoginCache.getInstance().sourcePage == 1 -> {
                                it.putInt("go_home_source_page", 3)
                            }
                            else -> {
                                it.putInt("go_home_source_page", 2)
                            }
                        }.forward()
                    }
                }
            }
        })
    }

    final override fun initListeners() {
        // Each view gets its own listener class; the numbers passed are handed to those listeners
        // unchanged.
        binding.ivBack.setOnClickListener(LoginBackClickListener(this, 2))
        binding.tvPolicy.setOnClickListener(PolicyClickListener(this, 2))
        binding.tvContact.setOnClickListener(ContactClickListener(this, 2))
        binding.tvTermsConditions.setOnClickListener(TermsClickListener(this, 0))
        binding.tvPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this, 1))
        binding.tvShippingPolicy.setOnClickListener(ShippingPolicyClickListener(this, 1))
        binding.ivGoogle.setOnClickListener(GoogleClickListener(this, 1))
        binding.ivFacebook.setOnClickListener(FacebookClickListener(this, 1))
    }
}
