package app.task

/**
 * The size an image is loaded at, in pixels. A zero side means "no override": the loader then
 * sizes the image to its target view. Int.MIN_VALUE on both sides asks for the original size.
 */
data class ImageOverrideSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
)
