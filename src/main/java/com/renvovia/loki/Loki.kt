/*
 * Turns LOPT text into a tree of LokiDomComponent nodes and a state map with LoptParser, stores
 * both in lokiContext, and hands the tree to LokiRender to build views under a FrameLayout. render
 * calls replaceState, while updateRender, reRender, renderAppend and renderByAction call
 * mergeState with the fragment's state instead. reRender and renderAppend then notify the context
 * using the changed node's name. Event handlers are grouped by action type and run by
 * dispatchEvent. Update listeners are run by invokeUpdateListeners, which refreshAll and
 * postUpdate call on the main thread. renderByAction needs a root already stored by render or
 * updateRender.
 */
package com.renvovia.loki

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.parser.moshi.LokiDomMerger
import com.renvovia.loki.R
import com.renvovia.loki.lopt.component.IBraveRaData
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.lopt.component.LoptParser
import com.renvovia.loki.lopt.component.bean.ComponentBean
import app.floating.FloatComponent
import listener.BodyLoadMoreListener
import listener.BodyRefreshListener
import listener.CheckoutBarCallback
import stateview.StateView

/**
 * LOKI框架主入口类，负责管理和渲染组件
 *
 * @param lokiContext LOKI上下文，管理状态和事件分发
 * @param spanCount 布局列数，默认为1
 * @param isHorizontal 是否为水平布局，默认为false
 */
class Loki @JvmOverloads constructor(
    val lokiContext: LokiContext,
    spanCount: Int = 1,
    isHorizontal: Boolean = false
) {

    // 渲染器实例，负责具体的组件渲染逻辑
    val renderer: LokiRender = LokiRender(lokiContext, true, spanCount, isHorizontal)

    // 主线程Handler
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    // 更新监听器列表
    private val updateListener by lazy { mutableListOf<(ComponentBean.ActionBean?) -> Unit>() }
    // 事件处理映射表，按事件类型分类
    private val eventHandlerList by lazy { mutableMapOf<String, MutableList<(ComponentBean.ActionBean, Any?) -> Unit>>() }

    // 事件监听器
    private val eventListener by lazy { mutableListOf<Any>() }

    /**
     * appContext is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException; the helpers below work on a tree or view without
     * needing a Loki instance.
     */
    companion object {
        // 应用上下文
        lateinit var appContext: Context

        /**
         * 递归查找指定名称的组件
         * @param name 要查找的组件名称
         * @param domComponent 当前组件
         * @return 找到的组件或null
         */
        @JvmStatic
        fun findComponent(name: String?, domComponent: LokiDomComponent?): LokiDomComponent? {
            // Depth-first pre-order search that returns the first match: for root A with children
            // B (child C) and D, searching "C" visits A, B, C and never reaches D. A null name
            // matches a node whose name is also null.
            if (domComponent == null) return null
            if (domComponent.name == name) return domComponent
            for (child in domComponent.children) {
                val found = findComponent(name, child)
                if (found != null) return found
            }
            return null
        }

        /**
         * 根据LOKI实例创建View
         * @param loki LOKI实例
         * @param compList 组件数据列表
         * @return 创建的View
         */
        @JvmStatic
        fun createView(loki: Loki, compList: ArrayList<*>): View? {
            // The cast is unchecked and erased at runtime, so a list holding other element types
            // is not rejected here and fails only when the renderer reads an element.
            @Suppress("UNCHECKED_CAST")
            return loki.renderer.generateView(0, compList as List<LokiDomComponent>, false)
        }

        /**
         * 滚动到指定组件名称的组件位置（仅支持RecyclerView）
         * @param view 目标View
         * @param componentName 组件名称
         */
        @JvmStatic
        fun scrollToComponent(view: View?, componentName: String?) {
            if (view is RecyclerView) {
                val adapter = view.adapter
                val position = if (adapter is LokiViewAdapter) {
                    val data = adapter.sourceData
                    // indexOfFirst gives -1 when no node has that name; takeIf turns it into null
                    // so no scroll happens. Views that are not a RecyclerView with a
                    // LokiViewAdapter are ignored.
                    data.indexOfFirst { (it as? LokiDomComponent)?.name == componentName }.takeIf { it >= 0 }
                } else {
                    null
                }
                if (position != null) {
                    view.scrollToPosition(position)
                }
            }
        }

        /**
         * 设置组件状态，支持RecyclerView和StateView
         * @param componentName 组件名称
         * @param view 目标View
         * @param enable 状态值
         */
        @JvmStatic
        fun setComponentState(componentName: String?, view: View?, enable: Boolean) {
            when (view) {
                is RecyclerView -> {
                    val adapter = view.adapter
                    val position = if (adapter is LokiViewAdapter) {
                        val data = adapter.sourceData
                        data.indexOfFirst { (it as? LokiDomComponent)?.name == componentName }.takeIf { it >= 0 }
                    } else {
                        null
                    }
                    if (position != null) {
                        // findViewByPosition returns null for rows that are not currently laid
                        // out, so the state is only applied to an item view that is on screen and
                        // is itself a StateView.
                        val holder = view.layoutManager?.findViewByPosition(position)
                        if (holder is StateView) {
                            holder.setState(enable)
                        }
                    }
                }
                is StateView -> {
                    // A standalone StateView is matched through the node stored in its tag, and is
                    // changed only when that node's name equals componentName.
                    val tag = view.getTag(R.id.loki_component_view_data)
                    if (tag is LokiDomComponent && componentName == tag.name)
                        view.setState(enable)
                }
            }
        }
    }

    /**
     * 向渲染器追加新的数据项，用于列表数据的更新。
     * @param dataList 新的组件数据列表
     */
    fun updateData(dataList: List<*>) {
        // Same unchecked, erased cast as createView: wrong element types surface only when
        // appendItems uses them.
        @Suppress("UNCHECKED_CAST")
        renderer.appendItems(dataList as List<IBraveRaData>)
    }

    /**
     * 关闭指定的浮层组件（PopupWindow）。
     * @param targetComponentName 目标浮层组件的名称
     */
    fun dismissComponent(targetComponentName: String?) {
        if (targetComponentName == null) return
        // 先关闭目标组件本身
        val floatComp = lokiContext.floatPopupWindows[targetComponentName] as? FloatComponent
        // Dismisses only a window that is currently showing; a missing entry or one that is not a
        // FloatComponent leaves everything unchanged.
        floatComp?.popupWindow?.takeIf { it.isShowing }?.dismiss()
        // 再交给渲染器处理同名浮层组件
        val preservedFloat = lokiContext.floatPopupWindows[targetComponentName] as? FloatComponent
        preservedFloat?.let {
            renderer.showFloatComponent(it.view, it.parent, it.lokiDomComponent)
        }
    }

    /**
     * 分发事件到已注册的事件处理器
     * @param bean 动作数据
     * @param data 附加数据
     */
    fun dispatchEvent(bean: ComponentBean.ActionBean, data: Any?) {
        // Handlers run in the order they were added; an action type with no registered handlers
        // does nothing.
        eventHandlerList[bean.actionType]?.forEach { it.invoke(bean, data) }
    }

    /**
     * 触发所有注册的更新监听器
     * @param action 动作数据
     */
    fun invokeUpdateListeners(action: ComponentBean.ActionBean?) {
        // Runs on the caller's thread; refreshAll and postUpdate are the callers that switch to
        // the main thread first.
        updateListener.forEach { it.invoke(action) }
    }

    /**
     * 局部刷新指定组件：
     * 1. 用LOPT片段中同名的节点替换oldComponent的内容
     * 2. 将该片段中的state写入上下文
     * 3. 通知该组件变更
     * @param oldComponent 原有LokiDomComponent对象
     * @param loptFragment 新的 LOPT 字符串片段
     */
    suspend fun reRender(oldComponent: LokiDomComponent, loptFragment: String) {
        // 1. 解析 LOPT 片段
        val parser = LoptParser(loptFragment)
        parser.parse()
        // If the fragment has no root, the method returns before any state is merged or any node
        // notified.
        val newComponent = parser.root ?: return
        // 2. 查找并替换旧组件
        val target = findComponent(oldComponent.name, newComponent) ?: return
        oldComponent.reset(target)
        // 3. 写入片段state到上下文
        val stateMap = parser.stateMap
        // The fragment's state is merged into the context state, as renderAppend does.
        lokiContext.mergeState(stateMap)
        // 4. 通知该组件变更
        lokiContext.notifyDomChanged(target.name)
    }

    /**
     * The per-type list is created on first use; adding the same lambda twice makes it run twice
     * for each dispatch.
     */
    fun addEventHandler(eventType: String, handler: (ComponentBean.ActionBean, Any?) -> Unit) {
        eventHandlerList.getOrPut(eventType) { mutableListOf() }.add(handler)
    }

    /**
     * 添加自定义更新监听器
     * @param l 回调监听器，接收动作数据
     */
    fun addUpdateListener(l: (ComponentBean.ActionBean?) -> Unit) {
        // Listeners accumulate in insertion order and duplicates are kept.
        updateListener.add(l)
    }

    /**
     * 从字符串渲染组件
     * @param rootContainer 根容器
     * @param str 字符串内容
     */
    suspend fun render(rootContainer:FrameLayout, str: String) {
        // The context receives this instance before parsing, so it is set even when parsing yields
        // no root.
        this.lokiContext.loki = this
        val parser = LoptParser(str)
        parser.parse()
        val domComponent = parser.root
        // State is replaced, not merged, and the root is overwritten even with null, in which case
        // nothing is rendered and a later renderByAction will throw.
        lokiContext.replaceState(parser.stateMap)
        lokiContext.domComponent = domComponent
        if (domComponent != null) {
            renderer.renderComponent(domComponent, rootContainer)
        }
    }

    /**
     * 追加渲染组件节点：使用LoptParser生成的LokiDomComponent追加到原节点下方
     */
    suspend fun renderAppend(oldComponent: LokiDomComponent, loptFragment: String) {
        val parser = LoptParser(loptFragment)
        parser.parse()
        val newComponent = parser.root ?: return
        // Works like reRender, locating the node named like oldComponent inside the fragment, but
        // calls append on oldComponent instead of reset.
        val target = findComponent(oldComponent.name, newComponent) ?: return
        oldComponent.append(target)
        val stateMap = parser.stateMap
        lokiContext.mergeState(stateMap)
        lokiContext.notifyDomChanged(target.name)
    }

    /**
     * 基于RenderAction机制处理分段渲染，
     * 分别按header、body、footer和浮层组件的RenderAction进行渲染
     */
    suspend fun renderByAction(
        container: FrameLayout,
        loptFragment: String,
        headerAction: RenderAction,
        bodyAction: RenderAction,
        footerAction: RenderAction,
        floatComponentAction: RenderAction
    ) {
        // 1. 解析新的LOPT片段
        val parser = LoptParser(loptFragment)
        parser.parse()
        val newDomComponent = parser.root

        // 2. 合并状态到根上下文
        lokiContext.mergeState(parser.stateMap)

        // A fragment without a root still has its state merged above, but no merge or rendering
        // follows.
        if (newDomComponent != null) {
            // 3. 将新节点合并到当前DOM树
            LokiDomMerger(lokiContext)
            // The !! throws NullPointerException when no root has been stored yet by render or
            // updateRender.
            LokiDomMerger.merge(lokiContext.domComponent!!, newDomComponent, false)
            // 4. 根据RenderAction执行对应的渲染操作
            renderer.renderComponentWithAction(newDomComponent, container,
                headerAction, bodyAction, footerAction, floatComponentAction)
        }
    }

    /**
     * 在主线程通知所有更新监听器
     */
    fun refreshAll() {
        // On the main thread the listeners run immediately; from any other thread they are posted
        // and run later, after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invokeUpdateListeners(null)
        } else {
            mainHandler.post {
                invokeUpdateListeners(null)
            }
        }
    }

    /**
     * 发送更新信号到主线程监听器链
     * @param param 动作数据
     */
    fun postUpdate(param: ComponentBean.ActionBean) {
        // 确保在主线程执行，分发到所有已注册的更新监听器
        if (Looper.myLooper() == Looper.getMainLooper()) {
            invokeUpdateListeners(param)
        } else {
            // The post captures param, so every listener receives the same action once the main
            // looper runs it.
            mainHandler.post { invokeUpdateListeners(param) }
        }
    }

    /**
     * 从字符串更新渲染容器中的组件。
     * @param rootContainer 根容器
     * @param str 字符串内容
     */
    suspend fun updateRender(rootContainer: FrameLayout, str: String) {
        this.lokiContext.loki = this
        val parser = LoptParser(str)
        parser.parse()
        val domComponent = parser.root
        lokiContext.mergeState(parser.stateMap)
        // Unlike render, existing state is merged with the new map rather than replaced, while the
        // stored root is still overwritten.
        lokiContext.domComponent = domComponent
        if (domComponent != null) {
            renderer.updateComponent(domComponent,rootContainer)
        }
    }

    fun addOnFloatComponentDismissListener(listener: CheckoutBarCallback?) {
        // Delegates to the renderer, passing null through unchanged.
        renderer.addOnFloatComponentDismissListener(listener)
    }

    fun removeOnFloatComponentDismissListener(listener: CheckoutBarCallback?) {
        renderer.removeOnFloatComponentDismissListener(listener)
    }

    fun setOnBodyLoadMoreListener(listener: BodyLoadMoreListener?) {
        renderer.setOnBodyLoadMoreListener(listener)
    }

    fun setOnBodyRefreshListener(listener: BodyRefreshListener?) {
        renderer.setOnBodyRefreshListener(listener)
    }

}
