/*
 * Sets up a WebView when it is built: JavaScript, DOM storage and file access are on, the user
 * agent is rebuilt from build, locale and FileChooserHolder values, remote debugging follows its
 * debug flag, and the clients come from initClients. init calls the open getNetworkType and
 * initClients, so overrides run inside the base constructor, before a subclass's own properties
 * are set. reload also posts a ReloadTask to the registered listener's bridge.
 */
package com.renvovia.vessel.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebView
import app.jsbridge.ReloadTask
import app.vessel.VesselScriptLoader
import app.config.FileChooserHolder
import tagging.Tagged
import vessel.DelegatingMarker
import vessel.VesselChromeClient
import vessel.VesselWebViewClient
import java.util.Locale

open class SystemWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {
    lateinit var vesselWebViewClient : VesselWebViewClient
    lateinit var vesselWebChromeClient : VesselChromeClient
    private var webViewEventListener: Tagged? = null



    /**
     * Its value is written after NetType/ in the user agent, and the default null appears there as
     * the text null.
     */
    open fun getNetworkType():String?{//子类需要具备继承能力，不是最终类
        return null
    }
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        val language = FileChooserHolder.appLocale?.toLanguageTag()?:""
        val country = FileChooserHolder.countryCode
        val ualocale = FileChooserHolder.systemLocale?.toLanguageTag()
        // The parts are joined as they are, so Android 13 with system tag en-US gives Mozilla/5.0
        // (Linux; Android 13; en-US; brand; model) and then the rest of the default agent. The
        // regex removes the default leading (Linux; ...; ...) block. If countryCode is null or
        // empty, the country falls back to the app locale's uppercased country. An empty
        // appVersion leaves the version out of the shell part.
        val arr = arrayOf(
            "Mozilla/5.0 (Linux; Android ",
            Build.VERSION.RELEASE,
            "; ",
            ualocale,
            "; ",
            Build.BRAND.trim(),
            "; ",
            Build.MODEL.trim(),
            ") ",
            settings.userAgentString.replace("^Mozilla/5.0 \\(Linux; .+?; .+?\\)".toRegex(),"").trim(),
            " NetType/",
            getNetworkType(),
            " Platform/(country:",
            if (country.isNullOrEmpty()) FileChooserHolder.appLocale?.country?.uppercase(Locale.ROOT) else country,
            "; language:",
            language,
            "; ",
            if(FileChooserHolder.appVersion.isEmpty())"shell:${FileChooserHolder.appName}/app/android/vessel" else "shell:${FileChooserHolder.appName}/app/android/${FileChooserHolder.appVersion}/vessel",
            "; ",
            "fp:${VesselScriptLoader.loadedScripts["prefs_uuid"]}",
            ")"
        )
        // A null part, such as a missing system locale, is appended as null.
        val ua  = StringBuilder()
        for(r in arr)ua.append(r)

        settings.userAgentString = ua.toString()
        // This WebView setting is static, so it applies to every WebView in the process.
        setWebContentsDebuggingEnabled(FileChooserHolder.debug)
        initClients()




    }

    /**
     * An override must assign both lateinit clients, or the first access to them throws.
     */
    open fun initClients(){
        vesselWebViewClient = VesselWebViewClient(context)
        vesselWebChromeClient = VesselChromeClient(context)
        setWebViewClient(vesselWebViewClient)
        setWebChromeClient(vesselWebChromeClient)

    }

    /**
     * The listener must be a DelegatingMarker, or the cast throws. The task is posted before the
     * normal reload rather than run here. With no listener, this is a plain reload.
     */
    final override fun reload() {
        webViewEventListener?.also {
            val bridgeDelegate = (it as DelegatingMarker).source.dsBridge
            Log.d("Vessel","reload: ")
            bridgeDelegate.post(ReloadTask(bridgeDelegate, 0))
        }

        super.reload()
    }


    /**
     * Only the latest listener is kept and used by reload.
     */
    fun setOnWebViewEventListener(listener: Tagged) {
        webViewEventListener = listener
    }


}
