package bridgenames

/**
 * The bridge namespaces ("namespace.method") that VesselEngine hands to the fallback JS handler
 * (CommonVesselInterface): vessel pages call its methods as "vessel.<method>" (e.g.
 * "vessel.navigateTo"); calls without a namespace go to the default handler (CommonJSInterface).
 * The list holds the one namespace "vessel".
 */
object BridgeNames {
    @JvmField
    val names: Array<String?> = arrayOf("vessel")
}
