/*
 * Runs work on each ViewTreeObserver scroll change, chosen by clickType: types 0 to 2 invoke
 * target as a function, and any other type treats target as a ToolTipPopup and picks its arrow
 * side again. target must match the cast for its type, or the call throws.
 */
package com.renvovia.components.common

import android.view.ViewTreeObserver
import com.facebook.login.widget.ToolTipPopup
import app.crash.CrashShieldTracker
import kotlin.jvm.functions.Function0

class ScrollChangedListener(
    val target: Any?,
    val clickType: Int
) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        when (clickType) {
            // Types 0 to 2 hold a callback that is run on every scroll change
            0 -> {
                (target as Function0<*>).invoke()
            }
            1 -> {
               (target as Function0<*>).invoke()
            }
            2 -> {
               (target as Function0<*>).invoke()
            } else -> {
            val popoverOverlayView: ToolTipPopup = target as ToolTipPopup
            // The update runs only while isTracked is false for ToolTipPopup, and any Throwable
            // raised inside is passed to trackCrash for that class.
            if (!CrashShieldTracker.isTracked(ToolTipPopup::class.java)) {
                try {
                    val popupWindow = popoverOverlayView.e
                    if (popoverOverlayView.b.get() != null && popupWindow != null && popupWindow
                            .isShowing()
                    ) {
                        // The arrow side is recomputed after each scroll, so it follows where the
                        // window now sits relative to its anchor.
                        if (popupWindow.isAboveAnchor) {
                            popoverOverlayView.d?.showBottomArrow()
                        } else {
                            popoverOverlayView.d?.showTopArrow()
                        }
                    }
                } catch (t: Throwable) {
                    CrashShieldTracker.trackCrash(ToolTipPopup::class.java, t)
                }
            }            }
        }
    }
}
