/*
 * Keeps a single cancel reason checked. A tap on an unchecked row checks it, unchecks every other
 * reason and reports the choice to the adapter's callback. Then the old row and the new row rebind
 * with a check-state payload.
 */
package listener

import android.view.View
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.order.details.dialog.ReasonsAdapter
import com.renvovia.order.details.dialog.ReasonsViewHolder

/**
 * Checks the clicked reason, unchecks the others and reports the choice; reason "8" reports the
 * typed description instead of its name.
 */
internal class ReasonClickListener(
    private val reasonInfo: ReasonInfoVO,
    private val holder: ReasonsViewHolder,
    private val adapter: ReasonsAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A tap on the row that is already checked does nothing, so the callback is not told
        // twice.
        if (reasonInfo.checked) return
        reasonInfo.checked = true
        holder.checkBox.isChecked = true
        adapter.reasonList.forEachIndexed { index, item ->
            if (index != position) item.checked = false
        }
        if ("8" == reasonInfo.reasonId) {
            adapter.onReasonChange.onCancel(reasonInfo, holder.description.text.toString().trim())
        } else {
            adapter.onReasonChange.onCancel(reasonInfo, reasonInfo.reasonName)
        }
        // Until the last line, selectedPosition still holds the old row, so both the old row and
        // the new row rebind before the stored position moves.
        val current = holder.bindingAdapterPosition
        adapter.notifyItemChanged(adapter.selectedPosition, "payload_check_state")
        adapter.notifyItemChanged(current, "payload_check_state")
        adapter.selectedPosition = current
    }
}
