/*
 * Keep-annotated data holder for a nullable merchant id and client id.
 */
package com.renvovia.business.remoteconfig

import androidx.annotation.Keep

@Keep
data class RemoteDortarixConfig(
    val merchantId: String?,
    val clientId:String?
)
