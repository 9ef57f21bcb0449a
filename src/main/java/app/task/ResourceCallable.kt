package app.task

import appcontext.AppContextProvider
import com.renvovia.business.util.AdIdUtil
import app.scheduler.AndroidSchedulers
import java.util.concurrent.Callable

/**
 * Supplies one value selected by [kind]: the cache directory, the id from
 * [AdIdUtil], or the main scheduler.
 */
class ResourceCallable(@JvmField val kind: Int) : Callable<Any?> {

    /**
     * Any kind other than 0 or 1 returns the main scheduler.
     */
    override fun call(): Any? = when (kind) {
        KIND_CACHE_DIR -> {
            AppContextProvider.getApplicationContext().cacheDir
        }
        KIND_SDK_AD_ID -> {
            // The id comes from AdIdUtil; this branch itself does not cache or null-check it.
            AdIdUtil.getAdId(AppContextProvider.getApplicationContext())
        }
        else -> { // main scheduler
            AndroidSchedulers.mainScheduler
        }
    }

    private companion object {
        const val KIND_CACHE_DIR = 0
        const val KIND_SDK_AD_ID = 1
    }
}
