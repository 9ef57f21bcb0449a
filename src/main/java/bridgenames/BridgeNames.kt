package bridgenames

/**
 * The bridge namespaces ("namespace.method") that VesselEngine hands to the fallback JS handler. The
 * first commit names none (its pages call the bridge without a namespace, which the default handler
 * answers), so the list is empty until a page needs one.
 */
object BridgeNames {
    @JvmField
    val names: Array<String?> = arrayOf()
}
