/*
 * Describes a timed banner: an end time, subtitle, colors, background, jump URL and ratio, all
 * nullable except endTime.
 */
package com.renvovia.business.body.common

data class FlashBanner(val endTime: Long,
                       val subTitle: String?,
                       val fontColor: String?,
                       val subTitleFontColor: String?,
                       val background: String?,
                       val jumpUrl: String?,
                       val ratio: String?)
