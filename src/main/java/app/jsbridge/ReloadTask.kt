package app.jsbridge

import com.renvovia.vessel.component.bridge.dsbridge.DSBridgeDelegate

/**
 * Posted before the web view reloads: answers to native calls made to the old page will not come,
 * so their callbacks are dropped.
 */
class ReloadTask(val delegate: DSBridgeDelegate, val type: Int) : Runnable {
    override fun run() {
        delegate.callbacks.clear()
    }
}
