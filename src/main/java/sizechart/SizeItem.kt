package sizechart

/** One cell of a size chart's left column (a size's name). */
data class SizeItem(val text: String?)
