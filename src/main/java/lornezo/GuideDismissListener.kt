/*
 * Handles the cancel button of either rating popup. Unless ClickThrottle.isRateLimited(500)
 * returns true, it marks the shared clickButton and dismisses the popup, which lets the popup
 * callback skip its close event.
 */
package lornezo

import android.view.View
import click.ClickThrottle
import com.renvovia.android.infrastructure.component.biz.rate.view.RateAppPopView
import kotlin.jvm.internal.Ref

class GuideDismissListener(
    val clickButton: Ref.BooleanRef,
    val guideView: RateAppPopView,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Cancel on the bad rating pop
                if (!ClickThrottle.isRateLimited(500)) {
                    // The flag is set before dismiss because dismissal runs the callback's
                    // onDismiss, which reads it.
                    clickButton.element = true
                    guideView.dismiss()
                }
            }

            else -> {
                // Cancel on the good rating pop
                if (!ClickThrottle.isRateLimited(500)) {
                    clickButton.element = true
                    guideView.dismiss()
                }
            }
        }
    }
}
