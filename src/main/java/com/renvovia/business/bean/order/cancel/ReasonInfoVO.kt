package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * A reason the user can pick when cancelling. customInput reasons ask for the user's own text;
 * [retain] configures the dialog that tries to keep the order first.
 */
data class ReasonInfoVO(
    val reasonId: String?,
    val reasonName: String?,
    val customInput: Boolean?,
    val retain: Retain?,
) : Serializable {

    /** Whether this reason is the selected one in the list. */
    var checked: Boolean = false

    /**
     * The retaining dialog: its texts, and retainRule (a missing or 0 rule cancels at once).
     */
    data class Retain(
        val retainRule: Int?,
        val content: String?,
        val retainTitle: String?,
        val cancelTitle: String?,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
