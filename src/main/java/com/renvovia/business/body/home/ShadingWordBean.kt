package com.renvovia.business.body.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One shading (placeholder) word of the search box, as the shadeWord call sends it; its jump link
 * is kept as url.
 */
data class ShadingWordBean(
    val word: String?,
    val type: String?,
    val itemTrack: String?,
    @SerializedName("jumpUrl") val url: String?,
    /** Whether this is the default word, the one shown when no other is running. */
    val isDefault: Boolean = false,
) : Serializable
