/*
 * Shows a row of text color chips for a goods card and tracks one selected position. convert
 * styles each ColorBean chip by its isNewUI flag, sets its name and checked state, and tags it
 * with its position. A click or setSpanCount clears the old item and checks the new one through
 * updateSelection, which sends a Bundle payload. onBindViewHolder applies that payload by toggling
 * only the chip's selected state. selectedPosition is the shared state, taken from whichever item
 * convert finds checked.
 */
package com.renvovia.android.infrastructure.component.biz.goods.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.image.SkuClickListener as AppInfoListener
import app.image.ContentView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.R
import com.renvovia.android.infrastructure.component.biz.goods.widget.MelteVioColorSelectListener
import com.renvovia.business.bean.goods.GoodsItemBean.ColorBean
import io.grpc.CollectionUtils

class MelteVioColorTextAdapter(data: List<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.base_module_recommend_item_goods_two_color_item,data),
    ContentView,
    View.OnClickListener {

    /**
     * Set through setAdapterFunction and called at the end of each convert with the row view, its
     * item, its position and false for this text adapter.
     */
    private var colorShowCallBlock: Function4<View, ColorBean, Int, Boolean, Unit>? = null
    // The current selected position.
    private var selectedPosition: Int = 0

    //Color selection callback.
    private var colorSelectListener: AppInfoListener? = null

    /**
     * Both entries are the same opaque black, so old-style chips keep one text color whether they
     * are selected or not.
     */
    private val selectedTextColor = run {
        val colorStates = Array(2) { state ->
            when (state) {
                0 -> intArrayOf(android.R.attr.state_selected)
                else -> intArrayOf()
            }
        }
        val colors = intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#FF000000"))
        ColorStateList(colorStates, colors)
    }

    /**
     * Order matters: a ColorStateList uses the first state set that matches, and the empty set
     * matches everything. Selected text is therefore black, and any other state falls through to
     * the second, grey entry.
     */
    private val normalTextColor = run {
        val colorStates = Array(2) { state ->
            when (state) {
                0 -> intArrayOf(android.R.attr.state_selected)
                else -> intArrayOf()
            }
        }
        val colors = intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#FF999999"))
        ColorStateList(colorStates, colors)
    }

    override fun setAdapterFunction(
        block: Function4<*, *, *, *, *>?
    ) {
        @Suppress("UNCHECKED_CAST")
        colorShowCallBlock = block as Function4<View, ColorBean, Int, Boolean, Unit>?
    }

    override fun setItems(data: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        super.setNewData(data as MutableList<Any>?)
    }

    override fun setSpanCount(position: Int) {
        if (selectedPosition != position) {
            updateSelection(selectedPosition, false)
            selectedPosition = position
            updateSelection(position, true)
        }
    }

    override fun convert(helper: BaseViewHolder, items: Any) {
        val item = items as ColorBean
        val tvColor = helper.getView<TextView>(R.id.tv_goods_color)
        val position = helper.adapterPosition

        // isNewUI sets several values together: the background selector, the padding (2 dp or 4
        // dp), the text colors and the height (15 dp or 17 dp).
        tvColor.background = if (item.isNewUI) {
            AppCompatResources.getDrawable(
                mContext,
                com.renvovia.business.R.drawable.business_goods_selector_color_bg_new
            )
        } else {
            AppCompatResources.getDrawable(
                mContext,
                com.renvovia.business.R.drawable.business_goods_selector_color_bg
            )
        }
        val padding = AppHelpers.dpToPx(mContext, if (item.isNewUI) 2 else 4)
        tvColor.setPadding(padding, 0, padding, 0)
        tvColor.setTextColor(if (item.isNewUI) normalTextColor else selectedTextColor)
        val params = tvColor.layoutParams as RecyclerView.LayoutParams
        if (item.isNewUI) {
            params.height = AppHelpers.dpToPx(mContext, 15)
        } else {
            params.height = AppHelpers.dpToPx(mContext, 17)
        }
        // The last chip gets no trailing gap: with 3 items, position 2 gets marginEnd 0 and
        // positions 0 and 1 get 7 dp.
        if (position == data.size - 1) {
            params.marginEnd = 0
        } else {
            params.marginEnd = AppHelpers.dpToPx(mContext, 7)
        }
        // Assigning layoutParams back makes the view lay out again with the changed height and
        // margin.
        tvColor.layoutParams = params

        tvColor.text = item.colorName
        tvColor.isSelected = item.isChecked

        // Keeps selectedPosition in step with isChecked flags set on the data elsewhere, so the
        // next click clears the right item.
        if (item.isChecked) {
            selectedPosition = helper.adapterPosition
        }
        // onClick reads this tag back as the position. Views are recycled, so the tag is set again
        // on every bind.
        tvColor.tag = helper.adapterPosition
        tvColor.setOnClickListener(this)
        colorShowCallBlock?.invoke(helper.itemView, item, helper.adapterPosition, false)
    }

    /**
     * Sets the item's isChecked, but the payload notify goes to selectedPosition, not position.
     * Callers therefore clear the old item before reassigning selectedPosition and check the new
     * one after. A position of -1, or one past the end of data, is ignored.
     */
    fun updateSelection(position: Int, isSelected: Boolean) {
        if (position != -1 && data.size > position) {
            val item = data[position] as ColorBean
            item.isChecked = isSelected
            val bundle = Bundle()
            bundle.putBoolean("key_payload_select_position", isSelected)
            super.notifyItemChanged(selectedPosition, bundle)
        }
    }

    /**
     * Only Int tags are handled, and tapping the selected chip does nothing, so the listener hears
     * only real changes. The listener is cast to MelteVioColorSelectListener, so it must be one.
     */
    override fun onClick(view: View?) {
        val position = view?.tag
        if (position != null && position is Int) {
            if (selectedPosition != position) {
                updateSelection(selectedPosition, false)
                selectedPosition = position
                updateSelection(position, true)
                (colorSelectListener as MelteVioColorSelectListener?)
                    ?.onColorSelected(data[position] as ColorBean, position, false)
            }
        }
    }

    /**
     * Only the first payload is read, and only its selection flag, which sets just the chip's
     * selected state.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (CollectionUtils.isEmpty(payloads)) {
            return
        }

        val bundle = (payloads[0] as Bundle)
        if (bundle.containsKey("key_payload_select_position")) {
            val color = bundle.getBoolean("key_payload_select_position")
            val colorImageView = holder.getView<TextView>(R.id.tv_goods_color)
            colorImageView.isSelected = color
        }
    }

    override fun setOnClickListener(listener: AppInfoListener?) {
        colorSelectListener = listener
    }
}
