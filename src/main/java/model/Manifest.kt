package model

import kotlinx.serialization.Serializable

/**
 * The web-app package manifest: the packages to keep in the cache, each with the archive's url and
 * its digest.
 */
@Serializable
data class Manifest(val packages: List<Package> = emptyList()) {

    @Serializable
    data class Package(
        val name: String,
        val version: String,
        val url: String,
        val digest: String? = null
    )
}
