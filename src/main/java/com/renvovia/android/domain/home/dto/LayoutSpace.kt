/*
 * Holds nullable horizontal and vertical spacing values in a serializable value.
 */
package com.renvovia.android.domain.home.dto

import java.io.Serializable

data class LayoutSpace(
    val horizontalSpace: Int?,
    val verticalSpace: Int?,
): Serializable{
    companion object{
        private const val serialVersionUID = -1L
    }
}
