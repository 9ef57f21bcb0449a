/*
 * Holds the commentId returned after posting a rate comment; it defaults to empty.
 */
package com.renvovia.android.infrastructure.component.biz.rate.data

import androidx.annotation.Keep

@Keep
data class RateCommentData(
    val commentId : String = ""
)
