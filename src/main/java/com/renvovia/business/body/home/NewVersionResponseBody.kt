/*
 * Carries the newest version name, its description, update level and type.
 */
package com.renvovia.business.body.home

data class NewVersionResponseBody(
    val newestVersion: String,  // 版本名
    val description: String,   // 描述
    val level: Int,     // 更新级别
    val type: Int
)
