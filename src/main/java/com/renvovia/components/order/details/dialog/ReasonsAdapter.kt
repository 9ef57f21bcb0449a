/*
 * Binds cancel reasons to rows, each with a checkbox, a name, and an edit area that is visible
 * only for a checked reason taking custom input. Each row's click goes to a
 * FilterItemClickListener, and each visible edit area gets a ReasonTextWatcher. The watcher map
 * keeps at most one watcher per holder, so a recycled row stops listening for an earlier item.
 * Partial binds with the check-state payload re-apply the checkbox.
 */
package com.renvovia.components.order.details.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.cancel.ReasonTextWatcher
import com.renvovia.android.infrastructure.component.biz.filter.FilterItemClickListener
import com.renvovia.android.infrastructure.i18n.R as i18nR
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.components.R
import touch.TouchConsumeListener
import reasons.CancelReasonCallback as CancelReasonCallback

class ReasonsAdapter(
    internal val context: Context, internal val reasons: List<ReasonInfoVO>, onReasonChange: CancelReasonCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val reasonChangeListener: CancelReasonCallback = onReasonChange
    /**
     * Starts at -1. Nothing in this class reads or changes it, but it is internal, so other
     * classes in the module can.
     */
    internal var selectedPosition = -1
    private val reasonWatchers = HashMap<ReasonsViewHolder, ReasonTextWatcher>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.loki_dialog_order_cancel_reason_item, parent, false)
        return ReasonsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReasonsViewHolder
        val data = reasons[position]
        viewHolder.reasonText.text = data.reasonName
        viewHolder.checkBox.isChecked = data.checked
        viewHolder.countIndicator.text =
            context.getString(i18nR.string.ubc_cancel_reason_text_count_indicator, 0)
        val customInput = data.customInput == true
        // Detach any watcher left from an earlier bind before choosing a new one. Without this, a
        // reused EditText would keep notifying a watcher built for the previous item.
        reasonWatchers.remove(viewHolder)?.let { viewHolder.description.removeTextChangedListener(it) }
        if (customInput && data.checked) {
            viewHolder.editArea.visibility = View.VISIBLE
            val watcher = ReasonTextWatcher(
                viewHolder, this, data
            )
            reasonWatchers[viewHolder] = watcher
            viewHolder.description.addTextChangedListener(watcher)
        } else {
            viewHolder.editArea.visibility = View.GONE
        }
        // The listener captures position and data at bind time, so it is rebuilt on every full
        // bind.
        viewHolder.itemView.setOnClickListener(
            FilterItemClickListener(
                data,
                viewHolder,
                this,
                position,
                4
            )
        )
        viewHolder.description.setOnTouchListener(TouchConsumeListener(1))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>
    ) {
        val viewHolder = holder as ReasonsViewHolder
        // The base implementation runs the full two-argument bind, so the payload loop below only
        // re-sets the checkbox afterwards.
        super.onBindViewHolder(holder, position, payloads)
        for (obj in payloads) {
            if (obj is String) {
                if (obj == PAYLOAD_CHECK_STATE) {
                    val data = reasons[position]
                    viewHolder.checkBox.isChecked = data.checked
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    companion object {
        private const val PAYLOAD_CHECK_STATE = "payload_check_state"
    }
}
