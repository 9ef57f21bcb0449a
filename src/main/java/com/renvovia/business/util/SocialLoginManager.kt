/*
 * Drives Google and Facebook sign-in for one activity and one page, and reports each step to
 * tracking. Callers set it up first: configureGoogleSignIn builds the Google client and
 * registerFacebookCallback installs the Facebook callback manager. Then they call loginWithGoogle
 * or loginWithFacebook and must forward the activity's onActivityResult to onActivityResult2,
 * which feeds the Facebook manager and decodes the Google result. A Google account becomes a
 * ThirdLoginRequestBody handed to loginListener, while a Google failure's reason goes to
 * failureListener. The activity is held weakly, so entry points return quietly once it is gone,
 * and release drops the callback, listeners and clients.
 */
package com.renvovia.business.util

import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.facebook.login.LoginManager
import com.forter.mobile.fortersdk.AppValueHelpers
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.library.bean.NbEventBean
import com.renvovia.business.body.login.ThirdLoginRequestBody
import com.facebook.internal.CallbackManagerImpl as FacebookCallbackManager
import appstate.ForegroundFlags
import com.google.android.gms.auth.api.signin.GoogleSignInClient as GoogleLoginClient
import logincallback.LoginCallbackAdapter
import app.tracking.TrackingReporter
import ui.DimenUtils
import app.util4.ViewUtil
import java.lang.ref.WeakReference

/**
 * 负责谷歌、FB登录的统一管理。
 */
public class SocialLoginManager(activity: AppCompatActivity?, @JvmField val pager: Pager) {

    /**
     * Weak, so the manager does not keep the activity alive; methods that need the activity return
     * early when get() is null.
     */
    @JvmField
    val activityRef: WeakReference<AppCompatActivity> = WeakReference<AppCompatActivity>(activity)

    /**
     * Set by registerFacebookCallback and cleared by release; while it is null, results are not
     * forwarded to Facebook.
     */
    @JvmField
    var callbackManager: FacebookCallbackManager? = null

    @JvmField
    var firebaseAuth: FirebaseAuth? = FirebaseAuth.getInstance()

    /**
     * Null until configureGoogleSignIn creates it and again after release; while it is null,
     * loginWithGoogle takes its failure path.
     */
    @JvmField
    var googleSignInClient: GoogleLoginClient? = null

    @JvmField
    var loginCallback: StringResultCallback? = null

    /**
     * Receives the built request when a Google account arrives; release nulls it, after which
     * successes reach no one.
     */
    @JvmField
    var loginListener: ThirdLoginRequestListener? = null

    /**
     * Receives the Google failure reason, the same text that is sent to tracking.
     */
    @JvmField
    var failureListener: StringValueListener? = null

    @JvmField
    var resultListener: ThirdLoginResultListener? = null

    /**
     * Copies the account's profile, with hd and locale always empty and picture "" when there is
     * no photo URL; other fields stay null when Google omits them. It is called only from
     * onActivityResult2 on success.
     */
    fun handleGoogleAccount(acc: GoogleSignInAccount) {
        val request = ThirdLoginRequestBody().apply {
            id = acc.id
            idToken = acc.idToken
            email = acc.email
            firstName = acc.givenName
            lastName = acc.familyName
            hd = ""
            locale = ""
            name = acc.displayName
            picture = acc.photoUrl?.toString() ?: ""
            type = 10
            pid = ViewUtil.getPid()
        }
        loginListener?.onThirdLoginRequest(request)
    }

    /**
     * Each call replaces callbackManager with a new instance and registers it; the bundle of field
     * names is handed to the adapter together with this manager.
     */
    fun registerFacebookCallback() {
        // 创建一个 CallbackManager 实例
        callbackManager = FacebookCallbackManager()

        val bundle = Bundle().apply {
            putString("fields", "id,name,first_name,last_name,middle_name,short_name,name_format,picture,email")
        }

        val loginManager = LoginManager.getInstance()
        val manager = callbackManager
        val facebookCallback = LoginCallbackAdapter(this, bundle, 21)
        // 注册 CallbackManager (under the Login request code)
        loginManager.registerCallback(manager, facebookCallback)
    }

    fun configureGoogleSignIn(): SocialLoginManager? {
        // Returns null without creating a client when the activity is gone, and otherwise returns
        // this, so calls can be chained.
        val context = activityRef.get() ?: return null

        // 配置谷歌登录: the default sign-in with the e-mail and an id token for the server client id
        // (which throws if that id is empty).
        val serverClientId = context.getString(R.string.ubc_google_login_id)
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(context, options)

        return this
    }

    fun loginWithFacebook() {
        // Set before the activity check, so it is cleared even when the method returns early.
        ForegroundFlags.isForeground = false
        val appCompatActivity = activityRef.get() ?: return

        if (appCompatActivity.isFinishing || appCompatActivity.isDestroyed) {
            return
        }

        // Any current Facebook token is logged out first, so the request starts a fresh login
        // rather than reusing a session.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }

        // 请求登录 (a publish or manage permission here would throw before a request is built)
        val loginManager = LoginManager.getInstance()
        val permissions = listOf("public_profile", "email")
        loginManager.logInWithReadPermissions(appCompatActivity, permissions)
    }

    fun loginWithGoogle() {
        ForegroundFlags.isForeground = false
        val appCompatActivity = activityRef.get() ?: return

        if (appCompatActivity.isFinishing || appCompatActivity.isDestroyed) {
            return
        }
        // Signing out first makes Google offer account choice again instead of reusing the last
        // account; the success events here only mean the sign-in screen was launched.
        googleSignInClient?.apply {
            signOut()
            // 按登录实现方式构造登录 Intent
            val signInIntent: Intent = this.signInIntent
            appCompatActivity.startActivityForResult(signInIntent, RC_SIGN_IN)
            TrackingReporter.trackCallback(
                "ME:REGISTER:CHANNEL:GOOGLE",
                "callApp:GOOGLE:success"
            )
            trackSignInStep(pager, "google", true, "sdkInit", null)
        } ?: let {
            DimenUtils.showToastRes(R.string.ubc_reminder_google_login_failed)
            TrackingReporter.trackCallback(
                "ME:REGISTER:CHANNEL:GOOGLE",
                "callApp:GOOGLE:failed:cancelScopeAuth"
            )
            trackSignInStep(pager, "google", false, "sdkInit", "cancelScopeAuth")
        }
    }

    /**
     * Every result is offered to the Facebook manager when one is registered, and then the Google
     * code is checked; the host activity must call this for either login to finish.
     */
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) {
        // 调用 FaceBook Sdk Callback
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_SIGN_IN) {
            // With no data, or no account in it, the task carries an ApiException built from the
            // result's status, so getResult throws into the catch below.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    handleGoogleAccount(account)
                    // The "signin:" event and the "sdkCallback" stage mark the answer, apart from
                    // the launch tracked with "sdkInit".
                    TrackingReporter.trackCallback(
                        "ME:REGISTER:CHANNEL:GOOGLE",
                        "signin:GOOGLE:success"
                    )
                    trackSignInStep(pager, "google", true, "sdkCallback", null)
                } else {
                    DimenUtils.showToastRes(R.string.ubc_reminder_google_login_failed)
                    TrackingReporter.trackCallback(
                        "ME:REGISTER:CHANNEL:GOOGLE",
                        "signin:GOOGLE:failed:googleSignInAccount is null"
                    )
                    trackSignInStep(pager, "google", false, "sdkCallback", "googleSignInAccount is null")
                    failureListener?.onValue("googleSignInAccount is null")

                }
            } catch (e: ApiException) {
                // getStatusCodeString turns the status into a readable name, and that one string
                // goes to the tracker, the page event and failureListener.
                e.printStackTrace()
                DimenUtils.showToastRes(R.string.ubc_reminder_google_login_failed)
                TrackingReporter.trackCallback(
                    "ME:REGISTER:CHANNEL:GOOGLE",
                    "signin:GOOGLE:failed:" + GoogleSignInStatusCodes.getStatusCodeString(e.statusCode)
                )
                trackSignInStep(pager, "google", false, "sdkCallback", GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
                failureListener?.onValue(GoogleSignInStatusCodes.getStatusCodeString(e.statusCode))
            }
        }
    }

    /**
     * One step ([stage]: the SDK's start or its answer) of a third-party sign-in through [channel]:
     * a callback event of the page, with whether it went through and, when not, why.
     */
    private fun trackSignInStep(pager: Pager, channel: String, success: Boolean, stage: String, reason: String?) {
        // extend always carries a "reason" key, which is null on success.
        NBConfigHolder.getInstance().trackEvent(
            pager,
            NbEventBean(eventType = "callback", targetType = stage, scene = channel, callbackSuccess = success, extend = mapOf("reason" to reason))
        )
    }

    /**
     * A second call finds the nulled fields and skips them.
     */
    fun release() {
        // 取消注册 CallbackManager
        if (callbackManager != null) {
            LoginManager.getInstance().unregisterCallback(callbackManager)
            callbackManager = null
        }
        resultListener = null
        loginListener = null
        googleSignInClient = null
        // The reference is nulled after the call, so later releases skip it.
        firebaseAuth?.apply {
            c()
            firebaseAuth = null
        }
    }

    private companion object {
        /**
         * The same code launches the Google intent and matches its result, so it must differ from
         * any other request code the host activity handles.
         */
        private const val RC_SIGN_IN = 1050
    }

}
