/*
 * Reacts to render events for a LokiCartFragment. Event "200" launches onCallRender in the
 * fragment's lifecycle scope, and every accepted event marks the data ready.
 */
package com.renvovia.cart.loki

import androidx.lifecycle.lifecycleScope
import callback.EventCallback
import kotlinx.coroutines.launch

/**
 * 用于接收渲染事件
 */
class LokiCartJsHandler(private val fragment: LokiCartFragment) : EventCallback {

    override fun onCall(eventName: String, result: Any?): Boolean {
        if (fragment.getBinding() == null) return false // ViewBinding 为 null
        if (fragment.activity?.isDestroyed == true) return false // Activity 被销毁
        if (eventName == "200") {
            fragment.lifecycleScope.launch {
                onCallRender(fragment, result)
            }
        }
        // Called for every event name, not only "200".
        fragment.onDataReady()
        return true
    }
}
