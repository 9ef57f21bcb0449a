package select

import option.SelectItemBean

/**
 * Told which row of a bottom select list was tapped, with its position.
 */
interface ItemSelectListener {
    fun onSelect(item: SelectItemBean, position: Int)
}
