package exposure

/**
 * What ExposureHelper reports about the views it watches: a view came into sight (again), and a
 * view was exposed for the first time, with the data its tag_list_item_exposed_data tag holds.
 */
interface ExposureListener {
    fun onExposeStateChanged()

    fun onItemExposed(data: Any?)
}
