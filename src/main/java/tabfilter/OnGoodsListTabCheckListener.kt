package tabfilter

/** Hears that the choices of a goods list filter tab changed (picked, cleared or applied). */
interface OnGoodsListTabCheckListener {
    fun onCheck()
}
