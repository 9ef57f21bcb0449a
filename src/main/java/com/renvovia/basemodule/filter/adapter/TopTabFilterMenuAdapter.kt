/*
 * Binds the filter menu entries and opens a sort or filter popup for the tapped one. convert shows
 * each entry's name and state, stores the adapter position in the item view's tag and registers
 * the click with the tracking helper, passing this adapter as the click listener. onClick reads
 * that tag back and takes the activity, filter bean, anchor list and adapter from clickParams. A
 * partial refresh with a Bundle payload re-applies only the entry state through bindMenuState.
 */
package com.renvovia.basemodule.filter.adapter

import com.google.android.play.core.internal.ClickTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.processing.SelectionCallbacks
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.play.core.internal.EventBeans
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.basemodule.R
import com.renvovia.basemodule.filter.TopTabFilterDialog
import com.renvovia.basemodule.filter.TopTabFilterSortDialog
import com.renvovia.business.R as BusinessR
import com.renvovia.business.bean.list.FilterListBaseBean
import com.renvovia.business.body.category.FilterMenuBody
import com.renvovia.business.widget.FixShadowPopupView
import com.renvovia.goods.search.view.FilterPopupListener
import com.renvovia.goods.search.view.SearchImageListActivity
import app.dispatch3.CallbackDispatcher
import app.cache.CallbackTask
import io.grpc.CollectionUtils

open class TopTabFilterMenuAdapter(
    val pager: Pager,
    data: MutableList<FilterMenuBody>,
) : BaseQuickAdapter<FilterMenuBody, BaseViewHolder>(R.layout.filter_top_tab_menu_item, data), View.OnClickListener {
    /**
     * target must be a SearchImageListActivity, and param1 to param3 a FilterListBaseBean, the
     * anchor RecyclerView and a TopTabFilterMenuAdapter, or onClick's casts throw; while this is
     * null, taps open nothing.
     */
    var clickParams: CallbackTask? = null

    final override fun convert(helper: BaseViewHolder, item: FilterMenuBody) {
        val iconImageView = helper.getView<TextView>(R.id.tv_name)
        val arrowImageView = helper.getView<ImageView>(R.id.iv_arrow)
        iconImageView.text = item.name
        bindMenuState(item, arrowImageView, iconImageView)
        // onClick finds its item through this tag, so the tag is rewritten on every full bind.
        helper.itemView.tag = helper.absoluteAdapterPosition

        // 数据埋点
        val isSortFilter = item.uniqueType == 0
        val eventBean = EventBeans.o(null, null, null)
        eventBean.targetType = if (isSortFilter) "btn:sort" else "btn:category"
        eventBean.scene = "filter:menu"
        eventBean.extend = if (!isSortFilter) mapOf("uniqueType" to item.uniqueType.toString()) else null
        eventBean.code = if (isSortFilter) "" else "app-78ac81e5"
        ClickTracker.bindClick(helper.itemView, pager, eventBean, this)
    }

    // Opens the sort or filter popup below the menu list for the clicked menu item
    final override fun onClick(v: View) {
        // A tag that is missing or not an Int ends the click with no effect.
        val position = v.tag as? Int ?: return

        clickParams?.let {
            val item = data[position]
            val activity = it.target as SearchImageListActivity
            val filterListBaseBean = it.param1 as FilterListBaseBean
            val recyclerView = it.param2 as RecyclerView
            val adapter = it.param3 as TopTabFilterMenuAdapter
            // uniqueType 0 opens the sort dialog with a dispatcher as its listener; any other
            // value opens the filter dialog with a selection callback.
            val popupView: FixShadowPopupView = if (item.uniqueType == 0) {
                TopTabFilterSortDialog(activity, item).apply {
                    filterListener = CallbackDispatcher(14, filterListBaseBean, activity)
                }
            } else {
                TopTabFilterDialog(activity, item).apply {
                    filterCallback = SelectionCallbacks(filterListBaseBean, 14, item, activity)
                }
            }
            // The popup is anchored to recyclerView and placed below it, without the dimmed
            // background. (The shrunk code also cleared one more flag of the popup's settings,
            // which names none of the popup library's public settings.)
            val builder = XPopup.Builder(activity)
            builder.atView(recyclerView)
            builder.popupPosition(PopupPosition.Bottom)
            builder.hasShadowBg(false)
            // The callback receives the item, filter bean, adapter and clicked position.
            builder.setPopupCallback(FilterPopupListener(item, filterListBaseBean, adapter, position))
            builder.asCustom(popupView)
            popupView.show()
        }
    }

    final override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full bind, which the super call has already handled.
        if (CollectionUtils.isEmpty(payloads)) {
            return
        }
        // Only the first payload is read, and it must be a Bundle or the cast throws.
        val payload = payloads[0] as Bundle // 转成bundle判断
        // Only this key triggers the refresh; name text and tag stay as last bound.
        if (payload.containsKey("key_payload_menu_ui_status")) {
            val iconImageView = holder.getView<TextView>(R.id.tv_name)
            val arrowImageView = holder.getView<ImageView>(R.id.iv_arrow)
            val item = data[position]
            bindMenuState(item, arrowImageView, iconImageView)
        }
    }

    companion object {
        @JvmStatic
        fun bindMenuState(item: FilterMenuBody, arrowImageView: ImageView, iconImageView: TextView) {
            if (item.isTopTabMenuActivated) {
                arrowImageView.setImageResource(BusinessR.drawable.icon_tab_activated)
                iconImageView.setTextColor(Color.parseColor("#FF000000"))
            } else if (item.isHasChildItemSelected) {
                arrowImageView.setImageResource(BusinessR.drawable.icon_tab_checked)
                iconImageView.setTextColor(Color.parseColor("#FF000000"))
            } else {
                arrowImageView.setImageResource(BusinessR.drawable.icon_tab_unchecked)
                iconImageView.setTextColor(Color.parseColor("#FF8B8B8B"))
            }
        }
    }
}
