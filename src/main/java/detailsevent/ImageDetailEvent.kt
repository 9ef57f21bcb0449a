package detailsevent

/**
 * Posted by the image pages to the details page: type 1 moves the banner to [position]; any other
 * type picks the colour at [position] in the SKU row.
 */
class ImageDetailEvent(@JvmField val type: Int, @JvmField val position: Int)
