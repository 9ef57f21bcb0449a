package com.renvovia.android.domain.home.dto

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * One module of the home page as the server sends it: its code picks the cell (BULLETIN, BANNER,
 * COUNTDOWN, IMAGE_SET, MATERIAL_SET ...), its resources come as banners, backgrounds and a data
 * list. The display fields are filled on the client once the pinned resources are sorted
 * (resortMaterialList); until then they are null.
 */
data class HomeModule(
    val id: String?,
    val code: String?,
    val type: String?,
    val setId: String?,
    val theme: Theme?,
    val extend: Extend?,
    val supportVersion: SupportVersion?,
    val banners: List<ResourceImageData>?,
    val backgrounds: List<ResourceImageData>?,
    @JsonAdapter(ResourceDataJsonDeserializer::class)
    val dataList: List<ResourceData>?,
) : Serializable {

    var displayBanner: ResourceImageData? = null

    var displayBackground: ResourceImageData? = null

    var displayDataList: List<ResourceData>? = null

    /** When the module's links were last sent for preloading (epoch ms); 0 until then. */
    var lastPreloadTime: Long = 0L

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
