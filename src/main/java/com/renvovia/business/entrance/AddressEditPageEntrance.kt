/*
 * Opens the editor for one address and hands the returned Intent to an optional callback. The web
 * route and the native route both report through that same callback, so the caller needs only one
 * result handler. The caller is told nothing when the screen closes without RESULT_OK.
 */
package com.renvovia.business.entrance

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.xiaojinzi.component.Component
import com.renvovia.business.widget.webview.WebViewLauncher
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import vesselkit.DimenUtils

class AddressEditPageEntrance {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun startAddressEdit(
            context: ComponentActivity,
            addressId: Int,
            sourcePage: Int,
            resultCallback: ((Intent?) -> Unit)? = null,
        ) {
            // The web page opens only when the remote flag is on and the device has a usable
            // WebView. Otherwise the native edit screen opens, and sourcePage is sent only on that
            // route.
            if (FirebaseRemoteConfig.getInstance().getBoolean("com_renvovia_address_opt_enable") && DimenUtils.isWebViewAvailable(false)) {
                // The page path is built from addressId, so an id of 42 gives
                // "/address-detail/42".
                WebViewLauncher.open(context, "/address-detail/${addressId}", null, null) {
                    // Any result other than RESULT_OK, such as a cancel, is dropped without
                    // calling resultCallback.
                    if (it.resultCode == Activity.RESULT_OK) {
                        val data = it.data
                        resultCallback?.invoke(data)
                    }
                }
            } else {
                Router.with(context)
                    .scheme(Component.getConfig().defaultScheme)
                    .host("user")
                    .path("address_edit_activity")
                    .putInt("go_address_edit_source_page", sourcePage)
                    .putInt("address_id", addressId)
                    .requestCodeRandom()
                    .forwardForIntentAndResultCodeMatch(object : BiCallback.BiCallbackAdapter<Intent>() {
                        // The Activity.RESULT_OK passed after this adapter is the result code the
                        // forward is set to match, which mirrors the web route's check. The
                        // returned Intent goes to resultCallback.
                        override fun onSuccess(result: RouterResult, t: Intent) {
                            super.onSuccess(result, t)
                            resultCallback?.invoke(t)
                        }
                    }, Activity.RESULT_OK)
            }
        }
    }
}
