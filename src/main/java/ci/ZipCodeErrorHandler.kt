package ci

import androidx.recyclerview.widget.GridLayoutManager
import app.item.MultiItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.business.body.discover.TabsResponseBody
import com.renvovia.user.address.viewmodel.AddressViewModel
import com.renvovia.user.invite.InviteApi
import com.renvovia.user.invite.InviteViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import com.renvovia.user.main.view.UserMainFragment
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * List steps by [kind]. Kind 3: the old me tab's grid gives each row the width its item carries
 * (spanSize of 12 columns). Kind 0: the address pincode lookup starts; the view model keeps the
 * subscription and the loading dialog shows. Kind 1: the invite page's share tabs; the first tab's
 * scenes are asked for their share resources, and the first scene goes on (nothing when none).
 */
class ZipCodeErrorHandler(private val owner: Any, private val kind: Int) : BaseQuickAdapter.SpanSizeLookup,
    Consumer<Disposable>, Function<Any, Observable<Any>> {
    override fun apply(value: Any): Observable<Any> {
        return when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val scenes = (value as List<TabsResponseBody>).firstOrNull()?.scenes
                    ?: return Observable.empty()
                (owner as InviteViewModel).lifecycleHolder.getService(InviteApi::class.java)
                    .getShareDialogInfo(scenes)
                    .flatMap { response ->
                        val first = response.data?.firstOrNull()
                        if (first == null) Observable.empty<Any>() else Observable.just<Any>(first)
                    }
            }
            else -> throw IllegalStateException("no step of kind $kind")
        }
    }

    override fun accept(disposable: Disposable) {
        when (kind) {
            0 -> {
                (owner as AddressViewModel).addDisposable(disposable)
                owner.postLoadingState(8)
            }
            else -> throw IllegalStateException("no subscribe step of kind $kind")
        }
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return when (kind) {
            3 -> ((owner as UserMainFragment).adapter.data[position] as MultiItemBean).spanSize
            else -> throw IllegalStateException("no span size of kind $kind")
        }
    }
}
