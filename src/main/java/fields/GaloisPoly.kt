package fields

/**
 * A named page parameter: the extra's name, the type its value has, and its position among the
 * page's parameters (e.g. the order page's "order_id", a String).
 */
class GaloisPoly(@JvmField val index: Int, @JvmField val name: String, @JvmField val type: Class<*>)
