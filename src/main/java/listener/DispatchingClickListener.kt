package listener

/** A filter list's item click: the clicked item and its position. */
interface DispatchingClickListener {
    fun onFilterClick(item: Any?, position: Int)
}
