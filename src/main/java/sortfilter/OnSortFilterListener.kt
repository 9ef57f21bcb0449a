package sortfilter

import com.renvovia.business.body.category.FilterItemBody

/** Hears the sort the user picks in a sort filter (the item and its position in the list). */
interface OnSortFilterListener {
    fun onSortSelected(itemData: FilterItemBody, pos: Int)
}
