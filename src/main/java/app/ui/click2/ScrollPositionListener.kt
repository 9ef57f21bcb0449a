package app.ui.click2

import android.view.ViewTreeObserver
import com.renvovia.components.order.details.PackageSelectCard

/**
 * Brings the package card's row back to the horizontal position it had when it was detached, once
 * the row has been laid out (before that it has no width to scroll into); it listens only once.
 */
class ScrollPositionListener(
    private val card: PackageSelectCard,
    private val position: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val scrollView = card.binding.scrollView
        scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        scrollView.scrollTo(position, 0)
    }
}
