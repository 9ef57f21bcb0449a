/*
 * Sends one click to one of several handlers chosen by fix: toggling a filter icon label, picking
 * a SKU size in a SkuSizeLinearView, choosing a goods tab option, selecting a single cancel
 * reason, toggling an order list filter label, or picking a color in GoodsImageZoomActivity. The
 * three Any fields have no fixed type, and each branch casts them to the objects it needs, so a
 * listener must be built with objects that match its fix. The secondary constructors map their
 * typed arguments onto the primary constructor's slots, and two of them set fix themselves.
 */
package com.renvovia.android.infrastructure.component.biz.filter

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.renvovia.android.infrastructure.component.biz.databinding.AdapterFilterBottomSheetMenuItemIconBrandBinding
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuItemView
import com.renvovia.android.infrastructure.component.biz.sku.view.SkuSizeLinearView
import com.renvovia.business.bean.order.cancel.ReasonInfoVO
import com.renvovia.business.bean.sku.SkuItemAttributeBean
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.body.list.OptionListBody
import com.renvovia.components.bean.list.OrderListStateInfo
import com.renvovia.components.order.details.dialog.ReasonsAdapter
import com.renvovia.components.order.details.dialog.ReasonsViewHolder
import com.renvovia.components.order.list.OrderListFilterOptionsAdapter
import com.renvovia.details.databinding.DetailsMainZoomImageNewBinding
import com.renvovia.details.zoom.activity.GoodsImageZoomActivity
import event.SkuSelectEvent
import app.goods.tab.GoodsTabExpansionAdapter
import app.goods.tab.GoodsTabItemViewHolder
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import app.tracking.TrackingReporter
import app.goods.zoom.ZoomActionRunnable

/**
 * Shared click listener; [fix] selects which kind of item was clicked and how
 * [view], [finalChild] and [data] are interpreted.
 */
class FilterItemClickListener private constructor(
    val fix: Int,
    val view: Any,
    val position: Int,
    val finalChild: Any,
    val data: Any
) : View.OnClickListener {

    /**
     * Only fix picks the branch, and each branch casts view, finalChild and data to its own types,
     * so mismatched objects fail with ClassCastException on the first click. Any fix outside 0, 1,
     * 2, 4 and 5, including 3, falls into the last branch.
     */
    override fun onClick(it: View?) {
        when (fix) {
            0 -> {
                val body = view as OptionListBody
                val adapter = finalChild as FilterBottomSheetMenuItemAdapter
                val binding = data as AdapterFilterBottomSheetMenuItemIconBrandBinding
                // The model is flipped before the notify so the Bundle payload carries the new
                // state, and the payload lets the adapter rebind just this row partially.
                body.isChecked = !body.isChecked
                val payloadBundle = Bundle().apply {
                    putBoolean("filter_check", body.isChecked)
                }
                adapter.notifyItemChanged(position, payloadBundle)
                // This branch hands the icon view civLabel to the label listener, where the flex
                // and matrix listeners pass tvLabel.
                adapter.labelClickListener?.onClick(binding.civLabel)
            }
            1 -> {
                val view = this.view as SkuSizeLinearView
                val finalChild = this.finalChild as Ref.ObjectRef<*>
                val data = this.data as SkuItemBean
                // Every size child except the clicked index is refreshed, and this pass is skipped
                // when skuItemBean is null while the reset and selection below still run. For
                // three sizes and position 1, children 0 and 2 are refreshed.
                if (view.skuItemBean != null && view.binding.skuSizeFlex != null) {
                    for (i in 0 until view.binding.skuSizeFlex.getChildCount()) {
                        if (i != position) {
                            val childView = view.binding.skuSizeFlex.getChildAt(i)
                            if (childView is SkuItemView) {
                                childView.refresh()
                            }
                        }
                    }
                }
                (finalChild.element as SkuItemView).reset()

                if ((finalChild.element as SkuItemView).getData().isChecked) {
                    data.selectSkuItemAttributeBean = (finalChild.element as SkuItemView).getData()
                } else {
                    data.selectSkuItemAttributeBean = null
                }

                // The title is redrawn from data after the selection is stored, so it shows the
                // new choice.
                view.showSelectedSize(view.binding.skuSizeTitle, view.binding.skuSizeSubTitle, data)
                if (data.skuTypeId == 2) {
                    view.renderSizeChart((finalChild.element as SkuItemView).getData())
                }

                // The listener gets the clicked attribute even when it ended unchecked.
                if (view.skuItemSelectListener != null) {
                    view.skuItemSelectListener!!.onSkuItemChanged((finalChild.element as SkuItemView).getData())
                }
            }
            2 -> {
                val adapter = finalChild as GoodsTabExpansionAdapter
                val body = view as OptionListBody
                val holder = data as GoodsTabItemViewHolder
                // In single-choice mode a click on the already checked option does nothing, so an
                // option cannot be unchecked by clicking it. In multi-choice mode each click
                // toggles.
                if (adapter.singleChoice) {
                    // single choice: only the clicked option stays checked
                    if (!body.isChecked) {
                        for (option in adapter.dataList) {
                            option.isChecked = false
                        }
                        body.isChecked = true
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    body.isChecked = !body.isChecked
                }
                // The clicked row's label is updated here. Rows unchecked by the loop above
                // are redrawn through the adapter.
                holder.label.isSelected = body.isChecked
            }
            4 -> {
                val reason = view as ReasonInfoVO
                val holder = finalChild as ReasonsViewHolder
                val adapter = data as ReasonsAdapter
                // Clicking the reason that is already checked changes nothing and fires no
                // callback.
                if (!reason.checked) {
                    reason.checked = true
                    holder.checkBox.setChecked(true)
                    // Every other reason is cleared by list index, so at most one reason stays
                    // checked.
                    adapter.reasons.forEachIndexed { index, item ->
                        if (index != position) {
                            item.checked = false
                        }
                    }
                    val callback = adapter.reasonChangeListener
                    // reason "8" takes the text typed by the user
                    if ("8" == reason.reasonId) {
                        callback.onCancel(reason, holder.description.text.toString().trim())
                    } else {
                        callback.onCancel(reason, reason.reasonName)
                    }
                    val bindingAdapterPosition = holder.bindingAdapterPosition
                    // The old selectedPosition is redrawn before it is overwritten, so one payload
                    // notify unchecks the old row and another checks the new one. From
                    // selectedPosition 2, clicking row 5 refreshes rows 2 and 5, then stores 5.
                    adapter.notifyItemChanged(adapter.selectedPosition, "payload_check_state")
                    adapter.notifyItemChanged(bindingAdapterPosition, "payload_check_state")
                    adapter.selectedPosition = bindingAdapterPosition
                }
            }
            5 -> {
                val holder = view as OrderListFilterOptionsAdapter.OrderListFilterOptionsViewHolder
                val adapter = finalChild as OrderListFilterOptionsAdapter
                val info = data as OrderListStateInfo
                val tvLabel = holder.binding.tvLabel
                // Here the selected state lives only on the label view, not on info, and the
                // listener receives the data and position.
                tvLabel.isSelected = !tvLabel.isSelected
                adapter.itemClickListener?.invoke(info, position)
            }
            else -> {
                // This repeats branch 1's refresh-and-reset on the zoom activity's SKU container,
                // with no null guard, and stores the choice on activity.skuItemBean, which must be
                // non-null.
                val activity = view as GoodsImageZoomActivity
                val finalChild = this.finalChild as Ref.ObjectRef<*>
                val bean = data as SkuItemAttributeBean
                val binding = activity.binding as DetailsMainZoomImageNewBinding
                for (i in 0 until binding.zoomImageSkuContainer.getChildCount()) {
                    if (i != position) {
                        val childView = binding.zoomImageSkuContainer.getChildAt(i)
                        if (childView is SkuItemView) {
                            childView.refresh()
                        }
                    }
                }
                (finalChild.element as SkuItemView).reset()

                if ((finalChild.element as SkuItemView).getData().isChecked) {
                    activity.skuItemBean!!.selectSkuItemAttributeBean = (finalChild.element as SkuItemView).getData()
                } else {
                    activity.skuItemBean!!.selectSkuItemAttributeBean = null
                }

                // The banner jump, tracking and event happen only when the clicked color ended
                // checked, and unchecking only clears the selection.
                if (bean.isChecked) {
                    // jump to the first image of the selected color
                    for (image in activity.imageList!!) {
                        // Only the first image with a matching picId is used. With no match,
                        // currentPosition and the banner stay as they were.
                        if (image.picId != bean.picId) {
                            continue
                        }
                        activity.currentPosition = activity.imageList!!.indexOf(image)
                        activity.selectColorImages(activity.currentPosition, image, true)
                        // The zoom action is posted on the banner to run 50 ms later rather than
                        // at once.
                        binding.zoomImageBanner.postDelayed(ZoomActionRunnable(activity, 1), 50L)
                        break
                    }
                    val goodsId = activity.goodsId
                    val skuValueId = bean.skuValueId
                    // With goodsId 12 and skuValueId 34 the tracked value is "color:12:34".
                    TrackingReporter.trackClick("GOODS:imageDetail", "color:$goodsId:$skuValueId")
                    EventBus.getDefault().post(SkuSelectEvent(2, position))
                }
                // This runs for checked and unchecked clicks alike, and the clicked view must be
                // non-null.
                activity.scrollSkuToCenter(it!!)
            }
        }
    }

    /**
     * View and Activity both implement KeyEvent.Callback, so either can be passed as view. The
     * arguments come in a different order from the primary constructor, which this maps onto.
     */
    constructor(
        view: KeyEvent.Callback,
        position: Int,
        finalChild: Ref.ObjectRef<*>,
        data: Serializable,
        fix: Int
    ) : this(fix, view, position, finalChild, data)

    /**
     * Sets fix to 0 for the filter icon label, with adapter going into finalChild and binding into
     * data.
     */
    constructor(
        item: OptionListBody,
        adapter: FilterBottomSheetMenuItemAdapter,
        position: Int,
        binding: AdapterFilterBottomSheetMenuItemIconBrandBinding
    ) : this(0, item, position, adapter, binding)

    /**
     * In this untyped form fix is passed in, and view, finalChild and data must match the casts of
     * the branch it selects, for example reason, holder and adapter for fix 4.
     */
    constructor(
        view: Any,
        finalChild: Any,
        data: Any,
        position: Int,
        fix: Int
    ) : this(fix, view, position, finalChild, data)

    /**
     * Sets fix to 2, with item going into view, adapter into finalChild and holder into data.
     */
    constructor(
        adapter: GoodsTabExpansionAdapter,
        item: OptionListBody,
        holder: GoodsTabItemViewHolder,
        position: Int
    ) : this(2, item, position, adapter, holder)
}
