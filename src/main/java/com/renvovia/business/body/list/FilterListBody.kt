/*
 * Describes one filter group and its options, plus UI state (isCheck, expansion) declared outside
 * the constructor, so equals, hashCode and copy ignore that state. An optional
 * FilterOptionShowAtPage decides whether options appear on the page, either as one label or as a
 * selectable list.
 */
package com.renvovia.business.body.list

import java.io.Serializable

/**
 * 筛选
 */
data class FilterListBody(
    var name: String,
    var keyId: Int = 0,
    var foldStatus: Boolean = false,
    var initNum: Int = 0,
    var outerShowFlag: Boolean = false,
    var showFlag: Boolean = false,
    var optionType: Int = 0,
    var type: Int = 0,
    var uniqueType: Int = 0,
    var optionList: MutableList<OptionListBody>? = null,

    val showAtPage: FilterOptionShowAtPage? = null,
    val itemTrack: String? = null,

) : Serializable {

    companion object {

        private const val serialVersionUID: Long = 1L

        const val TYPE_SORT = 0

        const val TYPE_PRICE = 8
    }

    var isCheck: Boolean = false

    var expansion: Boolean = false

    /** [expansion] under the name the filter bar and sheets use. */
    var isExpansion: Boolean
        get() = expansion
        /**
         * Kotlin gives a property named isExpansion the setter setExpansion, which clashes with
         * the setter of expansion on the JVM, so this renames it.
         */
        @JvmName("setIsExpansion")
        set(value) {
            expansion = value
        }

    /** [outerShowFlag] under the name the list pages read. */
    val isOuterShowFlag: Boolean
        get() = outerShowFlag

    /**
     * Non-select mode gives the first option flagged for the page. If showAtPage is null, this is
     * null.
     */
    val labelListBody: OptionListBody? get() {
        return if (showAtPage?.needShowAtPage() == true && showAtPage?.isSelect() == false) optionList?.firstOrNull { it.needShowAtPage() } else null
    }

    /**
     * Select mode gives a fresh list of every option flagged for the page, so callers may mutate
     * it without touching optionList.
     */
    val selectListBody: MutableList<OptionListBody>? get() {
        return if (showAtPage?.needShowAtPage() == true && showAtPage?.isSelect() == true) {
            optionList?.filter { it.needShowAtPage() }?.toMutableList()
        } else {
            null
        }
    }

    /**
     * showAtPage and itemTrack are left out of this text.
     */
    override fun toString(): String {
        return "FilterListBody{name='$name', keyId=$keyId, foldStatus=$foldStatus, outerShowFlag=$outerShowFlag, " +
            "showFlag=$showFlag, optionType=$optionType, initNum=$initNum, optionList=$optionList, type=$type, " +
            "uniqueType=$uniqueType, check=$isCheck, expansion=$expansion}"
    }
}
