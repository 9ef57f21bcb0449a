package listener

import android.text.Editable
import android.text.TextWatcher
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.order.details.dialog.R
import com.renvovia.order.details.dialog.ReasonsAdapter
import com.renvovia.order.details.dialog.ReasonsViewHolder

/**
 * Counts the typed description of a reason row and reports the trimmed text to the adapter's
 * reason callback on each edit.
 */
internal class DescriptionWatcher(
    private val holder: ReasonsViewHolder,
    private val adapter: ReasonsAdapter,
    private val reasonInfo: ReasonInfoVO
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        holder.indicator.text = adapter.context.getString(
            R.string.details_text_input_info, holder.description.text.trim().length
        )
    }

    override fun afterTextChanged(s: Editable?) {
        adapter.onReasonChange.onCancel(reasonInfo, holder.description.text.toString().trim())
    }
}
