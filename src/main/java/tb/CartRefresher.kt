package tb

/**
 * The goods card's click in the old goods lists: the card at [index], what was tapped ([type]),
 * its text and whether the goods is in the wish list.
 */
interface CartRefresher {
    fun onItemClick(index: Int, type: Int, text: String?, isCollected: Boolean)
}
