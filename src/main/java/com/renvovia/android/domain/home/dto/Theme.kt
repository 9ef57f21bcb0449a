/*
 * Serializable theme that groups color, layout, extend, alignment and text size settings, all
 * nullable.
 */
package com.renvovia.android.domain.home.dto

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * When Gson builds a Theme, extend is read through ThemeExtendJsonDeserializer, so it may arrive
 * as an object or as a JSON string.
 */
data class Theme(
    val color : Color?,

    val layout : Layout?,

    @JsonAdapter(ThemeExtendJsonDeserializer::class)
    val extend : ThemeExtend?,

    val align : Align?,

    val textSize: TextSize?
): Serializable{
    companion object{
        private const val serialVersionUID: Long = -1L
    }
}
