package option

/**
 * One row of a bottom select list: the text shown and whether it is the chosen one.
 */
data class SelectItemBean(
    val itemText: String?,
    var isSelected: Boolean
)
