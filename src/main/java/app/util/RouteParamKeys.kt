package app.util

/** An extra a route hands a page: its name and the type of its value. */
class RouteParamKey(val name: String, val type: Class<*>)

/** The extras of the app's routes that pages read by key. */
object RouteParamKeys {
    /** The order detail page's order id, a String under "order_id" (the route table's "#path.2.S"). */
    @JvmField
    val orderIdKey = RouteParamKey("order_id", String::class.java)
}
