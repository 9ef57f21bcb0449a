package app.item

/** What a full-width placeholder row of a goods grid shows: the data list it was given, if any. */
class PlaceholderItem {
    var dataList: List<*>? = null
}
