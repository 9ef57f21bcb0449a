/*
 * Serializable record pairing an app id and version with two string-to-string maps.
 */
package app.vessel.manifest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic encodings identify this type by the serial name, not the Kotlin class name.
 */
@Serializable
@SerialName("com.renvovia.vessel.bean.ProjectInterceptionBean")
data class ProjectInterceptionBean(
    val appId: Int,
    val pages: Map<String, String>,
    val rsmap: Map<String, String>,
    val version: String
)
