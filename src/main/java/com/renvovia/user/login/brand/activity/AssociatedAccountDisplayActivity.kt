/*
 * Hosts the associated-account flow. It reads account details from the launching intent and shows
 * them in a fragment that replaces the container and goes on the back stack. It also sets up a
 * SocialLoginManager for Google and Facebook sign-in. The fragment's confirm listener is an
 * AssociatedAccountActivityCallback holding this activity, and this activity can start a
 * third-party login through startThirdLogin or send a bind request through submitRelationBind. The
 * public thirdLogin and thirdLoginRequest fields decide which BindAccountInfo that request
 * carries. When the view model's registerResult emits, the returned token and user ids are handed
 * back to the caller with RESULT_OK.
 */
package com.renvovia.user.login.brand.activity

import android.content.Intent
import android.os.Bundle
import account.AccountProvider
import app.analytics.ImageLoader
import com.gyf.immersionbar.ktx.immersionBar
import com.renvovia.FunctionObserver
import com.renvovia.base.RenvoviaBizActivity
import com.renvovia.business.body.login.LogInInfoBean
import com.renvovia.business.body.login.LoginRelationBindRequestBody
import com.renvovia.business.body.login.LoginRelationBindResponseBody
import com.renvovia.business.body.login.LoginThirdAuthClickRequest
import com.renvovia.business.body.login.ThirdLoginRequestBody
import com.renvovia.business.util.SocialLoginManager
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.databinding.ActivityAssociatedAccountDisplayBinding
import com.renvovia.user.login.brand.fragment.AssociatedAccountDisplayFragment
import com.renvovia.user.login.brand.type.LoginBindType
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import com.renvovia.user.R
import com.renvovia.common.R.color
import com.renvovia.theme.R.drawable
import loginstore.LoginStore
import app.tracking.TrackingReporter
import app.util4.ViewUtil

/**
 * Click action given to BackClickListener for the back arrow; the logo is given 1 instead.
 */
internal const val BACK_BUTTON_ID = 0

class AssociatedAccountDisplayActivity :
    RenvoviaBizActivity<LoginBrandViewModel, ActivityAssociatedAccountDisplayBinding>() {

    /**
     * Created in onCreate, then released and set to null in onDestroy; every use goes through ?.
     * so calls after destroy do nothing.
     */
    private var thirdAuthHelper: SocialLoginManager? = null
    /**
     * Starts from the login_third extra (false if absent); when true, submitRelationBind builds
     * the bound account from thirdLoginRequest instead of the intent's bind_account_info.
     */
    var thirdLogin = false
    var thirdLoginRequest: ThirdLoginRequestBody? = null
    /**
     * Null when the bind_account_info extra is missing or of another type; submitRelationBind
     * sends it only while thirdLogin is false.
     */
    private var bindAccountInfo: LoginRelationBindRequestBody.BindAccountInfo? = null


    override fun createViewBinding() = ActivityAssociatedAccountDisplayBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val accountName = intent.getStringExtra("account_name")
        val phonePrefix = intent.getStringExtra("phone_prefix")
        // Falls back to the phone bind type when the launching intent has no account_type.
        val accountType = intent.getIntExtra("account_type", LoginBindType.PHONE.value)
        this.thirdLogin = intent.getBooleanExtra("login_third", false)

        // Defaults to true when the extra is missing.
        val isRelationAccountPage = intent.getBooleanExtra("is_relation_account_page", true)
        // The safe casts turn a missing or differently typed extra into null instead of throwing.
        val relationAccountList =
            intent.getSerializableExtra("relation_account_list") as? MutableList<*>
        val bindAccountInfo =
            intent.getSerializableExtra("bind_account_info") as? LoginRelationBindRequestBody.BindAccountInfo
        this.bindAccountInfo = bindAccountInfo

        // A missing account name reaches the fragment as an empty string, while the phone prefix
        // may stay null.
        startFragment(
            accountName.orEmpty(),
            phonePrefix,
            accountType,
            isRelationAccountPage,
            relationAccountList,
            bindAccountInfo
        )

        // Each of the four callback slots gets its own AssociatedAccountLoginListener bound to
        // this activity. configureGoogleSignIn runs after the listeners are set and Facebook is
        // registered, and thirdAuthHelper holds its return value.
        thirdAuthHelper = SocialLoginManager(this, pager).apply {
            resultListener = AssociatedAccountLoginListener(this@AssociatedAccountDisplayActivity)
            loginCallback = AssociatedAccountLoginListener(this@AssociatedAccountDisplayActivity)
            loginListener = AssociatedAccountLoginListener(this@AssociatedAccountDisplayActivity)
            failureListener = AssociatedAccountLoginListener(this@AssociatedAccountDisplayActivity)
            registerFacebookCallback()
        }.configureGoogleSignIn()
        binding.ivLogo.setImageResource(drawable.thm_new_logo_iv)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.thirdAuthHelper?.release()
        this.thirdAuthHelper = null
    }

    override fun initViewObservable() {
        // On a bind result, token, userId and userIdMd5 are copied into a LogInInfoBean. The bean
        // is put on this activity's own launching intent under login_info_bean, and that intent is
        // returned with RESULT_OK before finishing.
        viewModel.registerResult.observe(this, FunctionObserver(12) { body: LoginRelationBindResponseBody ->
            val bean = LogInInfoBean()
            bean.token = body.token
            bean.userId = body.userId
            bean.userIdMd5 = body.userIdMd5
            intent.putExtra("login_info_bean", bean)
            setResult(RESULT_OK, intent)
            finish()
        })
    }

    override fun setupStatusBar() {
        immersionBar {
            transparentStatusBar()
            statusBarView(binding.statusBar)
            statusBarDarkFont(true)
            navigationBarColor(color.common_black)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed to thirdAuthHelper unfiltered, after the superclass has
        // seen it.
        thirdAuthHelper?.onActivityResult2(requestCode, resultCode, data)
    }

    override fun initData() {
        binding.ivBack.setOnClickListener(BackClickListener(this, BACK_BUTTON_ID))
        binding.ivLogo.setOnClickListener(BackClickListener(this, 1))
    }

    /**
     * Each replaceFragment call adds a back-stack entry, so the first fragment already counts as
     * one. Popping only while there are more than one keeps the container from going empty.
     * Example: with a count of 2, back returns to the first fragment; at 1, the activity finishes.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount

        if (backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    private fun startFragment(
        accountName: String,
        phonePrefix: String?,
        accountType: Int,
        isRelationAccountPage: Boolean,
        relationAccountList: MutableList<*>?,
        bindAccountInfo: LoginRelationBindRequestBody.BindAccountInfo?,
    ) {
        val fragment = AssociatedAccountDisplayFragment.newFragment(
            accountName,
            phonePrefix,
            accountType,
            isRelationAccountPage,
            relationAccountList,
            bindAccountInfo
        )
        fragment.mOnConfirmClickListener = AssociatedAccountActivityCallback(this)
        replaceFragment(fragment)
    }

    /**
     * Replaces whatever fragment_container holds and records the change on the back stack, which
     * onBackPressed counts.
     */
    fun replaceFragment(fragment: MvvmBaseFragment<*, *>) {
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fragment_container, fragment)
        beginTransaction.addToBackStack(null)
        beginTransaction.commit()
    }


    /**
     * Only the Google and Facebook bind values do anything; other types are ignored. Tracking and
     * the sign-in call run only while thirdAuthHelper exists, but clickThirdAuth is sent either
     * way, with a null trace id when no login init config is loaded.
     */
    internal fun startThirdLogin(type: Int) {
        if (type == LoginBindType.GOOGLE.value) {
            thirdAuthHelper?.let {
                ImageLoader.trackClick(
                    pager,
                    "btn:${LoginBindType.GOOGLE.value}",
                    "thirdLogin",
                    null,
                    "app-6c1b03b4"
                )
                TrackingReporter.trackClick("LOGIN:third", "btn:" + LoginBindType.GOOGLE.value)
                it.loginWithGoogle()
            }
            viewModel.clickThirdAuth(
                LoginThirdAuthClickRequest(LoginStore.loginInitConfig?.bizTraceId, LoginBindType.GOOGLE.value)
            )
        } else if (type == LoginBindType.FACEBOOK.value) {
            thirdAuthHelper?.let {
                ImageLoader.trackClick(
                    pager,
                    "btn:${LoginBindType.FACEBOOK.value}",
                    "thirdLogin",
                    null,
                    "app-6c1b03b4"
                )
                TrackingReporter.trackClick("LOGIN:third", "btn:" + LoginBindType.FACEBOOK.value)
                it.loginWithFacebook()
            }
            viewModel.clickThirdAuth(
                LoginThirdAuthClickRequest(LoginStore.loginInitConfig?.bizTraceId, LoginBindType.FACEBOOK.value)
            )
        }
    }

    /**
     * The request's email, id and type come from AccountProvider's stored third-party body. Type
     * 10 is sent as the Google bind value; anything else, including a missing body, is sent as
     * Facebook. With thirdLogin set, the nested info is built the same way from thirdLoginRequest,
     * carrying only its id and email. An empty pid is sent as null.
     */
    fun submitRelationBind() {

        val accountProvider = AccountProvider.getInstance().thirdLoginRequestBody
        val bindAccountInfo =
            if (thirdLogin) LoginRelationBindRequestBody.BindAccountInfo(
                if (this.thirdLoginRequest?.type == 10) LoginBindType.GOOGLE.value else LoginBindType.FACEBOOK.value,
                null,
                null,
                null,
                null,
                null,
                null,
                this.thirdLoginRequest?.id,
                this.thirdLoginRequest?.email
            )
            else this.bindAccountInfo
        this.viewModel.bindRelation(
            LoginRelationBindRequestBody(
                accountProvider?.email,
                null,
                null,
                accountProvider?.id,
                if (accountProvider?.type == 10) LoginBindType.GOOGLE.value else LoginBindType.FACEBOOK.value,
                LoginStore.loginInitConfig?.bizTraceId,
                ViewUtil.getPid().ifEmpty { null },
                bindAccountInfo
            ), pager, -1
        )
    }
}
