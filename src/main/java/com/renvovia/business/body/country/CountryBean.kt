/*
 * Holds a region's code, name, drawable icon and phone prefix, plus a mutable checked flag.
 */
package com.renvovia.business.body.country

import androidx.annotation.DrawableRes

data class CountryBean(
    val code: String?, //区域代码
    val name: String?, // 地区名称
    @DrawableRes val icon: Int, //地区图标
    val phonePrefix: String?,   // 电话前缀
    var checked: Boolean = false //国家选择地区
)
