/*
 * Ends a SmartRefreshLayout animation by moving the layout into a loading or refreshing state,
 * chosen by mode. Mode 0 takes the loading branch; any other value takes the refresh branch. In
 * the refresh branch, when delayed is set, the layout may also be handed to the cart fragment, the
 * cart reloaded, and the header told the refresh height.
 */
package app.refresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.renvovia.cart.loki.LokiCartListener
import com.renvovia.loki.LoadMoreHandler

/**
 * 刷新布局的动画结束监听：mode 为 0 时进入加载状态，其它值时进入刷新状态
 */
class RefreshAnimEndListener(
    val layout: SmartRefreshLayout,
    val delayed: Boolean,
    val mode: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        when (mode) {
            0 -> { // 加载
                // A null animation or one with nonzero duration triggers loading; a zero-duration
                // animation does nothing.
                if (animation == null || animation.duration != 0L) {
                    layout.setStateDirectLoading(delayed)
                }
            }
            else -> { // 刷新
                // A null animation does not return here, because null?.duration is not equal to
                // 0L; only zero-duration animations stop.
                if (animation?.duration == 0L) return
                layout.P0 = System.currentTimeMillis()
                layout.n(RefreshState.Refreshing)
                val listener = layout.p0
                // Without layout.p0, layout.i(3000, true, false) is called instead of the cart
                // hand-off.
                if (listener != null) {
                    if (delayed) {
                        val handler = listener as LoadMoreHandler
                        val refreshListener = handler.render.bodyRefreshListener
                        if (refreshListener != null) {
                            // 把刷新布局交给购物车页面，并让其重新加载
                            val fragment = (refreshListener as LokiCartListener).fragment
                            fragment.refreshDelegate = com.bumptech.glide.TargetRoleCallbacks(layout)
                            fragment.refreshCart(true)
                        }
                    }
                } else {
                    layout.i(3000, true, false)
                }
                val header = layout.H0
                if (header != null) {
                    val offset = layout.C0
                    // 估算刷新高度 (offset < 10 时视为比例)
                    val height = if (offset < 10f) offset * layout.w0 else offset
                    (header as SimpleComponent).d(layout, layout.w0, height.toInt())
                }
            }
        }
    }
}
