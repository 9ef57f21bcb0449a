package com.renvovia.android.domain.home.impl

import com.renvovia.android.domain.home.dto.ResourceImageData

/**
 * Home settings kept in memory for the running app: the theme tint materials of the user, renewed
 * by the home domain at each login or logout.
 */
object MemoryLocalConfig {

    @Volatile
    private var themeTintMaterials: List<ResourceImageData>? = null

    @JvmStatic
    fun setThemeTintMaterials(materials: List<ResourceImageData>?) {
        themeTintMaterials = materials
    }

    @JvmStatic
    fun getThemeTintMaterials(): List<ResourceImageData>? = themeTintMaterials
}
