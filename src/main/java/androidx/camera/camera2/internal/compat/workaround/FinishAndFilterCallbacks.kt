package androidx.camera.camera2.internal.compat.workaround

import callback.ActionCallback
import android.app.Activity
import android.content.Context
import com.renvovia.NewStyleLauncherActivity
import com.renvovia.android.infrastructure.component.biz.scan.ScanActivity
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog
import com.renvovia.business.body.verify.CheckResultResponseBody
import com.renvovia.business.jsbridge.CommonJSInterface
import com.renvovia.common.mvvm.MvvmBaseViewModel
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.search.fragment.TextSearchResultFragment
import com.renvovia.home.view.dialog.AreaChangeCenterDialog
import com.renvovia.order.loki.LokiOrderDetailActivity
import com.renvovia.order.loki.LokiOrderListActivity
import com.xiaojinzi.component.support.Action
import loginstore.LoginStore
import io.reactivex.rxjava3.functions.Predicate

/**
 * Shared callback object; [taskType] selects which behaviour each callback method runs on [payload].
 * The shrinker also merged here CameraX, ExoPlayer, datatransport, Firebase, Facebook login and
 * androidx callbacks (the other interfaces of this class) that nothing in the app uses as such and
 * that reach those libraries' private members; they are left out (the libraries run their own).
 */
class FinishAndFilterCallbacks(
    @JvmField val payload: Any?,
    @JvmField val taskType: Int
) : Action, Predicate<Any> {
    override fun run() {
        // Any taskType not listed falls to the last branch. Its payload must then be a
        // LokiOrderListActivity, or the cast throws ClassCastException.
        when (taskType) {
            0 -> {
                val activity = payload as NewStyleLauncherActivity
                activity.finish()
                // Called right after finish, this replaces the closing animation with a fade.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            1 -> {
                (payload as Runnable?)?.run()
            }

            2 -> {
                val activity = payload as ScanActivity
                activity.finish()
            }

            3 -> {
                (payload as Function0<*>).invoke()
            }

            4 -> {
                (payload as CommonJSInterface).host?.finishActivity()
            }

            5 -> {
                (payload as ActionCallback?)?.onAction()
            }

            6 -> {
                (payload as TextSearchResultFragment).requireActivity().finish()
            }

            7 -> {
                val context = payload as Context
                // Contexts that are not activities are ignored.
                if (context is Activity) {
                    context.finish()
                }
            }

            8 -> {
                val view = payload as AreaChangeCenterDialog
                view.dismiss()
            }

            9 -> {
                val activity = payload as LokiOrderDetailActivity
                activity.finish()
            }

            else -> {
                val activity = payload as LokiOrderListActivity
                activity.finish()
            }
        }
    }

    override fun test(p0: Any): Boolean {
        when (taskType) {
            0 -> {
                val view = payload as BaseModuleVerifyEmailSendDialog
                val body = p0 as CheckResultResponseBody
                // Returns false once authentication is confirmed, after marking the stored login
                // as authorised and dismissing the dialog. Returns true while it is not confirmed.
                return if (body.isAuthStatus) {
                    LoginStore.getLoginInfo()?.isAuthStatus = true
                    view.dismiss()
                    false
                } else {
                    true
                }
            }

            1 -> {
                return MvvmBaseViewModel.isUsableResponse(p0 as HttpResponse<*>)
            }

            else -> {
                val callback = payload as ActionCallback?
                return if ((p0 as HttpResponse<*>).isSuccess) {
                    true
                } else {
                    // An answer that is not a success reports failure. A null callback is skipped.
                    callback?.onAction()
                    false
                }
            }
        }
    }

}
