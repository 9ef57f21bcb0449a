package appcontext

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import java.lang.ref.WeakReference
import app.error.ErrorHandlerConfig
import app.error.ErrorMessageHandler
import holder.HandlerHolder

/**
 * Holds the running Application for code that has no Context of its own, with the base URLs the
 * network clients are built with. MvvmBaseApplication publishes the application in onCreate and
 * clears [initialized] on every process start.
 */
object AppContextProvider {

    @JvmField
    var application: Application? = null

    @JvmField
    var initialized: Boolean = false

    /** Base URL of the API client; the environment switch and startup replace it. */
    @JvmField
    var baseUrl: String = ""

    /** API domain of the current country, set when the country is switched. */
    @JvmField
    var baseDomain: String = ""

    @JvmField
    var gzipEnabled: Boolean = true

    /** The environment the app runs against (domains, site, version); the country switch renews it. */
    @JvmField
    var appEnvInfo: Map<String, String>? = null

    /** The application; throws while no application has been published yet. */
    @JvmStatic
    fun getApplication(): Application =
        application ?: throw IllegalStateException("AppContextProvider: no application published yet")

    @JvmStatic
    fun getContext(): Context = getApplication()

    /** How the app's request observers (ErrorSubscriber) report a failed request. */
    @JvmStatic
    fun getErrorHandlerConfig(): ErrorHandlerConfig =
        ErrorHandlerConfig(HandlerHolder(ErrorMessageHandler(getApplication(), null)))

    @JvmStatic
    fun errorHandlerConfig(): ErrorHandlerConfig = getErrorHandlerConfig()

    @JvmStatic
    fun defaultErrorConfig(): ErrorHandlerConfig = getErrorHandlerConfig()

    @JvmStatic
    fun getErrorHandler(): ErrorHandlerConfig = getErrorHandlerConfig()

    @JvmStatic
    fun provide(): ErrorHandlerConfig = getErrorHandlerConfig()

    @JvmStatic
    fun getAppContext(): Context = getApplication().applicationContext

    @JvmStatic
    fun getApplicationContext(): Context = getApplication().applicationContext

    @JvmStatic
    fun get(): Application = getApplication()

    @JvmStatic
    fun application(): Application = getApplication()

    @JvmStatic
    fun context(): Context = getApplication()

    @JvmStatic
    fun appContext(): Context = getApplication().applicationContext

    @JvmStatic
    fun getBaseUrl(): String = baseUrl

    /** Base URL of the tracking client: the events go to the API's own host. */
    fun getBaseTrackUrl(): String = baseUrl

    val app: Application
        get() = getApplication()

    @get:JvmName("appContextValue")
    val appContext: Context
        get() = getApplication().applicationContext

    /** versionName of the installed package, or null when the package manager does not know it. */
    val versionName: String?
        get() = try {
            val app = getApplication()
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    /**
     * Makes sure an application is published before repositories and models are built from it;
     * marks the provider initialized on the first call after a process start.
     */
    @JvmStatic
    @Synchronized
    fun ensureInitialized() {
        if (initialized) {
            return
        }
        getApplication()
        initialized = true
    }

    /**
     * The page whose work the app is attached to (the goods page attaches itself while it checks a
     * PIN code). Held weakly; the base activity detaches it when that page is destroyed.
     */
    private var attachedActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun attachActivity(activity: Activity) {
        attachedActivity = WeakReference(activity)
    }

    @JvmStatic
    fun isAttached(activity: Activity): Boolean = attachedActivity?.get() === activity

    @JvmStatic
    fun detach(activity: Activity) {
        if (isAttached(activity)) {
            attachedActivity = null
        }
    }

    @JvmStatic
    fun init() = ensureInitialized()

    @JvmStatic
    fun initialize() = ensureInitialized()
}
