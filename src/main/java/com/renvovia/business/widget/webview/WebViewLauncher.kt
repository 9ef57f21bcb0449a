package com.renvovia.business.widget.webview

import android.content.Context
import android.os.Bundle
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterResult
import org.json.JSONObject

/**
 * Opens a web page in the web container (CommonWebContainerActivity). A path without a host is
 * taken against the current country's web app domain by the container.
 */
object WebViewLauncher {

    /**
     * Opens [url]; [params] reach the page's vessel meta and [extras] go with the route. With
     * [onResult] the page opens for a result, and the result comes back to it however the page
     * ends.
     */
    @JvmStatic
    @JvmOverloads
    fun open(
        context: Context,
        url: String,
        params: Map<String, Any?>? = null,
        extras: Bundle? = null,
        onResult: ((ActivityResult) -> Unit)? = null,
    ) {
        val navigator = Router.with(context).host("vessel").path("vessel_common_container")
            .putString("vessel_url", url)
        params?.let { navigator.putString("vessel_params", JSONObject(it).toString()) }
        extras?.let { navigator.putAll(it) }
        if (onResult == null) {
            navigator.forward()
        } else {
            navigator.requestCodeRandom().forwardForResult(object : BiCallback.BiCallbackAdapter<ActivityResult>() {
                override fun onSuccess(result: RouterResult, t: ActivityResult) {
                    super.onSuccess(result, t)
                    onResult(t)
                }
            })
        }
    }
}
