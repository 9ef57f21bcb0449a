package listener

/** A goods card's first exposure; [isRecommend] tells a recommended card from the list's own. */
interface OnFirstItemExposeListener {
    fun onExpose(isRecommend: Boolean)
}
