package listener

/**
 * Told the first time a goods card (one that is not a recommendation) comes into sight; the card
 * reports whether it was a recommendation.
 */
interface OnFirstItemExposeListener {
    fun onExpose(isRecommend: Boolean)
}
