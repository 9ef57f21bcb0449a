package goodstab

/** Hears a tap on a tab of the goods list's top filter bar (GoodsListTabFilterAdapter), by position. */
fun interface GoodsTabClickListener {
    fun onTabClick(position: Int)
}
