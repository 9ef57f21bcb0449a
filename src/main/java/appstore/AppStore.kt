package appstore

/**
 * Holds the app-store SDK's callback, which startup sets in every process.
 */
object AppStore {

    /** The SdkCallbackAdapter startup installs; null before startup runs. */
    @JvmField
    var sdkCallback: Any? = null
}
