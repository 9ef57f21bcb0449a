package feedpics

import com.renvovia.feed.view.FeedPicsFragment
import listener.CheckedChangeListener

/** A pull on the picture looks reloads them from the first page. */
class RefreshListener(private val fragment: FeedPicsFragment) : CheckedChangeListener {
    override fun onRefresh() {
        fragment.onLoadRetry()
    }
}
