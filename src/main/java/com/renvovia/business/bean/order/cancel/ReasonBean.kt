package com.renvovia.business.bean.order.cancel

import java.io.Serializable

/**
 * A return reason of the preview, picked on the reason popup's first page; its [description]
 * entries are the second page's choices.
 */
data class ReasonBean(
    val name: String?,
    val description: List<DescriptionBean>?,
) : Serializable {

    /** One detailed reason; [dateList] holds the days (and their hours) a pickup can be set on. */
    data class DescriptionBean(
        val name: String?,
        val dateList: List<DateListBean>?,
    ) : Serializable {

        /** A day of the time popup and the hours that can be picked on it. */
        data class DateListBean(
            val day: String?,
            val hour: List<String>?,
        ) : Serializable {
            companion object {
                private const val serialVersionUID: Long = -1L
            }
        }

        companion object {
            private const val serialVersionUID: Long = -1L
        }
    }

    companion object {
        private const val serialVersionUID: Long = -1L
    }
}
