package com.renvovia.business.body.dialog

/**
 * Every request carries position and addTimes; the list pages fill it through setters and add
 * the page's pid and widget id.
 */
data class GetDialogInfoRequestBody(
    var position: Int = 0, // 弹窗位置
    var addTimes: Boolean = false,
    var pid: String? = null,
    var widGetId: Int = 0
)
