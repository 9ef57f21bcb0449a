package feedpics

import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.feed.view.FeedPicsFragment

/** Reaching the end of the picture looks loads the view model's current page. */
class LoadMoreListener(private val fragment: FeedPicsFragment) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        fragment.viewModel.loadFeedList(fragment.viewModel.currentPage)
    }
}
