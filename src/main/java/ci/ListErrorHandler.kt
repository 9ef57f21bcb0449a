package ci

import com.chad.library.adapter.base.BaseQuickAdapter
import com.renvovia.user.main.view.UserMainFragment

/**
 * List steps by [kind]. Kind 3: the old me tab's list reached its end: the next page of
 * recommendations loads.
 */
class ListErrorHandler(private val owner: Any, private val kind: Int) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        when (kind) {
            3 -> (owner as UserMainFragment).viewModel.loadRecommendations(false)
            else -> throw IllegalStateException("no load-more of kind $kind")
        }
    }
}
