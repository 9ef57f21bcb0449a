package app.config

import android.app.Application
import java.util.Locale

/**
 * The values the tracking and network clients read about the running app. Startup
 * (MainStartup.configLogCallback) installs the callbacks before any client reads them; each
 * callback is asked again on every read, so a value that changes later (token, country, UTM) is
 * read fresh. The country switch and startup set the locale and country fields.
 */
object FileChooserHolder {

    @JvmField
    var application: Application? = null

    lateinit var baseUrlCallback: () -> String
    lateinit var baseTrackUrlCallback: () -> String
    lateinit var appVersionCallback: () -> String
    lateinit var countryCallback: () -> String?
    lateinit var pidCallback: () -> String
    lateinit var tokenCallback: () -> String
    lateinit var vtokenCallback: () -> String
    lateinit var uuidCallback: () -> String
    lateinit var utmCampaignCallback: () -> String
    lateinit var utmContentCallback: () -> String
    lateinit var utmMediumCallback: () -> String
    lateinit var utmNameCallback: () -> String
    lateinit var utmSourceCallback: () -> String
    lateinit var utmTermCallback: () -> String

    /** The app's language as chosen for the current country. */
    @JvmField
    var appLocale: Locale? = null

    /** The device's own language. */
    @JvmField
    var systemLocale: Locale? = null

    @JvmField
    var countryCode: String? = null

    /** The name and version the web container puts in its user agent; empty when unset. */
    @JvmField
    var appName: String = ""

    @JvmField
    var appVersion: String = ""

    /** Lets the web container's pages be debugged. */
    @JvmField
    var debug: Boolean = false
}
