package x0

import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * The fragment page the user sees: MvvmBaseFragment records a page each time it appears and is not
 * hidden. Held weakly, so a destroyed page is not kept alive.
 */
object PreloadTarget {

    private var visible: WeakReference<Fragment>? = null

    @JvmStatic
    fun onPageVisible(fragment: Fragment) {
        visible = WeakReference(fragment)
    }
}
