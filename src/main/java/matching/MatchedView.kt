package matching

import android.view.View
import java.lang.ref.WeakReference

/** A view that a view path matched, with the key of the path that led to it (".0.2"…). */
class MatchedView(view: View, val viewMapKey: String) {
    private val viewRef = WeakReference(view)

    val view: View?
        get() = viewRef.get()
}
