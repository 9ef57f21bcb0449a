package com.renvovia.business.body.share

import java.io.Serializable

/**
 * One entry of the share dialog: a channel (its [type], [title] and [icon], 0 for none) and what
 * is shared through it ([link], [coverImage], [goodsId]).
 */
class ShareDialogBean : Serializable {
    var type: Int = 0
    var title: String? = null
    var icon: Int = 0
    var link: String? = null
    var coverImage: String? = null
    var goodsId: Int = 0

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
