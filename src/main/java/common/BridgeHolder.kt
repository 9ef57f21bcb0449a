package common

import java.lang.ref.WeakReference

/** The JS bridge of the web page in front, held weakly so a closed page is not kept alive. */
object BridgeHolder {
    @JvmField
    var current: WeakReference<Any>? = null
}
