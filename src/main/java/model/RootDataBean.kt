package model

import com.renvovia.android.library.bee.page.Pager
import com.renvovia.library.bean.NbEventBean

/**
 * A dialog button: its text, its text size (null keeps the layout's) and the action its click
 * runs (a `() -> Unit`, or null for none).
 */
class RootDataBean @JvmOverloads constructor(
    @JvmField val firstValue: CharSequence?,
    @JvmField val secondValue: Float? = null,
    @JvmField val thirdValue: (() -> Unit)? = null,
) {

    /** The page and the event its click reports, when the button is tracked. */
    @JvmField
    var pager: Pager? = null

    @JvmField
    var eventBean: NbEventBean? = null

}
