/*
 * Forwards touches on a parent view to child views whose enlarged rectangles contain the touch
 * point. The areas map is filled by TouchAreaRunnable. On ACTION_DOWN, the first rectangle that
 * matches, in insertion order, picks activeView. That view then receives the rest of the gesture
 * until the next ACTION_DOWN or ACTION_CANCEL.
 */
package app.touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * 自定义 TouchDelegate
 */
class ExpandTouchDelegate(delegateView: View) : TouchDelegate(null, delegateView) {
    // 保存需要扩大点击区域的 View 关联的将要扩大的区域
    val areas = LinkedHashMap<View, Rect>()
    var activeView: View? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX = event.x.toInt()
        val touchY = event.y.toInt()

        // 1 遍历找点击在了当前扩大到了哪个目标 View 上
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) {
            // 找到点中的那个 View
            var targetView: View? = null
            for (entry in areas.entries) {
                if (entry.value.contains(touchX, touchY)) {
                    targetView = entry.key
                    break
                }
            }
            activeView = targetView
        } else if (action == MotionEvent.ACTION_CANCEL) {
            activeView = null
        }

        // 2 处理事件
        if (activeView != null) {
            // 将 事件位置调到, 符合在View的范围 再分发过去
            event.setLocation(
                (activeView?.width?.div(2f) ?: 0f),
                (activeView?.height?.div(2f) ?: 0f)
            )
            // Moving the event to the view's centre keeps it inside the child's own bounds; when
            // no view is active, false is returned.
            return activeView?.dispatchTouchEvent(event) ?: false
        }
        return false
    }
}
