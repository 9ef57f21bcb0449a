/*
 * A list entry wrapping any object, with group and checked flags.
 */
package app.item2

data class ItemData(
    val obj: Any,
    val group: Boolean,
    var checked: Boolean = false // 默认 false
)
