package app.item

/** A full-width row of a goods list that shows something other than a goods card (the list it shows, if any). */
open class PlaceholderItem {
    var dataList: List<*>? = null

    /** The search keyword an empty-state row names (EmptyStateProvider). */
    var keyword: String? = null
}
