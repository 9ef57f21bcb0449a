package com.renvovia.business.body.dialog

/**
 * Both fields are non-nullable, so every request carries position and addTimes.
 */
data class GetDialogInfoRequestBody(
    val position: Int, // 弹窗位置
    val addTimes: Boolean
)
