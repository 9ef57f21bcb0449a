package app.billing

/**
 * State of the in-app purchase tracking that the billing callbacks share: the billing service
 * interface once bound, and whether the app has a billing activity to watch (unset until known).
 */
object HomeContext {

    @JvmField
    var inAppBillingObject: Any? = null

    @JvmField
    var enabled: Boolean? = null
}
