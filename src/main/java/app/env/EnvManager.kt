package app.env

import android.os.Handler
import android.os.Looper

object EnvManager {

    lateinit var provider: EnvProvider

    /**
     * Until provider is set, getters fall back: debug false, site SITE_RENVOVIA, version name
     * empty.
     */
    fun isDebug() = if (::provider.isInitialized) provider.debug else false

    fun getSite(): com.renvovia.android.infrastructure.env.AndroidEnv.Site {
        if (::provider.isInitialized) {
            return provider.site
        }
        return com.renvovia.android.infrastructure.env.AndroidEnv.Site.SITE_RENVOVIA

    }

    /** The build's settings (version code and name), once the application has set them. */
    val buildConfig: EnvProvider?
        get() = if (::provider.isInitialized) provider else null

    fun requireBuildConfig(): EnvProvider = provider

    /** The themes the home screens open with, chosen by the launcher. */
    var appTheme: Int = 0
    var translucentTheme: Int = 0

    @JvmStatic
    fun getVersionName() = if (::provider.isInitialized) provider.versionName else ""

    fun isSavanaSite(): Boolean = getSite() == com.renvovia.android.infrastructure.env.AndroidEnv.Site.SITE_SAVANA

    /** The second brand's site (Savana), under the names its callers use. */
    fun isSecondarySite(): Boolean = isSavanaSite()

    fun isSecondaryBrand(): Boolean = isSavanaSite()

    fun isSecondaryBrandSite(): Boolean = isSavanaSite()

    fun isXSite(): Boolean = isSavanaSite()

    /** Home module titles without an align value are centred on the second brand's site. */
    fun isCenterDefault(): Boolean = isSavanaSite()

    /** Prices and price tags are drawn in the brand red on the second brand's site. */
    fun isHighlightPrice(): Boolean = isSavanaSite()

    /** Goods lists are drawn compact (smaller titles, quick add button) on the second brand's site. */
    fun isCompactMode(): Boolean = isSavanaSite()

    /** Whether the test environment is chosen ("current_env", which the environment switch sets). */
    @JvmStatic
    fun isTestEnv(): Boolean =
        "env_test" == com.paytm.pgsdk.SpUtil.getString(appcontext.AppContextProvider.getApplication(), "current_env", "env_pro")

    /** Every site shows the price area in the SKU popup. */
    fun isPriceDisplayEnabled(): Boolean = true

    /** The second brand sets its goods cards' sale prices in the semi-bold text style. */
    fun isSemiBoldStyle(): Boolean = isSavanaSite()

    /** Home module titles in the semi-bold appearance (the secondary brand's type). */
    fun useSemiBoldTitle(): Boolean = isSavanaSite()

    var pendingCodeA: Int? = null
    var pendingCodeB: Int? = null
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    val handler: Handler
        get() = mainHandler
}
