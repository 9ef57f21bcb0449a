package tabfilter

/** Hears a tap on an option of a filter tab's dropdown. */
interface OnGoodsListTabExpansionItemCheckListener {
    fun onItemCheck(isApply: Boolean)
}
