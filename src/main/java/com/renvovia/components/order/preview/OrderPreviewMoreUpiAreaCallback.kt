package com.renvovia.components.order.preview

import callback.EventCallback

/**
 * Event callback of [OrderPreviewMoreUpiIArea]'s pay button: the "200" answer of its place-order
 * request runs the action it returned through [OrderPreviewMoreUpiIArea.handleActionClick], as
 * [OrderPreviewButtonEventListener] type 0 does for the preview button.
 *
 * @param type 0 from the area's own pay-button click, 1 from the shared click handler's (material
 *   snackbar `a` kind 19); both run the same
 */
class OrderPreviewMoreUpiAreaCallback(val area: OrderPreviewMoreUpiIArea, val type: Int) :
    EventCallback {

    override fun onCall(key: String, params: Any?): Boolean {
        return (key == "200").also { isSuccess ->
            if (isSuccess) {
                OrderPreviewMoreUpiIArea.handleActionClick(area, params)
            }
        }
    }
}
