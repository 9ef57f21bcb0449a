package com.renvovia.business.widget.webview

import android.content.Context
import android.util.AttributeSet
import com.renvovia.vessel.view.SystemWebView
import network.FileChooserHolder
import vessel.VesselWebViewClient

class UbWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SystemWebView(context, attrs) {

    private lateinit var webViewClient: UbWebViewClient

    /**
     * Installed after the base setup so this client replaces whatever super.initClients() set.
     */
    override fun initClients() {
        super.initClients()

        webViewClient = UbWebViewClient(context)

        setWebViewClient(webViewClient)
    }

    override fun getNetworkType(): String? {
        return FileChooserHolder.networkType()
    }

    /**
     * Valid only after initClients(); before that the lateinit field throws.
     */
    override fun getVesselWebViewClient(): VesselWebViewClient {
        return webViewClient
    }
}
