package callback

import com.lxj.xpopup.core.BasePopupView

/**
 * A popup callback that ignores every event unless a subclass overrides it; [onCreated] without
 * the popup is the form the rate popups override. [kind] tells the subclasses' uses apart.
 */
open class SimpleCallback(val kind: Int) : com.lxj.xpopup.interfaces.SimpleCallback() {

    open fun onCreated() {}

    override fun onCreated(popupView: BasePopupView) = onCreated()
}
