package launchinfo

/** How the app was entered (launcher type such as "push") and the URL it was opened with. */
object LaunchInfo {
    @JvmField
    var launcherType: String? = null

    @JvmField
    var launchUrl: String? = null
}
