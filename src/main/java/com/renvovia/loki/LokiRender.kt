/*
 * Turns a LokiDomComponent into native views. RenderUtils.splitByPosition splits it into header,
 * body, footer and float lists. The sections go into a vertical LinearLayout with id
 * loki_component_content: each is one bound view or a full-width grid RecyclerView, and the body
 * is wrapped in a SmartRefreshLayout. Float components become popups stored by name in
 * lokiContext.floatPopupWindows. renderComponent creates the root; updateComponent and
 * renderComponentWithAction find it by id and change sections in place. Items appended before a
 * body exists wait in pendingData.
 */
package com.renvovia.loki

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.renvovia.loki.callback.LokiDiffCallback
import com.renvovia.loki.lopt.component.IBraveRaData
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.sticky.LokiSticky
import com.renvovia.loki.view.ParentNestedRecyclerView
import app.util.LokiViewBinder
import app.lifecycle.DatabaseHelper
import listener.BodyLoadMoreListener
import listener.BodyRefreshListener
import listener.CheckoutBarCallback
import app.floating.FloatComponent as FloatPopupInfo
import app.floating.FloatPosition
import ji.FloatComponent
import popup.ComponentState
import app.ui.click.RenderUtils

// 将 LokiDomComponent 拆分为 Header、Body、Footer 及浮层组件，并渲染为原生视图
class LokiRender(
    val lokiContext: LokiContext,
    val bodyWeighted: Boolean,
    val spanCount: Int,
    val focusable: Boolean
) {

    // 刷新布局
    var refreshLayout: SmartRefreshLayout? = null
    /**
     * Set by renderComponent, renderComponentWithAction and updateComponent to the view carrying
     * the body id. appendItems feeds it only when it is a RecyclerView with a LokiViewAdapter.
     */
    var bodyView: View? = null
    /**
     * Items appended before any body exists; renderComponent hands them to appendItems once the
     * body and its refresh layout are built.
     */
    val pendingData = mutableListOf<IBraveRaData>()

    // 监听器和状态
    var bodyRefreshListener: BodyRefreshListener? = null
    /**
     * LoadMoreHandler reads both listeners when an event fires, so a listener set after rendering
     * still receives it; null drops the event.
     */
    var bodyLoadMoreListener: BodyLoadMoreListener? = null

    /**
     * Read only in setupRefreshLayout, so they must be set before renderComponent builds the
     * refresh layout; later changes do not reach an existing layout.
     */
    var refreshEnabled = false
    var loadMoreEnabled = false


    /**
     * PopupDismissListener calls these in insertion order on every dismiss. add does not check for
     * duplicates, so a listener added twice is called twice, and remove takes out one occurrence.
     */
    val floatDismissListeners: MutableList<CheckoutBarCallback> = mutableListOf() // 使用 MutableList 存储多个监听器

    fun setOnBodyRefreshListener(listener: BodyRefreshListener?) {
        bodyRefreshListener = listener
    }

    fun setOnBodyLoadMoreListener(listener: BodyLoadMoreListener?) {
        bodyLoadMoreListener = listener
    }

    /**
     * Defaults: no weighted body, one grid column, and popup focus left at its default.
     */
    constructor(lokiContext: LokiContext) : this(lokiContext, false, 1, false)

    /**
     * A null listener is ignored, so the list never holds null.
     */
    fun addOnFloatComponentDismissListener(listener: CheckoutBarCallback?) {
        listener?.let {
            floatDismissListeners.add(it)
        }
    }

    fun removeOnFloatComponentDismissListener(listener: CheckoutBarCallback?) {
        floatDismissListeners.remove(listener)
    }

    // Function to show a popup window
    fun showFloatComponent(popupView: View?, parentView: ViewGroup?, dom: LokiDomComponent?) {
        // Any null argument leaves the popup map unchanged.
        if (popupView == null || dom == null || parentView == null) {
            return
        }
        // Binds the component's data into the view at position 0 before the popup wraps it; the
        // popup is created and registered here but not shown.
        LokiViewBinder.bindView(lokiContext, popupView, dom, 0)

        val popupWindow = ComponentState(popupView)
        // 设置 PopupWindow 的背景
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With a background set and outside touch on, a touch outside dismisses the popup;
        // isFocusable is forced on only when the render was built with focusable.
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        if (focusable) {
            popupWindow.isFocusable = true
        }

        // On dismiss the component is marked hidden and floatDismissListeners are told.
        popupWindow.setOnDismissListener(PopupDismissListener(dom, this))
        // A FloatComponent prefers floatPosition and falls back to renderPosition when it is null;
        // any other component uses renderPosition. Entries are keyed by name, so a later component
        // with the same name replaces the earlier one.
        if (dom is FloatComponent) {
            lokiContext.floatPopupWindows[dom.name] =
                FloatPopupInfo(
                    parentView,
                    dom.floatPosition?.run {
                    FloatPosition(left, top, right, bottom) }?: dom.renderPosition.run {
                        FloatPosition(left, top, right, bottom)
                    },
                    popupWindow, popupView, dom)
        } else {
            lokiContext.floatPopupWindows[dom.name] =
                FloatPopupInfo(
                    parentView,
                    dom.renderPosition.run {
                        FloatPosition(left, top, right, bottom)
                    },
                    popupWindow, popupView, dom)
        }
    }

    /**
     * 将浮层组件列表渲染到 ViewGroup 父视图中
     */
    fun renderComponents(parentComponent: ViewGroup, components: List<LokiDomComponent>) {
        // A component whose view type yields no view is skipped and gets no map entry.
        for (renderComponent in components) {
            val property = renderComponent.viewType
            val componentView = LokiViewBinder.createView(lokiContext, property)
            if (componentView != null) {
                if (renderComponent.visible) {
                    // showFloatComponent stores the entry under this name before showPopup is
                    // called with the same name.
                    showFloatComponent(componentView, parentComponent, renderComponent)
                    lokiContext.showPopup(renderComponent.name)
                } else {
                    // Hidden components are still registered, with an unbound view, no popup and
                    // an all-null position, so they can be found by name later.
                    lokiContext.floatPopupWindows[renderComponent.name] =
                        FloatPopupInfo(
                            parentComponent,
                            FloatPosition(null, null, null, null),
                            null,
                            componentView,
                            renderComponent)
                }
            }
        }
    }

    // 渲染组件到指定父视图
    fun renderComponent(component: LokiDomComponent?, parent: ViewGroup) {
        // When splitByPosition yields null, nothing is added to parent.
        val split = RenderUtils.splitByPosition(component) ?: return
        val root = LinearLayout(lokiContext.context).apply {
            orientation = LinearLayout.VERTICAL
            // updateComponent and renderComponentWithAction find the root by this id.
            id = R.id.loki_component_content

        }
        val rootLp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        parent.addView(root, rootLp)

        // ADD dismisses and drops all earlier popups before the new ones are registered, but only
        // when this fragment has float components.
        renderComp(split, RenderAction.ADD, parent)

        // Children are added as header, body, footer, which fixes their vertical order.
        if (split.header.isNotEmpty()) {
            val headerView = generateView(R.id.loki_component_header, split.header, false)
            val headerLp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            headerView?.let { root.addView(it, headerLp) }
        }

        var bodyLp: LinearLayout.LayoutParams? = null
        // With no body components, a weighted render still gets an empty view of weight 1; it
        // fills the space between header and footer and keeps the footer at the bottom.
        if (split.body.isEmpty()) {
            if (bodyWeighted) {
                bodyView = View(lokiContext.context).apply {
                    id = R.id.loki_component_body
                }
                bodyLp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    1f
                )
            }
        } else {
            bodyView = generateView(R.id.loki_component_body, split.body, false)
            // Height 0 with weight 1 gives the body all height left after header and footer;
            // otherwise it wraps its content.
            bodyLp = if (bodyWeighted) {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        // The body's parent is the refresh layout, which sits in a FrameLayout that is root's
        // child; the body is not a direct child of root.
        if (bodyView != null) {
            // 创建并设置 SmartRefreshLayout
            refreshLayout = SmartRefreshLayout(lokiContext.context)
            setupRefreshLayout(lokiContext.context, refreshLayout!!)

            refreshLayout!!.addView(
                bodyView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            val bodyFrame = FrameLayout(lokiContext.context)
            bodyFrame.addView(refreshLayout,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            root.addView(bodyFrame, bodyLp)
            // Flushes the items appended before the body existed.
            appendItems(pendingData)
        }

        if (split.footer.isNotEmpty()) {
            val footerView = generateView(R.id.loki_component_footer, split.footer, true)
            val footerLp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            footerView?.let { root.addView(it, footerLp) }
        }
    }

    fun appendItems(dataList: List<IBraveRaData>) {
        // Before a body exists, the items are only buffered.
        if (bodyView == null) pendingData += dataList else {
            // A body that is one plain view or the weighted placeholder is not a RecyclerView, so
            // the items are not shown there.
            when (val bodyView = bodyView) {
                is RecyclerView -> {
                    (bodyView.adapter as? LokiViewAdapter)?.apply {
                        // 设置新数据
                        val size = this.displayList.size
                        // extraData keeps every appended item across calls, and displayList is
                        // rebuilt as sourceData followed by all of extraData; sourceData itself is
                        // not changed.
                        val newData = this.extraData
                        newData.addAll(dataList)
                        val displayList = this.sourceData + newData  // 将列表转换为不可变列表
                        this.displayList = displayList
                        // Example: with 5 items shown and 3 new ones, positions 5 to 7 are
                        // reported as inserted.
                        notifyItemRangeInserted(size, dataList.size)
                    }
                }
            }
        }

    }

    /**
     * A RecyclerView section keeps its items and gains only the new components whose key is not
     * present yet. Any other section is replaced by a view built from newSections alone.
     */
    fun appendSection(
        newSections: List<LokiDomComponent>,
        parentView: LinearLayout,
        layoutParams: LinearLayout.LayoutParams,
        targetViewId: Int,
        isFooter: Boolean
    ) {
        val existingView = parentView.findViewById<View>(targetViewId)

        if (existingView is RecyclerView) {
            // The cast throws if the list carries another adapter type.
            val adapter = existingView.adapter as LokiViewAdapter
            val oldList = adapter.snapshot()
            val merged = ArrayList<IBraveRaData>()
            merged.addAll(adapter.sourceData)
            // 仅追加 key 尚未存在的组件
            val existingByKey = adapter.sourceData.associateBy { it.key }
            // Keys are checked only against existing items, so duplicates within newSections are
            // all appended. Example: existing keys a, b plus new a, c give a, b, c.
            merged.addAll(newSections.filter { !existingByKey.containsKey(it.key) }.toList())
            adapter.setNewData(merged)
            // With detectMoves false, moved items are reported as removals and insertions.
            val diffResult = DiffUtil.calculateDiff(
                LokiDiffCallback(oldList, adapter.snapshot()),
                false
            )
            diffResult.dispatchUpdatesTo(adapter)
        } else {
            // Only a direct child of parentView is removed.
            if (existingView?.parent == parentView) {
                parentView.removeView(existingView)
            }
            // addView without an index places the new view after all current children.
            generateView(targetViewId, newSections, isFooter)?.let { parentView.addView(it, layoutParams) }
        }
    }

    /**
     * 创建视图容器（Header / Body / Footer 的通用逻辑）
     * @param targetViewId 视图 ID
     * @param compList 组件列表
     * @param isFooter 是否为页脚布局（页脚可能需要特殊处理）
     */
    fun generateView(
        targetViewId: Int,
        compList: List<LokiDomComponent>,
        isFooter: Boolean
    ): View? {
        // More than one component gives a RecyclerView list; exactly one gives a single bound
        // view.
        val componentSize = compList.size
        val context = lokiContext.context
        return if (componentSize > 1) {
            // 创建嵌套 RecyclerView 并配置网格布局 + 粘性效果
            ParentNestedRecyclerView(context).apply {
                // Throws IllegalStateException when spanCount is zero or negative.
                check(spanCount > 0) { "Span count must be a positive number." }

                adapter = LokiViewAdapter(lokiContext, compList, false)
                val gridLayoutManager = GridLayoutManager(context, spanCount)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every item spans all columns, so items stack one per row whatever spanCount
                    // is; with spanCount 3, each item gets span 3.
                    override fun getSpanSize(position: Int): Int {
                        // 每个组件默认占满一行
                        return gridLayoutManager.spanCount
                    }
                }
                layoutManager = gridLayoutManager

                // 配置粘性布局（如吸顶效果）
                LokiSticky(this, LokiRenderStickyCheck).attach()
                // Sections share the context's pool, so item views can be reused across header,
                // body and footer lists.
                setRecycledViewPool(lokiContext.recycledViewPool)
                if (isFooter) {
                    // The footer list shows no overscroll effect.
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                }
                id = targetViewId
                // With no item animator, diff updates apply without animation.
                itemAnimator = null
            }
        } else {
            // 渲染单组件的普通视图
            val loki = compList[0]
            // Callers in this class pass only non-empty lists, since an empty one would throw at
            // compList[0]. If the view type yields no view, null comes back and the section is
            // left out.
            LokiViewBinder.createView(lokiContext, loki.viewType)?.apply {
                id = targetViewId
                LokiViewBinder.bindView(lokiContext, this, loki, 0)
            }
        }
    }

    /**
     * Draws a fragment's header, body and footer and its float components, each by its own action:
     * ADD draws the section anew, UPDATE replaces it, APPEND adds the fragment's components to it.
     */
    fun renderComponentWithAction(
        component: LokiDomComponent,
        parent: ViewGroup,
        headerAction: RenderAction,
        bodyAction: RenderAction,
        footerAction: RenderAction,
        floatComponentAction: RenderAction
    ) {
        // No root means nothing has been rendered into parent yet, so the full render runs and the
        // four actions are not used.
        val root = parent.findViewById<LinearLayout>(R.id.loki_component_content)
        if (root == null) {
            renderComponent(component, parent)
            return
        }
        val split = RenderUtils.splitByPosition(component) ?: return
        // Float components follow their own action: anything but APPEND clears earlier popups
        // first.
        renderComp(split, floatComponentAction, parent)
        val wrap = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The weighted-body rule matches renderComponent. A body made by ADD here is added
        // straight to root, without a refresh layout.
        val bodyLp = if (bodyWeighted) LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f) else wrap
        renderSection(split.header, root, wrap, R.id.loki_component_header, false, headerAction)
        renderSection(split.body, root, bodyLp, R.id.loki_component_body, false, bodyAction)
        // Re-read so that appendItems feeds the body now in place.
        bodyView = root.findViewById(R.id.loki_component_body)
        renderSection(split.footer, root, wrap, R.id.loki_component_footer, true, footerAction)
    }

    private fun renderSection(
        sections: List<LokiDomComponent>,
        root: LinearLayout,
        layoutParams: LinearLayout.LayoutParams,
        targetViewId: Int,
        isFooter: Boolean,
        action: RenderAction
    ) {
        // Unlike updateComponent, an empty list leaves the existing section as it is.
        if (sections.isEmpty()) return
        when (action) {
            RenderAction.APPEND -> appendSection(sections, root, layoutParams, targetViewId, isFooter)
            RenderAction.UPDATE -> updateSection(sections, root, layoutParams, targetViewId, isFooter)
            // ADD puts a new view at the end of root, even if a view with that id is already
            // there.
            RenderAction.ADD -> generateView(targetViewId, sections, isFooter)?.let { root.addView(it, layoutParams) }
        }
    }

    /**
     * Each flag can only switch its feature off here; a true flag leaves the layout's own setting.
     */
    fun setupRefreshLayout(context: Context, refreshLayout: SmartRefreshLayout) {
        // The layout's own spinner stands for the material header: a black ring.
        refreshLayout.setColorSchemeColors(Color.BLACK)

        if (!refreshEnabled) {
            refreshLayout.setEnableRefresh(false)
        }
        if (!loadMoreEnabled) {
            refreshLayout.setEnableLoadMore(false)
        }

        // Both callbacks go to LoadMoreHandler instances that forward to this render's current
        // listeners.
        refreshLayout.setOnRefreshListener(LoadMoreHandler(this))
        // Setting the listener turns load-more on unless it was turned off above.
        refreshLayout.setOnLoadMoreListener(LoadMoreHandler(this))
    }



    // 更新组件或其 Header、Body、Footer 信息
    fun updateComponent(component: LokiDomComponent?, parent: ViewGroup) {
        val split = RenderUtils.splitByPosition(component) ?: return
        // Unlike renderComponentWithAction, a missing root makes this return without rendering
        // anything.
        val root = parent.findViewById<LinearLayout>(R.id.loki_component_content)
            ?: return

        // Float components are replaced as a whole: earlier popups are dismissed and dropped
        // first, when this fragment has any.
        renderComp(split, RenderAction.UPDATE, parent)

        // ✅ Header
        if (split.header.isNotEmpty()) {
            updateSection(
                newSections = split.header,
                parentView = root,
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                targetViewId = R.id.loki_component_header,
                isFooter = false
            )
        } else {
            // An empty header removes the old one; here every section missing from the new
            // component is taken away.
            val old = root.findViewById<View>(R.id.loki_component_header)
            old?.let { root.removeView(it) }
        }

        // ✅ Body
        if (split.body.isNotEmpty()) {
            val bodyLp = if (bodyWeighted) {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            updateSection(
                newSections = split.body,
                parentView = root,
                layoutParams = bodyLp,
                targetViewId = R.id.loki_component_body,
                isFooter = false
            )
        } else {
            // body 没有：保留 weighted 占位策略
            // The body that renderComponent drew sits in a frame around its refresh layout, so the
            // root's child holding the body is removed, and the placeholder takes its place.
            val old = generateSequence(root.findViewById<View>(R.id.loki_component_body)) { it.parent as? View }
                .firstOrNull { it.parent == root }
            // Example: with children header, frame, footer, the frame at index 1 is removed and
            // the placeholder goes back at 1. With no old body the index is -1 and the placeholder
            // is added last.
            val index = old?.let { root.indexOfChild(it) } ?: -1
            old?.let { root.removeView(it) }

            // Without bodyWeighted, nothing replaces the removed body.
            if (bodyWeighted) {
                val placeholder = View(lokiContext.context).apply { id = R.id.loki_component_body }
                root.addView(
                    placeholder,
                    index,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
                )
            }
        }
        // After the change, bodyView is the new body, or null when the body was removed and no
        // placeholder was added.
        bodyView = root.findViewById(R.id.loki_component_body)

        // ✅ Footer
        if (split.footer.isNotEmpty()) {
            updateSection(
                newSections = split.footer,
                parentView = root,
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                targetViewId = R.id.loki_component_footer,
                isFooter = true
            )
        } else {
            // An empty footer removes the old one.
            val old = root.findViewById<View>(R.id.loki_component_footer)
            old?.let { root.removeView(it) }
        }
    }


    /**
     * A RecyclerView section that gets more than one component is updated in place. Every other
     * case rebuilds the view, including a switch between one and many components.
     */
    fun updateSection(
        newSections: List<LokiDomComponent>,
        parentView: LinearLayout,
        layoutParams: LinearLayout.LayoutParams,
        targetViewId: Int,
        isFooter: Boolean
    ) {
        val existingView = parentView.findViewById<View>(targetViewId)

        // 处理 RecyclerView 的情况
        if (newSections.size > 1 && existingView is RecyclerView) {
            updateRecyclerViewSection(existingView, newSections)
        } else {
            // 替换为普通 View 或单组件
            val insertIndex = existingView?.takeIf { it.parent == parentView }
                ?.let {
                    // The new view takes the old one's index, so the section keeps its place; -1,
                    // when there is no existing direct child, adds it last.
                    val index = parentView.indexOfChild(it)
                    parentView.removeView(it)
                    index
                }
                ?: -1

            // If generateView yields null, the section is simply gone.
            generateView(targetViewId, newSections, isFooter)?.let { parentView.addView(it, insertIndex, layoutParams) }
        }
    }

    /**
     * Replaces the adapter's components and lets DiffUtil report the changes, so the RecyclerView
     * and the refresh layout around it stay in place.
     */
    private fun updateRecyclerViewSection(
        existingView: RecyclerView,
        newSections: List<LokiDomComponent>
    ) {
        val adapter = existingView.adapter as LokiViewAdapter
        val oldList = adapter.snapshot()

        adapter.setNewData(newSections.toMutableList())

        val newList = adapter.snapshot()

        // As in appendSection, detectMoves is off.
        val diffResult = DiffUtil.calculateDiff(
            LokiDiffCallback(oldList, newList),
            false
        )
        diffResult.dispatchUpdatesTo(adapter)
    }


    fun renderComp(
        split: DatabaseHelper,
        action: RenderAction,
        parentComponent: ViewGroup

    ) {
        // With no float components, this does nothing, so earlier popups stay even on UPDATE.
        if (split.floatComponents.isNotEmpty()) {
            // APPEND keeps the registered popups; renderComponents replaces any entry whose name
            // comes again.
            if(action != RenderAction.APPEND){
                lokiContext.floatPopupWindows.values.forEach { floatComponent->
                    floatComponent.popupWindow?.takeIf { it.isShowing }?.dismiss()
                }
                // Clearing drops the hidden, popup-less entries too, since they share the map.
                lokiContext.floatPopupWindows.clear()
            }
            renderComponents(parentComponent, split.floatComponents)
        }
    }

}
