package launcher

import appcontext.AppContextProvider
import com.paytm.pgsdk.SpUtil
import com.renvovia.android.site.SiteConfigHolder
import com.renvovia.business.locale.CountryManager

/**
 * The API environment the app starts in, as the debug environment switch stores it:
 * "current_env" (env_test, env_pre or env_pro) and "env_base_url" in the default preferences.
 */
class LauncherRepository private constructor() {

    /** The stored URL of a test or pre environment, else the current country's prod domain. */
    fun getBaseUrl(): String {
        val context = AppContextProvider.getApplication()
        val env = SpUtil.getString(context, "current_env", "env_pro")
        val url = SpUtil.getString(context, "env_base_url", null)
        if (env != "env_pro" && !url.isNullOrEmpty()) {
            return url
        }
        return SiteConfigHolder.instance.domainMap[CountryManager.getCurrentCountry()]?.prod?.newDomain ?: ""
    }

    companion object {
        @JvmStatic
        val instance = LauncherRepository()
    }
}
