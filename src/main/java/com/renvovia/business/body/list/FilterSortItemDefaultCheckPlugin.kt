package com.renvovia.business.body.list

import java.io.Serializable

/**
 * For responses that carry filter groups: picks the sort option that applies when the page opens.
 */
abstract class FilterSortItemDefaultCheckPlugin : Serializable {

    abstract val screenList: List<FilterListBody>?

    /**
     * In the sort group (type TYPE_SORT) the checked option stays checked; if none is checked the
     * first option becomes the default. The group is marked checked and the chosen option's
     * sortValue is returned; null when there is no sort group or it has no options.
     */
    fun setDefaultSortCheck(): String? {
        val sortGroup = screenList?.firstOrNull { it.type == FilterListBody.TYPE_SORT } ?: return null
        val options = sortGroup.optionList
        if (options.isNullOrEmpty()) {
            return null
        }
        val checked = options.firstOrNull { it.isChecked } ?: options[0].also { it.isChecked = true }
        sortGroup.isCheck = true
        return checked.sortValue
    }
}
