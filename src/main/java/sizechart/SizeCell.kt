package sizechart

/**
 * One cell of a size chart's grid: a header (a measurement's name, or plain text such as a size
 * standard) or a value, given as a range in centimetres and in inches, or as plain text.
 */
data class SizeCell(
    val text: String?,
    val header: Boolean,
    val isPlainText: Boolean,
    val range: Range,
) {
    data class Range(val cmValueRange: String?, val inValueRange: String?)
}
