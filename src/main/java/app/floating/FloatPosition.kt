/*
 * Nullable pixel offsets for each edge of a floating component.
 */
package app.floating

data class FloatPosition(
    val left: Int?,
    val top: Int?,
    val right: Int?,
    val bottom: Int?
)
