/*
 * Keeps a cancel-reason description field in step with its count label and listener. Each text
 * change refreshes the counter, and after each edit the trimmed text is sent to the adapter's
 * reasonChangeListener for reasonInfo.
 */
package app.order.cancel

import android.text.Editable
import android.text.TextWatcher
import com.renvovia.android.infrastructure.i18n.R
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.components.order.details.dialog.ReasonsAdapter
import com.renvovia.components.order.details.dialog.ReasonsViewHolder

class ReasonTextWatcher(
    val holder: ReasonsViewHolder,
    val adapter: ReasonsAdapter,
    val reasonInfo: ReasonInfoVO
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Counts the trimmed text, so leading and trailing spaces never raise the number shown.
        holder.countIndicator.text = adapter.context.getString(
            R.string.ubc_cancel_reason_text_count_indicator,
            holder.description.text.trim().length
        )
    }

    override fun afterTextChanged(s: Editable?) {
        // The listener must be set before the user types; with a null listener the !! throws.
        adapter.reasonChangeListener!!.onCancel(
            reasonInfo,
            holder.description.text.toString().trim()
        )
    }
}
