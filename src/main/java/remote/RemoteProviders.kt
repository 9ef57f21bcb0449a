package remote

/**
 * Where a sibling app shares its device id: the provider authority to ask for each app package,
 * and the content URI of each authority. No file of this build names a sibling's provider, so
 * both tables are empty and the start-up reads the advertising id itself.
 */
object RemoteProviders {
    @JvmField
    val authorityByPackage: Map<String, String> = emptyMap()

    @JvmField
    val uriByAuthority: Map<String?, String> = emptyMap()
}
