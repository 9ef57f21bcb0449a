/*
 * Fades a set of views in as a RecyclerView scrolls. bind stores the parent and attaches an
 * AnimScrollListener built from this object. onScrolled sets alpha in proportion to the scroll
 * within fadeDistance, and past either end it hands off to show or hide. show and hide keep their
 * animators in view tags as ViewAnimTag objects, so a run in the opposite direction is cancelled
 * and a repeat of the same one is not restarted.
 */
package ui.anim

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.PreloadTarget
import com.renvovia.android.infrastructure.component.ui.R
import com.renvovia.android.infrastructure.component.ui.anim.AnimScrollListener
import com.renvovia.android.infrastructure.component.ui.recyclerview.ParentNestedRecyclerView

class ScrollFadeAnim constructor(
    recyclerView: ParentNestedRecyclerView,
    fadeDistance: Int,
    viewList: List<View>,
){

    companion object {

        /**
         * 获取第一个可见的item pos
         */
        @JvmStatic
        fun findFirstVisiblePosition(anim: ScrollFadeAnim): Int {
            val rv = anim.recyclerView
            val layoutManager = rv.layoutManager
            // A null layout manager also throws, since null fails the is check; GridLayoutManager
            // passes because it extends LinearLayoutManager.
            val firstVisiblePosition = when (layoutManager) {
                is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
                else -> {
                    throw IllegalStateException("only support LinearLayoutManager or GridLayoutManager")
                }
            }
            return firstVisiblePosition
        }

    }

    val recyclerView: RecyclerView = recyclerView

    val startOffset: Int = 0
    val fadeDistance: Int = fadeDistance
    val viewList = viewList
    var parentLayout: View? = null
    var bound = false
    val fadeEnabled = true

    val scrollListener = PreloadTarget(this, 18)

    // 按滚动距离渐变透明度，超出范围时执行显示/隐藏动画
    fun onScrolled(scrollY: Int) {
        // With fadeDistance 200, scrollY 50 gives alpha 0.25. A zero fadeDistance takes this
        // branch for any non-negative scroll, so the division below is never by zero.
        if (scrollY >= fadeDistance) {
            show()
        } else if (scrollY < 0) {
            hide()
        } else {
            val alpha = scrollY * 1f / fadeDistance
            for (child in viewList) {
                child.alpha = alpha
            }
        }
    }

    fun bind(parent: CoordinatorLayout) {
        parentLayout = parent
        // The previous listener is kept in a tag, so rebinding removes it first instead of
        // stacking a second one on the RecyclerView.
        val listener = recyclerView.getTag(R.id.ui_component_recycler_anim_tag) as RecyclerView.OnScrollListener?
        if (null != listener) {
            recyclerView.removeOnScrollListener(listener)
        }
        val result = AnimScrollListener(this)
        recyclerView.setTag(R.id.ui_component_recycler_anim_tag, result)
        recyclerView.addOnScrollListener(result)
    }

    fun hide() {
        for (child in viewList) {
            // A running show is cancelled first; a hide that is already running is left alone
            // rather than restarted.
            var tag = child.getTag(R.id.ui_component_show_anim_tag) as ViewAnimTag?
            if (null != tag && tag.running) {
                tag.animator.cancel()
            }
            tag = child.getTag(R.id.ui_component_hide_anim_tag) as ViewAnimTag?
            if (null != tag && tag.running) {
                continue
            }
            // Fades to 0 over 200 ms; the tag is stored under the hide key for the next call to
            // find.
            tag = ViewAnimTag(child.animate().alpha(0f).setDuration(200))
            tag.animator.start()
            tag.running = true
            child.setTag(R.id.ui_component_hide_anim_tag, tag)
        }
    }

    fun show() {
        for (child in viewList) {
            var tag = child.getTag(R.id.ui_component_hide_anim_tag) as ViewAnimTag?
            if (null != tag && tag.running) {
                tag.animator.cancel()
            }
            tag = child.getTag(R.id.ui_component_show_anim_tag) as ViewAnimTag?
            if (null != tag && tag.running) {
                continue
            }
            // Fading in takes 1000 ms, five times as long as the hide.
            tag = ViewAnimTag(child.animate().alpha(1f).setDuration(1000))
            tag.animator.start()
            tag.running = true
            child.setTag(R.id.ui_component_show_anim_tag, tag)
        }
    }

}
