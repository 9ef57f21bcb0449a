package ci

import androidx.recyclerview.widget.GridLayoutManager
import app.item.MultiItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.user.address.viewmodel.AddressViewModel
import com.renvovia.user.main.view.UserMainFragment
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * List steps by [kind]. Kind 3: the old me tab's grid gives each row the width its item carries
 * (spanSize of 12 columns). Kind 0: the address pincode lookup starts; the view model keeps the
 * subscription and the loading dialog shows.
 */
class ZipCodeErrorHandler(private val owner: Any, private val kind: Int) : BaseQuickAdapter.SpanSizeLookup,
    Consumer<Disposable> {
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
