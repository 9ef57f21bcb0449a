package listener

/**
 * A goods card's click: its tracking info, goods id (or section), position in the module and
 * whether it was a recommendation (or a like).
 */
interface ClickListener {
    fun onClick(trackInfo: String?, goodsId: Int, position: Int, isRecommend: Boolean)
}
