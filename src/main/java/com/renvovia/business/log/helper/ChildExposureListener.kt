/*
 * Reports exposure on each layout pass: a zero-size visible rect clears the appear flag and
 * detaches this listener, otherwise helper-approved views fire onAppear and onExpose, each guarded
 * by its own view tag.
 */
package com.renvovia.business.log.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.renvovia.library.R

class ChildExposureListener(
    private val view: View,
    private val helper: ExposureHelper,
    private val position: Int,
    private val data: Any?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // 如果传递的view的width=0 ,height=0, 那么上报的参数无意义
        val isNotEmptyRect = rect.width() > 0 && rect.height() > 0
        if (!isNotEmptyRect) {
            // Resetting the flag lets a later listener fire onAppear again.
            view.setTag(R.id.tag_log_expose_state_changed, false)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else if (helper.isViewExposed(view)) {
            if (!(view.getTag(R.id.tag_log_expose_state_changed) as? Boolean == true)) {
                helper.exposureListener?.onAppear(view, position)
                view.setTag(R.id.tag_log_expose_state_changed, true)
            }

            // This tag is never cleared here, so onExpose fires only once while it stays set.
            if (!(view.getTag(R.id.tag_log_exposed) as? Boolean == true)) {
                helper.exposureListener?.onExpose(view, position, data)
                view.setTag(R.id.tag_log_exposed, true)
            }
        }
    }
}
