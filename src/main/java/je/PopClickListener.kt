package je

import android.view.View
import com.lxj.xpopup.core.BasePopupView

/**
 * A tap on a bottom sheet's close button (index 0) or on the area above it (index 1): either one
 * closes the sheet.
 */
class PopClickListener(private val pop: BasePopupView, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        pop.dismiss()
    }
}
