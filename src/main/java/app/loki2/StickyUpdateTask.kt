/*
 * Refreshes the pinned header of a LokiSticky by reading and writing its mPinnedIndex, mStickyView
 * and mSyncing fields directly. A reset task unpins the item, detaches the sticky view and lets
 * sticky.update rebuild it. Any other task type first tries to keep the current pinned view and
 * re-render it in place. It falls back to the same reset when the pinned item or the view type has
 * changed. Only the non-reset path clears mSyncing.
 */
package app.loki2

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvovia.components.bean.common.RichTextBean
import com.renvovia.components.cart.CartRichText
import com.renvovia.loki.LokiViewAdapter
import com.renvovia.loki.lopt.component.IBraveRaData
import com.renvovia.loki.lopt.component.LokiDomComponent
import com.renvovia.loki.sticky.LokiSticky
import updatable.LokiUpdatableView

class StickyUpdateTask(
    @JvmField val sticky: LokiSticky,
    @JvmField val taskType: Int,
) : Runnable {

    companion object {
        const val TASK_TYPE_RESET = 0
    }

    override fun run() {
        val rv = sticky.mRecyclerView
        when (taskType) {
            TASK_TYPE_RESET -> {
                Log.i(sticky.TAG, "reset: ")
                sticky.mPinnedIndex = RecyclerView.NO_POSITION
                // mStickyView is nulled only when it has a parent, so a detached view stays
                // referenced.
                if (sticky.mStickyView?.parent != null) {
                    (sticky.mStickyView?.parent as ViewGroup).removeView(
                        sticky.mStickyView,
                    )
                    sticky.mStickyView = null
                }
                // update runs after the pinned index is cleared, so it starts with no pinned
                // position.
                sticky.update(rv)
            }
            else -> {
                // This stays false unless every check below passes, which sends the task to the
                // reset at the end.
                var finded = false
                if (sticky.mStickyView != null) {
                    val pos = sticky.getStickyHolderPosition(
                        rv,
                        LokiSticky.calcFirstVisiblePosition(rv.layoutManager),
                    )
                    // the pinned view is refreshed in place only while it still shows the same item
                    if (pos == sticky.mPinnedIndex && rv.adapter is LokiViewAdapter) {
                        val data = (rv.adapter as LokiViewAdapter).snapshot()[pos] as IBraveRaData
                        if (sticky.mStickyView is LokiUpdatableView && data is LokiDomComponent) {
                            val updatableView =
                                sticky.mStickyView as LokiUpdatableView
                            // If the types differ, the view is not reused and the reset path
                            // rebuilds it.
                            if (updatableView.getType() == data.type) {
                                //update
                                (updatableView as CartRichText).also {
                                    // The view's tag holds the bean that was rendered last, which
                                    // is the baseline for the change check.
                                    val prevBean = it.tag as RichTextBean
                                    // If domBlocks fails to parse, bean is null; that differs from
                                    // a non-null tag bean, so renderRichText is called with null.
                                    val bean = try {
                                        it.getGson.fromJson(
                                            data.domBlocks,
                                            RichTextBean::class.java,
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // Comparison uses RichTextBean's equals, so unchanged content
                                    // skips re-rendering.
                                    if (prevBean != bean) {
                                        it.renderRichText(bean)
                                    }
                                }
                                // This is set even when nothing was re-rendered, so an unchanged
                                // pinned view is kept instead of being reset.
                                finded = true
                            }
                        }
                    }
                }
                if (!finded) {
                    Log.i(sticky.TAG, "reset: ")
                    sticky.mPinnedIndex = RecyclerView.NO_POSITION
                    if (sticky.mStickyView?.parent != null) {
                        (sticky.mStickyView?.parent as ViewGroup).removeView(
                            sticky.mStickyView,
                        )
                        sticky.mStickyView = null
                    }
                    sticky.update(rv)
                }
                sticky.mSyncing = false
            }
        }
    }
}
