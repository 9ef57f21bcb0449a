package com.renvovia.business.body.list

import java.io.Serializable

/**
 * One option of a filter group (FilterListBody.optionList). Price options (uniqueType 8) carry the
 * range the user picked in selectedPriceBegin/selectedPriceEnd.
 */
data class OptionListBody(
    var id: Int = 0,
    var name: String? = null,
    var sortName: String? = null,
    var sortValue: String? = null,
    var fastDelivery: String? = null,
    var imgKey: String? = null,
    var itemTrack: String? = null,
    var uniqueType: Int = 0,
    var uniqueOptionType: Int = 0,
    var priceSymbol: String? = null,
    var priceBegin: Int = 0,
    var priceEnd: Int = 0,
    var selectedPriceBegin: Int? = null,
    var selectedPriceEnd: Int? = null,
    var selectedRenderId: String? = null,
    var isChecked: Boolean = false,
    val showAtPage: FilterOptionShowAtPage? = null,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /** Flips the option between checked and unchecked, as a tap on its label does. */
    fun toggle() {
        isChecked = !isChecked
    }

    /** An option is shown on the page itself only when its showAtPage says so. */
    fun needShowAtPage(): Boolean = showAtPage?.needShowAtPage() == true
}
