package ci

import com.renvovia.business.body.user.FaqsDetailsListResponse
import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.functions.Consumer

/** Hands the loaded FAQ entries to the page (kind 3). */
class DetailsDoOnNext(private val viewModel: FaqsViewModel, private val kind: Int) :
    Consumer<FaqsDetailsListResponse> {

    override fun accept(details: FaqsDetailsListResponse) {
        viewModel.detailsResult.postValue(details)
    }
}
