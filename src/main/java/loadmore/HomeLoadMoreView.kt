package loadmore

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.renvovia.home.R

/** The home feed's load-more row in the brand style: loading, failed (tap to retry) and the end. */
class HomeLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.business_load_more_layout_brand

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
