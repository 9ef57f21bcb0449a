package feedpics

import android.view.View
import com.renvovia.feed.view.FeedPicsFragment

/** The picture looks' network-unavailable view: retry hides it and reloads from the first page. */
class ConfirmClickListener(private val fragment: FeedPicsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.networkUnavailableView?.visibility = View.GONE
        fragment.onLoadRetry()
    }
}
