package grid

/**
 * A list item that tells the grid how many columns it spans. An item that does not say takes one
 * column, as GridLayoutManager's default lookup does.
 */
interface SpanSizeItem {
    val spanSize: Int
        get() = 1
}
