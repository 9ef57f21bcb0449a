package table

/**
 * One cell of the size chart table. A header cell shows its text; a value cell shows its value in
 * the unit the table is set to (inches or centimetres).
 */
data class TableCell(
    val isHeader: Boolean,
    val text: String?,
    val value: Value
) {
    data class Value(
        val cmValue: String?,
        val inValue: String?
    )
}
