/*
 * Routes a list item click to a handler picked by a fixed type code. The goods type reports a
 * tracking click labelled with the adapter's page name. The similar, search-image and fallback
 * types pass the same four arguments on to a listener held by the adapter.
 */
package adapterevents

import listener.ClickListener
import androidx.recyclerview.widget.RecyclerView
import app.tracking.TrackingReporter
import com.renvovia.basemodule.wear.adapter.WearWithUpgradeAdapter
import com.renvovia.details.xulong.adapter.DetailsScenesAdapter
import com.renvovia.goods.activity.adapter.ActivityListAdapter
import com.renvovia.goods.category.detail.adapter.CategoryDetailAdapter
import com.renvovia.goods.search.adapter.SearchImageListAdapter
import com.renvovia.goods.search.adapter.SearchResultListAdapter

/**
 * The type must match the adapter's class, because each branch casts the adapter and a mismatch
 * throws ClassCastException.
 */
class AdapterCallback(private val type: Int, private val adapter: RecyclerView.Adapter<*>) : ClickListener {
    override fun onClick(letter: String?, id: Int, row: Int, isEditModel: Boolean) {
        when(type) {
            // For id 7 at row 2, the reported label is goods:7:2.
            TYPE_GOODS -> {
                TrackingReporter
                    .trackClick((adapter as WearWithUpgradeAdapter).buildPageName(), "goods:$id:$row")
            }
            // If the adapter holds no listener, the safe call makes the click do nothing.
            TYPE_SIMILAR -> {
                (adapter as DetailsScenesAdapter<*>).goodsItemClickListener?.onClick(letter, id, row, isEditModel)
            }
            TYPE_ACTIVITY -> {
                adapter as ActivityListAdapter<*>
            }
            TYPE_CATEGORY -> {
                adapter as CategoryDetailAdapter<*>
            }
            TYPE_SEARCH_IMG -> {
                (adapter as SearchImageListAdapter<*>).imageListener?.onClick(letter, id, row, isEditModel)
            }
            else -> {
                (adapter as SearchResultListAdapter<*>).goodsListener?.onClick(letter, id, row, isEditModel)
            }
        }
    }

    /**
     * Type 5 has no branch of its own, so it reaches the search-result cast in the else branch, as
     * does any unknown code.
     */
    companion object {
        const val TYPE_GOODS = 0
        const val TYPE_SIMILAR = 1
        const val TYPE_ACTIVITY = 2
        const val TYPE_CATEGORY = 3
        const val TYPE_SEARCH_IMG = 4
        const val TYPE_SEARCH_RESULT = 5
    }
}
