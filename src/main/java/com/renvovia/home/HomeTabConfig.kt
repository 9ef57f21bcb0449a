package com.renvovia.home

/**
 * The discover tab of the home shell as remote config describes it (per site): whether it shows,
 * its title, icon and page, and whether that page covers the tab bar.
 */
data class HomeTabConfig(
    val enable: Boolean?,
    val text: String?,
    val icon: String?,
    val url: String?,
    val hideTabbar: Boolean?,
)
