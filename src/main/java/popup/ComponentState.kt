package popup

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The popup window a float component of a Loki page is shown in. It is created full width, since
 * PopupWindow.update ignores MATCH_PARENT; LokiContext.showPopup sizes it against its anchor.
 */
class ComponentState(contentView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
