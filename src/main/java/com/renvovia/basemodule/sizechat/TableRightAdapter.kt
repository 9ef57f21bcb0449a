/*
 * Binds size-chart table cells into list rows. Header cells show their text in black, and value
 * cells show either the inch or the centimetre value in grey, depending on inValue. setInValue
 * switches the unit and redraws every row.
 */
package com.renvovia.basemodule.sizechat

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.renvovia.basemodule.R
import table.TableCell

open class TableRightAdapter(list: ArrayList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.base_module_size_chat_table_item, list) {

    // region check; inch values are shown while it holds
    @JvmField
    var inValue = "india" == "india"

    fun setInValue(inValue: Boolean) {
        this.inValue = inValue
        notifyDataSetChanged()
    }

    /**
     * The item must be a TableCell, or this cast throws.
     */
    final override fun convert(holder: BaseViewHolder, item: Any) {
        item as TableCell
        val textView = holder.getView<TextView>(R.id.tv_item_text)
        if (item.isHeader) {
            textView.text = item.text
            textView.setTextColor(Color.parseColor("#FF000000"))
        } else {
            if (inValue) {
                textView.text = item.value.inValue
                textView.setTextColor(Color.parseColor("#FF8B8B8B"))
            } else {
                textView.text = item.value.cmValue
                textView.setTextColor(Color.parseColor("#FF8B8B8B"))
            }
        }
    }
}
