package com.renvovia.business.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renvovia.business.body.common.MediaCommonBody

/**
 * A centred dialog showing a marketing page (the push guide): the resource's url in a web view,
 * as wide as the screen allows and as tall as the resource's width:height ratio gives.
 */
class MgWebDialog(activity: Activity, private val resource: MediaCommonBody) : Dialog(activity) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.webViewClient = WebViewClient()
        val width = context.resources.displayMetrics.widthPixels
        // Without a usable size the page gets a square.
        val height = if (resource.width > 0 && resource.height > 0) width * resource.height / resource.width else width
        setContentView(webView, ViewGroup.LayoutParams(width, height))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        resource.url?.let { webView.loadUrl(it) }
    }
}
