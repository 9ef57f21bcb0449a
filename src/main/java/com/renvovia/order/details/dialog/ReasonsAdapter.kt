/*
 * Lists selectable cancel reasons as checkbox rows, taking each row's checked state from its
 * ReasonInfoVO. A checked row for reason "8" shows a text box and gets a DescriptionWatcher tied
 * to its holder. A row click goes to a ReasonClickListener, which is given the adapter and the
 * position bound at that time. The adapter stores onReasonChange as a public property and never
 * calls it itself.
 */
package com.renvovia.order.details.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import reasons.CancelReasonCallback as CancelCallback
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import listener.DescriptionWatcher
import listener.EditTouchListener
import listener.ReasonClickListener

internal class ReasonsAdapter(
    val context: Context,
    val reasonList: List<ReasonInfoVO>,
    val onReasonChange: CancelCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition = -1
    /**
     * Holds one watcher per holder. Bind removes the previous watcher before it may add a new one,
     * so a recycled row never keeps listening for the reason it showed before.
     */
    private val descriptionWatchers = HashMap<ReasonsViewHolder, DescriptionWatcher>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.details_item_cancel_reason, parent, false)
        return ReasonsViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // 处理局部刷新
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                when (payload) {
                    "payload_check_state" -> {
                        val viewHolder = holder as ReasonsViewHolder
                        val reasonInfo = reasonList[position]
                        val isChecked = reasonInfo.checked
                        viewHolder.checkBox.isChecked = isChecked
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReasonsViewHolder
        val reasonInfo = reasonList[position]

        // 设置原因文本
        viewHolder.reasonText.text = reasonInfo.reasonName

        // 设置选中状态
        val isChecked = reasonInfo.checked
        viewHolder.checkBox.isChecked = isChecked

        viewHolder.indicator.text = context.getString(R.string.details_text_input_info, 0)

        descriptionWatchers.remove(viewHolder)?.let { viewHolder.description.removeTextChangedListener(it) }
        // 原因"8"选中时显示输入区域
        if ("8" == reasonInfo.reasonId && isChecked) {
            viewHolder.editArea.visibility = View.VISIBLE
            
            // 添加文本变化监听器
            viewHolder.description.addTextChangedListener(DescriptionWatcher(viewHolder, this, reasonInfo).also { descriptionWatchers[viewHolder] = it })
        } else {
            viewHolder.editArea.visibility = View.GONE
        }

        // 设置点击事件
        viewHolder.itemView.setOnClickListener(ReasonClickListener(reasonInfo, viewHolder, this, position))

        // 设置输入框触摸监听
        viewHolder.description.setOnTouchListener(EditTouchListener())
    }

    override fun getItemCount(): Int = reasonList.size

}
