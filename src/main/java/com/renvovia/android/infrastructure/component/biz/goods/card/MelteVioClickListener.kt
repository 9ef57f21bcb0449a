/*
 * Routes a click to one of two handlers, chosen by an integer fixed at construction: the
 * goods-card constructor sets 0 and the sku-list constructor sets 1. Every other field is stored
 * as Any and cast back inside the handler, so each constructor's argument types must match the
 * casts in its handler. A card click reports a tracking event, starts add-to-cart through
 * AddCartHelper and then calls the card's add listener with the goods id and position. A sku click
 * refreshes the sibling sku views and records the selection in the SkuItemBean. It then updates
 * the label or size chart and reports by sku type, and finally notifies the select listener.
 */
package com.renvovia.android.infrastructure.component.biz.goods.card

import android.view.View
import android.view.ViewGroup
import com.renvovia.android.infrastructure.component.biz.goods.extend.AddCartHelper
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemLinearView
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemView
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.business.bean.goods.GoodsItemBean
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.bean.sku.SkuItemBean
import kotlin.jvm.internal.Ref
import app.tracking.TrackingReporter

/**
 * Click listener shared by the goods card and the sku item list.
 *
 * Type 0 handles a click on a [UbcMelteVio], type 1 a click on a sku item of a [SkuItemLinearView].
 */
class MelteVioClickListener : View.OnClickListener {

    /**
     * Set only by the constructors; onClick sends 0 to the card handler and any other value to the
     * sku handler.
     */
    private val type: Int

    /** [UbcMelteVio] for type 0, [SkuItemLinearView] for type 1. */
    private val parent: ViewGroup
    /**
     * These three slots hold different types per constructor, and a mismatch with the handler's
     * casts fails with ClassCastException only when the click happens.
     */
    private val data: Any
    private val extend: Any
    private val trackProp: Any

    /** Card position for type 0, index of the clicked sku item for type 1. */
    private val position: Int

    /**
     * Card constructor: the card, goods, extend and track prop are kept for the add-to-cart and
     * tracking steps, and position is passed on to the helper and the add listener.
     */
    constructor(
        parent: UbcMelteVio,
        data: GoodsItemBean,
        extend: MelteVioExtend,
        trackProp: MelteVioTrackProp,
        position: Int
    ) {
        this.type = 0
        this.parent = parent
        this.data = data
        this.extend = extend
        this.trackProp = trackProp
        this.position = position
    }

    /**
     * Secondary constructor for SkuClickListener usage.
     */
    constructor(parent: SkuItemLinearView, position: Int, data: Ref.ObjectRef<*>, extend: SkuItemBean, trackProp: SkuItemAttributeBean) {
        this.type = 1
        this.position = position
        this.parent = parent
        // Only the ObjectRef itself is kept; its element is read at click time, so it must hold a
        // SkuItemView by then but may be filled in after construction.
        this.data = data
        this.extend = extend
        this.trackProp = trackProp
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> _onMelteVioClick(v)
            else -> _onSkuLinearViewClick(v)
        }

    }

    private fun _onMelteVioClick(v: View) {
        val card = parent as UbcMelteVio
        val goods = data as GoodsItemBean
        val extendData = extend as MelteVioExtend
        val trackPropData = trackProp as MelteVioTrackProp
        // 1. EventBean 上报
        NBConfigHolder.getInstance().trackEvent(
            card.pager,
            UbcMelteVio.buildEventBean("click", goods, extendData, trackPropData, null, null)
                .apply {
                    // These two values override the ones set by buildEventBean before the event is
                    // tracked.
                    targetType = "virtual:goods:card"
                    code = "app-a402a32d"
                }
        )

        // 2. 加购
        val addCartHelper = AddCartHelper(
            card.context,
            trackPropData
        )
        // The card and position are assigned to the helper before addToCart is called, so they are
        // in place for that call.
        addCartHelper.card = MelteVioPosition(card, position)
        addCartHelper.addToCart(v, goods)

        // 3. 位置回调
        card.addListener?.onAdd(goods.goodsId, position)
    }

    private fun _onSkuLinearViewClick(v: View) {
        val skuItemLinearView = parent as SkuItemLinearView
        val skuItemView = (data as Ref.ObjectRef<*>).element as SkuItemView
        val skuItemBean = extend as SkuItemBean
        val skuItemAttributeBean = trackProp as SkuItemAttributeBean

        //reset pre-all checked and get current sku select result
        if (skuItemLinearView.skuItemBean != null) {
            // Runs only when the linear view has a sku item bean; position must match the clicked
            // view's child index in flexLayout, or the wrong sibling is skipped.
            val linearLayout = skuItemLinearView.flexLayout
            linearLayout?.run {
                for (itemIndex in 0 until childCount) {
                    if (itemIndex != position) {
                        val view = getChildAt(itemIndex)
                        if (view is SkuItemView) {
                            // Every other SkuItemView child is refreshed, and children of other
                            // view types are left alone.
                            view.refresh()
                        }
                    }
                }
            }
        }
        // The clicked view is reset before its checked state is read, so isChecked reflects the
        // state after reset.
        skuItemView.reset()

        // first to set current checked sku item attribute to sku item bean
        val isChecked = skuItemView.getData().isChecked
        // A checked item becomes the bean's selection; an unchecked one clears it to null.
        if (isChecked) {
            skuItemBean.setSelectSkuItemAttributeBean(skuItemView.getData())
        } else {
            skuItemBean.setSelectSkuItemAttributeBean(null)
        }

        //report the click
        if (skuItemBean.getSkuTypeId() == 1) {
            // Sku type 1 updates the title and subtitle labels and reports a color click.
            skuItemLinearView.updateSelectedLabel(skuItemLinearView.titleView, skuItemLinearView.subTitleView, skuItemBean)
            TrackingReporter.trackClick("GOODS:${skuItemBean.getGoodsId()}", "color:${skuItemAttributeBean.getSkuValueId()}:${skuItemAttributeBean.getSkuValue()}")
        } else if (skuItemBean.getSkuTypeId() == 2) {
            // Sku type 2 shows the size chart for the clicked item and reports a size click with
            // its availability; any other type does neither.
            skuItemLinearView.showSizeChart(skuItemView.getData())
            TrackingReporter.trackClick("Goods:${skuItemBean.goodsId}:skuPop", "sku:size:${skuItemAttributeBean.getSkuValueId()}:${skuItemAttributeBean.getSkuValue()}:${skuItemAttributeBean.isAvailable()}")
        }

        //notify the selected sku attribute
        if (skuItemLinearView.skuItemSelectListener != null) {
            // The listener receives the clicked view's data, whether it ended up checked or not.
            skuItemLinearView.skuItemSelectListener?.onSkuItemChanged(skuItemView.getData())
        }
    }
}
