/*
 * Handles push guide dismissal: it marks the guide as not showing, detaches the floating view from
 * the host activity's content frame when both exist, and then drops the stored view.
 */
package com.renvovia.android.infrastructure.component.biz.push

import com.bumptech.glide.FloatViewAndBridgeState

object PushGuideDismissCallback : () -> Unit {
    override fun invoke() {
        PushGuideHelper.guideShowing = false

        FloatViewAndBridgeState.hostActivity?.get()?.let { activity ->
            val container = FloatViewAndBridgeState.floatView ?: return@let
            FloatViewAndBridgeState.contentFrame(activity).removeView(container)
        }
        // Cleared even when the host activity is gone or never set.
        FloatViewAndBridgeState.floatView = null
    }
}
