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

    /** The token source the server knows each sibling's tokens by (login's cross-app sign-in). */
    @JvmField
    val tokenSourceByAuthority: Map<String, String> = emptyMap()

    /** The URL scheme that opens each sibling app (by its authority or package), for the auth hand-over. */
    @JvmField
    val schemeByName: Map<String?, String> = emptyMap()
}
