package feedpics

import androidx.lifecycle.Observer
import com.renvovia.business.bean.feed.FeedListRespBody
import com.renvovia.feed.view.FeedPicsFragment

/**
 * The first page of picture looks replaces the list and ends the refresh; loading more is switched
 * on from here.
 */
class FeedListObserver(private val fragment: FeedPicsFragment) : Observer<FeedListRespBody> {
    override fun onChanged(value: FeedListRespBody) {
        fragment.adapter.setNewData(value.list.orEmpty().toMutableList())
        fragment.adapter.setEnableLoadMore(true)
        fragment.refreshHelper?.finishRefresh()
    }
}
