/*
 * Holds four nullable size-guide and recommendation strings, each defaulting to empty rather than
 * null.
 */
package com.renvovia.business.body.details

data class SizeRecommendResponseBody(
    val sizeGuideBtn:String?="",
    val sizeGuideUrl:String?="",
    val sizeExtraDescription:String?="",
    val recommendResult:String?=""
)
