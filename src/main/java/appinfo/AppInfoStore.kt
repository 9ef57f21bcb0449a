package appinfo

/**
 * The payment apps (UPI) that the payment SDK found on this device, as its JSON array text; empty
 * when it found none, null before any lookup.
 */
object AppInfoStore {
    @JvmStatic
    var availableApps: String? = null
}
