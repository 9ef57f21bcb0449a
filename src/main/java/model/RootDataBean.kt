package model

/**
 * A dialog button: its text, its text size (null keeps the layout's) and the action its click
 * runs (a `() -> Unit`, or null for none).
 */
class RootDataBean @JvmOverloads constructor(
    @JvmField val firstValue: CharSequence?,
    @JvmField val secondValue: Float? = null,
    @JvmField val thirdValue: (() -> Unit)? = null,
)
