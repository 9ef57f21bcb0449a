package app.item2

/**
 * A group row that carries its own child rows, e.g. a site with its languages.
 */
interface ItemWithChildren {
    val children: List<Any?>
}
