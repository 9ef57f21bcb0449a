/*
 * Base activity that sets up each screen's context, resources, theme and page tracking. Before the
 * screen is created, it attaches a context with the stored locale and a font scale of 1.0, and
 * getResources keeps that scale afterwards. Screens other than CommonWebContainerActivity also get
 * a LocaleContextWrapper, a proxied delegate and a custom view factory. While isPageTrackable
 * holds, the pager built at construction is renamed and handed to NBConfigHolder on create, resume
 * and pause. pageUrl comes from the "router_origin_url" intent extra, both on create and on each
 * new intent.
 */
package com.renvovia.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegateProxy
import bg.NotifyCenter
import com.google.common.base.RouteResponseHelpers
import com.gyf.immersionbar.ImmersionBar
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.android.library.bee.page.PagerUtils
import com.renvovia.business.log.helper.PageInfoProvider
import com.renvovia.business.util.LanguageUtils
import com.renvovia.business.widget.webview.CommonWebContainerActivity
import com.renvovia.cart.loki.LokiCartActivity
import com.renvovia.common.R
import preload.PreloadModelProvider
import app.env.EnvManager
import nd.LocaleContextWrapper
import nd.ViewInflaterFactory
import page.PageName
import x0.ActivityTracker
import java.util.UUID

abstract class AbstractBaseActivity : AppCompatActivity(), PageInfoProvider {
    /**
     * Route that opened the screen, read from the "router_origin_url" extra; it is null when the
     * extra is absent.
     */
    @JvmField
    var pageUrl: String? = null

    @JvmField
    var pagePath: String? = ""

    /**
     * One tracking record per activity instance, kept for its whole life and renamed before each
     * report.
     */
    @JvmField
    val pager: Pager

    init {
        val pageName = getPageName()
        val uuid = UUID.randomUUID().toString()
        // Each instance gets a fresh random session id; enterTime starts at -1 and url stays null
        // until onCreate sets it.
        val newPager = Pager(pageName, enterTime = -1L, pageSessionId = uuid, url = null)
        getPageKey()
        pager = newPager
    }

    /**
     * The stored locale is applied only once PreloadModelProvider.languageProvider is set; an empty
     * language keeps the base locale.
     */
    public override fun attachBaseContext(base: Context) {
        var newBase = base
        if (PreloadModelProvider.languageProvider != null) {
            val currentLocale = LanguageUtils.currentLocale
            val localizedBase = if (TextUtils.isEmpty(currentLocale?.language)) {
                newBase
            } else {
                val configuration = newBase.resources.configuration
                configuration.setLocale(currentLocale)
                newBase.createConfigurationContext(configuration)
            }
            if (localizedBase != null) {
                newBase = localizedBase
            }
        }
        // Ignore the system font scale
        val configuration2 = newBase.resources.configuration
        // Example: a system font scale of 1.3 is reset to 1.0, so sp sizes render as they would at
        // the default setting.
        if (configuration2.fontScale != 1.0f) {
            configuration2.fontScale = 1.0f
            newBase = newBase.createConfigurationContext(configuration2)
        }
        // The web container keeps the plain context; every other screen gets it wrapped in
        // LocaleContextWrapper.
        super.attachBaseContext(if (this is CommonWebContainerActivity) newBase else LocaleContextWrapper(newBase))
    }

    final override fun getDelegate(): AppCompatDelegate {
        if (this is CommonWebContainerActivity) {
            return super.getDelegate()
        }
        // A new proxy wraps the AppCompat delegate on each call.
        return AppCompatDelegateProxy(super.getDelegate())
    }

    final override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = resources.configuration
        // Checked on every call, so a scale that differs from 1.0 after attach is still forced
        // back; a new configuration context is created each time this happens.
        if (configuration.fontScale == 1.0f) {
            return resources
        }
        configuration.fontScale = 1.0f
        val context = createConfigurationContext(configuration)
        return context.resources
    }

    override fun getTheme(): Resources.Theme {
        val pendingCodeA = EnvManager.pendingCodeA
        // When set, pendingCodeA is applied over the base theme with force true, so its attributes
        // override those already set; this repeats on every getTheme call.
        if (pendingCodeA != null) {
            val beforeTheme = super.getTheme()
            beforeTheme.applyStyle(pendingCodeA, true)
            return beforeTheme
        }
        return super.getTheme()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because a LayoutInflater accepts only one factory and
        // the AppCompat delegate installs its own during onCreate when none is set.
        if (this !is CommonWebContainerActivity) {
            layoutInflater.setFactory2(ViewInflaterFactory(this))
        }
        // On API 28/29 the nested saved-state bundles need the app class loader to unparcel
        if (savedInstanceState != null && (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 28)) {
            savedInstanceState.classLoader = javaClass.classLoader
            val bundle: BaseBundle? = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            if (bundle != null) {
                val keys = bundle.keySet()
                if (keys != null) {
                    // Only values that are Bundles get the class loader; other entries are left as
                    // they are.
                    for (str in keys) {
                        val bundle2 = bundle.get(str)
                        if (bundle2 is Bundle) {
                            bundle2.classLoader = javaClass.classLoader
                        }
                    }
                }
            }
        }
        super.onCreate(savedInstanceState)
        // Read after super.onCreate; later intents update it in onNewIntent.
        this.pageUrl = intent.getStringExtra("router_origin_url")
        if (isPageTrackable()) {
            NotifyCenter.post(null, "key_notifier_page_created")
        }
        if (isPageTrackable()) {
            val pager = this.pager
            pager.pageName = getPageName()
            pager.setEncodedUrl(this.pageUrl)
            NBConfigHolder.getInstance().onPageEnter(pager)
        }
        // Runs even when the page is not trackable.
        this.pager.reportPageStart()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the field changes here; the pager receives the new url at the next onResume.
        this.pageUrl = intent.getStringExtra("router_origin_url")
    }

    public override fun onPause() {
        super.onPause()
        if (isPageTrackable()) {
            val pn = getPageName()
            val pager = this.pager
            // Renamed before each report, since pagePath may have changed since the last one.
            pager.pageName = pn
            NBConfigHolder.getInstance().onPageDisappear(pager)
        }
    }

    public override fun onResume() {
        super.onResume()
        if (isPageTrackable()) {
            val pn = getPageName()
            val pager = this.pager
            pager.pageName = pn
            pager.setEncodedUrl(this.pageUrl)
            NBConfigHolder.getInstance().onPageAppear(pager)
            // The web container is still reported to NBConfigHolder, but not to ActivityTracker.
            if (this !is CommonWebContainerActivity) {
                ActivityTracker.track(this)
            }
        }
    }

    open fun getPageName(): String {
        var key = ""
        val annotation = javaClass.getAnnotation(PageName::class.java)
        if (annotation != null) {
            val name = annotation.value
            val path = this.pagePath
            if (path != null) {
                key = path
            }
            return PagerUtils.buildPagePath(name, key)
        }
        return key
    }

    open fun setupStatusBar() {
        val bar = ImmersionBar.with(this)
        // A colour int of 0 is fully transparent, so content shows beneath the status bar, whose
        // icons are drawn dark.
        bar.barParams.statusBarColor = 0
        bar.statusBarDarkFont(true)
        bar.navigationBarColor(R.color.common_black).init()
    }

    /** The screens' own status bar set-up; by default the one above. */
    open fun initStatusBar(activity: Activity) {
        setupStatusBar()
    }

    override fun getPagePath(): String {
        val pagePath = this.pagePath
        return pagePath ?: ""
    }

    override fun getPageUrl(): String? {
        return this.pageUrl
    }

    /**
     * Calls the base getTheme directly, so this call applies no pendingCodeA style itself.
     */
    fun getSuperTheme(): Resources.Theme {
        val superTheme = super.getTheme()
        return superTheme
    }

    open fun getPageKey(): String? {
        return null
    }

    open fun isPageTrackable(): Boolean {
        // Every screen except LokiCartActivity is tracked by default; subclasses may override
        // this.
        return this !is LokiCartActivity
    }
}
