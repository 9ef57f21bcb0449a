package app.observer

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import callback.ActionCallback
import com.google.firebase.crashlytics.internal.common.AppHelpers
import app.item.ContentItemBean
import com.renvovia.basemodule.dialog.BaseModuleVerifyEmailSendDialog
import com.renvovia.basemodule.multiLayout.groupIntoRows
import com.renvovia.business.bean.eventBus.EventBusWishCount
import com.renvovia.common.net.model.HttpResponse
import com.renvovia.goods.list.view.AddWishListActivity
import com.renvovia.goods.list.view.AddWishListListener
import com.renvovia.goods.list.viewmodel.AddWishListViewModel
import functions.Function
import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.core.Observable as ApiCall

/**
 * 按 type 分派的多用途回调，target 为各分支所用的对象
 * The shrinker also merged here library callbacks that nothing in the app creates and that reach
 * library internals or types no file holds: Firebase In-App Messaging's headless controller
 * (message display, contextual triggers, test-device tracking, impression logging), Play core's
 * retry, ExoPlayer's listener event, Material's side sheet accessibility command, and the splash
 * ad-event report (its repository and handler are in no file); they are left out.
 */
class ActionHandler(
    val target: Any,
    val type: Int,
) : Function<Any?, ApiCall<Any>>, ActionCallback {

    /** The verify e-mail dialog's send request (type 0). */
    override fun apply(o: Any?): ApiCall<Any> {
        val dialog = target as BaseModuleVerifyEmailSendDialog
        val call: ApiCall<HttpResponse<Boolean>> = dialog.loginApi.sendEmailVerify()
        val mapper = com.renvovia.android.domain.home.HomeResponseMapper.rawDataFilter
        val mapped = ObservableFilter(call, mapper)
        return ObservableMap(mapped, DispatchAdapter(1)).compose(AppHelpers.loginIoToMain())
    }

    override fun onAction() {
        // Here type is the adapter position to remove; an out-of-range value throws.
        val position = type
        (target as AddWishListActivity).apply {
            adapter.data.removeAt(position)
            // The data is regrouped before notifyDataSetChanged, so the redraw shows the grouped
            // list.
            groupIntoRows(adapter.data as List<ContentItemBean>)
            adapter.notifyDataSetChanged()
            // Posted on every removal so wish count listeners refresh.
            EventBus.getDefault().post(EventBusWishCount())
            // Below 7 items the view model is asked to load via deleteWishItem; otherwise an empty
            // placeholder is added.
            if (adapter.itemCount < 7) {
                (viewModel!! as AddWishListViewModel).deleteWishItem(
                    (viewModel!! as AddWishListViewModel).keyword,
                    (viewModel!! as AddWishListViewModel).pageIndex,
                    AddWishListListener(this, 6)
                )
            } else {
                addEmptyPlaceholder()
            }
        }
    }
}
