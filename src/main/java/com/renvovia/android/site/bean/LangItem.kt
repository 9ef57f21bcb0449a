/*
 * One language entry pairing a system language tag with a Kustomer tag.
 */
package com.renvovia.android.site.bean

data class LangItem(
    val languageTag: String,//系统的语言标记, eg:zh-Hans-MO
    val kustomerLanguage: String,//kustomer语言标记
    var isChecked: Boolean = false
)
