/*
 * Detects when views inside lists and plain containers become visible and reports them to an
 * ExposureListener and an ExposeCallback. observeExposure is the entry point. Lists get a scroll
 * listener that runs handleRecyclerViewExposure, and other containers are walked recursively so
 * that nested lists get their own helpers. Each view's tags record whether it is currently on
 * screen and whether it has been reported. The helper keeps the highest position reported and the
 * window of positions already dispatched, and onDataChanged resets both.
 */
package com.renvovia.business.log.helper

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renvovia.library.R
import expose.ExposeCallback
import exposure.ExposureListener

/**
 * pos is used as the index when the observed container has no ViewGroup parent.
 */
class ExposureHelper(private val pos: Int = DEFAULT_POS) {
    private var listener: ExposureListener? = null
    var exposureListener: ExposeCallback? = null
    private val halfVisibleRequired: Boolean = false
    /**
     * This is the highest list position for which handleRecyclerViewExposure has already sent
     * onExpose, or -1 when none has been sent.
     */
    private var lastExposedPosition = -1
    /**
     * This holds the first and last positions already passed to dispatchRangeItems, with -1
     * meaning none yet. The window only ever widens.
     */
    private val visibleRange = intArrayOf(-1, -1)

    fun checkViewExposure(
        item: View, parentPosition: Int,
        layoutListener: ViewTreeObserver.OnGlobalLayoutListener?,
    ) {
        val rect = Rect()
        item.getGlobalVisibleRect(rect)
        if (rect.width() > 0 && rect.height() > 0) {
            if (isViewExposed(item)) {
                // This tag makes onAppear fire once per stay on screen. It is reset to false when
                // the view has no visible area.
                val expStateChanged = item.getTag(R.id.tag_log_expose_state_changed)
                if (expStateChanged != true) {
                    listener?.onExposeStateChanged()
                    exposureListener?.onAppear(item, parentPosition)
                    item.setTag(R.id.tag_log_expose_state_changed, true)
                }
                // Nothing here clears this tag, so onExpose and onItemExposed fire at most once
                // for a given view.
                val exposed = item.getTag(R.id.tag_log_exposed)
                if (exposed != true) {
                    val data = item.getTag(R.id.tag_list_item_exposed_data)
                    listener?.onItemExposed(data)
                    exposureListener?.onExpose(item, parentPosition, data)
                    item.setTag(R.id.tag_log_exposed, true)
                }
            }

        } else {
            item.setTag(R.id.tag_log_expose_state_changed, false)
            item.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    fun dispatchRangeItems(range: IntArray, cb: (Int) -> Unit) {
        // 两个元素，一个起始值，一个终点值
        if (range.size != 2) throw IllegalArgumentException("Illegal visible range")


        // For example, starting from [-1,-1] with range [0,5], this loop is empty and the start
        // becomes 0, and the block below calls back 0 to 5. A later range of [2,8] then calls back
        // only 6, 7 and 8.
        if (visibleRange[0] < 0 || visibleRange[0] > range[0]) {
            for (i in range[0] until visibleRange[0]) {
                cb(i)
            }
            visibleRange[0] = range[0]
        }

        if (visibleRange[1] < range[1]) {
            for (i in visibleRange[1] + 1..range[1]) {
                cb(i)
            }
            visibleRange[1] = range[1]
        }
    }

    // 滑动监听的onScrollListener被回调的时候，也就是recyclerView或者viewPager2滑动的回调
    // 去监听当前view的可见性
    fun handleRecyclerViewExposure(rv: RecyclerView?) {
        // Lists that are hidden, or whose ancestors are hidden, are skipped entirely.
        if (rv == null || rv.visibility != View.VISIBLE || !rv.isShown) {
            return
        }
        if (rv.layoutManager == null) {
            return
        }
        // 先检查已 attach 到列表的 item 是否曝光
        val attached = rv.getTag(R.id.tag_list_item_attach)
        // The tag holds the set of attached item views, each tagged with its own adapter position.
        val items = if (attached == null) {
            emptyList()
        } else {
            (attached as MutableSet<View>).map { view ->
                Pair(view.getTag(R.id.tag_list_item_attach_pos) as Int, view)
            }.toList()
        }
        items.forEach { (i, view) ->
            checkViewExposure(view, i, null)
        }
        try {
            var range = IntArray(2)
            val layoutManager = rv.layoutManager!!
            // GridLayoutManager subclasses LinearLayoutManager, so it is matched first. Both
            // branches read the same first and last positions. Any other layout manager leaves the
            // range at [0,0].
            when (layoutManager) {
                is GridLayoutManager -> {
                    range = intArrayOf(
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition(),
                    )
                }
                is LinearLayoutManager -> {
                    range = intArrayOf(
                        layoutManager.findFirstVisibleItemPosition(),
                        layoutManager.findLastVisibleItemPosition(),
                    )
                }
                is StaggeredGridLayoutManager -> {
                    // This takes the smallest first position and the largest last position across
                    // spans. For example, firsts [3,2] and lasts [7,8] give [2,8].
                    val spanCount = layoutManager.spanCount
                    val into = IntArray(spanCount)
                    val lastSpanCount = layoutManager.spanCount
                    val lastInto = IntArray(lastSpanCount)
                    layoutManager.findFirstVisibleItemPositions(into)
                    layoutManager.findLastVisibleItemPositions(lastInto)
                    var first = into[0]
                    var last = lastInto[0]
                    for (i in 1 until spanCount) {
                        if (first > into[i]) first = into[i]
                    }
                    for (i in 1 until lastSpanCount) {
                        if (last < lastInto[i]) last = lastInto[i]
                    }
                    range = intArrayOf(first, last)
                }
            }
            if (range.size < 2) return

            for (i in range[0]..range[1]) {
                val child = layoutManager.findViewByPosition(i)
                // Unlike checkViewExposure, onAppear here fires for every visible child on every
                // scroll callback.
                if (isViewExposed(child)) {
                    listener?.onExposeStateChanged()
                    exposureListener?.onAppear(child, i)
                    child?.setTag(R.id.tag_log_expose_state_changed, true)
                    // For example, with 5 already reported and 3 to 8 visible, only 6, 7 and 8 get
                    // onExpose, and 8 is stored. Scrolling back reports nothing new until
                    // onDataChanged.
                    if (i > lastExposedPosition) {
                        listener?.onItemExposed(
                            child?.getTag(
                                R.id.tag_list_item_exposed_data,
                            ),
                        )
                        exposureListener?.onExpose(child, i, child?.getTag(R.id.tag_list_item_exposed_data))
                        child?.setTag(R.id.tag_log_exposed, true)
                        lastExposedPosition = i
                    }
                }
            }
            // Positions newly added to the dispatched window also go through checkViewExposure,
            // which skips views whose tags are already set.
            dispatchRangeItems(range) { position ->
                val child = layoutManager.findViewByPosition(position)
                if (child != null) {
                    checkViewExposure(child, position, null)
                }
            }
        } catch (e: Exception) {
            // Errors from the layout manager or the casts are printed and swallowed, so one bad
            // scroll callback does not break later ones.
            e.printStackTrace()
        }
    }

    /**
     * The list's data changed: positions are reported again from the start, as the items at them
     * are new.
     */
    fun onDataChanged() {
        lastExposedPosition = -1
        visibleRange[0] = -1
        visibleRange[1] = -1
    }

    fun isViewExposed(view: View?): Boolean {
        val rect = Rect()
        // The safe call means a null view gives false here before the null check below.
        val availableViewVisibleState =
            view?.getGlobalVisibleRect(rect) == true && rect.width() > 0 && rect.height() > 0

        if (view == null || view.visibility != View.VISIBLE || !view.isShown || !availableViewVisibleState) {
            return false
        }

        if (!halfVisibleRequired) return availableViewVisibleState

        return rect.height() > view.measuredHeight / 2 && rect.width() > view.measuredWidth / 2
    }

    fun observeExposure(view: ViewGroup, callback: ExposeCallback?) {
        // The ExposureListener passed on is null, so this overload clears any listener set
        // earlier.
        exposureListener = callback
        observeExposure(view, null as ExposureListener?)
    }

    /**
     * 开始监听
     */
    fun observeExposure(
        view: ViewGroup, listener: ExposureListener?,
    ) {
        if (view is RecyclerView) attachListToList(view, this, listener)
        else if (view is ViewPager2) {
            // A ViewPager2's first child is its internal RecyclerView. A pager with no children is
            // not observed.
            if (view.childCount > 0) {
                val child = view.getChildAt(0)
                if (child is RecyclerView) attachListToList(
                    child,
                    this,
                    listener,
                )
            }
        } else {
            this.listener = listener
            // The container's index in its parent is what gets reported for every tagged
            // descendant, not each view's own index.
            var index = pos
            if (view.parent is ViewGroup) {
                index = (view.parent as ViewGroup).indexOfChild(view)
            }
            // indexOfChild returns -1 when the view is not found, and then nothing is checked.
            if (index >= 0) {
                exposeChildren(view) { child, _ ->
                    checkViewExposure(child, index, null)
                }
            }
        }
    }

    // 在viewtree上下文中传递exposureHelper的监听器和回调，并且找到recyclerView和viewPager2的埋点callback
    fun exposeChildren(
        view: View?, callback: (View, Any) -> Unit,
    ) {
        val v = view ?: return
        // Each nested list gets a fresh helper with this helper's callback and listener, so its
        // position state stays separate from any other list.
        if (v is RecyclerView) attachListToList(v, ExposureHelper().also { it.exposureListener = exposureListener }, listener)
        else if (v is ViewPager2) {
            val helper = ExposureHelper()
            helper.exposureListener = exposureListener
            val currentListener = listener
            if (v.childCount > 0) {
                val child = v.getChildAt(0)
                if (child is RecyclerView) attachListToList(
                    child,
                    helper,
                    currentListener,
                )
            }
        } else {
            // Only non-list views are checked for data. Lists are handed to a helper instead of
            // being walked.
            val data = v.getTag(R.id.tag_list_item_exposed_data)
            if (data != null) {
                // 交给回调处理带埋点数据的 view
                callback(v, data)
            }
            // Leaf views end the recursion here.
            if (v !is ViewGroup) {
                return
            }
            // 递归遍历子 View，进而对其中的 recyclerView 等调用attachListToList来实现埋点
            v.children.forEach {
                exposeChildren(it, callback)
            }
        }
    }

    companion object {
        const val DEFAULT_POS = 0

        @JvmStatic
        fun attachListToList(rv: RecyclerView, helper: ExposureHelper, listener: ExposureListener?) {
            helper.listener = listener
            // Every scroll event, of any size, reruns the whole exposure check for the list.
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    helper.handleRecyclerViewExposure(rv)
                }
            })
            // The first pass runs only if the list has already been measured. Otherwise the first
            // report waits for a scroll.
            if (rv.measuredWidth > 0 && rv.measuredHeight > 0) {
                helper.handleRecyclerViewExposure(rv)
            }
        }
    }
}
