/*
 * A SystemWebView that installs its own UbWebViewClient during client setup and reports the
 * network type from NetworkUtils.
 */
package com.renvovia.business.widget.webview

import android.content.Context
import android.util.AttributeSet
import com.renvovia.vessel.view.SystemWebView
import network.NetworkUtils

class UbWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SystemWebView(context, attrs) {

    private lateinit var webViewClient: UbWebViewClient

    override fun initClients() {
        // super.initClients runs first, so the client assigned below is the last one applied by
        // this setup.
        super.initClients()

        webViewClient = UbWebViewClient(context)

        setWebViewClient(webViewClient)
        // The vessel engine reads the page client from the base's vesselWebViewClient.
        vesselWebViewClient = webViewClient
    }

    override fun getNetworkType(): String? {
        return NetworkUtils.getNetworkType()
    }
}
