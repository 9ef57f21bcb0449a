/*
 * Serializable data holder for four nullable domain and link strings.
 */
package com.renvovia.android.site.bean

import java.io.Serializable

data class DomainEnvBean(
    val vAppDomain: String?,
    val newDomain: String?,
    val vAppManifestDomain: String?,
    val shareLink: String?
):Serializable{
    companion object{
        private const val serialVersionUID = -1L
    }

}
