package listener

/** A goods card's delete button: the goods id, its position and whether it was a recommendation. */
interface DeleteListener {
    fun onDelete(goodsId: Int, position: Int, isRecommend: Boolean)
}
