package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * The return form's choices from the V1 preview: the return reasons, the banks a refund can go
 * to, and the photo note (how many photos may be added, and the hint shown above them).
 */
data class OrderCancelPreviewBeanV1(
    val reasons: List<ReasonBean>?,
    val banks: List<BankBean>?,
    val imageNote: ImageNote?,
) : Serializable {

    /** A bank a refund can be paid to. */
    data class BankBean(
        val name: String?,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    /**
     * The photo note: at most [maxPicCount] photos; [uploadText] may hold "{num}", which the form
     * replaces with the number of photos added.
     */
    data class ImageNote(
        val maxPicCount: Int?,
        var uploadText: String?,
    ) : Serializable {
        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
