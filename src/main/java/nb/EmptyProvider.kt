package nb

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.renvovia.basemodule.R

/** The empty row of the old goods lists (view type [VIEW_TYPE]): shown when a list has no goods. */
open class EmptyProvider<T> : BaseItemProvider<T, BaseViewHolder>() {

    override fun viewType(): Int = VIEW_TYPE

    override fun layout(): Int = R.layout.business_load_empty_layout

    override fun convert(helper: BaseViewHolder, data: T, position: Int) {
        // the list has nothing to retry: its own refresh loads it again
        helper.getView<View>(R.id.tv_try_click).visibility = View.GONE
    }

    companion object {
        const val VIEW_TYPE = 3
    }
}
