package callback

import com.lxj.xpopup.core.BasePopupView

/**
 * A popup callback that ignores every event unless a subclass overrides it; [onCreated] without
 * the popup is the form the rate popups override. [kind] tells the subclasses' uses apart.
 */
open class SimpleCallback(val kind: Int) : com.lxj.xpopup.interfaces.SimpleCallback() {

    open fun onCreated() {}

    override fun onCreated(popupView: BasePopupView) = onCreated()

    /** The popup's own close control was tapped; the popup reports it before or while it dismisses. */
    open fun onClose(popupView: BasePopupView) {}
}
