package com.renvovia.business.body.share

import java.io.Serializable

/** The answer to a share through one channel of the share dialog (its callers read none of its fields). */
class ShareDialogClickBean : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
