/*
 * Builds expandArea's rectangle in parentView coordinates and grows it by insetX horizontally and
 * insetY vertically on each side, so a 10-wide rect with insetX 5 becomes 20 wide. The result is
 * stored only when the parent's delegate is an ExpandTouchDelegate.
 */
package app.touch

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.ViewGroupUtils

// 计算 expandArea 扩大后的区域, 并登记到父 View 的 ExpandTouchDelegate 中
class TouchAreaRunnable (
    val parentView: ViewGroup,
    val expandArea: View,
    val insetX: Int,
    val insetY: Int
) : Runnable {
    override fun run() {
        val r = Rect()
        ViewGroupUtils.getDescendantRect(parentView, expandArea, r)
        r.inset(-insetX, -insetY)
        (parentView.touchDelegate as? ExpandTouchDelegate)?.apply { areas[expandArea] = r }
    }
}
