package bi

import androidx.lifecycle.Observer
import com.renvovia.business.body.user.FaqsDetailsListResponse
import com.renvovia.user.main.view.FaqsDetailsActivity

/** Shows the loaded entries of a FAQ category (kind 3: FaqsDetailsActivity's list). */
class DetailsObserver(private val activity: FaqsDetailsActivity, private val kind: Int) :
    Observer<FaqsDetailsListResponse> {

    override fun onChanged(value: FaqsDetailsListResponse) {
        activity.details.clear()
        activity.details.addAll(value.list)
        activity.detailsAdapter.notifyDataSetChanged()
    }
}
