package app.callbacks

import android.app.Application
import app.sections.PopupController
import com.renvovia.business.bean.sku.SkuItemBean
import com.renvovia.business.util.GoodsPageTimeTracker
import com.renvovia.business.util.GoodsPageTimeTrackers
import com.renvovia.order.loki.vm.LokiOrderDetailViewModel
import com.renvovia.user.login.brand.activity.LoginBrandActivity
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult
import io.reactivex.rxjava3.functions.Consumer
import util.FileChooserHolder

/**
 * A callback that the app's shrinker gathered under one name: [kind] and the type of [target]
 * pick what it runs.
 * - Kind 0, the order detail's request error (LokiOrderDetailViewModel): loading state 4 when
 *   offline, 3 otherwise.
 * - Kind 1 on the login page: the return detail opened after a login has started, the login page
 *   goes back (its own onBackPressed, so its source-page rules apply).
 * - Kinds 2 (a SkuItemBean, the details head's size row) and 4 (the details page's
 *   PopupController): the size page's route has ended, so the goods' time tracker, hidden with the
 *   size recommendation exposure when the page was opened, is visible again and back on the
 *   details page's exposure.
 */
class CallbackRouter(private val target: Any?, private val kind: Int) : () -> Unit,
    BiCallback<ActivityResult>, Consumer<Throwable> {

    override fun invoke() {
        if (target is LoginBrandActivity && kind == 1) {
            target.onBackPressed()
        }
    }

    override fun accept(t: Throwable) {
        if (kind == 0 && target is LokiOrderDetailViewModel) {
            if (!FileChooserHolder.isNetworkAvailable(target.getApplication<Application>())) {
                target.postLoadingState(4)
            } else {
                target.postLoadingState(3)
            }
        }
    }

    override fun onSuccess(result: RouterResult, data: ActivityResult) {
        sizePageClosed()
    }

    override fun onError(errorResult: RouterErrorResult) {
        sizePageClosed()
    }

    override fun onCancel(originalRequest: RouterRequest?) {
        sizePageClosed()
    }

    private fun sizePageClosed() {
        val tracker = when {
            kind == 2 && target is SkuItemBean -> GoodsPageTimeTrackers.getOrCreate(target.goodsId)
            kind == 4 && target is PopupController -> GoodsPageTimeTrackers.getOrCreate(target.productId)
            else -> return
        }
        tracker.visible = true
        tracker.onStateChange(GoodsPageTimeTracker.State.DETAIL_PAGE_EXPO, System.currentTimeMillis())
    }
}
