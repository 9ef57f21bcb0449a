package com.renvovia.components.order.preview

import callback.EventCallback
import io.grpc.ContextHelpers

/**
 * -------------------------------------------------------------------------------------------------
 * [OrderPreviewButtonEventListener] - Event listener that forwards calls to an [OrderPreviewButton]
 *
 * @param button The button the events are forwarded to
 * @param type Selects the handling:
 *   - 0: only the "200" key is handled
 *   - otherwise: an activity result finishes the activity, any other key is forwarded
 */
class OrderPreviewButtonEventListener(val button: OrderPreviewButton, val type: Int) :
    EventCallback {
    /**
     * Called when an event is dispatched from the button or external source.
     *
     * @param key The key of the event (e.g., "200" for success, "key_on_activity_result")
     * @param data Optional data associated with the event
     * @return true if the event was handled, false otherwise
     */
    override fun onCall(key: String, data: Any?): Boolean {
        when (type) {
            0 -> {
                // Only "200" counts as handled and triggers the dispatch; any other key returns
                // false.
                return (key == "200").also { isSuccess ->
                    if (isSuccess) {
                        OrderPreviewButton.dispatchAction(button, data)
                    }
                }
            }

            else -> {
                // Any non-zero type treats an activity result as a signal to finish the host
                // activity; every other key is dispatched.
                if (key == "key_on_activity_result") {
                    ContextHelpers.activityOf(button.lokiContext?.context)?.finish()
                } else {
                    OrderPreviewButton.dispatchAction(button, data)
                }
                // Reported as handled even when no activity resolved for finish.
                return true
            }
        }
    }
}
