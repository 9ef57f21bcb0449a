package tabfilter

/** Hears that a filter tab's dropdown closed. */
interface OnGoodsListTabExpansionDismissListener {
    fun onDismiss()
}
