package app.env

/**
 * Only appName, packageName and site have no default and must be given.
 */
data class EnvProvider(
    val appName: String,
    val packageName: String,
    val versionName: String = "8.12.0.0",
    val versionCode: Int = 608120000,
    val debug: Boolean = false,
    val adjustAppToken: String = "YOUR_ADJUST_APP_TOKEN",
    val india: Boolean = true,
    val site: com.renvovia.android.infrastructure.env.AndroidEnv.Site,
    val enableUlog: Boolean = false
) {
    /** The app's page in the store, which the upgrade screen opens. */
    val url: String
        get() = "market://details?id=$packageName"
}
