/*
 * Marks a float component hidden when its popup is dismissed, then tells each listener registered
 * on the render, in registration order.
 */
package com.renvovia.loki

import android.widget.PopupWindow
import com.renvovia.loki.lopt.component.LokiDomComponent
import ji.FloatComponent

class PopupDismissListener(
    val component: LokiDomComponent,
    val render: LokiRender
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // 更新 LokiDomComponent 的 visible 状态为 false
        component.visible = false
        // A FloatComponent also has floatVisible cleared.
        if (component is FloatComponent) {
            component.floatVisible = false
        }
        // 通知所有注册的监听器浮动组件已关闭
        render.floatDismissListeners.forEach {
            it.onFloatComponentDismiss(component)
        }
    }
}
