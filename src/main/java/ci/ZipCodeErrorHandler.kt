package ci

import androidx.recyclerview.widget.GridLayoutManager
import app.item.MultiItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.user.main.view.UserMainFragment

/**
 * List steps by [kind]. Kind 3: the old me tab's grid gives each row the width its item carries
 * (spanSize of 12 columns).
 */
class ZipCodeErrorHandler(private val owner: Any, private val kind: Int) : BaseQuickAdapter.SpanSizeLookup {
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return when (kind) {
            3 -> ((owner as UserMainFragment).adapter.data[position] as MultiItemBean).spanSize
            else -> throw IllegalStateException("no span size of kind $kind")
        }
    }
}
