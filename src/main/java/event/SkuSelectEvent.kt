package event

/**
 * Posted on the EventBus when a SKU (colour) is chosen: [type] is the page it was chosen on (2 is
 * the image zoom page) and [position] its index in that page's SKU row.
 */
class SkuSelectEvent(@JvmField val type: Int, @JvmField val position: Int)
