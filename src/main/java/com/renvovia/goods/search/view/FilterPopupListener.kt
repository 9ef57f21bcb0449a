/*
 * Keeps one top-tab filter menu item in step with its popup. Show and dismiss both reset the
 * menu's selection from every filter currently selected in filterBean, set or clear the activated
 * flag, and then rebind the item at position.
 */
package com.renvovia.goods.search.view

import android.os.Bundle
import callback.SimpleCallback
import com.lxj.xpopup.core.BasePopupView
import com.renvovia.basemodule.filter.adapter.TopTabFilterMenuAdapter
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.body.category.FilterMenuBody

class FilterPopupListener(
    private val menuBody: FilterMenuBody,
    private val filterBean: FilterListBaseBean,
    private val adapter: TopTabFilterMenuAdapter,
    private val position: Int
) : SimpleCallback(0) {

    override fun onShow(popupView: BasePopupView) {
        menuBody.resetMenuSelectStatus(filterBean.getSelectedAllFilterItemDataList())
        menuBody.isTopTabMenuActivated = true
        val bundle = Bundle().apply { putBoolean("key_payload_menu_ui_status", true) }
        // Passing a payload makes RecyclerView deliver a partial bind with this bundle instead of
        // redrawing the whole item.
        adapter.notifyItemChanged(position, bundle)
    }

    override fun onDismiss(popupView: BasePopupView) {
        menuBody.resetMenuSelectStatus(filterBean.getSelectedAllFilterItemDataList())
        menuBody.isTopTabMenuActivated = false
        val bundle = Bundle().apply { putBoolean("key_payload_menu_ui_status", true) }
        adapter.notifyItemChanged(position, bundle)
    }
}
