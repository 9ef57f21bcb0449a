/*
 * A popup built on FixShadowPopupView whose content comes from the goods_list_tab_expansion
 * layout. On create it prepares a Flexbox layout manager that lays items in rows packed to the
 * start, and it builds a GoodsTabExpansionAdapter. It exposes setters for a tab-check listener and
 * a dismiss listener. Dismissal runs only the base class's after-dismiss step.
 */
package com.renvovia.business.widget.filter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.renvovia.business.R
import com.renvovia.business.widget.FixShadowPopupView

import tabfilter.OnGoodsListTabCheckListener
import app.goods.tab.GoodsTabExpansionAdapter
import tabfilter.OnGoodsListTabExpansionDismissListener

/**
 * Quick expansion
 */
internal class GoodsListTabExpansionPop protected constructor(context: Context) : FixShadowPopupView(context) {

    override fun onCreate() {
        LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false)
        // Flex items run left to right in ROW direction; FLEX_START packs each row at its start
        // edge and aligns items to the top of their line.
        val layoutManager = FlexboxLayoutManager(null, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
            setAlignItems(AlignItems.FLEX_START)
        }
        GoodsTabExpansionAdapter()
        throw NullPointerException()
    }

    fun setOnGoodsListTabCheckListener(listener: OnGoodsListTabCheckListener) {
    }

    fun setOnGoodsListTabExpansionDismissListener(listener: OnGoodsListTabExpansionDismissListener) {
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
    }

    /**
     * Supplies the content layout resource id to the popup base class.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.goods_list_tab_expansion
    }
}
