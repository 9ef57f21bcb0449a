/*
 * Bundles the nullable comment details, review images and translation info into one value.
 */
package com.renvovia.business.body.details

data class CommentOverViewBody(
    val commentDetailList: List<CommentInfoResponseBody>?,
    val commentImageList: List<ReviewsTopImageResponseBody>?,
    val translateInfo: TranslateInfo?
)
