package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * One image upload: the server's pre-signed address the file is put to, and, for the page that
 * asked, the image's position, timing and any failure (errorType 0 is success).
 */
data class UploadImageResult(
    var preSignedUrl: String? = null,
    var index: Int? = null,
    var startUploadTime: Long? = null,
    var endUploadTime: Long? = null,
    var errorType: Int? = null,
    var reason: String? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
