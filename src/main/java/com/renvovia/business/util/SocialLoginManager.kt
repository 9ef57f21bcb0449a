package com.renvovia.business.util

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.facebook.login.LoginClient
import com.facebook.login.m_2
import com.facebook.login.s_2
import com.facebook.login.t_2
import com.facebook.login.u_2
import com.facebook.login.w_2
import com.forter.mobile.fortersdk.w0_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.paytm.pgsdk.g_2
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.login.ThirdLoginRequestBody
import facebookcore.FacebookCallbackManager
import facebookcore.SdkState
import facebooktoken.TokenStore
import googlesignin.GoogleLoginClient
import googlesignin.GoogleLoginResult
import logincallback.LoginCallbackAdapter
import signinintent.SignInIntentFactory
import app.tracking.TrackingReporter
import ui.DimenUtils
import app.util4.ViewUtil
import validation.Checks
import java.lang.ref.WeakReference

/**
 * 负责谷歌、FB登录的统一管理。
 */
public class SocialLoginManager(activity: AppCompatActivity, @JvmField val pager: Pager) {

    /**
     * The activity is held weakly so this manager does not keep it alive. Every entry point
     * returns early once it is gone.
     */
    @JvmField
    val activityRef: WeakReference<AppCompatActivity> = WeakReference(activity)

    @JvmField
    var callbackManager: FacebookCallbackManager? = null

    @JvmField
    var firebaseAuth: FirebaseAuth? = FirebaseAuth.getInstance()

    @JvmField
    var googleSignInClient: GoogleLoginClient? = null

    @JvmField
    var loginCallback: StringResultCallback? = null

    @JvmField
    var loginListener: ThirdLoginRequestListener? = null

    @JvmField
    var failureListener: StringValueListener? = null

    @JvmField
    var resultListener: ThirdLoginResultListener? = null

    /**
     * Builds a request of type 10 from the account. hd and locale are always empty, and picture is
     * "" when the account has none.
     */
    fun handleGoogleAccount(acc: GoogleSignInAccount) {
        val request = ThirdLoginRequestBody().apply {
            id = acc.b
            idToken = acc.c
            email = acc.d
            firstName = acc.l
            lastName = acc.k
            hd = ""
            locale = ""
            name = acc.e
            picture = acc.f_2?.toString() ?: ""
            type = 10
            pid = ViewUtil.getPid()
        }
        loginListener?.onThirdLoginRequest(request)
    }

    /**
     * Must run before results are forwarded to onActivityResult2. Otherwise the Facebook login
     * result has no callback under the Login request code.
     */
    fun registerFacebookCallback() {
        // 创建一个 CallbackManager 实例
        callbackManager = FacebookCallbackManager()

        val bundle = Bundle().apply {
            // The profile fields requested after login.
            putString("fields", "id,name,first_name,last_name,middle_name,short_name,name_format,picture,email")
        }

        val loginManager = w_2.j.a()
        val manager = callbackManager
        val facebookCallback = LoginCallbackAdapter(this, bundle, 21)
        if (manager !is FacebookCallbackManager) {
            throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        }
        // 注册 CallbackManager
        val requestCode = RequestCodeOffset.Login.toRequestCode()
        val callback = s_2(loginManager, facebookCallback)
        manager.callbacks.put(requestCode, callback)
    }

    /**
     * Returns null when the activity is gone, and this otherwise for chaining. It throws if the
     * server client id is empty or differs from one already in the options.
     */
    fun configureGoogleSignIn(): SocialLoginManager? {
        val context = activityRef.get() ?: return null

        // 配置谷歌登录
        val defaultOptions = GoogleSignInOptions.l
        Checks.checkNotNull(defaultOptions)
        val scopes = HashSet(defaultOptions.b)
        val forceCodeForRefreshToken = defaultOptions.e
        val serverAuthCodeRequested = defaultOptions.f
        val account = defaultOptions.c
        val hostedDomain = defaultOptions.h
        val extensions = GoogleSignInOptions.P(defaultOptions.i)
        val logSessionId = defaultOptions.j
        val serverClientId = context.getString(R.string.ubc_google_login_id)
        Checks.checkNotEmpty(serverClientId)
        val existingClientId = defaultOptions.g
        Checks.checkArgument(
            existingClientId == null || existingClientId == serverClientId,
            "two different server client ids provided"
        )
        // Scope m is always added, so the set is never empty afterwards. That makes the condition
        // below always true, and n is always added.
        scopes.add(GoogleSignInOptions.m)
        // When scope p is present, scope o is dropped.
        if (scopes.contains(GoogleSignInOptions.p)) {
            val replacedScope = GoogleSignInOptions.o
            if (scopes.contains(replacedScope)) {
                scopes.remove(replacedScope)
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n)
        }
        val options = GoogleSignInOptions(
            3, ArrayList(scopes), account, true, forceCodeForRefreshToken, serverAuthCodeRequested,
            serverClientId, hostedDomain, extensions, logSessionId
        )

        googleSignInClient = GoogleLoginClient(context, options)

        return this
    }

    fun loginWithFacebook() {
        // Set before the activity check, so it changes even when no login starts.
        SdkState.enabled = false
        val appCompatActivity = activityRef.get() ?: return

        // No login flow is launched on an activity that is finishing or destroyed.
        if (appCompatActivity.isFinishing || appCompatActivity.isDestroyed) {
            return
        }

        if (TokenStore.getCurrentToken() != null) {
            w_2.j.a().e()
        }

        // 请求登录
        val loginManager = w_2.j.a()
        val permissions = listOf("public_profile", "email")
        // Any permission flagged by u_2.b throws before a request is built.
        for (permission in permissions) {
            if (u_2.b(permission)) {
                throw FacebookException(
                    "Cannot pass a publish or manage permission ($permission) to a request for read authorization"
                )
            }
        }
        val loginConfig = m_2(permissions)
        Log.w(
            w_2.l,
            "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult()."
        )
        val request: LoginClient.Request = loginManager.a(loginConfig)
        loginManager.h(t_2(appCompatActivity), request)
    }

    fun loginWithGoogle() {
        SdkState.enabled = false
        val appCompatActivity = activityRef.get() ?: return

        if (appCompatActivity.isFinishing || appCompatActivity.isDestroyed) {
            return
        }
        googleSignInClient?.apply {
            // signOut runs before every attempt.
            signOut()
            val signInMode = resolveSignInMode()
            // Mode 0 throws. Otherwise mode 4 uses the plain intent, mode 3 uses the fallback
            // action, and any other mode uses NO_IMPL.
            if (signInMode == 0) {
                throw NullPointerException()
            }
            // 按登录实现方式构造登录 Intent
            val signInIntent: Intent = when (signInMode - 1) {
                2 -> {
                    val options = apiOptions as GoogleSignInOptions
                    SignInIntentFactory.logger.debug("getFallbackSignInIntent()")
                    SignInIntentFactory.createSignInIntent(applicationContext, options).apply {
                        action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                    }
                }
                3 -> SignInIntentFactory.createSignInIntent(applicationContext, apiOptions as GoogleSignInOptions)
                else -> {
                    val options = apiOptions as GoogleSignInOptions
                    SignInIntentFactory.logger.debug("getNoImplementationSignInIntent()")
                    SignInIntentFactory.createSignInIntent(applicationContext, options).apply {
                        action = "com.google.android.gms.auth.NO_IMPL"
                    }
                }
            }
            // RC_SIGN_IN must match the check in onActivityResult2, or the result is never
            // handled.
            appCompatActivity.startActivityForResult(signInIntent, RC_SIGN_IN)
            TrackingReporter.trackCallback(
                "ME:REGISTER:CHANNEL:GOOGLE",
                "callApp:GOOGLE:success"
            )
            w0_2.b0(pager, "google", true, "sdkInit", null)
        } ?: let {
            DimenUtils.showToastRes(R.string.ubc_reminder_google_login_failed)
            TrackingReporter.trackCallback(
                "ME:REGISTER:CHANNEL:GOOGLE",
                "callApp:GOOGLE:failed:cancelScopeAuth"
            )
            w0_2.b0(pager, "google", false, "sdkInit", "cancelScopeAuth")
        }
    }

    /**
     * Must be called from the host's onActivityResult. Facebook sees every result first, and
     * Google handling runs only for RC_SIGN_IN.
     */
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        // 调用 FaceBook Sdk Callback
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            // With no data the status is h. With no account the extra status is used, falling back
            // to h. With an account the status is f, whatever the extra says.
            val signInResult = if (data == null) {
                GoogleLoginResult(null, Status.h)
            } else {
                val status = data.getParcelableExtra<Status>("googleSignInStatus")
                val signedInAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (signedInAccount == null) {
                    GoogleLoginResult(null, status ?: Status.h)
                } else {
                    GoogleLoginResult(signedInAccount, Status.f)
                }
            }
            val resultStatus = signInResult.status
            // The account is kept only when O() is true. Otherwise the task carries an
            // ApiException built from the status, so getResult throws into the catch below.
            val resultAccount = if (resultStatus.O()) signInResult.account else null
            val task: Task<GoogleSignInAccount> = if (resultAccount != null) {
                Tasks.forResult(resultAccount)
            } else {
                Tasks.forException(DimenUtils.createApiException(resultStatus))
            }
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    handleGoogleAccount(account)
                    TrackingReporter.trackCallback(
                        "ME:REGISTER:CHANNEL:GOOGLE",
                        "signin:GOOGLE:success"
                    )
                    w0_2.b0(pager, "google", true, "sdkCallback", null)
                } else {
                    DimenUtils.showToastRes(R.string.ubc_reminder_google_login_failed)
                    TrackingReporter.trackCallback(
                        "ME:REGISTER:CHANNEL:GOOGLE",
                        "signin:GOOGLE:failed:googleSignInAccount is null"
                    )
                    w0_2.b0(pager, "google", false, "sdkCallback", "googleSignInAccount is null")
                    failureListener?.onValue("googleSignInAccount is null")

                }
            } catch (e: ApiException) {
                // The status code goes through g_2.Q before tracking and the failure listener.
                e.printStackTrace()
                DimenUtils.showToastRes(R.string.ubc_reminder_google_login_failed)
                TrackingReporter.trackCallback(
                    "ME:REGISTER:CHANNEL:GOOGLE",
                    "signin:GOOGLE:failed:" + GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
                )
                w0_2.b0(pager, "google", false, "sdkCallback", GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
                failureListener?.onValue(GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
            }
        }
    }

    /**
     * Unregisters the Facebook callback from the Login request code and drops the listeners and
     * clients. Call it when the host is destroyed.
     */
    fun release() {
        // 取消注册 CallbackManager
        if (callbackManager != null) {
            w_2.j.a()
            val manager = callbackManager
            if (manager !is FacebookCallbackManager) {
                throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
            }
            val requestCode = RequestCodeOffset.Login.toRequestCode()
            manager.callbacks.remove(requestCode)
            callbackManager = null
        }
        resultListener = null
        loginListener = null
        googleSignInClient = null
        firebaseAuth?.apply {
            c()
            firebaseAuth = null
        }
    }

    private companion object {
        private const val RC_SIGN_IN = 1050
    }

}
