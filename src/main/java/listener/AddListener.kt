package listener

/** A goods card's add button: the goods id and its position. */
interface AddListener {
    fun onAdd(goodsId: Int, position: Int)
}
