/*
 * Keeps per-scene load flags for the floating coupon and clears them all when a login or logout
 * event arrives, so coupon state starts fresh after the user changes. It also builds
 * FloatingCouponHelper instances for a caller's page. The flags live in one shared map that any
 * caller can reach. The two subscriber methods run only while this object is registered with an
 * EventBus.
 */
package app.coupon

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.net3.LogoutEvent
import com.renvovia.android.infrastructure.component.biz.coupon.UbcCouponEngine
import com.renvovia.android.infrastructure.component.biz.coupon.impl.FloatingCouponHelper
import com.renvovia.android.library.bee.page.Pager
import com.renvovia.business.bean.eventBus.EventBusLogin
import org.greenrobot.eventbus.Subscribe

object CouponFloatManager {

    /**
     * Holds exactly HOME and GOODS_DETAIL. The map itself is read-only, so state changes happen by
     * mutating the LoadFlags values in place, as resetCouponStates does.
     */
    internal val sceneStates = mapOf(
        UbcCouponEngine.Scene.HOME to LoadFlags(),
        UbcCouponEngine.Scene.GOODS_DETAIL to LoadFlags()
    )

    fun resetCouponStates() {
        sceneStates.values.forEach {
            it.ready = false
            it.loading = false
            it.failed = false
        }
    }

    /**
     * 创建一个FloatingCouponHelper实例并返回
     */
    fun createFloatView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        pager: Pager,
        scene: UbcCouponEngine.Scene,
        floatImageViewParent: FrameLayout
    ): FloatingCouponHelper {
        return FloatingCouponHelper(
            context = context,
            lifecycleOwner = lifecycleOwner,
            pager = pager,
            scene = scene,
            floatImageViewParent = floatImageViewParent
        )
    }

    /**
     * 监听登录事件
     * @param eventBusLogin 登录事件
     */
    @Subscribe
    fun onEventBusLogin(eventBusLogin: EventBusLogin?) {
        resetCouponStates()
    }

    /**
     * 监听登出事件
     * @param logoutEvent 登出事件
     */
    @Subscribe
    fun onEventBusLogout(logoutEvent: LogoutEvent?) {
        resetCouponStates()
    }
}
