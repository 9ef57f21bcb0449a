/*
 * Shows the goods-list filter options in a popup, with a RecyclerView fed by GoodsListTabAdapter.
 * Single-select mode uses a vertical list with dividers and closes on the first pick. Multi-select
 * mode uses a wrapping flexbox grid with clear and apply buttons. The check listener and dismiss
 * listener are plain fields, read only when an event fires, so their setters may be called before
 * or after onCreate.
 */
package com.renvovia.business.widget.filter

import util.DensityUtils
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renvovia.business.R
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.business.widget.FixShadowPopupView
import com.renvovia.common.recyclerview.itemdecoration.DividerLineItemDecoration
import tabfilter.GoodsListTabAdapter
import tabfilter.OnGoodsListTabCheckListener
import tabfilter.OnGoodsListTabExpansionDismissListener
import tabfilter.OnGoodsListTabExpansionItemCheckListener

/**
 * options is handed unchanged to the adapter, so the popup holds no option state of its own;
 * checked state lives in the adapter.
 */
class GoodsListTabExpansion(
    private val context: Context,
    val isSingleSelect: Boolean,
    private val options: List<OptionListBody>?
) : FixShadowPopupView(context) {
    /**
     * Called on every selection change, clear and apply, but not on dismiss; it gets no payload,
     * so receivers must read the options back to see the result.
     */
    private var checkListener: OnGoodsListTabCheckListener? = null
    private var dismissListener: OnGoodsListTabExpansionDismissListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.goods_list_tab_expansion
    }


    /**
     * Runs after the base dismiss handling, so the dismiss listener sees the popup already closed.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        dismissListener?.onDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Both managers are built, but only the one matching isSingleSelect is attached below.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val flexboxLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START)
        val adapter = GoodsListTabAdapter(context, isSingleSelect, options)
        adapter.setOnGoodsListTabExpansionItemCheckListener(object :
            OnGoodsListTabExpansionItemCheckListener {
            // isApply is ignored; any item check notifies, and in single-select mode the first tap
            // is final and closes the popup.
            override fun onItemCheck(isApply: Boolean) {
                checkListener?.onCheck()
                if (isSingleSelect) {
                    dismiss()
                }
            }
        })
        val rvOptions = findViewById<RecyclerView>(R.id.rv_options)
        rvOptions.adapter = adapter
        rvOptions.layoutManager =
            if (isSingleSelect) linearLayoutManager else flexboxLayoutManager
        // The cast requires rv_options to sit directly in a ConstraintLayout in
        // goods_list_tab_expansion; any other parent throws ClassCastException here.
        val layoutParams = rvOptions.layoutParams as ConstraintLayout.LayoutParams
        if (isSingleSelect) {
            rvOptions.addItemDecoration(
                DividerLineItemDecoration(
                    context,
                    RecyclerView.VERTICAL,
                    Color.parseColor("#FFF8F6F3")
                )
            )
            // Single-select gets 20dp side insets and a 10dp bottom gap below the divided list.
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 20),
                0,
                DensityUtils.dp2px(context, 20),
                DensityUtils.dp2px(context, 10)
            )
        } else {
            // Multi-select uses tighter 10dp side insets and no bottom margin, since the button
            // row follows.
            layoutParams.setMargins(
                DensityUtils.dp2px(context, 10),
                0,
                DensityUtils.dp2px(context, 10),
                0
            )
        }
        // Reassigning the params, rather than only mutating them, makes the margin change take
        // effect in layout.
        rvOptions.layoutParams = layoutParams

        // The clear/apply row is hidden in single-select mode because a tap already applies and
        // closes.
        findViewById<LinearLayout>(R.id.ll_operation).visibility =
            if (isSingleSelect) View.GONE else View.VISIBLE
        val btnClear = findViewById<Button>(R.id.btn_clear)
        val btnApply = findViewById<Button>(R.id.btn_apply)
        // Clearing notifies at once but keeps the popup open for further picks.
        btnClear.setOnClickListener {
            adapter.clearChecked()
            checkListener?.onCheck()
        }
        // The listener fires before dismiss, so check handlers always run before the dismiss
        // listener.
        btnApply.setOnClickListener {
            checkListener?.onCheck()
            dismiss()
        }

    }


    fun setOnGoodsListTabCheckListener(checkListener: OnGoodsListTabCheckListener) {
        this.checkListener = checkListener
    }

    fun setOnGoodsListTabExpansionDismissListener(dismissListener: OnGoodsListTabExpansionDismissListener) {
        this.dismissListener = dismissListener
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
