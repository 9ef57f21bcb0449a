/*
 * Drives a login that borrows the account of a separately installed provider app. It checks that
 * the app is installed at a supported version and fetches its user info. It then either shows a
 * bottom dialog that sends the provider's token straight to the view model, or opens the provider
 * through a deep link carrying a random nonce. Nonces go into pendingRandoms, so checkAndReturn
 * accepts a returning intent only if its random matches one issued here. Subclasses own button and
 * progress visibility, and observers on relationBindCheckResult and resetResult refresh or close
 * the dialog.
 */
package com.renvovia.user.login.brand.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.analytics.ImageLoader
import remote.RemoteProviders.authorityByPackage as PACKAGE_AUTH_PROVIDER
import remote.RemoteProviders.schemeByName as PACKAGE_SCHEME
import remote.RemoteProviders.tokenSourceByAuthority as PROVIDER_TOKEN_SOURCE
import model.RootDataBean
import com.renvovia.android.infrastructure.component.ui.dialog.RenvoviaDialogBuilder
import com.renvovia.android.library.bee.page.PagerHolder
import com.renvovia.business.body.login.LoginByOtpResponseBody
import com.renvovia.library.bean.NbEventBean
import com.renvovia.user.DialogOpenTask
import com.renvovia.user.R
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.renvovia.user.login.brand.dialog.RequestOpenRenvoviaBottomDialog
import com.renvovia.user.login.brand.viewmodel.LoginBrandViewModel
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup.Builder as MultiDialogUtil
import util.LoginBrandToolsKtxt
import java.io.Serializable
import java.util.UUID

abstract class LoginBrandIndiaBaseFragment<VM : LoginBrandViewModel, V : ViewBinding> :
    LoginBrandBaseFragment<VM, V>() {

    // 已发出的授权请求 random，用于校验回调
    var pendingRandoms: ArrayList<String> = ArrayList()
    /**
     * Stays null until the coroutine in showLoginButtons fills it, so an early click falls back to
     * the open-app popup.
     */
    var userInfo: LoginBrandIndiaBaseFragment.RenvoviaProviderUserInfo? = null
    /**
     * Created lazily and reused by showOpenRenvoviaBottomDialog, then set back to null when
     * resetResult fires.
     */
    var openRenvoviaDialog: RequestOpenRenvoviaBottomDialog? = null

    abstract fun setLoginButtonsVisible(isVisible: Boolean)
    abstract fun setProgressVisible(isVisible: Boolean)

    /**
     * When hosted by LoginBrandActivity, the empty list is swapped for the activity's itemList, so
     * nonces from buildAccessUri are kept in the activity's list; otherwise the fragment keeps its
     * own list.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (context is LoginBrandActivity) {
            pendingRandoms = (context as LoginBrandActivity).itemList
        }
    }

    /**
     * Re-checks install state and version on every resume, so installing or upgrading the provider
     * app while away is picked up.
     */
    final override fun onResume() {
        super.onResume()
        showLoginButtons()
    }

    // === 登录按钮点击处理 ===
    fun onLoginButtonClick() {
        val pager = PagerHolder.defaultPager
        val isRegister = (fragmentType == 1)
        val actionText = if(isRegister) "register" else "login"
        ImageLoader.trackClick(pager, "btn:authLogin", actionText, null, "app-03307cda", null)

        // Only a logged-in user with a non-empty token goes to the bottom dialog; a logged-out
        // user, an empty token or missing info all open the popup that launches the provider app.
        userInfo?.let {
            if (it.isLogin && it.token.isNotEmpty()) {
                showOpenRenvoviaBottomDialog(it.token)
            } else {
                openRenvoviaPop()
            }
        } ?: run {
            openRenvoviaPop()
        }
    }

    /**
     * 处理从 Renvovia 授权返回的 Intent，只接受带有本页发出的 random 的回调
     */
    fun checkAndReturn(intent: Intent) {
        intent?.let { intent ->
            val data = intent.data
            if (data != null) {
                val link = data.toString()

                // A callback with no random parameter yields null, which is never in the list, so
                // only links answering a nonce issued by buildAccessUri reach requestAuth.
                if (link.contains("random") && pendingRandoms.contains(data.getQueryParameter("random"))) {
                    // Two map lookups: host package name to provider name, then provider name to
                    // token source; a missing key at either step gives an empty string.
                    val tn = PROVIDER_TOKEN_SOURCE[PACKAGE_AUTH_PROVIDER[requireContext().packageName] ?: ""] ?: ""
                    val token = LoginBrandToolsKtxt.decode(data.getQueryParameter("token") ?: "")
                    // "app" marks the deep-link return path, while the dialog path uses "pop"; on
                    // failure the install and version check runs again.
                    requestAuth(tn, token, "app") {
                        showLoginButtons()
                    }
                }
            }

            // Data is cleared whether or not the link was accepted, so handling the same intent
            // object again finds nothing to do.
            if (intent.data != null) {
                intent.data = null
            }
        }
    }

    fun openRenvoviaPop() {
        context?.let { ctx ->
            val builder = RenvoviaDialogBuilder(ctx)

            builder.title = resources.getString(R.string.Cross_brand_Login_OpenApp_popup_DEC)
            builder.cancelable = true
            builder.dismissOnClick = true

            // Any exception from startActivity, such as no app handling the URI, is caught so a
            // failed launch does not crash the page.
            val openButton = RootDataBean(resources.getString(R.string.Cross_brand_Login_OpenApp_popup_button_open), 12f) {
                try {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    // Each tap issues a fresh nonce, so repeated taps leave several accepted
                    // randoms in pendingRandoms.
                    intent.data = Uri.parse(buildAccessUri())
                    startActivity(intent)
                } catch (e: Exception) {
                    e.message
                }
            }
            openButton.pager = pager
            openButton.eventBean = NbEventBean(
                targetType = "btn:open",
                scene = "appAuthLogin",
                code = "app-1cdb47db",
            )
            builder.primaryButton = openButton

            val cancelButton = RootDataBean(resources.getString(R.string.Cross_brand_Login_OpenApp_popup_button_Cancel), 12f) {}
            cancelButton.pager = pager
            cancelButton.eventBean = NbEventBean(
                targetType = "btn:cancel",
                scene = "appAuthLogin",
                code = "app-cb9a49a8",
            )
            builder.secondaryButton = cancelButton

            // Click tracking for the two buttons runs in these callbacks.
            builder.onConfirm = {
                ImageLoader.trackClick(pager, "btn:open", "appAuthLogin", null, "app-1cdb47db", null)
            }
            builder.onCancel = {
                ImageLoader.trackClick(pager, "btn:cancel", "appAuthLogin", null, "app-cb9a49a8", null)
            }
            builder.show2()
        }
    }

    fun showLoginButtons() {
        // Only host packages listed in the provider map offer this login; other hosts just hide
        // the progress indicator.
        if (PACKAGE_AUTH_PROVIDER.containsKey(context?.packageName)) {
            setProgressVisible(true)
            val pm = requireContext().packageManager
            // getPackageInfo throws NameNotFoundException when the package is absent, which maps
            // to false here.
            val isInstalled = try {
                pm.getPackageInfo("com.renvovia", 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            // 已安装的 Renvovia 版本不低于 8.0.0.0 时才支持授权登录
            val isVersionSupported = if (isInstalled) {
                val version = try {
                    // If the package disappears between the two lookups, the version falls back to
                    // "0", which fails the check; a null versionName is also treated as 0 by the
                    // comparer.
                    pm.getPackageInfo("com.renvovia", 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    "0"
                }
                isVersion1GreaterThanOrEqualToVersion2(version, "8.0.0.0")
            } else false

            if (isVersionSupported) {
                // Buttons appear only after userInfo is assigned, so a click after that point sees
                // the fetched state.
                lifecycleScope.launch {
                    val ctx = requireContext()
                    userInfo = queryProviderUserInfo(ctx)
                    setLoginButtonsVisible(true)
                }
            } else {
                setLoginButtonsVisible(false)
            }
        } else {
            setProgressVisible(false)
        }
    }

    private fun isVersion1GreaterThanOrEqualToVersion2(version1: String?,version2: String?): Boolean {
        val parts1 = version1?.split(".") ?: listOf("0")
        val parts2 = version2?.split(".") ?: listOf("0")
        val maxLength = maxOf(parts1.size, parts2.size)

        for (i in 0 until maxLength) {
            val v1 = if (i < parts1.size) parts1[i].toIntOrNull() ?: 0 else 0
            val v2 = if (i < parts2.size) parts2[i].toIntOrNull() ?: 0 else 0

            when {
                v1 > v2 -> return true
                v1 < v2 -> return false
            }
        }
        return true
    }

    fun showOpenRenvoviaBottomDialog(token: String) {
        if (openRenvoviaDialog == null) {
            openRenvoviaDialog = RequestOpenRenvoviaBottomDialog(requireContext())
        }
        // An already visible dialog is left alone, so a second click neither stacks a popup nor
        // rebinds the listener.
        if (openRenvoviaDialog!!.isShow) return

        // Confirming sends the cached provider token with auth type "pop"; a failure re-runs
        // showLoginButtons.
        openRenvoviaDialog!!.onConfirmListener = {
            val tn = PROVIDER_TOKEN_SOURCE[PACKAGE_AUTH_PROVIDER[requireContext().packageName] ?: ""] ?: ""
            requestAuth(tn, token, "pop") {
                showLoginButtons()
            }
        }

        openRenvoviaDialog!!.origin = "login_button"

        MultiDialogUtil(context).setPopupCallback(DialogOpenTask(this, 1)).asCustom(openRenvoviaDialog!!).show()

        // 还没有联系方式信息时先查询，结果返回后再刷新弹窗内容
        if (viewModel.relationBindCheckResult.value?.phone.isNullOrEmpty() && viewModel.relationBindCheckResult.value?.email.isNullOrEmpty()) {
            // The result arrives through the relationBindCheckResult observer, which calls
            // updateDialogContent on the open dialog.
            val tn = PROVIDER_TOKEN_SOURCE[PACKAGE_AUTH_PROVIDER[requireContext().packageName] ?: ""] ?: ""
            viewModel.relationBindCheck(tn, token)
        } else {
            updateDialogContent(openRenvoviaDialog)
        }
    }

    /**
     * The title depends on whether either phone or email is present; phone and email are passed on
     * even when null.
     */
    fun updateDialogContent(dialog: RequestOpenRenvoviaBottomDialog?) {
        if (viewModel.relationBindCheckResult.value?.phone.isNullOrEmpty() && viewModel.relationBindCheckResult.value?.email.isNullOrEmpty()) {
            dialog?.setTitleText(resources.getString(R.string.Cross_brand_Login_popup_dec_NoContctInfo))
        } else {
            dialog?.setTitleText(resources.getString(R.string.Cross_brand_Login_popup_dec_HasContctInfo))
        }
        dialog?.setPhoneNumber(
            viewModel.relationBindCheckResult.value?.phonePrefix,
            viewModel.relationBindCheckResult.value?.phone
        )
        dialog?.setEmailNumber(viewModel.relationBindCheckResult.value?.email)
    }

    // ===============================================
    // View Observables
    // ===============================================
    override fun initViewObservable() {
        super.initViewObservable()
        // Both observers use the fragment as lifecycle owner, so they stop when it is destroyed.
        viewModel.relationBindCheckResult.observe(this) {
            updateDialogContent(openRenvoviaDialog)
        }
        viewModel.resetResult.observe(this) { authResult ->
            openRenvoviaDialog?.dismiss()
            // Reset to null so the next showOpenRenvoviaBottomDialog builds a fresh dialog.
            openRenvoviaDialog = null
            // postValue hands the new login body to thirdAuthResult asynchronously, so observers
            // receive it on the main thread after this callback returns.
            viewModel.thirdAuthResult.postValue(
                    LoginByOtpResponseBody(
                        authResult.token, authResult.userId, authResult.userIdMd5
                    ))
        }
    }

    fun buildAccessUri(): String {
        // Removing the hyphens from a UUID leaves 32 hex characters.
        var random = UUID.randomUUID().toString()
        random = random.replace("-", "")
        pendingRandoms.add(random)
        val packageName = requireContext().packageName
        val appName = PACKAGE_AUTH_PROVIDER[packageName]
        // Produces "<provider scheme>://auth/access?from=<host scheme>&random=<nonce>"; the from
        // value gives the provider a scheme to return to.
        return Uri.Builder()
            .scheme(PACKAGE_SCHEME[appName])
            .authority("auth")
            .path("/access")
            .appendQueryParameter("from", PACKAGE_SCHEME[packageName])
            .appendQueryParameter("random", random).toString()
    }

    /**
     * Every field is mutable with a default, so an empty instance means not logged in with an
     * empty token.
     */
    data class RenvoviaProviderUserInfo(
        var token: String = "",
        var isLogin: Boolean = false,
        var uuid :String = "",
        var lastLoginPhonePrefix: String = "",
        var lastLoginAccountName: String = "",
        var lastLoginType: Int = -1,
    ) : Serializable {
        companion object {
            /**
             * A fixed serialVersionUID keeps serialized instances readable as long as the fields
             * stay compatible.
             */
            private const val serialVersionUID = -1L
        }
    }

    /**
     * The outcome arrives through the resetResult observer, while failCallback goes to the view
     * model; both callers pass showLoginButtons.
     */
    fun requestAuth(tokenSource: String, token: String, authType: String, failCallback: () -> Unit) {
        viewModel.resetThirdNo(tokenSource, token, authType, failCallback)
    }
}
