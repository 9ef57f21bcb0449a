package gi

import com.renvovia.user.main.viewmodel.FaqsViewModel
import io.reactivex.rxjava3.functions.Action

/** Ends the page's loading state once the FAQ entries arrived (kind 2). */
class DetailsOnComplete(private val viewModel: FaqsViewModel, private val kind: Int) : Action {

    override fun run() {
        viewModel.postLoadingState(7)
    }
}
