package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * The cancel dialog's content: reminders ([infoList]) and the reasons to choose from.
 */
data class CancelReasonResponseBean(
    val infoList: List<Info>?,
    val reasonInfoVOList: List<ReasonInfoVO>?,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
