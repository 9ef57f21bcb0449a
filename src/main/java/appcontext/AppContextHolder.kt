package appcontext

import android.app.Application
import android.content.Context

/**
 * The same application context as [AppContextProvider], under the name that the view models and
 * network helpers use. It keeps no state of its own, so both names always see one application and
 * one base URL.
 */
object AppContextHolder {

    var baseUrl: String
        @JvmStatic get() = AppContextProvider.baseUrl
        @JvmStatic set(value) {
            AppContextProvider.baseUrl = value
        }

    val app: Application
        get() = AppContextProvider.getApplication()

    val versionName: String?
        get() = AppContextProvider.versionName

    @JvmStatic
    fun getContext(): Context = AppContextProvider.getApplication()

    @JvmStatic
    fun getApplicationContext(): Context = AppContextProvider.getApplicationContext()

    @JvmStatic
    fun getCurrentContext(): Context = AppContextProvider.getApplication()

    @JvmStatic
    fun get(): Application = AppContextProvider.getApplication()

    @JvmStatic
    fun getApplication(): Application = AppContextProvider.getApplication()

    @JvmStatic
    fun app(): Application = AppContextProvider.getApplication()

    @JvmStatic
    fun init() = AppContextProvider.ensureInitialized()
}
