package com.renvovia.android.domain.home.dto

import java.io.Serializable

/**
 * The helpers below take a plain string, not an Align.
 */
data class Align(
    val title: String?,
    val subTitle: String?
) : Serializable {

    companion object {

        /**
         * A fixed UID stops Java serialization rejecting data after compatible field changes.
         */
        private const val serialVersionUID: Long = -1L

        /**
         * Detail: 是否是[center]
         *
         * @param align 布局展示类型
         *
         * @return 是否是[center]
         */
        fun isCenter(align: String?): Boolean = align == "center"

        /**
         * Detail: 是否是[start]
         *
         * @param align 布局展示类型
         *
         * @return 是否是[start]
         */
        fun isStart(align: String?): Boolean = align == "start"

        /**
         * Detail: 是否是[end]
         *
         * @param align 布局展示类型
         *
         * @return 是否是[end]
         */
        fun isEnd(align: String?): Boolean = align == "end"
    }
}
