package popup

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The popup window a float component of a Loki page is shown in. It is created full width, since
 * PopupWindow.update ignores MATCH_PARENT; LokiContext.showPopup sizes it against its anchor.
 */
class ComponentState(contentView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /** Set for a popup that may not be closed: a tap outside it no longer dismisses it. */
    var shouldBlockTouches: Boolean = false
        set(value) {
            field = value
            isOutsideTouchable = !value
        }
}
