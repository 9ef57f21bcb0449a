/*
 * Shows a scrollable row of order-status tabs built from the JSON passed to bindDomBlock, plus a
 * "more" button that toggles a popup grid of the same tags. The popup reports clicks by index, and
 * that index selects the tab at the same position, so both views depend on the order of
 * orderStatusTagDataList. Each selection change is written back to the lokiContext data at a fixed
 * JSON path. Selections that are not skipped also send click tracking and run the component's own
 * event list. The first onTabSelected after construction is swallowed through skipNextSelect.
 */
package com.renvovia.components.order.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.PartShadowPopupView
import com.renvovia.android.infrastructure.component.biz.filter.FilterPopupCallback
import com.renvovia.android.library.bee.NBConfigHolder
import com.renvovia.components.R
import com.renvovia.components.adapter.obtainPager
import com.renvovia.components.adapter.parseNewShowAndCallbackTracking
import com.renvovia.components.adapter.parseTrackingBean
import com.renvovia.components.adapter.performEvent
import com.renvovia.components.base.Component
import com.renvovia.components.bean.list.OrderListStateBean
import com.renvovia.components.bean.list.OrderListStateInfo
import com.renvovia.components.databinding.CompOrderListStateTagBinding
import com.renvovia.components.databinding.CompTabOrderListBinding
import com.renvovia.loki.lopt.component.DomBlock
import com.renvovia.loki.lopt.component.DomTracking
import app.env.EnvManager
import app.tracking.TrackingReporter
import app.util4.ViewUtil

class OrderListStateTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Component<CompOrderListStateTagBinding>(context, attrs, defStyleAttr), OnTabSelectedListener {

    /**
     * This holds the last parsed bean; it is null when the JSON fails to parse.
     */
    private var stateBean: OrderListStateBean? = null
    /**
     * The popup is built once, on the first open that has tags, and is reused afterwards; the list
     * it shows is the one captured at that moment.
     */
    private var tagPop: TagPop? = null
    /**
     * This starts true, so the first selection event (normally the tab preselected in
     * bindDomBlock) sends no tracking and runs no events.
     */
    private var skipNextSelect = false

    init {
        binding.tlOptions.addOnTabSelectedListener(this)
        binding.tvMore.setOnClickListener {
            toggleTagPop(it)
        }
        skipNextSelect = true
    }

    /**
     * The button's own selected flag is the open/closed state. While the popup is open, the tab
     * row is made INVISIBLE rather than GONE, so it keeps its space.
     */
    fun toggleTagPop(view: View){
        view.isSelected = !view.isSelected
        if(view.isSelected) {
            binding.tlOptions.visibility = INVISIBLE
            stateBean?.orderStatusTagDataList?.let {
                if(it.isNotEmpty()) {
                    if(tagPop == null) {
                        XPopup.Builder(context).atView(binding.root).hasShadowBg(false).popupAnimation(PopupAnimation.NoAnimation).maxWidth(ViewUtil.getScreenWidth(context)).popupPosition(PopupPosition.Bottom)
                            .setPopupCallback(FilterPopupCallback(this, 3)).isClickThrough(true).dismissOnTouchOutside(false)
                            .asCustom(TagPop(context, stateBean!!.orderStatusTagDataList) { _, position ->
                                binding.tlOptions.getTabAt(position)?.select()
                                // A popup item click selects the tab at the same index, which goes
                                // through onTabSelected, and then closes the popup.
                                tagPop?.dismiss()
                            }.also {
                                tagPop = it
                            })
                        // The popup is also put into the shared extraState under "tapFilterPop",
                        // where other code can reach it.
                        lokiContext?.extraState?.put("tapFilterPop",tagPop!!)
                    }
                    tagPop?.show()
                }
            }

        } else {
            binding.tlOptions.visibility = VISIBLE
            tagPop?.dismiss()
        }
    }

    override fun bindDomBlock(domBlock: DomBlock?, jsonData: String?, position: Int) {
        super.bindDomBlock(domBlock, jsonData, position)
        binding.root.setOnClickListener(null)
        // Malformed JSON is swallowed here and leads to the hidden state below.
        stateBean = try {
            getGson.fromJson(jsonData, OrderListStateBean::class.java)
        } catch (e: Exception) {
            null
        }
        // The whole component is hidden when the tag list is missing or empty.
        if (stateBean?.orderStatusTagDataList == null || stateBean?.orderStatusTagDataList != null && stateBean?.orderStatusTagDataList!!.isEmpty()) {
            binding.root.visibility = GONE
        } else {
            binding.root.visibility = VISIBLE
            binding.tlOptions.tabMode = TabLayout.MODE_SCROLLABLE
            stateBean!!.orderStatusTagDataList.forEach { info ->
                val tab = binding.tlOptions.newTab()
                val tabBinding =
                    CompTabOrderListBinding.inflate(LayoutInflater.from(context), binding.tlOptions, false)
                tab.customView = tabBinding.root
                tabBinding.tvText.text = info.title?.data
                tab.tag = info.status.data
                // The badge shows only when unReadNum parses to a positive Int. For example, "3"
                // shows it, while "0", null or "abc" (which falls back to 0) hide it.
                if ((runCatching { info.unReadNum.data?.toInt() }.getOrNull() ?: 0) > 0) {
                    tabBinding.ivBadge.visibility = VISIBLE
                } else {
                    tabBinding.ivBadge.visibility = GONE
                }
                // A tab is preselected only when its selected value is exactly the string "true".
                binding.tlOptions.addTab(tab, info.selected.data == "true")
                /**
                 * 注意 这里没有对tab selected =true 默认选中的做了跟踪
                 */
                tab.customView?.tag = info.title?.tracking
                info.title?.tracking?.forEach { trackItem ->
                    val events = trackItem.tracking?.map {
                        parseTrackingBean(it)
                    }?.mapNotNull { it?.second }
                    if (lokiContext != null && events != null) {
                        lokiContext?.let {
                            parseNewShowAndCallbackTracking(tabBinding.root, it, events)
                        }
                    }
                }
            }
            // This is posted to the main handler, so it runs after the tabs have been added, and
            // it records the current selection as true in the data.
            EnvManager.mainHandler.post { handleTabSelectedEvent(binding.tlOptions.selectedTabPosition, true) }
            // Only the first action is read, and only its title, which becomes the "more" button
            // text.
            if (stateBean!!.actions.isNotEmpty()) {
                val actionBean = stateBean!!.actions[0]
                binding.tvMore.text = actionBean.title.data
            }
        }
    }

    /**
     * Reselecting a tab rewrites its flag as true but sends no tracking and runs no events.
     */
    override fun onTabReselected(tab: Tab) {
        handleTabSelectedEvent(tab.position, true)
    }

    override fun onTabSelected(tab: Tab) {
        if (skipNextSelect) {
            skipNextSelect = false
            return
        } else {
            TrackingReporter.trackClick("ORDERLIST:order_list_status_tag","button:selectTag:${tab.tag}")
            (tab.customView?.tag
                    as? List<*>)?.filterNotNull()?.forEach {
                    (it as? DomTracking)?.tracking?.map { trackItem ->
                        parseTrackingBean(trackItem)
                    }?.mapNotNull { trackItem -> trackItem?.second }?.let { bossBaseTrackingBeans ->
                        if (tab.customView != null && bossBaseTrackingBeans != null) {
                            val pager = lokiContext.obtainPager(lokiContext?.context)
                            // Only tracking beans whose eventType is "click" are reported here;
                            // exposure beans were registered in bindDomBlock.
                            bossBaseTrackingBeans.filter { bean -> bean.eventType == "click" }.forEach {
                                NBConfigHolder.instance.trackEvent(pager, it)
                            }
                        }
                    }
            }
            handleTabSelectedEvent(tab.position, true)
            val list = domComponent?.selfDomBlock?.eventList
            // The component's events run after the new selection has been written to the data
            // path.
            performEvent(list, lokiContext, context, null)
        }
    }

    /**
     * The tab losing selection has its flag set to false, so at most the newly selected index
     * keeps true.
     */
    override fun onTabUnselected(tab: Tab) {
        handleTabSelectedEvent(tab.position, false)
    }

    /**
     * position: 选中索引
     * selected: 是否选中
     */
    private fun handleTabSelectedEvent(position: Int, selected: Boolean) {
        // The path uses a fixed block key. For example, position 2 becomes
        // $['order_list_status_tag_1']['orderStatusTagDataList'][2]['selected'].
        lokiContext?.setPathValue(selected,"$['order_list_status_tag_1']['orderStatusTagDataList'][${position}]['selected']")
    }

     /**
      * TagPop is a part-shadow popup that lays out the tags in wrapping rows and passes each
      * clicked item and its index to listener.
      */
     class TagPop(context: Context, val dataList: List<OrderListStateInfo>, val listener: (OrderListStateInfo, Int) -> Unit) :
         PartShadowPopupView(context) {

        private lateinit var rv: RecyclerView

        override fun onCreate() {
            // Tapping the blank area below the options closes the popup.
            findViewById<View>(R.id.rv_options_blank).setOnClickListener { dismiss() }
            rv = findViewById(R.id.rv_options_recycler_view)
            // Flexbox in ROW direction wraps the tags onto several lines, unlike the single
            // scrolling tab row.
            rv.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            val adapter = OrderListFilterOptionsAdapter(context, dataList)
            rv.adapter = adapter

            adapter.itemClickListener = listener
        }

        /**
         * This layout must contain the rv_options_blank and rv_options_recycler_view ids that
         * onCreate looks up.
         */
        override fun getImplLayoutId(): Int {
            return R.layout.pop_order_list_state_tag
        }
    }
}
