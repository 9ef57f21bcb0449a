/*
 * Binds each return record into a fixed row layout through BaseQuickAdapter, which calls convert
 * for every row it shows. convert fills in status, title, cover image, the first two SKU values,
 * price and quantity. It then attaches a ClickDispatcher carrying code 11. The companion function
 * opens a return's detail screen, given an adapter and a record.
 */
package com.renvovia.user.main.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.firebase.crashlytics.internal.common.AppHelpers
import com.renvovia.android.infrastructure.component.biz.rate.RateCallback
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.body.user.GetReturnListResponseBody
import com.renvovia.theme.view.ThmPlaceholderView
import com.renvovia.user.R

import util.StringUtils


import app.ui.click.ClickDispatcher

import java.util.ArrayList

import com.renvovia.theme.ThemeDefaults
import io.grpc.CollectionUtils

/**
 * The class is open, but convert is final, so subclasses cannot change how a row is bound.
 */
open class ReturnsListAdapter(@JvmField val pager: Pager, data: ArrayList<GetReturnListResponseBody?>) :
    BaseQuickAdapter<GetReturnListResponseBody, BaseViewHolder>(
        R.layout.user_main_tab_layout_fragment_item_returns,
        data) {

    @JvmField
    var selectedIndex = 0

    final override fun convert(holder: BaseViewHolder, body: GetReturnListResponseBody) {
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val imageView = holder.getView<ThmPlaceholderView>(R.id.gic_goods)
        val tvGoodsName = holder.getView<TextView>(R.id.tv_goods_name)
        val tvColor = holder.getView<TextView>(R.id.tv_color)
        val tvSize = holder.getView<TextView>(R.id.tv_size)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        tvStatus.text = body.status
        tvGoodsName.text = body.title
        val coverImage = body.coverImage
        // The cover loads with the theme placeholder and a RateCallback built from this adapter
        // and the record.
        ThmPlaceholderView.loadImage(imageView, coverImage,
            ThemeDefaults.placeholder(),
            RateCallback(
                this, body))
        // Both SKU views are set in every branch because rows are recycled. For example, ["Red",
        // "M"] shows Red and M, ["Red"] shows Red and hides the size, and an empty list clears the
        // colour and hides the size.
        if (!CollectionUtils.isEmpty(body.skuValue)) {
            tvColor.text = body.skuValue.get(0)
        } else {
            tvColor.text = ""
        }
        if (body.skuValue.size > 1) {
            tvSize.text = body.skuValue.get(1)
            tvSize.visibility = View.VISIBLE
        } else {
            tvSize.visibility = View.GONE
        }
        tvPrice.text = body.symbolAmount
        // The %d slot takes the quantity, so a quantity of 3 reads "x 3".
        tvNum.text = StringUtils.format("x %d", body.quantity)
        // A new listener is attached on each bind, so a recycled row always dispatches code 11
        // with its current record.
        holder.itemView.setOnClickListener(ClickDispatcher(11, this, body))
    }

    companion object {
        @JvmStatic
        fun openReturnDetail(adapter: ReturnsListAdapter, body: GetReturnListResponseBody) {
            AppHelpers.openReturnDetail(adapter.mContext, body.id, false, null)
        }
    }
}
