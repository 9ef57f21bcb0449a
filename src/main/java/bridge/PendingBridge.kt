package bridge

import java.lang.ref.WeakReference

/**
 * The web page host whose bridge call waits for the account change to finish (set when a page asks
 * to log out), held weakly so a closed page is not kept alive.
 */
object PendingBridge {
    @JvmField
    var pending: WeakReference<*>? = null
}
